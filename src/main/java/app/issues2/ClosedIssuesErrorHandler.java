package app.issues2;

import androidx.lifecycle.MutableLiveData;

import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

public final class ClosedIssuesErrorHandler extends f9.k_2 implements e9.l_2 {
    public final boolean isRefresh;
    public final IssueListViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        this.invoke((Throwable) arg);
        return t8.m_2.a;
    }

    /**
     * A failed refresh keeps the current items, so the list stays visible with the error. A failed
     * first load carries no items, so data stays null and the next first load is not skipped.
     */
    public final void invoke(Throwable it) {
        b3.a_2.g(it, "it");
        MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> liveData = viewModel.closedIssues;
        LoadDataBean loadDataBean =
        isRefresh
        ? new LoadDataBean(
            LoadState.ERROR_REFRESH,
            it,
            viewModel.closedIssues.d() == null ? null : (List<ListRepoPullRequestQuery.Node>) viewModel.closedIssues.d().data,
            false,
            false, 24
        )
        : new LoadDataBean(
            LoadState.ERROR_FIRST_LOAD,
            it,
            null,
            false,
            false, 28
        );
        liveData.m(loadDataBean);
    }

    public ClosedIssuesErrorHandler(boolean isRefresh, IssueListViewModel viewModel) {
        super(1);
        this.isRefresh = isRefresh;
        this.viewModel = viewModel;
    }
}
