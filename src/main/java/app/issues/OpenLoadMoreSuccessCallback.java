/*
 * Handles a successful load-more page of a repository's open issues: saves the page's end cursor
 * on the view model, then publishes a new LoadDataBean with the open issues already held followed
 * by this page's nodes. The untyped invoke casts its argument to Issues, runs the typed invoke and
 * returns Unit.
 */
package app.issues;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.graphql.RepoIssuesQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.ArrayList;
import java.util.List;

public final class OpenLoadMoreSuccessCallback extends Lambda implements Function1 {
      public final IssuesViewModel viewModel;

      @Override
      public Object invoke(Object arg) {
         this.invoke((RepoIssuesQuery.Issues) arg);
         return Unit.INSTANCE;
      }

      public final void invoke(RepoIssuesQuery.Issues issues) {
         Intrinsics.checkNotNullParameter(issues, "issues");
         // Overwrites the previous page's cursor with this page's end cursor.
         viewModel.openCursor = issues.pageInfo.endCursor;
         // Copying into a new list leaves the current bean unchanged; 25 issues held plus a page
         // of 10 gives 35, in that order.
         ArrayList nodes = new ArrayList();
         LoadDataBean currentValue = viewModel.openIssuesLiveData.getValue();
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

         // hasNextPage is taken from this page alone, and the error slot is cleared to null.
         viewModel.openIssuesLiveData.setValue(new LoadDataBean(LoadState.SUCCEED_LOAD_MORE, (Throwable)null, nodes, issues.pageInfo.hasNextPage, true));
      }

      public OpenLoadMoreSuccessCallback(IssuesViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }
