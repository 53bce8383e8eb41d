/*
 * Error callback for fetching a further page of open issues: it posts ERROR_LOAD_MORE with the
 * Throwable to openIssues and keeps every node loaded so far, so a failed page leaves earlier
 * pages in place.
 */
package app.issues2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

   public final class OpenIssuesLoadMoreErrorHandler extends Lambda implements Function1 {
      public final IssueListViewModel viewModel;

      /**
       * Function1 bridge: casts the argument to Throwable, handles it and returns Unit.
       */
      @Override
      public Object invoke(Object arg) {
         this.invoke((Throwable) arg);
         return Unit.INSTANCE;
      }

      public final void invoke(Throwable it) {
         Intrinsics.checkNotNullParameter(it, "it");
         MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> liveData = viewModel.openIssues;
         // This handler leaves openEndCursor unchanged; only the success handlers move it.
         LoadDataBean loadDataBean =
         new LoadDataBean(
            LoadState.ERROR_LOAD_MORE,
            it,
            viewModel.openIssues.getValue() == null ? null : (List<ListRepoPullRequestQuery.Node>) viewModel.openIssues.getValue().data,
            false,
            false,
            24
         );
         liveData.setValue(loadDataBean);
      }

      public OpenIssuesLoadMoreErrorHandler(IssueListViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }
