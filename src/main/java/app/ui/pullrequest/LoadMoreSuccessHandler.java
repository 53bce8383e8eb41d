/*
 * Appends one page of pull request timeline results to the items already in uiState when a
 * loadMore request succeeds. It first saves the page's endCursor on the view model, then joins the
 * old items with the new nodes mapped through PullRequestViewModel.toItemId, and posts the result
 * as SUCCEED_LOAD_MORE.
 */
package app.ui.pullrequest;

import androidx.lifecycle.MutableLiveData;

import app.graphql.ListRepoPullRequestCommentQuery;

import issues.IssueBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import app.issue.timeline.PullRequestTimelineItemsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoadMoreSuccessHandler extends Lambda implements Function1 {
    public final PullRequestViewModel viewModel;

    public LoadMoreSuccessHandler(PullRequestViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ListRepoPullRequestCommentQuery.PullRequest) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ListRepoPullRequestCommentQuery.PullRequest issue) {
        Intrinsics.checkNotNullParameter(issue, "issue");
        // Saved first; loadMore sends this field to ask for the page after this one.
        viewModel.endCursor = issue.fragments.pullRequestTimelineItemsFragment.timelineItems.pageInfo.endCursor;
        ArrayList items = new ArrayList();
        IssueBean state = viewModel.uiState.getValue();
        LoadDataBean<Object> listData = state == null ? null : state.getListData();
        List<Object> data = listData == null ? null : listData.data;
        // Old items go first, so the list reads earlier pages then this page; with no previous
        // state the list starts empty.
        if (data != null) items.addAll(data);
        Iterable nodes = issue.fragments.pullRequestTimelineItemsFragment.timelineItems.nodes;
        // A null node list adds nothing, but SUCCEED_LOAD_MORE is still posted with the old items.
        if (nodes != null) {
            PullRequestViewModel pullRequestViewModel = viewModel;
            ArrayList newData = new ArrayList();

            Iterator<PullRequestTimelineItemsFragment.PullRequestTimelineItem> iterator = nodes.iterator();
            while (iterator.hasNext()) {
                PullRequestTimelineItemsFragment.PullRequestTimelineItem item = (PullRequestTimelineItemsFragment.PullRequestTimelineItem) iterator.next();
                Intrinsics.checkNotNullExpressionValue(item, "item");
                Object itemId = PullRequestViewModel.toItemId(pullRequestViewModel, item);
                // Nodes whose type toItemId does not map are dropped: a page of 20 nodes with 3
                // unmapped adds 17 items, so 20 existing items become 37.
                if (itemId != null) {
                    newData.add(itemId);
                }
            }
            items.addAll(newData);
        }

        MutableLiveData<IssueBean> uiState2 = viewModel.uiState;
        boolean hasNextPage = viewModel.hasNextPage;
        IssueBean state2 = uiState2.getValue();
        // Whether more pages exist comes from this page's pageInfo and goes into the LoadDataBean,
        // while the IssueBean keeps the view model's own hasNextPage field.
        uiState2.setValue(new IssueBean(hasNextPage, state2 == null ? null : state2.getIssue(), new LoadDataBean<>(LoadState.SUCCEED_LOAD_MORE, null, items, issue.fragments.pullRequestTimelineItemsFragment.timelineItems.pageInfo.hasNextPage, true)));
    }
}
