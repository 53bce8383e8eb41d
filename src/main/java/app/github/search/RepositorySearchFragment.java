/*
 * Repository search results page: it watches the shared search state's query and, through a
 * repository search view model, loads pages of results into a RecyclerView that supports loading
 * more. onViewCreated sets up the list, and onActivityCreated wires the adapter, the load view and
 * load-more listeners and subscribes to results. onResume resubscribes to the query, keeping one
 * query observer. Tapping a result records it and opens the repository screen.
 */
package app.github.search;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import me.majiajie.mygithub.APP;
import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.PagedListBinding;
import app.github.model.SubjectType;
import app.github2.CollectionAdapter;
import app.github2.LoadMoreAdapter;
import app.issue.timeline.RepoItem;
import app.repo.RepoArgs;
import app.ui.ToolbarUtils;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseFragment;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import listitems.RepoViewHolder;

import java.util.Objects;

public final class RepositorySearchFragment extends BaseBindingFragment<SearchStateViewModel, PagedListBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The RecyclerView is given this adapter's loadMoreAdapter, which also receives the load-more
     * listener in onActivityCreated.
     */
    public final ItemAdapter adapter;

    /**
     * Resolved on first use from the activity's ViewModelProvider; the activity must be set by then.
     */
    public final Lazy viewModel2 = LazyKt.lazy(new Function0<RepoSearchViewModel>() {
        @Override
        public final RepoSearchViewModel invoke() {
            BaseFragment fragment = RepositorySearchFragment.this;
            int DEFAULT_VALUE = RepositorySearchFragment.DEFAULT_VALUE;
            AppCompatActivity activity = fragment.activity;
            Intrinsics.checkNotNull(activity);
            // The provider is scoped to the activity, so fragments of that activity share one
            // RepoSearchViewModel, created by the application's factory.
            return new ViewModelProvider(activity, ((APP) activity.getApplication()).getViewModelFactory()).get(RepoSearchViewModel.class);
        }

    });

    public RepositorySearchFragment() {
        this.adapter = new ItemAdapter(new ItemDiffCallback());
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, PagedListBinding> getBindingInflater() {
        return FragmentBindingInflater.INSTANCE;
    }

    public final RepoSearchViewModel getViewModel2() {
        return (RepoSearchViewModel) this.viewModel2.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((PagedListBinding) viewBinding).loadView.showContent();
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((PagedListBinding) viewBinding2).list.setAdapter(this.adapter.loadMoreAdapter);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((PagedListBinding) viewBinding3).loadView.setListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                RepositorySearchFragment fragment = RepositorySearchFragment.this;
                int DEFAULT_VALUE = RepositorySearchFragment.DEFAULT_VALUE;
                fragment.getViewModel2().loadFirstPage();
                return Unit.INSTANCE;
            }
        });
        LoadMoreAdapter adapterView = this.adapter.loadMoreAdapter;
        Function0<Unit> function0 = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                RepositorySearchFragment fragment = RepositorySearchFragment.this;
                int DEFAULT_VALUE = RepositorySearchFragment.DEFAULT_VALUE;
                RepoSearchViewModel vm = fragment.getViewModel2();
                // Loading more marks the current results LOAD_MORE, then requests the next page
                // from endCursor with pageSize, passing success to RepoLoadMoreHandler and errors
                // to RepoLoadMoreErrorHandler under the "searchRepo" key; when there are no
                // results yet, only the state change is skipped.
                LoadDataBean<RepoItem> data = vm.results.getValue();
                if (data != null) {
                    data.setState(LoadState.LOAD_MORE);
                }
                vm.dataRepository.searchRepos(vm.query, SubjectType.REPOSITORY, vm.endCursor, vm.pageSize,
                        vm.observeSingle("searchRepo", new RepoLoadMoreHandler(vm), new RepoLoadMoreErrorHandler(vm)));
                return Unit.INSTANCE;
            }
        };
        Objects.requireNonNull(adapterView);
        adapterView.loadMoreListener = function0;
        // The observer is bound to the view lifecycle, so the subscription ends when the view is
        // destroyed and a recreated view subscribes again here.
        getViewModel2().results.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((PagedListBinding) viewBinding).list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recycler");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ToolbarUtils.setupRecycler(recyclerView, context, false);
    }

    /**
     * Query observers are bound to the fragment rather than its view, so they are removed here
     * before the view goes away.
     */
    @Override
    public void onDestroyView() {
        ((SearchStateViewModel) this.viewModel).query.removeObservers(this);

        super.onDestroyView();
    }

    /**
     * Removing observers before observing again keeps a single query observer even though onResume
     * runs on every return; the new observer receives the current query at once if one has been
     * set, and the query handler ignores it when it is unchanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((SearchStateViewModel) this.viewModel).query.removeObservers(this);
        ((SearchStateViewModel) this.viewModel).query.observe(this, new ViewModelObserver(this, 0));
    }

    /**
     * Binds RepoViewHolder rows; each row's click callback looks up its item by the holder's
     * current adapter position, not the bound position, so it still matches after the list
     * changes.
     */
    public final class ItemAdapter extends CollectionAdapter {
        public ItemAdapter(DiffUtil.ItemCallback<RepoItem> itemDiffCallback) {
            super(itemDiffCallback);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            RepoViewHolder viewHolder = (RepoViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            viewHolder.bind(true, (RepoItem) getItem(position), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // NO_POSITION means the holder has no current place in the adapter, so the
                    // click is dropped.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return Unit.INSTANCE;
                    }
                    RepoItem repo = (RepoItem) getItem(holder.getAdapterPosition());
                    // The tapped repository is saved as a record before the repository screen is
                    // opened with its name and owner login.
                    getViewModel2().dataRepository.insertRepoRecord(repo, null);
                    RepoArgs.startFromFragment(RepositorySearchFragment.this, repo.name, repo.owner.login, null);
                    return Unit.INSTANCE;
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int item) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            RepoViewHolder listitems = RepoViewHolder.create(parent);
            return listitems;
        }
    }

}
