/*
 * Error callback for loadMore: it publishes ERROR_LOAD_MORE with the error while keeping the issue
 * header, the items already loaded and viewModel.hasNextPage. A failed page fetch therefore leaves
 * the list in place.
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

public final class LoadMoreErrorHandler extends Lambda implements Function1 {
  public final IssueListViewModel viewModel;

  public LoadMoreErrorHandler(IssueListViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object obj) {
    invoke((Throwable) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "it");
    IssueListViewModel v = viewModel;
    MutableLiveData state = v.uiState;
    boolean flag = v.hasNextPage;
    IssueBean current = (IssueBean) state.getValue();
    IssueTopBean top = current == null ? null : current.issue;
    LoadState loadState = LoadState.ERROR_LOAD_MORE;
    IssueBean latest = (IssueBean) viewModel.uiState.getValue();
    List data = latest == null ? null : latest.listData.data;
    // The argument that a successful load fills from the timeline's hasNextPage is false after the
    // failure.
    LoadDataBean load = new LoadDataBean(loadState, error, data, false, false, 24);
    state.setValue(new IssueBean(flag, top, load));
  }
}
