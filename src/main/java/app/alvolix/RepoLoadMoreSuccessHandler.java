/*
 * Merges a fetched page of repositories into RepoListViewModel.results. It stores the page's end
 * cursor and publishes a SUCCEED_LOAD_MORE bean whose hasNextPage comes from that page.
 */
package app.alvolix;

import app.graphql.ListRepoQuery;

import app.issue.timeline.RepoItem;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// Appends the next page of repositories to the ones already loaded
public final class RepoLoadMoreSuccessHandler extends Lambda implements Function1 {
   public final RepoListViewModel viewModel;

   public RepoLoadMoreSuccessHandler(RepoListViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object repo) {
      this.invoke((ListRepoQuery.Repositories)repo);
      return Unit.INSTANCE;
   }

   public final void invoke(ListRepoQuery.Repositories repo) {
      this.viewModel.endCursor = repo.pageInfo.endCursor;
      // A fresh list is built rather than adding to the held one. For example, 30 held items and a
      // 30-node page give a new 60-item list, with old items first.
      ArrayList<RepoItem> list = new ArrayList<>();
      LoadDataBean<RepoItem> current = this.viewModel.results.getValue();
      // When there is no current bean or it has no data, the result is just the new page.
      if (current != null) {
         List<RepoItem> data = current.data;
         if (data != null) {
            list.addAll(data);
         }
      }

      List<ListRepoQuery.Node> nodes = repo.nodes;
      // If nodes is null, nothing is added and the old items are republished with the new cursor
      // and hasNextPage.
      if (nodes != null) {
         ArrayList<RepoItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));

         for (ListRepoQuery.Node node : nodes) {
            items.add(node.fragments.repoItem);
         }

         list.addAll(items);
      }

      this.viewModel.results.setValue(new LoadDataBean<>(LoadState.SUCCEED_LOAD_MORE, null, list, repo.pageInfo.hasNextPage, false, 16));
   }
}
