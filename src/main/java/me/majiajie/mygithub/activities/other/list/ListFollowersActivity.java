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

import core.LazyValue;
import core.Unit;

import app.function.Function0;
import app.function.Function1;

import app.alvolix.FollowersArgs;
import app.alvolix.FollowersLoadMoreCallback;
import app.alvolix.FollowersLoadMoreError;
import app.alvolix.FollowersViewModel;

import intrinsics.Intrinsics;

import lambdas.Lambda;

import listitems.PeopleViewHolder;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import me.majiajie.mygithub.R;

import app.issue.timeline.PeopleItem;

import app.collections.LiveDataObserver;

import refresh.RefreshListener;

import support.LazyFactory;

import views.ViewUtils;

/**
 * Lists a login's followers with cursor paging. Views come from the binding rather than from lazy
 * lookups.
 */
public final class ListFollowersActivity extends BaseBindingActivity<FollowersViewModel, RefreshListBinding> {
    public static final int ZERO;
    public final LazyValue starter;
    public final ListFollowersActivity.FollowersAdapter adapter;

    static {
        ZERO = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        setTitle(getString(((FollowersArgs) starter.getValue()).titleRes));
        RecyclerView recycler = ((RefreshListBinding) getBinding()).recycler;
        ViewUtils.setupRecyclerView(recycler, this, false);
        ((RefreshListBinding) getBinding()).recycler.setAdapter(adapter.loadMoreAdapter);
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
        ((RefreshListBinding) getBinding()).refreshLayout.setOnRefreshListener(new RefreshListener(this));
        LoadMoreAdapter loadMoreAdapter = adapter.loadMoreAdapter;
        final class LoadMoreAction extends Lambda implements Function0 {
            public final void run() {
                BaseViewModelActivity activity = ListFollowersActivity.this;
                int zero = ListFollowersActivity.ZERO;
                FollowersViewModel model = (FollowersViewModel) activity.viewModel;
                // The bean is null until a value has been set; then the state change is skipped
                // but the request still goes out.
                LoadDataBean<PeopleItem> bean = model.listState.d();
                if (bean != null) {
                    bean.setState(LoadState.LOAD_MORE);
                }
                // Requests the page after model.endCursor, pageSize items long, for the current
                // login, tagged "listFollowers".
                model.repository.listFollowers(model.login, model.endCursor, model.pageSize,
                        model.newCallback("listFollowers", new FollowersLoadMoreCallback(model),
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
        // Reads the args here first, after the activity has its intent.
        String login = ((FollowersArgs) starter.getValue()).login;
        // A different user resets the list state
        if (!Intrinsics.areEqual(model.login, login)) {
            model.login = login;
            // 31: every constructor argument takes its default
            model.listState.m(new LoadDataBean<>(null, null, null, false, false, 31));
        }
        // Registered only after any reset above and before load(false), so both work on the
        // current login.
        model.listState.f(this, new LiveDataObserver(this));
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
        // Lazy, so the args are built on first use in onCreate and not while the activity is being
        // constructed.
        starter = LazyFactory.lazy(new CreateStarter());
        // The adapter and its diff callback exist from construction, before any view is created.
        adapter = new ListFollowersActivity.FollowersAdapter(new FollowersDiffCallback());
    }

    @Override
    public Function1<LayoutInflater, RefreshListBinding> getBindingInflater() {
        return ListLoadWithRefreshInflater.INSTANCE;
    }

    public final class FollowersAdapter extends CollectionAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // This cast holds because onCreateViewHolder creates only PeopleViewHolder, whatever
            // the view type.
            PeopleViewHolder holder = (PeopleViewHolder) viewHolder;
            // A fresh click action is made on every bind, because holders are reused for other
            // users.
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
