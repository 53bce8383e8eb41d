package app.issues2;

import androidx.lifecycle.MutableLiveData;

import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

public final class OpenIssuesErrorHandler extends f9.k_2 implements e9.l_2 {
    public final boolean isRefresh;
    public final IssueListViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        this.invoke((Throwable) arg);
        return t8.m_2.a;
    }

    /**
     * On a refresh error the items already loaded are kept next to the error. A first-load error
     * leaves data null, so a later first load runs again.
     */
    public final void invoke(Throwable it) {
        b3.a_2.g(it, "it");
        MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> liveData = viewModel.openIssues;
        LoadDataBean loadDataBean =
        isRefresh
        ? new LoadDataBean(
            LoadState.ERROR_REFRESH, it, viewModel.openIssues.d() == null ? null : (List<ListRepoPullRequestQuery.Node>) viewModel.openIssues.d().data, false, false, 24
        )
        : new LoadDataBean(
            LoadState.ERROR_FIRST_LOAD, it, null, false, false, 28
        );
        liveData.m(loadDataBean);
    }

    public OpenIssuesErrorHandler(boolean isRefresh, IssueListViewModel viewModel) {
        super(1);
        this.isRefresh = isRefresh;
        this.viewModel = viewModel;
    }
}
