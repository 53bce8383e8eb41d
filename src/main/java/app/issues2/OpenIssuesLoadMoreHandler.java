package app.issues2;

import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.ArrayList;
import java.util.List;

public final class OpenIssuesLoadMoreHandler extends f9.k_2 implements e9.l_2 {
      public final IssueListViewModel viewModel;

      @Override
      public Object invoke(Object arg) {
         this.invoke((ListRepoPullRequestQuery.PullRequests) arg);
         return t8.m_2.a;
      }

      /**
       * Earlier items come first and the new page's nodes follow, in a new list. A null list on
       * either side is skipped.
       */
      public final void invoke(ListRepoPullRequestQuery.PullRequests issues) {
         b3.a_2.g(issues, "issues");
         // The cursor is stored before emitting, so the next load-more starts after this page.
         viewModel.openEndCursor = issues.pageInfo.endCursor;
         ArrayList nodes = new ArrayList();
         LoadDataBean currentValue = viewModel.openIssues.d();
         if (currentValue != null) {
            List currentNodes = (List)currentValue.data;
            if (currentNodes != null) {
               nodes.addAll(currentNodes);
            }
         }

         List issueNodes = issues.nodes;
         if (issueNodes != null) {
            nodes.addAll(issueNodes);
         }

         viewModel.openIssues.m(new LoadDataBean(LoadState.SUCCEED_LOAD_MORE, (Throwable)null, nodes, issues.pageInfo.hasNextPage, false, 16));
      }

      public OpenIssuesLoadMoreHandler(IssueListViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }
