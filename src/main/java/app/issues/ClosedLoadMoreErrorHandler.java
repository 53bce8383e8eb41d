/*
 * Kotlin one-argument callback for a failed load-more of closed issues. The untyped invoke casts
 * its argument to Throwable and forwards it to the typed invoke. The typed invoke then posts an
 * ERROR_LOAD_MORE bean on the view model's closedIssuesLiveData that still carries the current
 * list.
 */
package app.issues;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.graphql.RepoIssuesQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

public final class ClosedLoadMoreErrorHandler extends Lambda implements Function1 {
    public final IssuesViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        this.invoke((Throwable) arg);
        return Unit.INSTANCE;
    }

    /**
     * A failed page keeps every item loaded so far and reports ERROR_LOAD_MORE. closedEndCursor is
     * not touched, so a retry asks for the same page.
     */
    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MutableLiveData<LoadDataBean<RepoIssuesQuery.Node>> liveData = viewModel.closedIssuesLiveData;
        // Data is the previous bean's list, or null when nothing was posted yet. The fourth
        // argument is the slot where the success callback passes hasNextPage, and here it is
        // false.
        LoadDataBean loadDataBean = new LoadDataBean(
            LoadState.ERROR_LOAD_MORE,
            it,
            viewModel.closedIssuesLiveData.getValue() == null ? null : (List<RepoIssuesQuery.Node>) viewModel.closedIssuesLiveData.getValue().data, false, true);
        liveData.setValue(loadDataBean);
    }

    public ClosedLoadMoreErrorHandler(IssuesViewModel viewModel) {
        // Arity 1 matches Function1.
        super(1);
        this.viewModel = viewModel;
    }
}
