/*
 * Error callback for a first or refreshed load of open issues: it posts an error LoadDataBean to
 * the view model's openIssues. On refresh it keeps the nodes currently in openIssues, so the list
 * stays visible beside the error; on a first load it posts no data.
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

public final class OpenIssuesErrorHandler extends Lambda implements Function1 {
    public final boolean isRefresh;
    public final IssueListViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        this.invoke((Throwable) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> liveData = viewModel.openIssues;
        // If openIssues has no value yet, the refresh error carries null data, the same as a
        // first-load error.
        LoadDataBean loadDataBean =
        isRefresh
        ? new LoadDataBean(
            LoadState.ERROR_REFRESH, it, viewModel.openIssues.getValue() == null ? null : (List<ListRepoPullRequestQuery.Node>) viewModel.openIssues.getValue().data, false, true)
        : new LoadDataBean(
            LoadState.ERROR_FIRST_LOAD, it, null, false, false, 28
        );
        liveData.setValue(loadDataBean);
    }

    public OpenIssuesErrorHandler(boolean isRefresh, IssueListViewModel viewModel) {
        super(1);
        this.isRefresh = isRefresh;
        this.viewModel = viewModel;
    }
}
