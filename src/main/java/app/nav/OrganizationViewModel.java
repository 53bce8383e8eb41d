/*
 * Holds the state of the organization screen: the organization and two paged lists, its
 * repositories and its people, each published through LiveData for fragments to observe.
 * loadOrganization fetches the organization, and its success handler resets both list states.
 * loadRepos and loadPeople fetch the first page of each list, while the fragments' load-more
 * actions read page, cursor and pageSize from here to fetch later pages. The login must be set
 * before any load, since every request uses it.
 */
package app.nav;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.issue.timeline.PeopleItem;
import kotlin.jvm.functions.Function1;
import app.graphql.ListOrganizationPeopleQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import app.ui.loading.Resource;
import app.ui.RxExtensionsKt;
import model.Organization;
import models.Repository;
import kotlin.Unit;

public final class OrganizationViewModel extends BaseViewModel {
  public String login = "";
  /**
   * Page size for both lists; a repository page that comes back with at least this many items
   * counts as having more.
   */
  public final int pageSize = 30;
  public final MutableLiveData<Resource<Organization>> organizationState = new MutableLiveData<>();
  public final MutableLiveData<LoadDataBean<Repository>> repoState = new MutableLiveData<>();
  public final MutableLiveData<LoadDataBean<PeopleItem>> peopleState = new MutableLiveData<>();
  /**
   * Number of the last loaded repository page; the first-page handler resets it to 1, and
   * load-more asks for page + 1.
   */
  public int page = 1;
  /**
   * Paging cursor for the people list, taken from the last page's endCursor and used by load-more;
   * null before any people load.
   */
  public String cursor;

  public OrganizationViewModel(GitHubRepository dataRepository) {
    super(dataRepository);
  }

  public final void loadRepos(boolean isRefresh) {
    // reject request when refreshing
    if (isRefresh) {
      LoadDataBean<Repository> current = repoState.getValue();
      // A refresh is dropped while another is still running, so repeated pull-to-refresh sends one
      // request.
      if ((current == null ? null : current.getState()) == LoadState.REFRESH) {
        return;
      }
    }

    // reject request when loaded
    if (!isRefresh) {
      LoadDataBean<Repository> current = repoState.getValue();
      // A first load is dropped once any data is held, so repeated first-load calls fetch only
      // once.
      if ((current == null ? null : current.data) != null) {
        return;
      }
    }

    // initial loading state
    LoadDataBean<Repository> current = repoState.getValue();
    if (isRefresh) {
      if (current != null) {
        // The state is changed in place with no setValue, so observers are not notified of this
        // change; with no bean yet, nothing is marked.
        current.setState(LoadState.REFRESH);
      }
    } else if (current != null) {
      current.setState(LoadState.FIRST_LOAD);
    }

    final class ReposLoadedHandler extends Lambda<Unit> implements Function1<List<? extends Repository>, Unit> {
      public final boolean isRefresh;

      ReposLoadedHandler(boolean isRefresh) {
        super(1);
        this.isRefresh = isRefresh;
      }

      @Override
      public Unit invoke(List<? extends Repository> it) {
        // Page 1 was just loaded, so load-more will next ask for page 2.
        page = 1;

        LoadState state = LoadState.SUCCEED_FIRST_LOAD;
        if (isRefresh) state = LoadState.SUCCEED_REFRESH;
        // A full page counts as possibly having more: 30 items with pageSize 30 gives true, 29
        // gives false.
        repoState.setValue(new LoadDataBean<>(state,
            null, it,
            it.size() >= pageSize,
            false, 16));
        return Unit.INSTANCE;
      }
    }
    dataRepository.fetchPushedOrgRepos(login,
        1,
        pageSize,
        observeSingle("listOrganizationRepo", new ReposLoadedHandler(isRefresh),
            new RepoLoadErrorHandler(isRefresh, this)));
  }

  public final void loadPeople(boolean isRefresh) {
    // reject request when refreshing
    if (isRefresh) {
      LoadDataBean<PeopleItem> current = peopleState.getValue();
      if ((current == null ? null : current.getState()) == LoadState.REFRESH) {
        return;
      }
    }

    // reject request when loaded
    if (!isRefresh) {
      LoadDataBean<PeopleItem> current = peopleState.getValue();
      if ((current == null ? null : current.data) != null) {
        return;
      }
    }

    // initial loading state
    LoadDataBean<PeopleItem> current = peopleState.getValue();
    if (isRefresh) {
      if (current != null) {
        current.setState(LoadState.REFRESH);
      }
    } else if (current != null) {
      current.setState(LoadState.FIRST_LOAD);
    }

    final class PeopleLoadedHandler extends Lambda<Unit>
        implements Function1<ListOrganizationPeopleQuery.MembersWithRole, Unit> {
      public final boolean isRefresh;

      PeopleLoadedHandler(boolean isRefresh) {
        super(1);
        this.isRefresh = isRefresh;
      }

      @Override
      public Unit invoke(ListOrganizationPeopleQuery.MembersWithRole it) {
        // Stores the end cursor so the next load-more continues after this page.
        cursor = it.pageInfo.endCursor;

        LoadState state = LoadState.SUCCEED_FIRST_LOAD;
        if (isRefresh) state = LoadState.SUCCEED_REFRESH;
        Iterable<ListOrganizationPeopleQuery.Node> nodes = it.nodes;
        List<PeopleItem> items;
        if (nodes == null) {
          items = null;
        } else {
          ArrayList<PeopleItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
          for (ListOrganizationPeopleQuery.Node node : nodes) {
            list.add(node.fragments.peopleItem);
          }
          items = list;
        }
        // A missing node list publishes an empty list rather than null, which also makes later
        // first-load calls return early.
        List<PeopleItem> data = items == null ? Collections.emptyList() : items;
        // Whether more members exist comes from the server's hasNextPage, unlike repositories,
        // which infer it from the page size.
        peopleState.setValue(new LoadDataBean<>(state,
            null,
            data,
            it.pageInfo.hasNextPage,
            false, 16));
        return Unit.INSTANCE;
      }
    }
    // The null cursor asks for the first page of members.
    dataRepository.fetchOrgRepos(login,
        null,
        pageSize,
        observeSingle("listOrganizationPeople", new PeopleLoadedHandler(isRefresh),
            new PeopleLoadErrorHandler(isRefresh, this)));
  }

  /**
   * Loads the organization (REST); the handlers publish it and reset both lists.
   */
  public final void loadOrganization() {
    // Clears any earlier organization and error before the request starts.
    organizationState.setValue(new Resource<>(null, null));
    RxExtensionsKt.subscribeObserver(dataRepository.gitHubApi3.getOrg(login),
        observeSingle("getOrganization", new OrganizationLoadedHandler(this), new OrganizationErrorHandler(this)));
  }
}
