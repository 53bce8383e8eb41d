package app.issues2;

import androidx.lifecycle.MutableLiveData;

import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

public final class ClosedIssuesLoadMoreErrorHandler extends f9.k_2 implements e9.l_2 {
    public final IssueListViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        this.invoke((Throwable) arg);
        return t8.m_2.a;
    }

    /**
     * A failed page keeps every item loaded so far and reports ERROR_LOAD_MORE. closedEndCursor is
     * not touched, so a retry asks for the same page.
     */
    public final void invoke(Throwable it) {
        b3.a_2.g(it, "it");
        MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> liveData = viewModel.closedIssues;
        LoadDataBean loadDataBean = new LoadDataBean(
            LoadState.ERROR_LOAD_MORE,
            it,
            viewModel.closedIssues.d() == null ? null : (List<ListRepoPullRequestQuery.Node>) viewModel.closedIssues.d().data,
            false,
            false, 24
        );
        liveData.m(loadDataBean);
    }

    public ClosedIssuesLoadMoreErrorHandler(IssueListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
