/*
 * Presents the repositories one login watches as a swipe-refreshable RecyclerView that loads more
 * pages on demand, over a WatchingViewModel whose state lives in listState. onCreate sets the
 * layout, then resolves the lazy views and connects reload, refresh and load-more. It resets
 * listState when the view model belongs to another login, observes it and calls load for the first
 * page. Further pages come from LoadMoreAction through fetchWatching, using the view model's
 * login, endCursor and pageSize. Each row's click is handled by an OpenWatchingRepoAction built
 * from the adapter, the holder and this activity.
 */
package me.majiajie.mygithub.activities.other.list;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.github2.CollectionAdapter;
import app.ui.base.BaseViewModelActivity;
import app.github.mapping.UiCallback;
import listitems.RepoViewHolder;
import app.alvolix.WatchingArgs;
import app.alvolix.WatchingLoadMoreCallback;
import app.alvolix.WatchingLoadMoreError;
import app.alvolix.WatchingViewModel;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import app.issue.timeline.RepoItem;
import app.collections.LiveDataObserver;
import app.ui.ToolbarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

import java.util.Objects;

public final class ListWatchingActivity extends BaseViewModelActivity<WatchingViewModel> {

    /**
     * Each Lazy evaluates its provider on the first getValue() only, and caches the returned
     * value, null included.
     */
    public final Lazy starter = LazyKt.lazy(new StarterProvider(this));
    public final Lazy viewLoad = LazyKt.lazy(new ViewLoadProvider());
    public final Lazy swipeRefresh = LazyKt.lazy(new SwipeRefreshProvider());
    public final Lazy recycler = LazyKt.lazy(new RecyclerProvider());

    /**
     * The DiffUtil callback treats rows with equal RepoItem ids as the same item and uses
     * RepoItem.equals to detect changed contents.
     */
    public final WatchingAdapter adapter = new WatchingAdapter(new WatchingDiffCallback());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before viewLoad, swipeRefresh or recycler is first read, since their
        // providers look inside this layout and would cache a null otherwise.
        setContentView(R.layout.activity_base_recyclerview);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.base_toolbar));
        setTitle(getString(R.string.list_watching));
        ToolbarUtils.setupRecycler(getRecycler(), this, false);
        // The RecyclerView receives loadMoreAdapter, and LoadMoreAction is set as that object's
        // loadMoreListener a few lines below.
        getRecycler().setAdapter(adapter.loadMoreAdapter);
        ((LoadDataView) viewLoad.getValue()).setListener(new ReloadAction());
        ((MySwipeRefreshLayout) swipeRefresh.getValue()).setOnRefreshListener(new UiCallback(this));
        adapter.loadMoreAdapter.loadMoreListener = new LoadMoreAction();

        WatchingViewModel viewModel = this.viewModel;
        // Building WatchingArgs from this activity happens here, on the first read of starter.
        String login = ((WatchingArgs) starter.getValue()).login;
        // A different user starts with an empty list
        if (!Objects.equals(viewModel.login, login)) {
            viewModel.login = login;
            // mask 31: all five arguments take their default values
            viewModel.listState.setValue(new LoadDataBean<>(null, null, null, false, false, 31));
        }
        // Because it runs after the reset, the observer first sees either the empty bean for a new
        // login or the preserved state for the same login.
        viewModel.listState.observe(this, new LiveDataObserver(this));
        // Triggers the first-page load, the same call ReloadAction makes.
        this.viewModel.load(false);
    }

    /**
     * Being static, it stores the activity in a field of its own.
     */
    private static final class StarterProvider extends Lambda<WatchingArgs> implements Function0<WatchingArgs> {
        private final ListWatchingActivity listWatchingActivity;

        public StarterProvider(ListWatchingActivity listWatchingActivity) {
            super(0);
            this.listWatchingActivity = listWatchingActivity;
        }

        @Override
        public WatchingArgs invoke() {
            return new WatchingArgs(listWatchingActivity);
        }
    }

    private final class ViewLoadProvider extends Lambda<LoadDataView> implements Function0<LoadDataView> {
        public ViewLoadProvider() {
            super(0);
        }
        @Override
        public final LoadDataView invoke() {
            return (LoadDataView)findViewById(R.id.view_load);
        }
    }

    private final class SwipeRefreshProvider extends Lambda<MySwipeRefreshLayout> implements Function0<MySwipeRefreshLayout> {
        public SwipeRefreshProvider() {
            super(0);
        }
        @Override
        public final MySwipeRefreshLayout invoke() {
            return (MySwipeRefreshLayout)findViewById(R.id.swipe_refresh);
        }
    }

    private final class RecyclerProvider extends Lambda<RecyclerView> implements Function0<RecyclerView> {
        public RecyclerProvider() {
            super(0);
        }
        @Override
        public final RecyclerView invoke() {
            return (RecyclerView)findViewById(R.id.recycler);
        }
    }

    /**
     * Passed to LoadDataView to retry; it calls load(false) again.
     */
    private final class ReloadAction extends Lambda implements Function0 {
        public ReloadAction() {
            super(0);
        }

        public final void reload() {
            ((WatchingViewModel)viewModel).load(false);
        }

        @Override
        public Object invoke() {
            reload();
            // Function0 needs a return value, hence Unit.INSTANCE.
            return Unit.INSTANCE;
        }
    }

    private final class LoadMoreAction extends Lambda implements Function0 {
        public LoadMoreAction() {
            super(0);
        }

        /**
         * Sets the current listState bean to LOAD_MORE, then fetches pageSize watched repos after
         * endCursor for the current login. observeSingle, tagged listWatching, hands the result to
         * WatchingLoadMoreCallback or WatchingLoadMoreError.
         */
        public final void loadMore() {
            WatchingViewModel viewModel = ListWatchingActivity.this.viewModel;
            LoadDataBean<RepoItem> result = viewModel.listState.getValue();
            // With listState still empty, no state is set, but fetchWatching is still called.
            if(result != null) {
                result.setState(LoadState.LOAD_MORE);
            }

            viewModel.dataRepository.fetchWatching(viewModel.login, viewModel.endCursor, viewModel.pageSize, viewModel.observeSingle("listWatching", new WatchingLoadMoreCallback(viewModel), new WatchingLoadMoreError(viewModel)));
        }

        @Override
        public Object invoke() {
            loadMore();
            return Unit.INSTANCE;
        }
    }

    public final class WatchingAdapter extends CollectionAdapter {

        public WatchingAdapter(DiffUtil.ItemCallback<RepoItem> callback) {
            super(callback);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            RepoViewHolder holder = (RepoViewHolder) viewHolder;
            // Passes true as the first bind argument, as the starred list does. Each bind creates
            // a new action that resolves the item from the holder when clicked.
            holder.bind(true, (RepoItem) getItem(position), new OpenWatchingRepoAction(this, holder, ListWatchingActivity.this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return RepoViewHolder.create(parent);
        }
    }

    /**
     * The first call runs the recycler lookup; later calls return the cached view.
     */
    public final RecyclerView getRecycler() {
        return (RecyclerView)recycler.getValue();
    }
}
