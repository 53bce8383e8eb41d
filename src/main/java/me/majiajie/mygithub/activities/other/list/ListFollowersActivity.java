/*
 * Shows a user's followers in a paged list with pull-to-refresh, using a view binding from
 * ListLoadWithRefreshInflater and state kept in FollowersViewModel. The constructor sets up lazy
 * intent arguments and the adapter. onCreate wires the toolbar, the recycler, the reload, refresh
 * and load-more callbacks, then resets the view model when the login differs. It then observes the
 * list state and starts a load. Load-more marks the state as LOAD_MORE and fetches the next page
 * from the view model's endCursor and pageSize.
 */
package me.majiajie.mygithub.activities.other.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.github2.CollectionAdapter;
import app.github2.LoadMoreAdapter;

import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModelActivity;

import app.binding.RefreshListBinding;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.alvolix.FollowersArgs;
import app.alvolix.FollowersLoadMoreCallback;
import app.alvolix.FollowersLoadMoreError;
import app.alvolix.FollowersViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import listitems.PeopleViewHolder;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import me.majiajie.mygithub.R;

import app.issue.timeline.PeopleItem;

import app.collections.LiveDataObserver;

import app.github.mapping.UiCallback;

import kotlin.LazyKt;

import app.ui.ToolbarUtils;

public final class ListFollowersActivity extends BaseBindingActivity<FollowersViewModel, RefreshListBinding> {
    public static final int ZERO;
    /**
     * Builds the login and title resource from this activity on first access, so it is first read
     * inside onCreate.
     */
    public final Lazy starter;
    /**
     * Created in the constructor, before any view exists; its loadMoreAdapter is the object given
     * to the RecyclerView.
     */
    public final ListFollowersActivity.FollowersAdapter adapter;

    static {
        ZERO = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        setTitle(getString(((FollowersArgs) starter.getValue()).titleRes));
        RecyclerView recycler = ((RefreshListBinding) getBinding()).list;
        ToolbarUtils.setupRecycler(recycler, this, false);
        ((RefreshListBinding) getBinding()).list.setAdapter(adapter.loadMoreAdapter);
        // Runs when reload is triggered from the load view, and restarts loading through the view
        // model.
        final class ReloadAction extends Lambda implements Function0 {
            public final void run() {
                BaseViewModelActivity activity = ListFollowersActivity.this;
                int zero = ListFollowersActivity.ZERO;
                ((FollowersViewModel) activity.viewModel).load(false);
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
        ((RefreshListBinding) getBinding()).loadView.setListener(new ReloadAction());
        ((RefreshListBinding) getBinding()).refreshLayout.setOnRefreshListener(new UiCallback(this));
        LoadMoreAdapter loadMoreAdapter = adapter.loadMoreAdapter;
        final class LoadMoreAction extends Lambda implements Function0 {
            public final void run() {
                BaseViewModelActivity activity = ListFollowersActivity.this;
                int zero = ListFollowersActivity.ZERO;
                FollowersViewModel model = (FollowersViewModel) activity.viewModel;
                // Marks the current state as LOAD_MORE before the request starts; if no state has
                // been posted yet, this step is skipped and the fetch still runs.
                LoadDataBean<PeopleItem> bean = model.listState.getValue();
                if (bean != null) {
                    bean.setState(LoadState.LOAD_MORE);
                }
                // Asks for the page after endCursor. observeSingle, under the key "listFollowers",
                // sends the result to FollowersLoadMoreCallback or the failure to
                // FollowersLoadMoreError.
                model.dataRepository.fetchFollowers(model.login, model.endCursor, model.pageSize,
                        model.observeSingle("listFollowers", new FollowersLoadMoreCallback(model),
                                new FollowersLoadMoreError(model)));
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
        FollowersViewModel model = this.viewModel;
        String login = ((FollowersArgs) starter.getValue()).login;
        // A different user resets the list state
        if (!Intrinsics.areEqual(model.login, login)) {
            // The login is stored before the reset, so a later onCreate for the same user keeps
            // the state the view model still holds.
            model.login = login;
            // 31: every constructor argument takes its default
            model.listState.setValue(new LoadDataBean<>(LoadState.FIRST_LOAD, null, null, false, true));
        }
        // Observing only after any reset means the first value delivered is either the fresh
        // FIRST_LOAD bean or the state retained for the same login.
        model.listState.observe(this, new LiveDataObserver(this));
        // Called on every creation, including when the view model already holds data for this
        // login.
        this.viewModel.load(false);
    }

    public ListFollowersActivity() {
        final class CreateStarter extends Lambda<FollowersArgs> implements Function0<FollowersArgs> {
            public CreateStarter() {
                super(0);
            }

            @Override
            public final FollowersArgs invoke() {
                return new FollowersArgs(ListFollowersActivity.this);
            }
        }
        starter = LazyKt.lazy(new CreateStarter());
        adapter = new ListFollowersActivity.FollowersAdapter(new FollowersDiffCallback());
    }

    @Override
    public Function1<LayoutInflater, RefreshListBinding> getBindingInflater() {
        // The shared inflater throws if the layout lacks the recycler, the refresh layout or the
        // load view.
        return ListLoadWithRefreshInflater.INSTANCE;
    }

    public final class FollowersAdapter extends CollectionAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PeopleViewHolder holder = (PeopleViewHolder) viewHolder;
            // Each row binds its PeopleItem together with a click action built from this adapter,
            // the holder and the activity.
            holder.bindUser((PeopleItem) getItem(position),
                    new OpenOwnerProfileAction(this, holder, ListFollowersActivity.this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return PeopleViewHolder.create(parent);
        }

        public FollowersAdapter(DiffUtil.ItemCallback<PeopleItem> diffCallback) {
            super(diffCallback);
        }
    }
}
