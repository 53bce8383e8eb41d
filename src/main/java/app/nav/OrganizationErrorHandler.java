/*
 * Error callback for the organization request: it publishes the failure into the view model's
 * organization state as a Resource with no data and the thrown error.
 */
package app.nav;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.ui.loading.Resource;
import kotlin.Unit;

public final class OrganizationErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public final OrganizationViewModel viewModel;

  public OrganizationErrorHandler(OrganizationViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Throwable it) {
    viewModel.organizationState.setValue(new Resource<>(null, it));
    return Unit.INSTANCE;
  }
}
