package app.issues2;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import app.github.model.PullRequestState;
import repository.GitHubRepository;

import java.util.Collections;

/**
 * Holds the open and closed issue lists as two independent LiveData streams, each with its own end
 * cursor for paging.
 */
public final class IssueListViewModel extends BaseViewModel {

    public String mOwnerName;
    public String mRepoName;

    /**
     * Written by the success handlers after each page. Null until the first page arrives.
     */
    public String openEndCursor; // end cursor of open issues
    public String closedEndCursor; // end cursor of closed issues

    public IssueListViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * Page size sent with every first load and refresh of either list.
     */
    public final int pageSize = 30;

    /**
     * Throws when mOwnerName was never assigned, so both names must be set before any load.
     */
    public final String getOwnerName() {
        String ownerName = mOwnerName;
        if (ownerName == null) {
            b3.a_2.t("mOwnerName");
            throw null;
        }
        return ownerName;
    }

    public final String getRepoName() {
        String repoName = mRepoName;
        if (repoName == null) {
            b3.a_2.t("mRepoName");
            throw null;
        }
        return repoName;
    }

    public final MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> openIssues =
        new MutableLiveData<>();

    public final MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> closedIssues =
        new MutableLiveData<>();

    public final void loadOpenIssues(boolean isRefresh, boolean forceRefresh) {
        // Skips a refresh while one is already marked REFRESH, so repeated pulls send only one
        // request.
        if (isRefresh && openIssues.d() != null &&
            openIssues.d().state == LoadState.REFRESH) return;
        // A plain first load is skipped once data exists. forceRefresh bypasses this.
        if (!forceRefresh && !isRefresh && openIssues.d() != null &&
            openIssues.d().data != null) return;

        LoadDataBean<ListRepoPullRequestQuery.Node> loadDataBean = openIssues.d();
        // The state is changed in place on the existing bean without a new emission, so the guard
        // above sees REFRESH on the next call.
        if (isRefresh && loadDataBean != null) {
            loadDataBean.setState(LoadState.REFRESH);
        } else if (loadDataBean != null) {
            loadDataBean.setState(LoadState.FIRST_LOAD);
        }
        // The null cursor means this call always starts again from the first page.
        dataRepository.fetchIssuesByStates(
            getOwnerName(),
            getRepoName(),
            d.l_2.n(PullRequestState.OPEN),
            null,
            pageSize,
            observeSingle(
                "listRepoIssues",
                new OpenIssuesSuccessHandler(isRefresh),
                new OpenIssuesErrorHandler(isRefresh, this)
            )
        );
    }

    private final class OpenIssuesSuccessHandler extends f9.k_2 implements e9.l_2 {
        public final boolean isRefresh;

        @Override
        public Object invoke(Object arg) {
            this.invoke((ListRepoPullRequestQuery.PullRequests) arg);
            return t8.m_2.a;
        }

        public final void invoke(ListRepoPullRequestQuery.PullRequests it) {
            b3.a_2.g(it, "it");
            // Saved for load-more. A refresh replaces it with the first page's cursor.
            openEndCursor = it.pageInfo.endCursor;
            LoadState loadState = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
            // A null node list becomes empty, so data is never null after success and the
            // first-load guard stays effective.
            openIssues.m(new LoadDataBean(
                loadState,
                null,
                it.nodes == null ? Collections.emptyList() : it.nodes,
                it.pageInfo.hasNextPage,
                false,
                16
            ));
        }
        public OpenIssuesSuccessHandler(boolean isRefresh) {
            super(1);
            this.isRefresh = isRefresh;
        }
    }

    /**
     * Same as loadOpenIssues but without forceRefresh, so a loaded closed list only reloads
     * through a refresh.
     */
    public final void loadClosedIssues(boolean isRefresh) {
        if (isRefresh && closedIssues.d() != null &&
            closedIssues.d().state == LoadState.REFRESH) return;
        if (!isRefresh && closedIssues.d() != null &&
            closedIssues.d().data != null) return;

        LoadDataBean<ListRepoPullRequestQuery.Node> loadDataBean = closedIssues.d();
        if (isRefresh && loadDataBean != null) {
            loadDataBean.setState(LoadState.REFRESH);
        } else if (loadDataBean != null) {
            loadDataBean.setState(LoadState.FIRST_LOAD);
        }
        // Closed and merged items are fetched together into the closed list.
        dataRepository.fetchIssuesByStates(
            getOwnerName(),
            getRepoName(),
            d.l_2.o(new PullRequestState[]{
                PullRequestState.CLOSED,
                PullRequestState.MERGED
            }),
            null,
            pageSize,
            observeSingle(
                "listRepoIssuesClosed",
                new ClosedIssuesSuccessHandler(isRefresh),
                new ClosedIssuesErrorHandler(isRefresh, this)
            )
        );
    }

    private final class ClosedIssuesSuccessHandler extends f9.k_2 implements e9.l_2 {
        public final boolean isRefresh;

        @Override
        public Object invoke(Object arg) {
            this.invoke((ListRepoPullRequestQuery.PullRequests) arg);
            return t8.m_2.a;
        }

        public final void invoke(ListRepoPullRequestQuery.PullRequests it) {
            b3.a_2.g(it, "it");
            closedEndCursor = it.pageInfo.endCursor;
            LoadState loadState = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
            closedIssues.m(new LoadDataBean<ListRepoPullRequestQuery.Node>(
                loadState,
                null,
                it.nodes == null ? Collections.emptyList() : it.nodes,
                it.pageInfo.hasNextPage,
                false, 16
            ));
        }
        public ClosedIssuesSuccessHandler(boolean isRefresh) {
            super(1);
            this.isRefresh = isRefresh;
        }
    }
}
