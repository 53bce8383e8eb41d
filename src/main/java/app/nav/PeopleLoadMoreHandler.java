/*
 * Merges a fetched page of organization members into the people state and stores its end cursor
 * for the next request.
 */
package app.nav;

import java.util.ArrayList;
import java.util.List;

import app.graphql.ListOrganizationPeopleQuery;
import app.issue.timeline.PeopleItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Appends the next page of the organization's people and keeps its cursor for the page after.
 */
public final class PeopleLoadMoreHandler extends Lambda<Unit> implements Function1<ListOrganizationPeopleQuery.MembersWithRole, Unit> {
  public final OrganizationViewModel viewModel;

  public PeopleLoadMoreHandler(OrganizationViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(ListOrganizationPeopleQuery.MembersWithRole it) {
    // The cursor is saved before the new state is published, so a load-more triggered by that
    // state asks for the page after this one.
    viewModel.cursor = it.pageInfo.endCursor;
    List<PeopleItem> all = new ArrayList<>();
    LoadDataBean<PeopleItem> current = viewModel.peopleState.getValue();
    if (current != null && current.data != null) {
      // The earlier rows are copied into a new list, not appended in place. With 20 rows shown and
      // 20 new nodes, the result holds 40.
      all.addAll(current.data);
    }
    // With null nodes, the earlier rows are republished unchanged, along with this page's
    // hasNextPage.
    if (it.nodes != null) {
      for (ListOrganizationPeopleQuery.Node node : it.nodes) {
        all.add(node.fragments.peopleItem);
      }
    }
    // hasNextPage comes straight from this response's pageInfo.
    viewModel.peopleState.setValue(new LoadDataBean<>(LoadState.SUCCEED_LOAD_MORE, null, all, it.pageInfo.hasNextPage, true));
    return Unit.INSTANCE;
  }
}
