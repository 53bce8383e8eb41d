/*
 * Shows a user's organizations in a paged list with pull-to-refresh, using OrganizationsViewModel
 * for state and a fixed title. Views are found through lazies after setContentView. onCreate wires
 * the callbacks, resets the list state when the login differs, observes it and starts a load.
 * Load-more marks the state as LOAD_MORE and fetches the page after endCursor through the data
 * repository. The nested adapter inflates item_people_organization. Its holder finds the avatar
 * and name views lazily, once per holder, and each bind sets the image URL, the name and a click
 * action.
 */
package me.majiajie.mygithub.activities.other.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.github2.CollectionAdapter;
import app.github2.LoadMoreAdapter;

import app.ui.base.BaseViewModelActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.alvolix.OrganizationsArgs;
import app.alvolix.OrganizationsLoadMoreCallback;
import app.alvolix.OrganizationsViewModel;
import app.alvolix.WatchingLoadMoreErrorHandler;

import app.graphql.ListOrganizationsQuery;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

import app.collections.LiveDataObserver;

import app.github.mapping.UiCallback;

import kotlin.LazyKt;

import app.ui.ToolbarUtils;

public final class ListOrganizationsActivity extends BaseViewModelActivity<OrganizationsViewModel> {
    public static final int ZERO;
    /**
     * Only the login is read from these arguments; the title does not come from them.
     */
    public final Lazy starter;
    /**
     * Each of these three view lazies runs findViewById once on first access, so none may be read
     * before setContentView.
     */
    public final Lazy viewLoad;
    public final Lazy swipeRefresh;
    public final Lazy recycler;
    public final ListOrganizationsActivity.OrganizationsAdapter adapter;

    static {
        ZERO = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_load_with_refresh);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        // The title comes from a fixed string resource rather than from the intent arguments.
        setTitle(getString(R.string.title_organizations));
        ToolbarUtils.setupRecycler(getRecycler(), this, false);
        getRecycler().setAdapter(adapter.loadMoreAdapter);
        Object loadView = viewLoad.getValue();
        // Runs when reload is triggered from the load view, and restarts loading through the view
        // model.
        final class ReloadAction extends Lambda implements Function0 {
            public final void run() {
                BaseViewModelActivity activity = ListOrganizationsActivity.this;
                int zero = ListOrganizationsActivity.ZERO;
                ((OrganizationsViewModel) activity.viewModel).load(false);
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
                BaseViewModelActivity activity = ListOrganizationsActivity.this;
                int zero = ListOrganizationsActivity.ZERO;
                OrganizationsViewModel model = (OrganizationsViewModel) activity.viewModel;
                // Marks the current state as LOAD_MORE before the request starts; if no state has
                // been posted yet, this step is skipped and the fetch still runs.
                LoadDataBean<ListOrganizationsQuery.Node> bean = model.listState.getValue();
                if (bean != null) {
                    bean.setState(LoadState.LOAD_MORE);
                }
                // Asks for the page after endCursor. observeSingle, under the key
                // "listOrganizations", sends success to OrganizationsLoadMoreCallback and failure
                // to WatchingLoadMoreErrorHandler.
                model.dataRepository.fetchOrganizations(model.login, model.endCursor, model.pageSize,
                        model.observeSingle("listOrganizations", new OrganizationsLoadMoreCallback(model),
                                new WatchingLoadMoreErrorHandler(model)));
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
        OrganizationsViewModel model = this.viewModel;
        String login = ((OrganizationsArgs) starter.getValue()).login;
        // A different user resets the list state
        if (!Intrinsics.areEqual(model.login, login)) {
            // The login is stored before the reset, so recreating the screen for the same user
            // keeps the current list.
            model.login = login;
            // 31: every constructor argument takes its default
            model.listState.setValue(new LoadDataBean<>(LoadState.FIRST_LOAD, null, null, false, true));
        }
        // Observed after any reset, so the first value delivered is either FIRST_LOAD or the state
        // retained for the same login.
        model.listState.observe(this, new LiveDataObserver(this));
        // Called on every creation, even when the view model already holds data for this login.
        this.viewModel.load(false);
    }

    public ListOrganizationsActivity() {
        final class CreateStarter extends Lambda<OrganizationsArgs> implements Function0<OrganizationsArgs> {
            public CreateStarter() {
                super(0);
            }

            @Override
            public final OrganizationsArgs invoke() {
                return new OrganizationsArgs(ListOrganizationsActivity.this);
            }
        }
        starter = LazyKt.lazy(new CreateStarter());
        final class FindViewLoad extends Lambda<LoadDataView> implements Function0<LoadDataView> {
            public FindViewLoad() {
                super(0);
            }

            @Override
            public final LoadDataView invoke() {
                return (LoadDataView) ListOrganizationsActivity.this.findViewById(R.id.view_load);
            }
        }
        viewLoad = LazyKt.lazy(new FindViewLoad());
        final class FindSwipeRefresh extends Lambda<MySwipeRefreshLayout> implements Function0<MySwipeRefreshLayout> {
            public FindSwipeRefresh() {
                super(0);
            }

            @Override
            public final MySwipeRefreshLayout invoke() {
                return (MySwipeRefreshLayout) ListOrganizationsActivity.this.findViewById(R.id.swipe_refresh);
            }
        }
        swipeRefresh = LazyKt.lazy(new FindSwipeRefresh());
        final class FindRecycler extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            public FindRecycler() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) ListOrganizationsActivity.this.findViewById(R.id.recycler);
            }
        }
        recycler = LazyKt.lazy(new FindRecycler());
        adapter = new ListOrganizationsActivity.OrganizationsAdapter(new OrganizationsDiffCallback());
    }

    /**
     * Resolves the lazy each time it is called; after the first lookup it returns the same view.
     */
    public final RecyclerView getRecycler() {
        Object value = recycler.getValue();
        return (RecyclerView) value;
    }

    public final class OrganizationsAdapter extends CollectionAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            OrganizationViewHolder holder = (OrganizationViewHolder) viewHolder;
            ListOrganizationsQuery.Node organization = (ListOrganizationsQuery.Node) getItem(position);
            // The lazy view lookups run on the first bind of a holder; recycled holders reuse the
            // views already found.
            Object imgOrg = holder.imgOrg.getValue();
            ((SimpleDraweeView) imgOrg).setImageURI(organization.avatarUrl);
            Object tvName = holder.tvName.getValue();
            ((TextView) tvName).setText(organization.name);
            View itemView = holder.itemView;
            // 1: the debounce time argument takes its default
            ToolbarUtils.setClickListener(itemView, 0,
                    new OpenOrganizationAction(this, holder, ListOrganizationsActivity.this), 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent so layout params apply, but leaves attaching the view to
            // the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_organization, parent, false);
            // The second argument is only a constructor marker and is passed as null.
            return new OrganizationViewHolder(view, null);
        }

        public OrganizationsAdapter(DiffUtil.ItemCallback<ListOrganizationsQuery.Node> diffCallback) {
            super(diffCallback);
        }
    }

    /**
     * Holds a row view and finds its avatar and name children lazily, through providers that close
     * over that row view.
     */
    public static final class OrganizationViewHolder extends RecyclerView.ViewHolder {
        public final Lazy imgOrg;
        public final Lazy tvName;

        public OrganizationViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
            imgOrg = LazyKt.lazy(new AvatarViewProvider(view));
            tvName = LazyKt.lazy(new TitleViewProvider(view));
        }
    }
}
