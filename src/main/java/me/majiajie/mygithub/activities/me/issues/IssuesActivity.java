/*
 * Shows one of six paged issue lists at a time in a single recycler. The current choice lives in
 * filter and isOpen. The tab listener rewrites both, and loader maps them to the matching
 * PagingHelper of the view model. showList moves the adapter's observer onto that loader's live
 * data and requests a load. Retry and pull-to-refresh call loadIssues with the same choice. The
 * load-more footer calls loadMore, which hands the loader a request built with that list's own
 * handlers.
 */
package me.majiajie.mygithub.activities.me.issues;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.github2.CollectionAdapter;
import app.issue.timeline.ViewerIssuesItem;
import app.issues.IssueViewHolder;
import app.paging.PagingHelper;
import app.sync.AssignedClosedErrorHandler;
import app.sync.AssignedClosedSuccessHandler;
import app.sync.AssignedOpenErrorHandler;
import app.sync.AssignedOpenSuccessHandler;
import app.sync.CreatedClosedErrorHandler;
import app.sync.CreatedClosedSuccessHandler;
import app.sync.CreatedOpenErrorHandler;
import app.sync.CreatedOpenSuccessHandler;
import app.sync.FeedItemsConsumer;
import app.sync.IssuesViewModel;
import app.sync.MentionedClosedErrorHandler;
import app.sync.MentionedClosedSuccessHandler;
import app.sync.MentionedOpenErrorHandler;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import issues.IssueIntentArgs;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;
import ui.util.DateFormatter;

/**
 * The signed-in user's issues: created, assigned or mentioned (tabs), open or closed (second tab
 * row), each list paged by its own loader of IssuesViewModel; a row opens the issue.
 */
public final class IssuesActivity extends BaseViewModelActivity<IssuesViewModel> {

    /**
     * These hold the list being shown, and every load call reads them when it fires; the defaults
     * match the first tab of each row, which TabLayout selects as it is added.
     */
    public IssueFilter filter = IssueFilter.CREATED;
    public boolean isOpen = true;

    public LoadDataView viewLoad;
    public RecyclerView recycler;
    public MySwipeRefreshLayout swipeRefresh;
    public final IssuesAdapter adapter = new IssuesAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_issues);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.my_issues_title);
        viewLoad = findViewById(R.id.view_load);
        recycler = findViewById(R.id.recycler);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        ToolbarUtils.setupRecycler(recycler, this, false);
        recycler.setAdapter(adapter.loadMoreAdapter);
        // Retry from the load view loads with refresh false, while pull-to-refresh below passes
        // true; both read filter and isOpen when they fire, so they follow the current tabs.
        viewLoad.setListener(() -> {
            viewModel.loadIssues(false, filter, isOpen);
            return Unit.INSTANCE;
        });
        swipeRefresh.setOnRefreshListener(() -> viewModel.loadIssues(true, filter, isOpen));
        adapter.loadMoreAdapter.loadMoreListener = () -> {
            loadMore();
            return Unit.INSTANCE;
        };
        TabLayout tabFilter = findViewById(R.id.tab_filter);
        TabLayout tabState = findViewById(R.id.tab_state);
        tabFilter.addTab(tabFilter.newTab().setText(R.string.my_issues_created));
        tabFilter.addTab(tabFilter.newTab().setText(R.string.my_issues_assigned));
        tabFilter.addTab(tabFilter.newTab().setText(R.string.my_issues_mentioned));
        tabState.addTab(tabState.newTab().setText(R.string.issues_tab_open));
        tabState.addTab(tabState.newTab().setText(R.string.issues_tab_closed));
        // One listener serves both tab rows and rereads both positions, so a change in either
        // gives a consistent pair: filter position 2 with state position 1 gives MENTIONED and
        // closed, hence mentionedClosedLoader.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                filter = IssueFilter.values()[tabFilter.getSelectedTabPosition()];
                isOpen = tabState.getSelectedTabPosition() == 0;
                showList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab again does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabFilter.addOnTabSelectedListener(listener);
        tabState.addOnTabSelectedListener(listener);
        // The first tabs were selected before the listener was attached, so no callback fired; the
        // initial list is shown explicitly.
        showList();
    }

    public final PagingHelper loader() {
        // Each filter and state pair has its own loader, so each list keeps its own pages and
        // state; CREATED falls to the default branch.
        switch (filter) {
            case ASSIGNED:
                return isOpen ? viewModel.assignedOpenLoader : viewModel.assignedClosedLoader;
            case MENTIONED:
                return isOpen ? viewModel.mentionedOpenLoader : viewModel.mentionedClosedLoader;
            default:
                return isOpen ? viewModel.createdOpenLoader : viewModel.createdClosedLoader;
        }
    }

    /**
     * Shows the chosen list (loading it the first time); the other lists stop being observed.
     */
    public final void showList() {
        // All six lists feed the same adapter and views, so every observer this activity holds is
        // removed first; otherwise a late result from a list no longer shown would overwrite the
        // rows.
        viewModel.createdOpenLoader.liveData.removeObservers(this);
        viewModel.createdClosedLoader.liveData.removeObservers(this);
        viewModel.assignedOpenLoader.liveData.removeObservers(this);
        viewModel.assignedClosedLoader.liveData.removeObservers(this);
        viewModel.mentionedOpenLoader.liveData.removeObservers(this);
        viewModel.mentionedClosedLoader.liveData.removeObservers(this);
        PagingHelper<ViewerIssuesItem> loader = loader();
        // A list never shown before gets a FIRST_LOAD bean, which the observer below receives at
        // once; a list seen before keeps its last value, which live data delivers to the new
        // observer straight away.
        if (loader.liveData.getValue() == null) {
            loader.liveData.setValue(new LoadDataBean<>(LoadState.FIRST_LOAD, null, null, false, true));
        }
        loader.liveData.observe(this, bean -> LoadDataBean.updateAdapter(bean, viewLoad, recycler, adapter, swipeRefresh, R.string.my_issues_empty, error -> {
            showToast(error);
            return Unit.INSTANCE;
        }, 0));
        // A load is requested on every switch, including a switch back to a list that already has
        // data.
        viewModel.loadIssues(false, filter, isOpen);
    }

    public final void loadMore() {
        PagingHelper loader = loader();
        // Each branch passes the current loader a request built with the handlers for that same
        // filter and state; the open mentioned list uses FeedItemsConsumer as its success handler.
        switch (filter) {
            case ASSIGNED:
                loader.loadMore(isOpen ? viewModel.observeSingle("loadAssignedIssuesOpenData", new AssignedOpenSuccessHandler(viewModel), new AssignedOpenErrorHandler(viewModel))
                        : viewModel.observeSingle("loadAssignedIssuesClosedData", new AssignedClosedSuccessHandler(viewModel), new AssignedClosedErrorHandler(viewModel)));
                break;
            case MENTIONED:
                loader.loadMore(isOpen ? viewModel.observeSingle("loadMentionedIssuesOpenData", new FeedItemsConsumer(viewModel), new MentionedOpenErrorHandler(viewModel))
                        : viewModel.observeSingle("loadMentionedIssuesClosedData", new MentionedClosedSuccessHandler(viewModel), new MentionedClosedErrorHandler(viewModel)));
                break;
            default:
                loader.loadMore(isOpen ? viewModel.observeSingle("loadCreatedIssuesOpenData", new CreatedOpenSuccessHandler(viewModel), new CreatedOpenErrorHandler(viewModel))
                        : viewModel.observeSingle("loadCreatedIssuesClosedData", new CreatedClosedSuccessHandler(viewModel), new CreatedClosedErrorHandler(viewModel)));
                break;
        }
    }

    /**
     * Rows as in a repository's issue list, with the repository in front of the number.
     */
    public final class IssuesAdapter extends CollectionAdapter<ViewerIssuesItem, IssueViewHolder> {

        public IssuesAdapter() {
            // Rows match by id with a null-tolerant equals, and a matched row rebinds only when
            // the whole item differs.
            super(new DiffUtil.ItemCallback<ViewerIssuesItem>() {
                @Override
                public boolean areItemsTheSame(ViewerIssuesItem oldItem, ViewerIssuesItem newItem) {
                    return Intrinsics.areEqual(oldItem.id, newItem.id);
                }

                @Override
                public boolean areContentsTheSame(ViewerIssuesItem oldItem, ViewerIssuesItem newItem) {
                    return Intrinsics.areEqual(oldItem, newItem);
                }
            });
        }

        @Override
        public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return IssueViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(IssueViewHolder holder, int position) {
            ViewerIssuesItem item = getItem(position);
            ((TextView) holder.tvTitle.getValue()).setText(item.title);
            String repo = item.repository.owner.login + "/" + item.repository.name;
            // For repository owner1/app and issue 7, a closed issue reads owner1/app#7 by author1
            // was closed plus the relative close time; otherwise the text is built from createdAt
            // as owner1/app#7 opened plus the relative time, then by author1.
            String author = item.author == null ? null : item.author.login;
            ((TextView) holder.tvDescribe.getValue()).setText(item.closedAt != null
                    ? repo + "#" + item.number + " by " + author + " was closed " + DateFormatter.formatRelativeTime(item.closedAt)
                    : repo + "#" + item.number + " opened " + DateFormatter.formatRelativeTime(item.createdAt) + " by " + author);
            ((TextView) holder.tvCommentNumber.getValue()).setText(String.valueOf(item.comments.totalCount));
            ToolbarUtils.setClickListener(holder.itemView, 0, view -> {
                // The position is read at click time, not bind time, so the click opens the row's
                // current item; NO_POSITION means the row is being removed or is not yet laid out,
                // and the click is ignored.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return Unit.INSTANCE;
                }
                ViewerIssuesItem clicked = getItem(holder.getAdapterPosition());
                startActivity(IssueIntentArgs.createIntent(IssuesActivity.this, clicked.repository.name, clicked.repository.owner.login, clicked.number));
                return Unit.INSTANCE;
            }, 1);
        }
    }
}
