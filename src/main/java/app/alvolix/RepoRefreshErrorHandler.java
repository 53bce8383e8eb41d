package app.alvolix;

import androidx.lifecycle.MutableLiveData;

import app.issue.timeline.RepoItem;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Publishes a failed first load or refresh, chosen by isRefresh.
 */
public final class RepoRefreshErrorHandler extends Lambda implements Function1 {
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
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      MutableLiveData<LoadDataBean<RepoItem>> results;
      LoadDataBean<RepoItem> failed;
      if (this.isRefresh) {
         results = this.viewModel.results;
         LoadDataBean<RepoItem> current = results.getValue();
         List<RepoItem> data;
         if (current == null) {
            data = null;
         } else {
            data = current.getData();
         }

         // A failed refresh keeps the items already shown. The two flags are their
         // defaults.
         failed = new LoadDataBean<>(LoadState.ERROR_REFRESH, error, data, false, true);
      } else {
         results = this.viewModel.results;
         // The data is null, its default, as well.
         failed = new LoadDataBean<>(LoadState.ERROR_FIRST_LOAD, error, null, false, true);
      }

      results.setValue(failed);
   }
}
