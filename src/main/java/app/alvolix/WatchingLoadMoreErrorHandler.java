/*
 * Republishes an OrganizationsViewModel's listState as an ERROR_LOAD_MORE bean. The bean carries
 * the failure and the ListOrganizationsQuery nodes it already held.
 */
package app.alvolix;

import androidx.lifecycle.MutableLiveData;

import app.graphql.ListOrganizationsQuery;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Reports a failed load-more and keeps the items loaded so far
public final class WatchingLoadMoreErrorHandler extends Lambda implements Function1 {
   public final OrganizationsViewModel viewModel;

   public WatchingLoadMoreErrorHandler(OrganizationsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      MutableLiveData<LoadDataBean<ListOrganizationsQuery.Node>> listState = this.viewModel.listState;
      LoadDataBean<ListOrganizationsQuery.Node> current = listState.getValue();
      List<ListOrganizationsQuery.Node> data;
      // When listState holds no value yet, the error bean carries null data. The fourth argument
      // is passed as false.
      if (current == null) {
         data = null;
      } else {
         data = current.data;
      }

      // the last argument is the Kotlin default-argument mask
      listState.setValue(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, error, data, false, false, 24));
   }
}
