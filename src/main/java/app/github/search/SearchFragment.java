package app.github.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.github.model.SubjectType;
import app.github2.CollectionAdapter;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelFragment;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import app.util.ActivityUtils;
import listitems.PeopleViewHolder;
import listitems.PeopleViewHolderBean;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * Lists people search results from UserSearchViewModel, which is obtained through the activity.
 * Query changes arrive from SearchStateViewModel.
 */
public final class SearchFragment extends BaseViewModelFragment<SearchStateViewModel> {
    public static final int DEFAULT_MODE;

    public final t8.d_2 loadView;
    public final t8.d_2 recycler;
    public final t8.d_2 userSearchViewModel;

    public final SearchAdapter adapter;

    static {
        DEFAULT_MODE = 0;
    }

    public SearchFragment() {
        this.loadView = d.e_2.y(new e9.a_2<LoadDataView>() {
            @Override
            public final LoadDataView invoke() {
                View view = SearchFragment.this.M;
                b3.a_2.e(view);
                return (LoadDataView) view.findViewById(R.id.load_view_repo_list);
            }
        });
        this.recycler = d.e_2.y(new e9.a_2<RecyclerView>() {
            @Override
            public final RecyclerView invoke() {
                View view = SearchFragment.this.M;
                b3.a_2.e(view);
                return (RecyclerView) view.findViewById(R.id.recycler);
            }
        });
        this.userSearchViewModel = d.e_2.y(new e9.a_2<UserSearchViewModel>() {
            @Override
            public final UserSearchViewModel invoke() {
                e.e_2 activity = SearchFragment.this.activity;
                b3.a_2.e(activity);
                return ActivityUtils.getViewModel(activity, UserSearchViewModel.class);
            }
        });
        this.adapter = new SearchAdapter(new DiffCallback());
    }

    public final RecyclerView getRecycler() {
        Object value = this.recycler.getValue();
        return (RecyclerView) value;
    }

    public final UserSearchViewModel getUserSearchViewModel() {
        return (UserSearchViewModel) this.userSearchViewModel.getValue();
    }

    public final LoadDataView getLoadView() {
        Object value = this.loadView.getValue();
        return (LoadDataView) value;
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup on, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repo_list, on, false);
    }

    @Override
    public void H(Bundle savedInstanceState) {
        K = true;
        getLoadView().showContent();
        // The recycler is given the load-more wrapper, not the adapter itself, so scrolling to the
        // end can trigger onLoadMore.
        getRecycler().setAdapter(this.adapter.loadMoreAdapter);
        // Retry from the load view repeats the first page for the current query.
        getLoadView().setListener(new e9.a_2<t8.m_2>() {
            @Override
            public final t8.m_2 invoke() {
                getUserSearchViewModel().loadFirstPage();
                return t8.m_2.a;
            }
        });
        // Requests the next page with the query, cursor and page size held in UserSearchViewModel,
        // so it continues where the last successful page ended.
        this.adapter.loadMoreAdapter.onLoadMore = new e9.a_2<t8.m_2>() {
            @Override
            public final t8.m_2 invoke() {
                // 加载下一页
                UserSearchViewModel searchViewModel = getUserSearchViewModel();
                LoadDataBean<PeopleViewHolderBean> loadData = searchViewModel.results.d();
                if (loadData != null) {
                    // The state is changed on the existing bean in place. No new value is set on
                    // results here.
                    loadData.setState(LoadState.LOAD_MORE);
                }
                // SubjectType.USER and the "searchUser" tag match loadFirstPage. The handlers
                // append the new page or keep the current rows on failure.
                searchViewModel.dataRepository.searchRepos(searchViewModel.query, SubjectType.USER, searchViewModel.endCursor, searchViewModel.pageSize,
                        searchViewModel.observeSingle("searchUser", new UserLoadMoreHandler(searchViewModel), new UserLoadMoreErrorHandler(searchViewModel)));
                return t8.m_2.a;
            }
        };
        // Results are observed with this fragment as owner. Kind 0 renders each new LoadDataBean.
        getUserSearchViewModel().results.f(this, new ObserverAdapter(this, 0));
    }

    @Override
    public void U() {
        this.viewModel.query.l(this);
        K = true;
    }

    @Override
    public void c0(View view, Bundle savedInstanceState) {
        RecyclerView recycler = getRecycler();
        Context context = this.context;
        b3.a_2.e(context);
        ToolbarUtils.initRecyclerView(recycler, context, false);
    }

    @Override
    public void Y() {
        K = true;
        // Each time Y runs, a new kind 1 observer is attached to the shared query.
        this.viewModel.query.f(this, new ObserverAdapter(this, 1));
    }

    public final class SearchAdapter extends CollectionAdapter {
        public SearchAdapter(androidx.recyclerview.widget.r_2.e_2<PeopleViewHolderBean> diffCallback) {
            super(diffCallback);
        }

        @Override
        public void c(RecyclerView.c0_2 holder, int position) {
            PeopleViewHolder peopleViewHolder = (PeopleViewHolder) holder;
            // A new click action is made on every bind, tied to this holder.
            peopleViewHolder.bindBean((PeopleViewHolderBean) a(position), new ItemClickAction(this, peopleViewHolder, SearchFragment.this));
        }

        @Override
        public RecyclerView.c0_2 d(ViewGroup parent, int viewType) {
            return PeopleViewHolder.create(parent);
        }
    }

    /**
     * Two rows count as the same item when their ids match. A row needs no rebind only when the
     * whole beans are equal.
     */
    public static final class DiffCallback extends androidx.recyclerview.widget.r_2.e_2<PeopleViewHolderBean> {
        @Override
        public boolean b(PeopleViewHolderBean peopleViewHolderBean, PeopleViewHolderBean peopleViewHolderBean2) {
            PeopleViewHolderBean oldItem = peopleViewHolderBean;
            PeopleViewHolderBean newItem = peopleViewHolderBean2;
            return b3.a_2.b(oldItem.id, newItem.id);
        }

        @Override
        public boolean a(PeopleViewHolderBean peopleViewHolderBean, PeopleViewHolderBean peopleViewHolderBean2) {
            PeopleViewHolderBean oldItem = peopleViewHolderBean;
            PeopleViewHolderBean newItem = peopleViewHolderBean2;
            return b3.a_2.b(oldItem, newItem);
        }
    }
}
