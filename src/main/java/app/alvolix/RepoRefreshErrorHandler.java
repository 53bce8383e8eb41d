package app.alvolix;

import androidx.lifecycle.q_2;

import app.issue.timeline.RepoItem;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

import app.function.l_2;
import f9.k_2;
import t8.m_2;

/**
 * Publishes a failed first load or refresh, chosen by isRefresh.
 */
public final class RepoRefreshErrorHandler extends k_2 implements l_2 {
   public final boolean isRefresh;
   public final RepoListViewModel viewModel;

   public RepoRefreshErrorHandler(boolean isRefresh, RepoListViewModel viewModel) {
      super(1);
      this.isRefresh = isRefresh;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable)error);
      return m_2.a;
   }

   public final void invoke(Throwable error) {
      q_2<LoadDataBean<RepoItem>> results;
      LoadDataBean<RepoItem> failed;
      if (this.isRefresh) {
         results = this.viewModel.results;
         LoadDataBean<RepoItem> current = results.d();
         List<RepoItem> data;
         if (current == null) {
            data = null;
         } else {
            data = current.data;
         }

         // A failed refresh keeps the items already shown. Mask 24 sets the two flags to their
         // defaults.
         failed = new LoadDataBean<>(LoadState.ERROR_REFRESH, error, data, false, false, 24);
      } else {
         results = this.viewModel.results;
         // Mask 28 also sets the third argument to its default, so the null passed for data is not
         // used.
         failed = new LoadDataBean<>(LoadState.ERROR_FIRST_LOAD, error, null, false, false, 28);
      }

      results.m(failed);
   }
}
