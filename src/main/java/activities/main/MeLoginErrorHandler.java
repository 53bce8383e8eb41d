package activities.main;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

/**
 * On failure only actionState changes, carrying the throwable's message; useLocalData and the
 * collection list stay as they were.
 */
public final class MeLoginErrorHandler extends f9.k_2 implements e9.l_2 {
    public final PageCollectionsViewModel viewModel;

    public MeLoginErrorHandler(PageCollectionsViewModel pageCollectionsViewModel) {
        super(1);
        this.viewModel = pageCollectionsViewModel;
    }

    public final void invoke(Throwable it) {
        b3.a_2.g(it, "it");

        this.viewModel.actionState.m(new Resource2<>(ResourceState.FAILED, it.getMessage()));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return t8.m_2.a;
    }
}
