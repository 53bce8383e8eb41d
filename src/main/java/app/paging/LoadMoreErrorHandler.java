/*
 * Error callback for loading more tags: it replaces the view model's tag data with an error state
 * that still carries the tags already shown, or null data when nothing was loaded yet.
 */
package app.paging;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import app.graphql.ListRepoTagsQuery;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import kotlin.Unit;

public final class LoadMoreErrorHandler extends Lambda implements Function1 {
    public final LoadMoreViewModel viewModel;

    public LoadMoreErrorHandler(LoadMoreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MutableLiveData<LoadDataBean<ListRepoTagsQuery.Node>> tagsData = this.viewModel.tagsData;
        LoadDataBean current = tagsData.getValue();
        tagsData.setValue(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, it, current == null ? null : current.data, false, true));
    }

    @Override
    public Object invoke(Object o) {
        // Erased Function1 entry point: it casts the argument, so a non-Throwable fails with
        // ClassCastException, and it returns Unit.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
