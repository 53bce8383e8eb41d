/*
 * Publishes a failed load of the next page of organization people, keeping the rows already
 * loaded.
 */
package app.nav;

import app.issue.timeline.PeopleItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A failed next page of people keeps the rows loaded so far beside the error.
 */
public final class PeopleLoadMoreErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public final OrganizationViewModel viewModel;

  public PeopleLoadMoreErrorHandler(OrganizationViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Throwable it) {
    LoadDataBean<PeopleItem> current = viewModel.peopleState.getValue();
    // hasNextPage is false, so the error state offers no further page. The data is null if nothing
    // was published before.
    viewModel.peopleState.setValue(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, it, current == null ? null : current.data, false, true));
    return Unit.INSTANCE;
  }
}
