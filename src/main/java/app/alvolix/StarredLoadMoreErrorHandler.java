/*
 * Publishes an ERROR_LOAD_MORE bean on StarredRepoListViewModel.results. The bean carries the
 * error and the starred repositories already held, so the list stays in place when a next-page
 * request fails.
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

public final class StarredLoadMoreErrorHandler extends Lambda implements Function1 {
   public final StarredRepoListViewModel viewModel;

   public StarredLoadMoreErrorHandler(StarredRepoListViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      MutableLiveData<LoadDataBean<RepoItem>> results = this.viewModel.results;
      LoadDataBean<RepoItem> current = results.getValue();
      List<RepoItem> data;
      // With no current value, the error bean has null data. The fourth argument is false, where
      // the success handlers pass hasNextPage.
      if (current == null) {
         data = null;
      } else {
         data = current.data;
      }

      results.setValue(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, error, data, false, false, 24));
   }
}
