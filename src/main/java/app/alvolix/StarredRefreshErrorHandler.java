/*
 * Turns a failed first-page or refresh request from StarredRepoListViewModel into an error bean on
 * results. The isRefresh flag fixed when the handler was built decides which kind of bean is
 * published.
 */
package app.alvolix;

import androidx.lifecycle.MutableLiveData;

import app.issue.timeline.RepoItem;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StarredRefreshErrorHandler extends Lambda implements Function1 {
   public final boolean isRefresh;
   public final StarredRepoListViewModel viewModel;

   public StarredRefreshErrorHandler(boolean isRefresh, StarredRepoListViewModel viewModel) {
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
      // A failed refresh keeps the starred repositories already shown and reports ERROR_REFRESH
      // with the error.
      if (this.isRefresh) {
         results = this.viewModel.results;
         LoadDataBean<RepoItem> current = results.getValue();
         List<RepoItem> data;
         if (current == null) {
            data = null;
         } else {
            data = current.data;
         }

         failed = new LoadDataBean<>(LoadState.ERROR_REFRESH, error, data, false, false, 24);
      } else {
         results = this.viewModel.results;
         // A failed first load publishes ERROR_FIRST_LOAD with null data. This lets a later
         // loadStarredRepos(false) pass its data check and try again.
         failed = new LoadDataBean<>(LoadState.ERROR_FIRST_LOAD, error, null, false, false, 28);
      }

      results.setValue(failed);
   }
}
