/*
 * Error callback for loading branches: it publishes an error state to the view model's branch data
 * while keeping the items already loaded, so a failed request does not clear the list.
 */
package app.paging;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import app.graphql.ListRepoBranchesQuery;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import kotlin.Unit;

public final class HeadLoadErrorHandler extends Lambda implements Function1 {
    public final LoadMoreViewModel viewModel;

    public HeadLoadErrorHandler(LoadMoreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MutableLiveData<LoadDataBean<ListRepoBranchesQuery.Node>> branchesData = this.viewModel.branchesData;
        LoadDataBean current = branchesData.getValue();
        // Passes false where the tags success path passes hasNextPage; setValue must run on the
        // main thread.
        branchesData.setValue(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, it, current == null ? null : current.data, false, true));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
