/*
 * Kotlin one-argument callback for a failed load-more of open issues. invoke(Object) casts to
 * Throwable and delegates to the typed invoke. The typed invoke republishes the list already
 * loaded on openIssuesLiveData with state ERROR_LOAD_MORE and the error attached.
 */
package app.issues;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.graphql.RepoIssuesQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

   public final class OpenLoadMoreErrorHandler extends Lambda implements Function1 {
      public final IssuesViewModel viewModel;

      @Override
      public Object invoke(Object arg) {
         this.invoke((Throwable) arg);
         return Unit.INSTANCE;
      }

      /**
       * On a load-more failure the open items already loaded stay in place. openEndCursor is
       * unchanged, so retrying requests the same page again.
       */
      public final void invoke(Throwable it) {
         Intrinsics.checkNotNullParameter(it, "it");
         MutableLiveData<LoadDataBean<RepoIssuesQuery.Node>> liveData = viewModel.openIssuesLiveData;
         // Keeps the current data, or null if the LiveData has no value yet. The false sits where
         // the success path passes hasNextPage.
         LoadDataBean loadDataBean =
         new LoadDataBean(
            LoadState.ERROR_LOAD_MORE,
            it,
            viewModel.openIssuesLiveData.getValue() == null ? null : (List<RepoIssuesQuery.Node>) viewModel.openIssuesLiveData.getValue().data, false, true);
         liveData.setValue(loadDataBean);
      }

      public OpenLoadMoreErrorHandler(IssuesViewModel viewModel) {
         // Declares one parameter for Function1.
         super(1);
         this.viewModel = viewModel;
      }
   }
