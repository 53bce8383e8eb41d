/*
 * Error callback for a followers load started by FollowersViewModel.load. It publishes an error
 * state to that view model's listState. The refresh flag fixed at construction decides whether the
 * items already shown are kept.
 */
package app.alvolix;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.issue.timeline.PeopleItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FollowersErrorHandler extends Lambda implements Function1 {

    public FollowersErrorHandler(boolean isRefresh, FollowersViewModel FollowersViewModel) {
        super(1);
        this.viewModel = FollowersViewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public Object invoke (Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final FollowersViewModel viewModel;
    public final boolean isRefresh;

    public final void invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "it");
        // A failed refresh republishes the current items under ERROR_REFRESH, so the list stays
        // visible. If listState has no value yet, the data is null.
        if (isRefresh) {
            MutableLiveData<LoadDataBean<PeopleItem>> listState = this.viewModel.listState;

            LoadDataBean<PeopleItem> loadDataBean = listState.getValue();
            List<PeopleItem> list;
            if (loadDataBean == null) {
                list = null;
            } else {
                list = loadDataBean.data;
            }
            listState.setValue(new LoadDataBean<>(LoadState.ERROR_REFRESH, t, list, false, true));
            return;
        }
        // A failed first load has nothing worth keeping, so the data is null. In both branches the
        // flag that carries hasNextPage on success is false.
        this.viewModel.listState.setValue(new LoadDataBean<>(LoadState.ERROR_FIRST_LOAD, t, null, false, true));
    }


}
