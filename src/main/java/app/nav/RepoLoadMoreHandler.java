package app.nav;

import java.util.ArrayList;
import java.util.List;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import models.Repository;

/**
 * Appends the next page of the organization's repositories; the page counter moves on only with a
 * page that came back. A full page counts as possibly having more.
 */
public final class RepoLoadMoreHandler extends Lambda<Unit> implements Function1<List<? extends Repository>, Unit> {
  public final OrganizationViewModel viewModel;

  public RepoLoadMoreHandler(OrganizationViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(List<? extends Repository> it) {
    viewModel.page = viewModel.page + 1;
    List<Repository> all = new ArrayList<>();
    LoadDataBean<Repository> current = viewModel.repoState.getValue();
    if (current != null && current.data != null) {
      all.addAll(current.data);
    }
    all.addAll(it);
    viewModel.repoState.setValue(new LoadDataBean<>(LoadState.SUCCEED_LOAD_MORE, null, all, it.size() >= viewModel.pageSize, true));
    return Unit.INSTANCE;
  }
}
