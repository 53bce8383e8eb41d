/*
 * Error callback for the first repository page: it publishes an error state into the view model's
 * repository state, as a refresh error or a first-load error depending on the flag given at
 * construction.
 */
package app.nav;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import models.Repository;
import kotlin.Unit;

public final class RepoLoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public final boolean isRefresh;
  public final OrganizationViewModel viewModel;

  public RepoLoadErrorHandler(boolean isRefresh, OrganizationViewModel viewModel) {
    super(1);
    this.isRefresh = isRefresh;
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Throwable it) {
    LoadDataBean<Repository> loadDataBean;
    if (isRefresh) {
      // keep the already shown data after a failed refresh
      LoadDataBean<Repository> current = viewModel.repoState.getValue();
      loadDataBean = new LoadDataBean<>(LoadState.ERROR_REFRESH, it,
          current == null ? null : current.data, false, false, 24);
    } else {
      // A failed first load leaves no data, so a retry through loadRepos(false) is not blocked by
      // its loaded check.
      loadDataBean = new LoadDataBean<>(LoadState.ERROR_FIRST_LOAD, it, null, false, false, 28);
    }

    viewModel.repoState.setValue(loadDataBean);
    return Unit.INSTANCE;
  }
}
