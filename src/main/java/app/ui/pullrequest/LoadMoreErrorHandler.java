/*
 * Handles a failed next-page request from loadMore. It republishes the current issue header and
 * the already loaded timeline items unchanged, tagged ERROR_LOAD_MORE with the throwable, so the
 * list stays on screen and only the paging step reports the error. hasNextPage is copied from the
 * view model.
 */
package app.ui.pullrequest;

import androidx.lifecycle.MutableLiveData;

import issues.IssueBean;
import issues.IssueTopBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

public final class LoadMoreErrorHandler extends Lambda implements Function1 {
    public final PullRequestViewModel viewModel;

    public LoadMoreErrorHandler(PullRequestViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // A null throwable fails here, before uiState is touched.
        Intrinsics.checkNotNullParameter(th, "it");
        MutableLiveData<IssueBean> uiState2 = viewModel.uiState;
        boolean hasNextPage = viewModel.hasNextPage;
        IssueBean state = uiState2.getValue();
        IssueTopBean issue = state == null ? null : state.getIssue();
        IssueBean state2 = viewModel.uiState.getValue();
        LoadDataBean<Object> listData = state2 == null ? null : state2.getListData();
        // A missing state or missing list data yields a null item list rather than an exception.
        LoadDataBean<Object> loadDataBean = new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, th, listData == null ? null : listData.data, false, true);
        uiState2.setValue(new IssueBean(hasNextPage, issue, loadDataBean));
    }
}
