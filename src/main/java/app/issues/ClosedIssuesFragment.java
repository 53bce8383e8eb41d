/*
 * Shows a repository's closed issues in a paged list. The view comes from a shared recycler
 * layout, and the recycler and load-state views are looked up lazily once that view exists. In
 * onActivityCreated the list is backed by the adapter's load-more wrapper, retry and load-more
 * actions are installed, the shared view model's closed-issues LiveData is observed, and the first
 * page is requested. Later pages skip the view model's load method and go straight to the
 * repository with the view model's closed cursor.
 */
package app.issues;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.core2.GitHubRepository;
import kotlin.jvm.functions.Function0;
import app.github.model.IssueState;
import app.github2.CollectionAdapter;
import app.graphql.RepoIssuesQuery;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelFragment;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.LazyKt;
import issues.UiObserver;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * 关闭的
 */
public final class ClosedIssuesFragment extends BaseViewModelFragment<IssuesViewModel> {

    /**
     * Binds closed-issue nodes to rows. Each bind makes a new click handler holding this holder,
     * so a recycled holder never keeps the action of its earlier item.
     */
    public final class ClosedIssuesAdapter extends CollectionAdapter<RepoIssuesQuery.Node, IssueViewHolder> {

        public ClosedIssuesAdapter(DiffUtil.ItemCallback<RepoIssuesQuery.Node> diffCallback) {
            super(diffCallback);
        }

        @Override
        public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return IssueViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(IssueViewHolder holder, int position) {
            RepoIssuesQuery.Node item = getItem(position);
            holder.bind(item, new ClosedIssueClickHandler(ClosedIssuesFragment.this, this, holder));
        }

	}
    
    public static final int INITIAL_PAGE = 0;

    /**
     * The lookup runs on first read and calls requireView, so this must not be read before
     * onCreateView has returned a view; after that the Lazy keeps the first view it found.
     */
    public final Lazy recyclerView = LazyKt.lazy(new ClosedRecyclerViewLookup());

    public final Lazy loadDataView = LazyKt.lazy(new ClosedLoadDataViewLookup());

    /**
     * Built together with the fragment, so its list lives as long as the fragment object, not just
     * as long as one view.
     */
    public final ClosedIssuesAdapter adapter = new ClosedIssuesAdapter(new ClosedIssuesDiffCallback());

    public final RecyclerView recyclerView() {
        Object value = recyclerView.getValue();
        return (RecyclerView) value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.common_recycler_view, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        // Fails fast when the fragment has no Context, since the recycler setup below needs one.
        Intrinsics.checkNotNull(context);
        ToolbarUtils.setupRecycler(recyclerView(), context, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list is backed by the loadMoreAdapter wrapper, the same object whose
        // loadMoreListener is assigned below.
        recyclerView().setAdapter(adapter.loadMoreAdapter);

		((LoadDataView) loadDataView.getValue()).setListener(new ClosedLoadDataListener());

		// Load-more bypasses loadClosedIssues and fetches from closedCursor, so it is not blocked
		// by the already-loaded check.
		adapter.loadMoreAdapter.loadMoreListener = new ClosedLoadMoreAction();

        // With the fragment as lifecycle owner, beans posted by the view model's callbacks reach
        // UiObserver only while the fragment is active.
        viewModel.closedIssuesLiveData.observe(this, new UiObserver(this));

        // false asks for a first load, which loadClosedIssues drops when the LiveData already
        // holds data.
        viewModel.loadClosedIssues(false);
    }

	/**
	 * Retry action for the load-state view; it requests a first load, which runs only while no
	 * data has been loaded.
	 */
	private class ClosedLoadDataListener extends Lambda implements Function0 {

        ClosedLoadDataListener() {
            super(0);
        }

        @Override
        public Object invoke() {
			run();
			return Unit.INSTANCE;
		}

        private void run() {
            viewModel.loadClosedIssues(false);
		}

	}

	/**
	 * Fetches the next page of closed issues after the last page received.
	 */
	private class ClosedLoadMoreAction extends Lambda implements Function0 {

        ClosedLoadMoreAction() {
            super(0);
        }

        @Override
        public Object invoke() {
			run();
			return Unit.INSTANCE;
		}

        private void run() {
            IssuesViewModel viewModel = ClosedIssuesFragment.this.viewModel;
            LoadDataBean<RepoIssuesQuery.Node> value = viewModel.closedIssuesLiveData.getValue();
            if (value != null) {
                // The state is changed on the existing bean in place; no new value is posted to
                // the LiveData here.
                value.setState(LoadState.LOAD_MORE);
            }
            GitHubRepository repository = viewModel.dataRepository;
            String ownerName = viewModel.getOwnerName();
            String repoName = viewModel.getRepoName();
            // Only CLOSED issues are requested, with the same observeSingle tag string that
            // loadClosedIssues uses.
            IssueState issueState = IssueState.CLOSED;
            // the next page continues from the cursor of the last loaded page
            repository.fetchIssues(ownerName, repoName, issueState, viewModel.closedCursor, viewModel.PAGE_SIZE, viewModel.observeSingle("listRepoIssuesClosed", new ClosedLoadMoreSuccessCallback(viewModel), new ClosedLoadMoreErrorHandler(viewModel)));
        }
        
	}

    /**
     * Finds the load-state view by id inside the fragment's inflated view, on the first read of
     * loadDataView.
     */
    private class ClosedLoadDataViewLookup extends Lambda implements Function0 {

        ClosedLoadDataViewLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
			return ClosedIssuesFragment.this.requireView().findViewById(R.id.load_data_view);
		}

	}

    /**
     * Finds the list by id inside the fragment's inflated view, on the first call of
     * recyclerView().
     */
    private class ClosedRecyclerViewLookup extends Lambda implements Function0 {

        ClosedRecyclerViewLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
			return ClosedIssuesFragment.this.requireView().findViewById(R.id.recycler_view);
		}

	}

}
