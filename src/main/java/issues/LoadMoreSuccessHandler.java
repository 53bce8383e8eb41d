package issues;

import app.graphql.ListRepoIssueCommentQuery;
import app.issue.timeline.IssueTimelineItemsFragment;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import b3.Intrinsics;

import app.function.Function1;

import f9.Lambda;

import java.util.ArrayList;
import java.util.List;

import t8.Unit;

/**
 * Success callback for loading a further timeline page. Existing items come first, then the new
 * page's items, and the header is kept. The cursor is saved for the next request, and the page's
 * hasNextPage goes into the list data.
 */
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
    Intrinsics.g(data, "issue");
    viewModel.endCursor = data.fragments.timelineItemsFragment.timelineItems.pageInfo.endCursor;
    List out = new ArrayList();
    IssueBean current = (IssueBean) viewModel.uiState.d();
    if (current != null) {
      List existing = ((LoadDataBean) current.listData).data;
      if (existing != null) {
        out.addAll(existing);
      }
    }
    // Node types that idOf does not handle are dropped, the same as on the first load.
    Iterable nodes = data.fragments.timelineItemsFragment.timelineItems.nodes;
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
    IssueBean latest = (IssueBean) viewModel.uiState.d();
    viewModel.uiState.m(new IssueBean(viewModel.hasNextPage,
            (latest == null) ? null : latest.issue,
            new LoadDataBean(LoadState.SUCCEED_LOAD_MORE, null, out,
                    data.fragments.timelineItemsFragment.timelineItems.pageInfo.hasNextPage, false, 16)));
  }
}
