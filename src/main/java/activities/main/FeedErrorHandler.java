package activities.main;

import me.majiajie.mygithub.activities.main.PageFeedFragmentNew;

/**
 * Shows the given message as a toast; FeedObserver passes null when the throwable has no message.
 */
public final class FeedErrorHandler extends f9.k_2 implements e9.l_2 {
    public final PageFeedFragmentNew fragment;

    public FeedErrorHandler(PageFeedFragmentNew fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return t8.m_2.a;
    }

    public final void invoke(String it) {
        this.fragment.showToast(it);
    }
}
