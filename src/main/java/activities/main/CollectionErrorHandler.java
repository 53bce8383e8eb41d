/*
 * Adapts a one-argument function call into a toast on the collections page: CollectionsObserver
 * hands it to LoadEventBinder.bind, and any String it receives is shown through the fragment's
 * showToast.
 */
package activities.main;

import me.majiajie.mygithub.activities.main.PageCollectionsFragment;

public final class CollectionErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PageCollectionsFragment fragment;

    public CollectionErrorHandler(PageCollectionsFragment fragment) {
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
