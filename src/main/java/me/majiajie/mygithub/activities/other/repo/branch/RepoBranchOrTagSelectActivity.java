/*
 * Lets the user pick a branch or tag. onCreate reads the extras into starter, hands owner and
 * repository to the view model, observes refLiveData, and builds a two-page pager. Branches are
 * page 0 and tags page 1. Each page is a RefListFragment that loads its own kind page by page. A
 * tapped row puts a RepoRef into refLiveData, and the row matching starter.currentRef is marked.
 */
package me.majiajie.mygithub.activities.other.repo.branch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import adapter.TabPagerAdapter;
import app.collections.LiveDataObserver;
import app.github.mapping.UiCallback;
import app.github2.CollectionAdapter;
import app.paging.LoadMoreViewModel;
import app.repo.FileViewHolder;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import app.ui.base.BaseViewModelFragment;
import app.ui.loading.LoadDataBean;
import app.ui.loading.RefType;
import app.ui.loading.RepoRef;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * Picks a branch or a tag of a repository (two tabs). The chosen ref goes back to the caller as
 * "RESULT_REF" (LiveDataObserver kind 26); the current ref is marked.
 */
public final class RepoBranchOrTagSelectActivity extends BaseViewModelActivity<LoadMoreViewModel> {

    /**
     * Set in onCreate; RefAdapter reaches it through requireActivity() to find the current ref, so
     * it must be assigned before any page binds rows.
     */
    public RepoBranchOrTagSelectArgs starter;

    /**
     * The extra keys must match the ones RepoBranchOrTagSelectArgs reads; a null currentRef simply
     * leaves every row unmarked.
     */
    public static void startForResult(Activity activity, int requestCode, String ownerName, String repoName, String currentRef) {
        Intent intent = new Intent(activity, RepoBranchOrTagSelectActivity.class);
        intent.putExtra("ARG_OWNER_NAME", ownerName);
        intent.putExtra("ARG_REPO_NAME", repoName);
        intent.putExtra("ARG_CURRENT_REF", currentRef);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repo_branch_or_tag);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        // Built before the title and view model fields, which all read from it.
        starter = new RepoBranchOrTagSelectArgs(this);
        setTitle(starter.repoName);
        viewModel.ownerName = starter.ownerName;
        viewModel.repoName = starter.repoName;
        // Registered before any page can set a ref, so no pick goes unobserved.
        viewModel.refLiveData.observe(this, new LiveDataObserver(this));
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // The factories run only when the pager needs a page; their order must match getTabTitles.
        viewPager.setAdapter(new TabPagerAdapter(this, CollectionsKt.listOf(new Function0[]{
                () -> new RefListFragment(RefType.BRANCH), () -> new RefListFragment(RefType.TAG)})));
        new TabLayoutMediator((TabLayout) findViewById(R.id.tabLayout), viewPager, new UiCallback(this)).attach();
    }

    /**
     * Index 0 is branches and 1 is tags, the same order as the pager's factories.
     */
    public final String[] getTabTitles() {
        return new String[]{getString(R.string.ref_branches), getString(R.string.ref_tags)};
    }

    /**
     * One tab: the branches or the tags, 30 per page, loaded on demand.
     */
    public static final class RefListFragment extends BaseViewModelFragment<LoadMoreViewModel> {

        /**
         * Taken from the arguments in onViewCreated rather than the constructor, because a
         * fragment the system recreates goes through the no-argument constructor and keeps only
         * its arguments.
         */
        public RefType type;

        /**
         * Needed for the system to recreate the fragment; the type then comes from the saved
         * arguments.
         */
        public RefListFragment() {
        }

        public RefListFragment(RefType type) {
            Bundle args = new Bundle();
            // Stored by enum name so that RefType.valueOf can turn it back in onViewCreated.
            args.putString("ARG_TYPE", type.name());
            setArguments(args);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.common_recycler_view, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            type = RefType.valueOf(requireArguments().getString("ARG_TYPE"));
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            LoadDataView loadDataView = view.findViewById(R.id.load_data_view);
            ToolbarUtils.setupRecycler(recyclerView, requireContext(), false);
            RefAdapter adapter = new RefAdapter();
            // The list gets the load-more wrapper, not RefAdapter itself, so the wrapper can show
            // its footer and call loadMoreListener.
            recyclerView.setAdapter(adapter.loadMoreAdapter);
            // The retry button and reaching the list's end both run load(), which asks for the
            // next page of this tab's kind.
            loadDataView.setListener(() -> {
                load();
                return Unit.INSTANCE;
            });
            adapter.loadMoreAdapter.loadMoreListener = () -> {
                load();
                return Unit.INSTANCE;
            };
            (type == RefType.BRANCH ? viewModel.branchesData : viewModel.tagsData).observe(getViewLifecycleOwner(),
                    bean -> LoadDataBean.updateAdapter(bean, loadDataView, recyclerView, adapter, null, 0, error -> {
                        // Load errors become a toast.
                        showToast(error);
                        return Unit.INSTANCE;
                    }, 8));
            // Loads only while this tab's data is still empty, so a recreated view shows what the
            // view model already holds instead of requesting again.
            if ((type == RefType.BRANCH ? viewModel.branchesData : viewModel.tagsData).getValue() == null) {
                load();
            }
        }

        private void load() {
            if (type == RefType.BRANCH) {
                viewModel.loadBranches();
            } else {
                viewModel.loadTags();
            }
        }

        public final class RefAdapter extends CollectionAdapter<Object, FileViewHolder> {

            public RefAdapter() {
                super(new DiffUtil.ItemCallback<Object>() {
                    @Override
                    public boolean areItemsTheSame(Object oldItem, Object newItem) {
                        // Rows are the same item when their ref names match; equals then decides
                        // if the row must be redrawn.
                        return Intrinsics.areEqual(LoadMoreViewModel.refName(oldItem), LoadMoreViewModel.refName(newItem));
                    }

                    @Override
                    public boolean areContentsTheSame(Object oldItem, Object newItem) {
                        return Intrinsics.areEqual(oldItem, newItem);
                    }
                });
            }

            @Override
            public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return FileViewHolder.create(parent);
            }

            @Override
            public void onBindViewHolder(FileViewHolder holder, int position) {
                String name = LoadMoreViewModel.refName(getItem(position));
                RepoBranchOrTagSelectActivity activity = (RepoBranchOrTagSelectActivity) requireActivity();
                // A row is marked when its name equals the ref the caller passed in.
                holder.bind(name, Intrinsics.areEqual(name, activity.starter.currentRef));
                ToolbarUtils.setClickListener(holder.itemView, 0, view -> {
                    // The position is read at click time, not bind time, so a moved row reports
                    // its current item; NO_POSITION means the row has left the adapter, and the
                    // tap is dropped.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return Unit.INSTANCE;
                    }
                    // The RepoRef carries the tab's type, so the caller learns whether a branch or
                    // a tag was chosen.
                    viewModel.refLiveData.setValue(new RepoRef(LoadMoreViewModel.refName(getItem(holder.getAdapterPosition())), type));
                    return Unit.INSTANCE;
                }, 1);
            }
        }
    }
}
