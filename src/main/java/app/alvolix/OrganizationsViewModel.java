/*
 * Holds the organizations list state for one login and starts its first load or a refresh. load
 * requests the first page of 30 with a null cursor and passes an observer wrapping OnSuccess and
 * OrganizationsErrorHandler. Both are built with the same refresh flag and write listState.
 * OnSuccess stores the end cursor that OrganizationsLoadMoreCallback later reads and advances.
 */
package app.alvolix;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.graphql.ListOrganizationsQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.List;

public final class OrganizationsViewModel extends BaseViewModel {

    /**
     * Cursor of the newest page received. It stays null until the first success.
     */
    public String endCursor;

    /**
     * The state holder shared by the success, error and load-more callbacks. Each one replaces its
     * value.
     */
    public final MutableLiveData<LoadDataBean<ListOrganizationsQuery.Node>> listState;

    public String login;

    public final int pageSize;

    /**
     * z true means refresh and false means first load. The guards stop a second refresh while one
     * is marked running, and a first load once data exists.
     */
    public final void load(boolean z) {
        LoadDataBean prev = this.listState.getValue();
        LoadState loadState = prev == null ? null : prev.getState();
        // a refresh is already running
        if (z && loadState == LoadState.REFRESH) {
            return;
        }
        prev = this.listState.getValue();
        List<ListOrganizationsQuery.Node> list = prev == null ? null : prev.data;
        // the first load only runs while there is no data yet
        if (!z && list != null) {
            return;
        }
        prev = this.listState.getValue();
        // Marks the bean already held as REFRESH or FIRST_LOAD in place. With no value yet nothing
        // is marked, but the request is still sent.
        if (z) {
            if (prev != null) {
                prev.setState(LoadState.REFRESH);
            }
        } else if (prev != null) {
            prev.setState(LoadState.FIRST_LOAD);
        }
        // A null cursor always asks for the first page, so a refresh starts over from the top.
        this.dataRepository.fetchOrganizations(this.login, null, this.pageSize, observeSingle(
                "listOrganizations",
                new OnSuccess(z), new OrganizationsErrorHandler(z, this)));
    }

    public OrganizationsViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        this.pageSize = 30;
        this.login = "";
        this.listState = new MutableLiveData<>();
    }

    class OnSuccess extends Lambda implements Function1 {

        public final boolean isRefresh;

        OnSuccess(boolean isRefresh) {
            super(1);
            this.isRefresh = isRefresh;
        }

        @Override
        public Object invoke(Object nextViewModel) {
            invoke((ListOrganizationsQuery.Organizations) nextViewModel);
            return Unit.INSTANCE;
        }

        /**
         * The captured flag picks SUCCEED_REFRESH or SUCCEED_FIRST_LOAD. The page's nodes replace
         * the whole list rather than being appended.
         */
        public final void invoke(ListOrganizationsQuery.Organizations repos) {
            Intrinsics.checkNotNullParameter(repos, "it");
            endCursor = repos.pageInfo.endCursor;

            LoadState loadState = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
            MutableLiveData<LoadDataBean<ListOrganizationsQuery.Node>> liveData = listState;
            List<ListOrganizationsQuery.Node> list = repos.nodes;
            LoadDataBean<ListOrganizationsQuery.Node> LoadDataBean;

            List<ListOrganizationsQuery.Node> nodes2;
            // A null nodes list becomes an empty list, so after any success data is non-null and
            // later load(false) calls return early.
            if (list == null) {
                nodes2 = Collections.emptyList();
            } else {
                nodes2 = list;
            }
            boolean hasNextPage = repos.pageInfo.hasNextPage;
            LoadDataBean = new LoadDataBean<>(
                    loadState,
                    null,
                        nodes2,
                        hasNextPage, true);
            liveData.setValue(LoadDataBean);
        }
    }

}
