/*
 * Error callback for an organizations load started by OrganizationsViewModel.load. It publishes an
 * error state to that view model's listState. The refresh flag fixed at construction decides
 * whether the organizations already shown are kept.
 */
package app.alvolix;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.ListOrganizationsQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OrganizationsErrorHandler extends Lambda implements Function1 {

    public OrganizationsErrorHandler(boolean isRefresh, OrganizationsViewModel OrganizationsViewModel) {
        super(1);
        this.viewModel = OrganizationsViewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public Object invoke (Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final OrganizationsViewModel viewModel;
    public final boolean isRefresh;

    public final void invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "it");
        // A failed refresh republishes the current nodes under ERROR_REFRESH, so the list stays
        // visible. If listState has no value yet, the data is null.
        if (isRefresh) {
            MutableLiveData<LoadDataBean<ListOrganizationsQuery.Node>> listState = this.viewModel.listState;

            LoadDataBean<ListOrganizationsQuery.Node> loadDataBean = listState.getValue();
            List<ListOrganizationsQuery.Node> list;
            if (loadDataBean == null) {
                list = null;
            } else {
                list = loadDataBean.data;
            }
            listState.setValue(new LoadDataBean<>(LoadState.ERROR_REFRESH, t, list, false, true));
            return;
        }
        // A failed first load keeps nothing, so the data is null. In both branches the has-more
        // flag is false.
        this.viewModel.listState.setValue(new LoadDataBean<>(LoadState.ERROR_FIRST_LOAD, t, null, false, true));
    }

}
