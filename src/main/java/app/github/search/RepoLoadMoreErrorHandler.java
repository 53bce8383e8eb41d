package app.github.search;

import app.issue.timeline.RepoItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

/**
 * Failure callback for a follow-up page. It keeps the rows already loaded, so the list stays on
 * screen, and passes false where success passes hasNextPage.
 */
public final class RepoLoadMoreErrorHandler extends f9.k_2 implements e9.l_2 {
    public final RepoSearchViewModel viewModel;

    public RepoLoadMoreErrorHandler(RepoSearchViewModel vm) {
        super(1);
        this.viewModel = vm;
    }

    public final void invoke(Throwable it) {
        viewModel.results.m(new LoadDataBean<RepoItem>(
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
