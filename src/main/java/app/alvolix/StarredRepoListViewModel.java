/*
 * Loads the first page of a user's starred repositories and publishes it as a LoadDataBean on
 * results. loadStarredRepos first skips calls that would repeat work, then marks the held bean as
 * refreshing or first-loading. It then asks the GitHubRepository for pageSize items for login and
 * routes the outcome to a local success handler or to StarredRefreshErrorHandler. The handlers
 * replace the results value and, on success, endCursor. StarredLoadMoreSuccessHandler and
 * StarredLoadMoreErrorHandler work on the same two fields.
 */
package app.alvolix;

import androidx.lifecycle.MutableLiveData;

import app.graphql.StarredReposQuery;

import app.issue.timeline.RepoItem;

import app.core.BaseViewModel;

import app.core2.GitHubRepository;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class StarredRepoListViewModel extends BaseViewModel {
   /**
    * Holds the end cursor of the latest page received. Both LoadSuccessHandler and
    * StarredLoadMoreSuccessHandler overwrite it, and it stays null until one succeeds.
    */
   public String endCursor;
   public final int pageSize = 30;
   /**
    * Starts as the empty string, and that is what loadStarredRepos sends until the field is
    * reassigned.
    */
   public String login;
   public final MutableLiveData<LoadDataBean<RepoItem>> results;

   public StarredRepoListViewModel(GitHubRepository dataRepository) {
      super(dataRepository);
      this.login = "";
      this.results = new MutableLiveData<>();
   }

   public final void loadStarredRepos(boolean isRefresh) {
      LoadDataBean<RepoItem> current;
      if (isRefresh) {
         current = this.results.getValue();
         LoadState state;
         if (current == null) {
            state = null;
         } else {
            state = current.getState();
         }

         // A refresh is dropped while the held bean is already in REFRESH. With no value yet,
         // state is null and the refresh goes ahead.
         if (state == LoadState.REFRESH) {
            return;
         }
      }

      if (!isRefresh) {
         current = this.results.getValue();
         List<RepoItem> data;
         if (current == null) {
            data = null;
         } else {
            data = current.data;
         }

         // A first load runs only while no list is held. Any success leaves data at least an empty
         // list, so a later loadStarredRepos(false) returns here. A failed first load leaves data
         // null and so allows a retry.
         if (data != null) {
            return;
         }
      }

      current = this.results.getValue();
      // The state is set on the held bean in place. When results has no value yet, nothing is
      // marked before the request.
      if (isRefresh) {
         if (current != null) {
            current.setState(LoadState.REFRESH);
         }
      } else if (current != null) {
         current.setState(LoadState.FIRST_LOAD);
      }

      // Publishes the first or refreshed page of starred repositories
      final class LoadSuccessHandler extends Lambda implements Function1 {
         public final boolean isRefresh;

         public LoadSuccessHandler(boolean isRefresh) {
            super(1);
            this.isRefresh = isRefresh;
         }

         @Override
         public Object invoke(Object result) {
            this.invoke((StarredReposQuery.StarredRepositories)result);
            return Unit.INSTANCE;
         }

         public final void invoke(StarredReposQuery.StarredRepositories repositories) {
            StarredRepoListViewModel.this.endCursor = repositories.pageInfo.endCursor;
            LoadState state;
            if (this.isRefresh) {
               state = LoadState.SUCCEED_REFRESH;
            } else {
               state = LoadState.SUCCEED_FIRST_LOAD;
            }

            MutableLiveData<LoadDataBean<RepoItem>> results = StarredRepoListViewModel.this.results;
            List<StarredReposQuery.Node> nodes = repositories.nodes;
            List<RepoItem> items;
            if (nodes == null) {
               items = null;
            } else {
               // collectionSizeOrDefault gives the list's own size here, so 30 nodes give an
               // ArrayList with capacity 30.
               ArrayList<RepoItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));

               for (StarredReposQuery.Node node : nodes) {
                  mapped.add(node.fragments.repoItem);
               }

               items = mapped;
            }

            List<RepoItem> data = items;
            // A response without nodes becomes an empty list, not null. That also makes later
            // first-load calls stop at the data check above.
            if (items == null) {
               data = Collections.emptyList();
            }

            // This replaces the whole bean and drops any items held before, so after a refresh
            // only this page is shown.
            results.setValue(new LoadDataBean<>(state, null, data, repositories.pageInfo.hasNextPage, false, 16));
         }
      }

      String login = this.login;
      // Null is passed as the second argument, so the stored endCursor is not sent. The request is
      // tagged "listStarredRepo", and both handlers are built with this call's isRefresh value.
      this.dataRepository.fetchStarredRepos(login, null, this.pageSize, this.observeSingle("listStarredRepo", new LoadSuccessHandler(isRefresh), new StarredRefreshErrorHandler(isRefresh, this)));
   }
}
