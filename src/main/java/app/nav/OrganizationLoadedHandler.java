/*
 * Success callback for the organization request: it stores the loaded organization, then replaces
 * both list states with fresh first-load beans.
 */
package app.nav;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import app.ui.loading.Resource;
import model.Organization;
import kotlin.Unit;

public final class OrganizationLoadedHandler extends Lambda<Unit> implements Function1<Organization, Unit> {
  public final OrganizationViewModel viewModel;

  public OrganizationLoadedHandler(OrganizationViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Organization it) {
    viewModel.organizationState.setValue(new Resource<>(it, null));
    // The new beans hold no data, so a later loadRepos(false) or loadPeople(false) passes its
    // loaded check and fetches the lists again.
    viewModel.repoState.setValue(new LoadDataBean<>(LoadState.FIRST_LOAD, null, null, false, true));
    viewModel.peopleState.setValue(new LoadDataBean<>(LoadState.FIRST_LOAD, null, null, false, true));
    return Unit.INSTANCE;
  }
}
