/*
 * Turns a failed pull request load into a new IssueBean on the view model's uiState, so the screen
 * shows the error instead of a loading state. On a refresh it keeps the issue header and the
 * timeline items already shown and marks them ERROR_REFRESH with the throwable. On a first load it
 * posts ERROR_FIRST_LOAD with no header and no items. In both cases the view model's current
 * hasNextPage is carried over.
 */
package app.ui.pullrequest;

import androidx.lifecycle.MutableLiveData;

import issues.IssueBean;
import issues.IssueTopBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

/**
 * loadPullRequests builds one per request with the same isRefresh flag it used, so the error
 * branch matches the kind of load that failed.
 */
public final class LoadErrorHandler extends Lambda implements Function1 {
    public final boolean isRefresh;
    public final PullRequestViewModel viewModel;

    public LoadErrorHandler(boolean isRefresh, PullRequestViewModel viewModel) {
        super(1);
        this.isRefresh = isRefresh;
        this.viewModel = viewModel;
    }

    public final void invoke(Throwable it) {
        List<Object> list = null;
        MutableLiveData<IssueBean> uiState;
        IssueBean newState;
        if (isRefresh) {
            uiState = viewModel.uiState;
            boolean hasNextPage = viewModel.hasNextPage;
            IssueBean state = uiState.getValue();
            IssueTopBean issue = state == null ? null : state.getIssue();
            IssueBean current = viewModel.uiState.getValue();
            if (current != null) {
                LoadDataBean<Object> listData = current.getListData();
                if (listData != null) {
                    list = listData.data;
                }
            }
            LoadDataBean<Object> loadDataBean = new LoadDataBean<>(LoadState.ERROR_REFRESH, it, list, false, false, 24);
            newState = new IssueBean(hasNextPage, issue, loadDataBean);
        } else {
            uiState = viewModel.uiState;
            boolean hasNextPage = viewModel.hasNextPage;
            LoadDataBean<Object> loadDataBean = new LoadDataBean<>(LoadState.ERROR_FIRST_LOAD, it, null, false, false, 28);
            newState = new IssueBean(hasNextPage, null, loadDataBean);
        }
        // LiveData.setValue throws off the main thread, so the observer calling this handler must
        // deliver there.
        uiState.setValue(newState);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
