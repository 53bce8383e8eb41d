/*
 * Success callback for loadMore: it stores the new end cursor, appends the newly fetched timeline
 * items after those already in uiState, and publishes SUCCEED_LOAD_MORE with the timeline's
 * hasNextPage.
 */
package issues;

import app.graphql.ListRepoIssueCommentQuery;
import app.issue.timeline.IssueTimelineItemsFragment;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class LoadMoreSuccessHandler extends Lambda implements Function1 {
  public final IssueListViewModel viewModel;

  public LoadMoreSuccessHandler(IssueListViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object obj) {
    invoke((ListRepoIssueCommentQuery.Issue) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(ListRepoIssueCommentQuery.Issue data) {
    Intrinsics.checkNotNullParameter(data, "issue");
    // Saved before the list is built, so the next loadMore asks for the page after this one.
    viewModel.endCursor = data.fragments.issueTimelineItemsFragment.timelineItems.pageInfo.endCursor;
    List out = new ArrayList();
    IssueBean current = (IssueBean) viewModel.uiState.getValue();
    if (current != null) {
      // Existing items come first, in their order, and the new page follows.
      List existing = ((LoadDataBean) current.listData).data;
      if (existing != null) {
        out.addAll(existing);
      }
    }
    // Nodes go through idOf, and null results are dropped. For example, 20 existing items plus 20
    // fetched nodes, two of an unsupported type, give 38 items. A null node list leaves the items
    // as they were, and the success state is still published.
    Iterable nodes = data.fragments.issueTimelineItemsFragment.timelineItems.nodes;
    if (nodes != null) {
      IssueListViewModel v = viewModel;
      ArrayList list = new ArrayList();
      for (Object timeline : nodes) {
        Object id = IssueListViewModel.idOf(v, (IssueTimelineItemsFragment.TimelineItem) timeline);
        if (id != null) {
          list.add(id);
        }
      }
      out.addAll(list);
    }
    IssueBean latest = (IssueBean) viewModel.uiState.getValue();
    // The header is carried over from the current state, and hasNextPage comes from the view
    // model.
    viewModel.uiState.setValue(new IssueBean(viewModel.hasNextPage,
            (latest == null) ? null : latest.issue,
            new LoadDataBean(LoadState.SUCCEED_LOAD_MORE, null, out,
                    data.fragments.issueTimelineItemsFragment.timelineItems.pageInfo.hasNextPage, true)));
  }
}
