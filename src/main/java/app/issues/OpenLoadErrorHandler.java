/*
 * Turns a failed open-issue fetch into an error bean posted on the view model's open-issues
 * LiveData. A failed refresh keeps the rows already shown and marks them ERROR_REFRESH. A failed
 * first load posts ERROR_FIRST_LOAD with no data, so a later retry passes the already-loaded
 * check.
 */
package app.issues;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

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
		Intrinsics.checkNotNullParameter(it, "it");
		LoadDataBean State;
		MutableLiveData openIssuesLiveData = viewModel.openIssuesLiveData;
		if (isRefresh) {
			// Reuses the current bean's data when present, so the list stays visible after the
			// refresh fails; the next-page flag is set false.
			State = new LoadDataBean(LoadState.ERROR_REFRESH, it, ((LoadDataBean) openIssuesLiveData.getValue() == null ? null : ((LoadDataBean) openIssuesLiveData.getValue()).data), false, true);
		} else {
			State = new LoadDataBean(LoadState.ERROR_FIRST_LOAD, it, null, false, false, 28);
		}
		openIssuesLiveData.setValue(State);
	}
}
