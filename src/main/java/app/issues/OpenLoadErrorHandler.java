package app.issues;

import androidx.lifecycle.q_2;

import app.checks.Intrinsics;
import app.function.Function1;
import app.lang.Lambda;
import app.types.Unit;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

/**
 * Publishes the failure of a first load or refresh of open issues.
 */
public final class OpenLoadErrorHandler extends Lambda implements Function1 {

    public OpenLoadErrorHandler(boolean isRefresh, IssuesViewModel viewModel) {
        super(1);
        this.isRefresh = isRefresh;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
		invoke((Throwable) obj);
		return Unit.INSTANCE;
	}

    public final boolean isRefresh;

    public final IssuesViewModel viewModel;

    public final void invoke(Throwable it) {
		Intrinsics.checkParameter(it, "it");
		LoadDataBean State;
		q_2 openIssuesLiveData = viewModel.openIssuesLiveData;
		if (isRefresh) {
			// A failed refresh keeps the list already shown, or null if there is none.
			State = new LoadDataBean(LoadState.ERROR_REFRESH, it, ((LoadDataBean) openIssuesLiveData.d() == null ? null : ((LoadDataBean) openIssuesLiveData.d()).data), false, false, 24);
		} else {
			// A failed first load carries no data, so the next plain load is not skipped.
			State = new LoadDataBean(LoadState.ERROR_FIRST_LOAD, it, null, false, false, 28);
		}
		openIssuesLiveData.m(State);
	}
}
