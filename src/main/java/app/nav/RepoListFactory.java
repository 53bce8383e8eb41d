/*
 * Supplies a new repository list fragment on each invoke; the shared INSTANCE holds no state, so
 * one instance can serve every caller.
 */
package app.nav;

import app.ui.base.BaseViewModelFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RepoListFactory extends Lambda<BaseViewModelFragment<OrganizationViewModel>>
    implements Function0<BaseViewModelFragment<OrganizationViewModel>> {
  public static final RepoListFactory INSTANCE = new RepoListFactory();

  public RepoListFactory() {
    super(0);
  }

  @Override
  public final BaseViewModelFragment<OrganizationViewModel> invoke() {
    return new RepoListFragment();
  }
}
