package activities.main;

import me.majiajie.mygithub.activities.main.PageCollectionsFragment;

/**
 * Shows the given message as a toast. invoke(Object) casts, so a non-String argument throws
 * ClassCastException.
 */
public final class CollectionErrorHandler extends f9.k_2 implements e9.l_2 {
    public final PageCollectionsFragment fragment;

    public CollectionErrorHandler(PageCollectionsFragment fragment) {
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
