package app.nav;

import common.Lambda;
import app.function.Function1;
import app.ui.loading.LoadDataBean;
import app.ui.loading.Resource;
import models.Organization;
import stdlib.Unit;

/**
 * Publishes a loaded organization and clears both list states.
 */
public final class OrganizationLoadedHandler extends Lambda implements Function1<Organization, Unit> {
  public final OrganizationViewModel viewModel;

  public OrganizationLoadedHandler(OrganizationViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Organization it) {
    viewModel.organizationState.m(new Resource<>(it, null));
    // The list beans are replaced with data null, so the next non-refresh loadRepos and loadPeople
    // are not skipped.
    viewModel.repoState.m(new LoadDataBean<>(null, null, null, false, false, 31));
    viewModel.peopleState.m(new LoadDataBean<>(null, null, null, false, false, 31));
    return Unit.INSTANCE;
  }
}
