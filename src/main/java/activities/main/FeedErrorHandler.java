/*
 * Adapts a one-argument function into a toast on the feed page: FeedObserver calls it with a
 * failed refresh's message, and the String is shown through the fragment's showToast.
 */
package activities.main;

import me.majiajie.mygithub.activities.main.PageFeedFragmentNew;

public final class FeedErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PageFeedFragmentNew fragment;

    public FeedErrorHandler(PageFeedFragmentNew fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        this.fragment.showToast(it);
    }
}
