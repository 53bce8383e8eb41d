/*
 * Shows a repository's open issues in a paged list. The view comes from a shared recycler layout,
 * and the list and load-state views are found lazily after that view exists. In onActivityCreated
 * the list is backed by the adapter's load-more wrapper, retry and load-more actions are wired,
 * the shared view model's open-issues LiveData is observed, and the first page is requested
 * without force. Further pages are fetched straight from the repository with the view model's open
 * cursor.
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
 * 开启的
 */
public final class OpenIssuesFragment extends BaseViewModelFragment<IssuesViewModel> {

    /**
     * Binds open-issue nodes to rows. Each bind makes a new click handler for this holder, so a
     * recycled row does not keep the action of its earlier item.
     */
    public final class OpenIssuesAdapter extends CollectionAdapter<RepoIssuesQuery.Node, IssueViewHolder> {

        public OpenIssuesAdapter(DiffUtil.ItemCallback<RepoIssuesQuery.Node> diffCallback) {
            super(diffCallback);
        }

        @Override
        public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return IssueViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(IssueViewHolder holder, int position) {
            RepoIssuesQuery.Node item = getItem(position);
            holder.bind(item, new OpenIssueClickHandler(OpenIssuesFragment.this, this, holder));
        }

	}
    
    public static final int INITIAL_PAGE = 0;

    /**
     * The lookup calls requireView on first read, so this must not be read before onCreateView has
     * returned; the Lazy then keeps that view.
     */
    public final Lazy recyclerView = LazyKt.lazy(new OpenRecyclerViewLookup());

    public final Lazy loadDataView = LazyKt.lazy(new OpenLoadDataViewLookup());

    /**
     * Built together with the fragment, so its list lives as long as the fragment object, not just
     * as long as one view.
     */
    public final OpenIssuesAdapter adapter = new OpenIssuesAdapter(new OpenIssuesDiffCallback());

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
        // Fails fast when the fragment has no Context, since the recycler setup needs one.
        Intrinsics.checkNotNull(context);
        ToolbarUtils.setupRecycler(recyclerView(), context, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list is backed by the loadMoreAdapter wrapper, the same object whose
        // loadMoreListener is set below.
        recyclerView().setAdapter(adapter.loadMoreAdapter);

		((LoadDataView) loadDataView.getValue()).setListener(new OpenLoadDataListener());

		// Load-more skips loadOpenIssues and fetches from openCursor, so the already-loaded check
		// does not block it.
		adapter.loadMoreAdapter.loadMoreListener = new OpenLoadMoreAction();

        // With the fragment as lifecycle owner, posted beans reach UiObserver only while the
        // fragment is active.
        viewModel.openIssuesLiveData.observe(this, new UiObserver(this));

        // Neither refresh nor force, so this does nothing once the LiveData already holds data.
        viewModel.loadOpenIssues(false, false);
    }

	/**
	 * Retry action for the load-state view; without force it fetches only while no data has been
	 * loaded.
	 */
	private class OpenLoadDataListener extends Lambda implements Function0 {

        OpenLoadDataListener() {
            super(0);
        }

        @Override
        public Object invoke() {
			run();
			return Unit.INSTANCE;
		}

        private void run() {
            viewModel.loadOpenIssues(false, false);
		}

	}

	/**
	 * Fetches the next page of open issues after the last page received.
	 */
	private class OpenLoadMoreAction extends Lambda implements Function0 {

        OpenLoadMoreAction() {
            super(0);
        }

        @Override
        public Object invoke() {
			run();
			return Unit.INSTANCE;
		}

        private void run() {
            IssuesViewModel viewModel = OpenIssuesFragment.this.viewModel;
            LoadDataBean<RepoIssuesQuery.Node> value = viewModel.openIssuesLiveData.getValue();
            if (value != null) {
                // The state is changed on the existing bean in place; nothing new is posted to the
                // LiveData here.
                value.setState(LoadState.LOAD_MORE);
            }
            GitHubRepository repository = viewModel.dataRepository;
            String ownerName = viewModel.getOwnerName();
            String repoName = viewModel.getRepoName();
            // Only OPEN issues are requested, with the same observeSingle tag string that
            // loadOpenIssues uses.
            IssueState issueState = IssueState.OPEN;
            // the next page continues from the cursor of the last loaded page
            repository.fetchIssues(ownerName, repoName, issueState, viewModel.openCursor, viewModel.PAGE_SIZE, viewModel.observeSingle("listRepoIssues", new OpenLoadMoreSuccessCallback(viewModel), new OpenLoadMoreErrorHandler(viewModel)));
        }
        
	}

    /**
     * Finds the load-state view by id inside the fragment's inflated view, on the first read of
     * loadDataView.
     */
    private class OpenLoadDataViewLookup extends Lambda implements Function0 {

        OpenLoadDataViewLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
			return requireView().findViewById(R.id.load_data_view);
		}

	}

    /**
     * Finds the list by id inside the fragment's inflated view, on the first call of
     * recyclerView().
     */
    private class OpenRecyclerViewLookup extends Lambda implements Function0 {

        OpenRecyclerViewLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
			return requireView().findViewById(R.id.recycler_view);
		}

	}

}
