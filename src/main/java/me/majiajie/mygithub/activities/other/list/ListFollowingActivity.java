/*
 * Shows the users a given user follows, in a paged list with pull-to-refresh. Paging is held by a
 * PagingHelper inside FollowingViewModel, which owns both the LiveData and the cursor. The
 * activity inflates the layout itself and finds its views through lazies, so every lazy view is
 * resolved only after setContentView. onCreate wires the toolbar, recycler and callbacks, resets
 * the pager when the login differs, observes the pager's LiveData and starts a load. Load-more
 * hands the success and error callbacks to the pager.
 */
package me.majiajie.mygithub.activities.other.list;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.github2.CollectionAdapter;
import app.github2.LoadMoreAdapter;

import app.ui.base.BaseViewModelActivity;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.alvolix.FollowingArgs;
import app.alvolix.FollowingPageError;
import app.alvolix.FollowingPageSuccess;
import app.alvolix.FollowingViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import listitems.PeopleViewHolder;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

import app.issue.timeline.PeopleItem;

import app.collections.LiveDataObserver;

import app.paging.PagingHelper;

import app.github.mapping.UiCallback;

import kotlin.LazyKt;

import app.ui.ToolbarUtils;

public final class ListFollowingActivity extends BaseViewModelActivity<FollowingViewModel> {
    public static final int ZERO;
    /**
     * Builds the login and title resource from this activity on first access.
     */
    public final Lazy starter;
    /**
     * Each of these three view lazies runs findViewById once on first access and returns the same
     * view afterwards.
     */
    public final Lazy viewLoad;
    public final Lazy swipeRefresh;
    public final Lazy recycler;
    public final ListFollowingActivity.FollowingAdapter adapter;

    static {
        ZERO = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content has to be set here, before any of the lazy view lookups below run.
        setContentView(R.layout.layout_list_load_with_refresh);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        setTitle(getString(((FollowingArgs) starter.getValue()).titleRes));
        ToolbarUtils.setupRecycler(getRecycler(), this, false);
        // The recycler gets the load-more wrapper held by the adapter, not the collection adapter
        // itself.
        getRecycler().setAdapter(adapter.loadMoreAdapter);
        Object loadView = viewLoad.getValue();
        // Runs when reload is triggered from the load view, and restarts loading through the view
        // model.
        final class ReloadAction extends Lambda implements Function0 {
            public final void run() {
                BaseViewModelActivity activity = ListFollowingActivity.this;
                int zero = ListFollowingActivity.ZERO;
                ((FollowingViewModel) activity.viewModel).load(false);
            }

            public ReloadAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        ((LoadDataView) loadView).setListener(new ReloadAction());
        Object refreshLayout = swipeRefresh.getValue();
        ((MySwipeRefreshLayout) refreshLayout).setOnRefreshListener(new UiCallback(this));
        LoadMoreAdapter loadMoreAdapter = adapter.loadMoreAdapter;
        final class LoadMoreAction extends Lambda implements Function0 {
            public final void run() {
                BaseViewModelActivity activity = ListFollowingActivity.this;
                int zero = ListFollowingActivity.ZERO;
                FollowingViewModel model = (FollowingViewModel) activity.viewModel;
                // The pager fetches the next page itself. observeSingle, under the key "loadData",
                // routes the outcome to FollowingPageSuccess or FollowingPageError. Unlike the
                // followers screen, no LOAD_MORE state is set here.
                model.pager.loadMore(model.observeSingle("loadData", new FollowingPageSuccess(model), new FollowingPageError(model)));
            }

            public LoadMoreAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        LoadMoreAction loadMoreAction = new LoadMoreAction();
        loadMoreAdapter.loadMoreListener = loadMoreAction;
        FollowingViewModel model = this.viewModel;
        String login = ((FollowingArgs) starter.getValue()).login;
        // A different user resets the pager
        if (!Intrinsics.areEqual(model.login, login)) {
            // The login is stored first, so recreating the screen for the same user keeps the
            // pager's state.
            model.login = login;
            PagingHelper pager = model.pager;
            // 31: every constructor argument takes its default
            ((MutableLiveData) pager.liveData).setValue(new LoadDataBean<>(LoadState.FIRST_LOAD, null, null, false, true));
            // Clears the cursor so paging does not continue from the previous user's position.
            pager.cursor = null;
        }
        ((MutableLiveData) model.pager.liveData).observe(this, new LiveDataObserver(this));
        // Called on every creation, even when the pager already holds data for this login.
        this.viewModel.load(false);
    }

    public ListFollowingActivity() {
        final class CreateStarter extends Lambda<FollowingArgs> implements Function0<FollowingArgs> {
            public CreateStarter() {
                super(0);
            }

            @Override
            public final FollowingArgs invoke() {
                return new FollowingArgs(ListFollowingActivity.this);
            }
        }
        starter = LazyKt.lazy(new CreateStarter());
        final class FindViewLoad extends Lambda<LoadDataView> implements Function0<LoadDataView> {
            public FindViewLoad() {
                super(0);
            }

            @Override
            public final LoadDataView invoke() {
                return (LoadDataView) ListFollowingActivity.this.findViewById(R.id.view_load);
            }
        }
        viewLoad = LazyKt.lazy(new FindViewLoad());
        final class FindSwipeRefresh extends Lambda<MySwipeRefreshLayout> implements Function0<MySwipeRefreshLayout> {
            public FindSwipeRefresh() {
                super(0);
            }

            @Override
            public final MySwipeRefreshLayout invoke() {
                return (MySwipeRefreshLayout) ListFollowingActivity.this.findViewById(R.id.swipe_refresh);
            }
        }
        swipeRefresh = LazyKt.lazy(new FindSwipeRefresh());
        final class FindRecycler extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            public FindRecycler() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) ListFollowingActivity.this.findViewById(R.id.recycler);
            }
        }
        recycler = LazyKt.lazy(new FindRecycler());
        adapter = new ListFollowingActivity.FollowingAdapter(new FollowingDiffCallback());
    }

    /**
     * Resolves the lazy each time it is called; after the first lookup it returns the same view.
     */
    public final RecyclerView getRecycler() {
        Object value = recycler.getValue();
        return (RecyclerView) value;
    }

    public final class FollowingAdapter extends CollectionAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PeopleViewHolder holder = (PeopleViewHolder) viewHolder;
            // Each row binds its PeopleItem together with a click action built from this adapter,
            // the holder and the activity.
            holder.bindUser((PeopleItem) getItem(position),
                    new OpenFollowingProfileAction(this, holder, ListFollowingActivity.this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return PeopleViewHolder.create(parent);
        }

        public FollowingAdapter(DiffUtil.ItemCallback<PeopleItem> diffCallback) {
            super(diffCallback);
        }
    }
}
