package app.paging;

import androidx.lifecycle.q_2;

import app.function.l_2;

import app.graphql.ListRepoBranchesQuery;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import t8.m_2;

/**
 * Records a failed load in the view model's branch data.
 */
public final class HeadLoadErrorHandler extends f9.k_2 implements l_2 {
    public final LoadMoreViewModel viewModel;

    public HeadLoadErrorHandler(LoadMoreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(Throwable it) {
        b3.a_2.g(it, "it");
        q_2<LoadDataBean<ListRepoBranchesQuery.Node>> branchesData = this.viewModel.branchesData;
        LoadDataBean current = branchesData.d();
        // The error is attached, any data already shown is kept (null if nothing loaded yet) and
        // the has-next flag is cleared.
        branchesData.m(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, it, current == null ? null : current.data, false, false, 24));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return m_2.a;
    }
}
