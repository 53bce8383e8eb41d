package app.issues2;

import androidx.lifecycle.MutableLiveData;

import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

   public final class OpenIssuesLoadMoreErrorHandler extends f9.k_2 implements e9.l_2 {
      public final IssueListViewModel viewModel;

      @Override
      public Object invoke(Object arg) {
         this.invoke((Throwable) arg);
         return t8.m_2.a;
      }

      /**
       * On a load-more failure the open items already loaded stay in place. openEndCursor is
       * unchanged, so retrying requests the same page again.
       */
      public final void invoke(Throwable it) {
         b3.a_2.g(it, "it");
         MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> liveData = viewModel.openIssues;
         LoadDataBean loadDataBean =
         new LoadDataBean(
            LoadState.ERROR_LOAD_MORE,
            it,
            viewModel.openIssues.d() == null ? null : (List<ListRepoPullRequestQuery.Node>) viewModel.openIssues.d().data,
            false,
            false,
            24
         );
         liveData.m(loadDataBean);
      }

      public OpenIssuesLoadMoreErrorHandler(IssueListViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }
   }
