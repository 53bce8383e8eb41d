/*
 * Holds the state both issue lists share: the owner and repository names, the page size, and one
 * LiveData and one page cursor per list. The load methods drop duplicate requests, mark the
 * current bean as refreshing or first-loading, and fetch the first page with a null cursor. The
 * success callbacks store the returned end cursor, which the fragments' load-more actions send
 * back later, and post a new bean. The error handlers post an error bean. The names must be set
 * before any load, or the getters throw.
 */
package app.issues;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import kotlin.jvm.functions.Function1;
import app.github.model.IssueState;
import app.graphql.RepoIssuesQuery;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import java.util.Collections;

/**
 * ViewModel of {@link OpenIssuesFragment} and {@link ClosedIssuesFragment}
 */
public final class IssuesViewModel extends BaseViewModel {

    /**
     * Must be assigned before getRepoName is called; while it is null, the getter throws the same
     * error as reading an unset Kotlin lateinit property.
     */
    public String mRepoName;

    public String mOwnerName;

    public final int PAGE_SIZE = 30;

    /**
     * End cursor of the last open-issues page received; it stays null until the first success.
     */
    public String openCursor;

    public String closedCursor;

    /**
     * Each value is a LoadDataBean with a state, an error, the nodes and a flag for whether
     * another page exists.
     */
    public final MutableLiveData<LoadDataBean<RepoIssuesQuery.Node>> openIssuesLiveData = new MutableLiveData<>();

    public final MutableLiveData<LoadDataBean<RepoIssuesQuery.Node>> closedIssuesLiveData = new MutableLiveData<>();

    public final String getRepoName() {
        String str = this.mRepoName;
        if (str != null) return str;
        // This call always throws, so the throw null after it never runs and is there only for the
        // compiler.
        Intrinsics.throwUninitializedPropertyAccessException("mRepoName");
        throw null;
	}

    public final String getOwnerName() {
        String str = this.mOwnerName;
        if (str != null) return str;
        Intrinsics.throwUninitializedPropertyAccessException("mOwnerName");
        throw null;
	}

    /**
     * Loads the first page of closed issues. A refresh is dropped while another refresh is marked;
     * a first load is dropped once any data exists. Example: on the very first call the LiveData
     * is null, so no state is set and the fetch runs.
     */
    public final void loadClosedIssues(boolean isRefresh) {
        LoadState state;
        LoadDataBean<RepoIssuesQuery.Node> d = closedIssuesLiveData.getValue();
        if (isRefresh) {
            state = null;
            if (d != null) {
                LoadDataBean<RepoIssuesQuery.Node> ld = d;
                state = ld.getState();
            }
            if (state == LoadState.REFRESH) return;
        }

        d = closedIssuesLiveData.getValue();
        if (!isRefresh) {
            // The check looks at data, not state, so a retry after ERROR_FIRST_LOAD (whose data is
            // null) still goes through.
            if (d != null && (d.data != null)) return;
        }

        d = closedIssuesLiveData.getValue();
        if (isRefresh) {
            // With no bean yet there is nothing to mark; the first state appears when a callback
            // posts.
            if (d != null) {
                state = LoadState.REFRESH;
                d.setState(state);
            }
        }

        else if (d != null) {
            state = LoadState.FIRST_LOAD;
            d.setState(state);
        }

        // A null cursor always asks for the first page, and the success callback then replaces
        // closedCursor, restarting paging.
        dataRepository.fetchIssues(getOwnerName(), getRepoName(), IssueState.CLOSED, null, PAGE_SIZE, observeSingle("listRepoIssuesClosed", new ClosedLoadSuccessCallback(isRefresh), new ClosedLoadErrorHandler(isRefresh, this)));
    }

    /**
     * Works like loadClosedIssues for the open list, except that force true skips the
     * already-loaded check, so a non-refresh call refetches the first page even when data exists.
     */
    public final void loadOpenIssues(boolean isRefresh, boolean force) {
        LoadState state;
        LoadDataBean<RepoIssuesQuery.Node> d = openIssuesLiveData.getValue();
        if (isRefresh) {
            state = null;
            if (d != null) {
                LoadDataBean<RepoIssuesQuery.Node> dVar = d;
                state = dVar.getState();
            }
            if (state == LoadState.REFRESH) return;
        }
        // Example: with force false, isRefresh false and data present, the call returns here; with
        // force true it falls through, marks FIRST_LOAD and fetches.
        if ((!force && !isRefresh) ) { 
            d = openIssuesLiveData.getValue();
            if (d !=null && (d.data != null)) return;
        }
        d = openIssuesLiveData.getValue();
        if (isRefresh) { 
            if (d != null) {
                d.setState(LoadState.REFRESH);
            }
        }
        else if (d != null) {
            state = LoadState.FIRST_LOAD;
            d.setState(state);
        }
        dataRepository.fetchIssues(getOwnerName(), getRepoName(), IssueState.OPEN, null, PAGE_SIZE, observeSingle("listRepoIssues", new OpenLoadSuccessCallback(isRefresh), new OpenLoadErrorHandler(isRefresh, this)));
    }

	/**
	 * Handles a successful first-page fetch of closed issues. It stores the page's end cursor for
	 * load-more and posts a new bean, SUCCEED_REFRESH or SUCCEED_FIRST_LOAD according to the flag,
	 * which replaces any earlier list.
	 */
	private class ClosedLoadSuccessCallback extends Lambda implements Function1 {


        public final void invoke(RepoIssuesQuery.Issues it) {
			Intrinsics.checkNotNullParameter(it, "it");
            IssuesViewModel viewModel = IssuesViewModel.this;
			viewModel.closedCursor = it.pageInfo.endCursor;
			LoadState state = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
            // Null nodes become an empty list, so a bean posted after success never carries null
            // data and later first loads are blocked.
            viewModel.closedIssuesLiveData.setValue(new LoadDataBean<>(state, null, (it.nodes == null ? Collections.emptyList() : it.nodes), it.pageInfo.hasNextPage, true));
		}

        ClosedLoadSuccessCallback(boolean z) {
            super(1);
            this.isRefresh = z;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((RepoIssuesQuery.Issues) p1);
            return Unit.INSTANCE;
		}

        private final boolean isRefresh;

	}

	/**
	 * Same as the closed variant, but for the open list and openCursor.
	 */
	private class OpenLoadSuccessCallback extends Lambda implements Function1 {

        OpenLoadSuccessCallback(boolean z) {
            super(1);
            this.isRefresh = z;
        }

        private final boolean isRefresh;

        public final void invoke(RepoIssuesQuery.Issues it) {
			Intrinsics.checkNotNullParameter(it, "it");
            IssuesViewModel viewModel = IssuesViewModel.this;
			viewModel.openCursor = it.pageInfo.endCursor;
			LoadState state = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
            viewModel.openIssuesLiveData.setValue(new LoadDataBean<>(state, null, (it.nodes == null ? Collections.emptyList() : it.nodes), it.pageInfo.hasNextPage, true));
		}

        @Override
        public Object invoke(Object p1) {
            invoke((RepoIssuesQuery.Issues) p1);
            return Unit.INSTANCE;
		}

	}

    /**
     * The repository goes to BaseViewModel, which provides the dataRepository used by the loads.
     */
    public IssuesViewModel(GitHubRepository dataRepository) {
		super(dataRepository);
		Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
	}

}
