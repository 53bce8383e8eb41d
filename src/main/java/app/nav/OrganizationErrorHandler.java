package app.nav;

import common.Lambda;
import app.function.Function1;
import app.ui.loading.Resource;
import stdlib.Unit;

public final class OrganizationErrorHandler extends Lambda implements Function1<Throwable, Unit> {
  public final OrganizationViewModel viewModel;

  public OrganizationErrorHandler(OrganizationViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Throwable it) {
    // Publishes the error with null data. The repo and people states stay as they were.
    viewModel.organizationState.m(new Resource<>(null, it));
    return Unit.INSTANCE;
  }
}
