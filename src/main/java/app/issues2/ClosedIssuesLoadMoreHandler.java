/*
 * Success callback for a further page of closed issues: it stores the page's end cursor on the
 * view model, appends the page's nodes after those already in closedIssues and posts the merged
 * list as SUCCEED_LOAD_MORE with the page's hasNextPage flag.
 */
package app.issues2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.ArrayList;
import java.util.List;

public final class ClosedIssuesLoadMoreHandler extends Lambda implements Function1 {
      public final IssueListViewModel viewModel;

      @Override
      public Object invoke(Object arg) {
         this.invoke((ListRepoPullRequestQuery.PullRequests) arg);
         return Unit.INSTANCE;
      }

      public final void invoke(ListRepoPullRequestQuery.PullRequests issues) {
         Intrinsics.checkNotNullParameter(issues, "issues");
         // The view model keeps this cursor in closedEndCursor, replacing the value left by the
         // previous page.
         viewModel.closedEndCursor = issues.pageInfo.endCursor;
         // A fresh list is built rather than adding to the old one, so the prior LoadDataBean's
         // list is not modified; for example 30 loaded nodes plus a page of 30 give a new list of
         // 60, old nodes first.
         ArrayList nodes = new ArrayList();
         LoadDataBean currentValue = viewModel.closedIssues.getValue();
         if (currentValue != null) {
            List currentNodes = (List)currentValue.data;
            if (currentNodes != null) {
               nodes.addAll(currentNodes);
            }
         }

         List issueNodes = issues.nodes;
         // A page with null nodes adds nothing but still updates the cursor and hasNextPage.
         if (issueNodes != null) {
            nodes.addAll(issueNodes);
         }

         viewModel.closedIssues.setValue(new LoadDataBean(LoadState.SUCCEED_LOAD_MORE, (Throwable)null, nodes, issues.pageInfo.hasNextPage, true));
      }

      public ClosedIssuesLoadMoreHandler(IssueListViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }
