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
 * Publishes a failed next page while keeping the items loaded so far.
 */
public final class RepoLoadMoreErrorHandler extends k_2 implements l_2 {
   public final RepoListViewModel viewModel;

   public RepoLoadMoreErrorHandler(RepoListViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable)error);
      return m_2.a;
   }

   public final void invoke(Throwable error) {
      q_2<LoadDataBean<RepoItem>> results = this.viewModel.results;
      LoadDataBean<RepoItem> current = results.d();
      List<RepoItem> data;
      if (current == null) {
         data = null;
      } else {
         data = current.data;
      }

      // Mask 24 sets the fourth and fifth arguments to their defaults, so the falses passed here
      // are not used.
      results.m(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, error, data, false, false, 24));
   }
}
