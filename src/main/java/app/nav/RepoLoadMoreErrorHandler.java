/*
 * Publishes a failed load of the next page of organization repositories, keeping the rows already
 * loaded.
 */
package app.nav;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import models.Repository;

/**
 * A failed next page of repositories keeps the rows loaded so far beside the error.
 */
public final class RepoLoadMoreErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public final OrganizationViewModel viewModel;

  public RepoLoadMoreErrorHandler(OrganizationViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Throwable it) {
    LoadDataBean<Repository> current = viewModel.repoState.getValue();
    // hasNextPage is forced to false. If no state was published yet, the rows are null.
    viewModel.repoState.setValue(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, it, current == null ? null : current.data, false, true));
    return Unit.INSTANCE;
  }
}
