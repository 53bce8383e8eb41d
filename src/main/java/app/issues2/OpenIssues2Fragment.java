/*
 * Open pull request tab of a repository, as a paged list. When the view is created, it hooks the
 * recycler to the adapter's load-more wrapper and sets the retry and load-more listeners. It also
 * observes openIssues through UiObserver and triggers loadOpenIssues(false, false). Load-more goes
 * straight to the repository with openEndCursor, and the result comes back through handlers bound
 * to the view model. Each row shows a node in an IssueViewHolder and opens its pull request when
 * tapped.
 */
package app.issues2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.github.model.PullRequestState;
import app.github2.CollectionAdapter;
import app.graphql.ListRepoPullRequestQuery;
import app.issues.IssueViewHolder;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelFragment;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import app.ui.pullrequest.PullRequestArguments;
import issues.UiObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import ui.util.DateFormatter;

/**
 * Open pull requests tab of PullRequestsActivity (shares the activity's IssueListViewModel).
 */
public final class OpenIssues2Fragment extends BaseViewModelFragment<IssueListViewModel> {

    public static final int INITIAL_PAGE = 0;

    /**
     * Resolved lazily; requireView throws when there is no view, so first access is from
     * onViewCreated on.
     */
    public final Lazy mViewLoad = LazyKt.lazy(() -> (LoadDataView) requireView().findViewById(R.id.load_data_view));

    public final Lazy mRecyclerView = LazyKt.lazy(() -> (RecyclerView) requireView().findViewById(R.id.recycler_view));

    /**
     * One adapter per fragment instance, reused if the view is recreated.
     */
    public final PullRequestAdapter adapter = new PullRequestAdapter();

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) mRecyclerView.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_recycler_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ToolbarUtils.setupRecycler(getRecyclerView(), requireContext(), false);
        // The wrapper supplies the load-more footer and calls loadMoreListener; setting the inner
        // adapter would bypass it.
        getRecyclerView().setAdapter(adapter.loadMoreAdapter);
        ((LoadDataView) mViewLoad.getValue()).setListener(() -> {
            // Retry runs the same first load as onViewCreated.
            viewModel.loadOpenIssues(false, false);
            return Unit.INSTANCE;
        });
        // Load more continues from the cursor of the last page, with the same key as the first load.
        adapter.loadMoreAdapter.loadMoreListener = () -> {
            LoadDataBean<ListRepoPullRequestQuery.Node> value = viewModel.openIssues.getValue();
            if (value != null) {
                // Mutates the held bean's state without setting a new value, so no observer is
                // notified by this line.
                value.setState(LoadState.LOAD_MORE);
            }
            // Only OPEN is requested, from openEndCursor with pageSize rows.
            viewModel.dataRepository.fetchIssuesByStates(viewModel.getOwnerName(), viewModel.getRepoName(), CollectionsKt.listOf(PullRequestState.OPEN),
                    viewModel.openEndCursor, viewModel.pageSize, viewModel.observeSingle("listRepoIssues", new OpenIssuesLoadMoreHandler(viewModel), new OpenIssuesLoadMoreErrorHandler(viewModel)));
            return Unit.INSTANCE;
        };
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
        viewModel.openIssues.observe(getViewLifecycleOwner(), new UiObserver(this));
        viewModel.loadOpenIssues(false, false);
    }

    /**
     * Rows as in the issue list: title, "#N opened ... by ..." or "#N by ... was closed ...", comment
     * count; a row opens the pull request.
     */
    public final class PullRequestAdapter extends CollectionAdapter<ListRepoPullRequestQuery.Node, IssueViewHolder> {

        public PullRequestAdapter() {
            // Identity is the node id; a row is rebound when its node changes.
            super(new PullRequestDiffCallback());
        }

        @Override
        public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return IssueViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(IssueViewHolder holder, int position) {
            ListRepoPullRequestQuery.Node data = getItem(position);
            ((TextView) holder.tvTitle.getValue()).setText(data.title);
            // With closedAt null the row reads "#7 opened " + relative createdAt + " by " + login;
            // with closedAt set it uses the "was closed" form.
            String author = data.author == null ? null : data.author.login;
            ((TextView) holder.tvDescribe.getValue()).setText(data.closedAt != null
                    ? "#" + data.number + " by " + author + " was closed " + DateFormatter.formatRelativeTime(data.closedAt)
                    : "#" + data.number + " opened " + DateFormatter.formatRelativeTime(data.createdAt) + " by " + author);
            ((TextView) holder.tvCommentNumber.getValue()).setText(String.valueOf(data.comments.totalCount));
            ToolbarUtils.setClickListener(holder.itemView, 0, view -> {
                // Ignores taps on a row that has no adapter position at click time.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return Unit.INSTANCE;
                }
                // The node is looked up by the current position so the opened pull request matches
                // what the row shows now.
                startActivity(PullRequestArguments.createIntent(requireContext(), viewModel.getRepoName(), viewModel.getOwnerName(), getItem(holder.getAdapterPosition()).number));
                return Unit.INSTANCE;
            }, 1);
        }
    }
}
