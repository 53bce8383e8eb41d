/*
 * Success callback for a further page of open issues: it stores the page's end cursor in
 * openEndCursor, appends its nodes after those already in openIssues and posts the merged list as
 * SUCCEED_LOAD_MORE with the page's hasNextPage flag.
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

public final class OpenIssuesLoadMoreHandler extends Lambda implements Function1 {
      public final IssueListViewModel viewModel;

      @Override
      public Object invoke(Object arg) {
         this.invoke((ListRepoPullRequestQuery.PullRequests) arg);
         return Unit.INSTANCE;
      }

      public final void invoke(ListRepoPullRequestQuery.PullRequests issues) {
         Intrinsics.checkNotNullParameter(issues, "issues");
         viewModel.openEndCursor = issues.pageInfo.endCursor;
         // A new list is built from the old nodes then the new ones, so order is kept and the
         // previous bean's list is not modified; 30 shown plus 12 fetched post a list of 42.
         ArrayList nodes = new ArrayList();
         LoadDataBean currentValue = viewModel.openIssues.getValue();
         if (currentValue != null) {
            List currentNodes = (List)currentValue.data;
            if (currentNodes != null) {
               nodes.addAll(currentNodes);
            }
         }

         // A page with null nodes adds nothing but still updates the cursor and hasNextPage.
         List issueNodes = issues.nodes;
         if (issueNodes != null) {
            nodes.addAll(issueNodes);
         }

         viewModel.openIssues.setValue(new LoadDataBean(LoadState.SUCCEED_LOAD_MORE, (Throwable)null, nodes, issues.pageInfo.hasNextPage, true));
      }

      public OpenIssuesLoadMoreHandler(IssueListViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }
