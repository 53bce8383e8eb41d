/*
 * Error callback for fetching a further page of closed issues: it publishes an ERROR_LOAD_MORE
 * LoadDataBean to closedIssues carrying the Throwable, and keeps the nodes already loaded so
 * earlier pages stay on screen.
 */
package app.issues2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

public final class ClosedIssuesLoadMoreErrorHandler extends Lambda implements Function1 {
    public final IssueListViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        this.invoke((Throwable) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> liveData = viewModel.closedIssues;
        // The existing list is read before the new value is set; if closedIssues holds no value
        // yet, the error carries null data.
        LoadDataBean loadDataBean = new LoadDataBean(
            LoadState.ERROR_LOAD_MORE,
            it,
            viewModel.closedIssues.getValue() == null ? null : (List<ListRepoPullRequestQuery.Node>) viewModel.closedIssues.getValue().data,
            false,
            false, 24
        );
        liveData.setValue(loadDataBean);
    }

    public ClosedIssuesLoadMoreErrorHandler(IssueListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
