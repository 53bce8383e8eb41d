/*
 * Error callback for a follow-on page of watched repositories. It republishes the items already in
 * listState under ERROR_LOAD_MORE with the throwable, so a failed page leaves the shown list in
 * place.
 */
package app.alvolix;

import androidx.lifecycle.MutableLiveData;
import app.issue.timeline.RepoItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class WatchingLoadMoreError extends Lambda implements Function1 {

    public WatchingLoadMoreError(WatchingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final WatchingViewModel viewModel;

    public final void invoke(Throwable p1) {

        final MutableLiveData<LoadDataBean<RepoItem>> mutableLiveData = this.viewModel.listState;

        LoadDataBean<RepoItem> value = this.viewModel.listState.getValue();

        List<RepoItem> list;
        if (value == null) {
            list = null;
        } else {
            list = value.data;
        }

        // If listState holds no value, the data is null. The has-more flag is false after a
        // failure.
        mutableLiveData.setValue(new LoadDataBean<>(
                LoadState.ERROR_LOAD_MORE, p1,
                list, false, true));

     }
}
