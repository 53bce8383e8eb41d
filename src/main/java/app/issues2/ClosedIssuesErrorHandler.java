/*
 * Error callback for a first or refreshed load of closed issues: it turns the Throwable into an
 * error LoadDataBean and posts it to the view model's closedIssues LiveData. On a refresh, the
 * list already shown is carried into the error state so it stays visible; on a first load, no data
 * is kept.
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

public final class ClosedIssuesErrorHandler extends Lambda implements Function1 {
    public final boolean isRefresh;
    public final IssueListViewModel viewModel;

    /**
     * Kotlin Function1 bridge: casts the argument to Throwable, handles it and returns Unit as the
     * lambda contract requires.
     */
    @Override
    public Object invoke(Object arg) {
        this.invoke((Throwable) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> liveData = viewModel.closedIssues;
        // The refresh flag chooses the error state; the nodes come from closedIssues' current
        // value, or are null when it holds no value yet.
        LoadDataBean loadDataBean =
        isRefresh
        ? new LoadDataBean(
            LoadState.ERROR_REFRESH,
            it,
            viewModel.closedIssues.getValue() == null ? null : (List<ListRepoPullRequestQuery.Node>) viewModel.closedIssues.getValue().data,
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
        liveData.setValue(loadDataBean);
    }

    public ClosedIssuesErrorHandler(boolean isRefresh, IssueListViewModel viewModel) {
        super(1);
        this.isRefresh = isRefresh;
        this.viewModel = viewModel;
    }
}
