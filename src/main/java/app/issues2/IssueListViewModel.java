/*
 * Holds the open and closed issue lists of one repository as LiveData and loads their first page.
 * loadOpenIssues and loadClosedIssues skip a call when a refresh is already running or data is
 * present, mark the current value's state, then ask the repository for up to pageSize items of the
 * matching states. The success handlers save the end cursor and post the list; the error handlers
 * post an error state. mOwnerName and mRepoName must be set before either load, or the getters
 * throw.
 */
package app.issues2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.graphql.ListRepoPullRequestQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import app.github.model.PullRequestState;
import app.core2.GitHubRepository;

import java.util.Collections;

public final class IssueListViewModel extends BaseViewModel {

    public String mOwnerName;
    public String mRepoName;

    public String openEndCursor; // end cursor of open issues
    public String closedEndCursor; // end cursor of closed issues

    public IssueListViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }

    public final int pageSize = 30;

    /**
     * Returns mOwnerName, throwing Kotlin's uninitialized-property exception while it is still
     * null; the throw null line is never reached.
     */
    public final String getOwnerName() {
        String ownerName = mOwnerName;
        if (ownerName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOwnerName");
            throw null;
        }
        return ownerName;
    }

    public final String getRepoName() {
        String repoName = mRepoName;
        if (repoName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRepoName");
            throw null;
        }
        return repoName;
    }

    /**
     * Each LiveData holds one LoadDataBean whose state, error and node list the handlers replace
     * as loads finish.
     */
    public final MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> openIssues =
        new MutableLiveData<>();

    public final MutableLiveData<LoadDataBean<ListRepoPullRequestQuery.Node>> closedIssues =
        new MutableLiveData<>();

    /**
     * isRefresh asks for a reload of data already shown; forceRefresh lets a non-refresh load run
     * even when a list is already present.
     */
    public final void loadOpenIssues(boolean isRefresh, boolean forceRefresh) {
        // Returns early while a refresh is in progress, so a second refresh call during one starts
        // no new request.
        if (isRefresh && openIssues.getValue() != null &&
            openIssues.getValue().getState() == LoadState.REFRESH) return;
        // A non-refresh call is skipped when data is already loaded unless forceRefresh is set;
        // for example isRefresh false, forceRefresh false and a loaded list returns here.
        if (!forceRefresh && !isRefresh && openIssues.getValue() != null &&
            openIssues.getValue().data != null) return;

        LoadDataBean<ListRepoPullRequestQuery.Node> loadDataBean = openIssues.getValue();
        // The state is set on the existing bean in place, without a new setValue, so LiveData
        // observers are not notified by this change; with no value yet nothing is marked.
        if (isRefresh && loadDataBean != null) {
            loadDataBean.setState(LoadState.REFRESH);
        } else if (loadDataBean != null) {
            loadDataBean.setState(LoadState.FIRST_LOAD);
        }
        // The request always starts from the first page, with a null cursor; observeSingle is
        // given a name and the two handlers, which run with the result or the error.
        dataRepository.fetchIssuesByStates(
            getOwnerName(),
            getRepoName(),
            CollectionsKt.listOf(PullRequestState.OPEN),
            null,
            pageSize,
            observeSingle(
                "listRepoIssues",
                new OpenIssuesSuccessHandler(isRefresh),
                new OpenIssuesErrorHandler(isRefresh, this)
            )
        );
    }

    /**
     * Stores the new open end cursor and posts the page as SUCCEED_REFRESH or SUCCEED_FIRST_LOAD,
     * replacing any earlier list; a null node list becomes an empty list.
     */
    private final class OpenIssuesSuccessHandler extends Lambda implements Function1 {
        public final boolean isRefresh;

        @Override
        public Object invoke(Object arg) {
            this.invoke((ListRepoPullRequestQuery.PullRequests) arg);
            return Unit.INSTANCE;
        }

        public final void invoke(ListRepoPullRequestQuery.PullRequests it) {
            Intrinsics.checkNotNullParameter(it, "it");
            openEndCursor = it.pageInfo.endCursor;
            LoadState loadState = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
            openIssues.setValue(new LoadDataBean(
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
     * Same flow as loadOpenIssues for the closed list, but without forceRefresh, so a non-refresh
     * call always stops once data is present.
     */
    public final void loadClosedIssues(boolean isRefresh) {
        if (isRefresh && closedIssues.getValue() != null &&
            closedIssues.getValue().getState() == LoadState.REFRESH) return;
        if (!isRefresh && closedIssues.getValue() != null &&
            closedIssues.getValue().data != null) return;

        LoadDataBean<ListRepoPullRequestQuery.Node> loadDataBean = closedIssues.getValue();
        if (isRefresh && loadDataBean != null) {
            loadDataBean.setState(LoadState.REFRESH);
        } else if (loadDataBean != null) {
            loadDataBean.setState(LoadState.FIRST_LOAD);
        }
        // The closed list covers both CLOSED and MERGED states in one query.
        dataRepository.fetchIssuesByStates(
            getOwnerName(),
            getRepoName(),
            CollectionsKt.listOf(new PullRequestState[]{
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

    /**
     * Counterpart of OpenIssuesSuccessHandler that writes closedEndCursor and closedIssues.
     */
    private final class ClosedIssuesSuccessHandler extends Lambda implements Function1 {
        public final boolean isRefresh;

        @Override
        public Object invoke(Object arg) {
            this.invoke((ListRepoPullRequestQuery.PullRequests) arg);
            return Unit.INSTANCE;
        }

        public final void invoke(ListRepoPullRequestQuery.PullRequests it) {
            Intrinsics.checkNotNullParameter(it, "it");
            closedEndCursor = it.pageInfo.endCursor;
            LoadState loadState = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
            closedIssues.setValue(new LoadDataBean<ListRepoPullRequestQuery.Node>(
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
