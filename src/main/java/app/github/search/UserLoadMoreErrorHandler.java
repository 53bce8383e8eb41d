package app.github.search;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import listitems.PeopleViewHolderBean;

/**
 * Failure callback for a follow-up people page. It keeps the rows already loaded and passes false
 * where success passes hasNextPage.
 */
public final class UserLoadMoreErrorHandler extends f9.k_2 implements e9.l_2 {

    public final UserSearchViewModel viewModel;
    public UserLoadMoreErrorHandler(UserSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(Throwable it) {
        viewModel.results.m(new LoadDataBean<PeopleViewHolderBean>(
                LoadState.ERROR_LOAD_MORE,
                it,
                (viewModel.results.d() == null ? null : viewModel.results.d().data),
                false,
                false,
                24));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return t8.m_2.a;
    }
}
