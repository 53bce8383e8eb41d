/*
 * Error callback for loadIssues, publishing a state that depends on which kind of load failed. A
 * failed refresh keeps the issue header and loaded items and adds ERROR_REFRESH with the error. A
 * failed first load publishes ERROR_FIRST_LOAD with no header and no items. In both cases
 * viewModel.hasNextPage is carried over as the first IssueBean argument.
 */
package issues;

import androidx.lifecycle.MutableLiveData;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class LoadErrorHandler extends Lambda implements Function1 {
  public final boolean isRefresh;
  public final IssueListViewModel viewModel;

  public LoadErrorHandler(boolean isRefresh, IssueListViewModel viewModel) {
    super(1);
    this.isRefresh = isRefresh;
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object obj) {
    invoke((Throwable) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "it");
    IssueBean next;
    // A refresh failure keeps what is already shown. The argument that a successful load fills
    // from the timeline's hasNextPage is false here.
    if (isRefresh) {
      IssueListViewModel v = viewModel;
      MutableLiveData state = v.uiState;
      boolean flag = v.hasNextPage;
      IssueBean current = (IssueBean) state.getValue();
      IssueTopBean top = current == null ? null : current.issue;
      LoadState loadState = LoadState.ERROR_REFRESH;
      IssueBean latest = (IssueBean) viewModel.uiState.getValue();
      List data = latest == null ? null : latest.listData.data;
      LoadDataBean load = new LoadDataBean(loadState, error, data, false, false, 24);
      next = new IssueBean(flag, top, load);
      v.uiState.setValue(next);
      return;
    }
    // A first-load failure has nothing to keep, so the header and data are both null.
    IssueListViewModel v = viewModel;
    MutableLiveData state = v.uiState;
    boolean flag = v.hasNextPage;
    LoadState loadState = LoadState.ERROR_FIRST_LOAD;
    LoadDataBean load = new LoadDataBean(loadState, error, null, false, false, 28);
    next = new IssueBean(flag, null, load);
    v.uiState.setValue(next);
  }
}
