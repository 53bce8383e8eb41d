/*
 * Fragment listing people search results. It lazily finds its load view and list, shares the
 * activity-scoped UserSearchViewModel, and wires retry and load-more actions to it. Keywords come
 * from its own SearchStateViewModel query and are observed only while resumed. Result states
 * arrive through results, observed from onActivityCreated on. ObserverAdapter links both to the
 * views, and ItemClickAction handles row clicks.
 */
package app.github.search;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.LazyKt;
import androidx.recyclerview.widget.DiffUtil;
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
import androidx.lifecycle.ViewModelProvider;
import me.majiajie.mygithub.APP;
import listitems.PeopleViewHolder;
import listitems.PeopleViewHolderBean;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

public final class SearchFragment extends BaseViewModelFragment<SearchStateViewModel> {
    public static final int DEFAULT_MODE;

    /**
     * Views are looked up on first use through getView(), so they must not be read before
     * onCreateView has returned the layout.
     */
    public final Lazy loadView;
    public final Lazy recycler;
    /**
     * Obtained from the activity's ViewModelProvider with the app's factory, so fragments of the
     * same activity share one instance.
     */
    public final Lazy userSearchViewModel;

    public final SearchAdapter adapter;

    static {
        DEFAULT_MODE = 0;
    }

    public SearchFragment() {
        this.loadView = LazyKt.lazy(new Function0<LoadDataView>() {
            @Override
            public final LoadDataView invoke() {
                View view = SearchFragment.this.getView();
                Intrinsics.checkNotNull(view);
                return (LoadDataView) view.findViewById(R.id.load_view_repo_list);
            }
        });
        this.recycler = LazyKt.lazy(new Function0<RecyclerView>() {
            @Override
            public final RecyclerView invoke() {
                View view = SearchFragment.this.getView();
                Intrinsics.checkNotNull(view);
                return (RecyclerView) view.findViewById(R.id.recycler);
            }
        });
        this.userSearchViewModel = LazyKt.lazy(new Function0<UserSearchViewModel>() {
            @Override
            public final UserSearchViewModel invoke() {
                // The fragment must be attached to an activity when this is first read.
                AppCompatActivity activity = SearchFragment.this.activity;
                Intrinsics.checkNotNull(activity);
                return new ViewModelProvider(activity, ((APP) activity.getApplication()).getViewModelFactory()).get(UserSearchViewModel.class);
            }
        });
        // The adapter is created with the fragment, before any view exists, and it survives view
        // recreation.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup on, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repo_list, on, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts in content state; the results observer switches it as loading states arrive.
        getLoadView().showContent();
        // The list shows adapter.loadMoreAdapter, whose loadMoreListener, set below, requests the
        // next page.
        getRecycler().setAdapter(this.adapter.loadMoreAdapter);
        // Retry in the load view restarts the search from the first page.
        getLoadView().setListener(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getUserSearchViewModel().loadFirstPage();
                return Unit.INSTANCE;
            }
        });
        this.adapter.loadMoreAdapter.loadMoreListener = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // 加载下一页
                UserSearchViewModel searchViewModel = getUserSearchViewModel();
                LoadDataBean<PeopleViewHolderBean> loadData = searchViewModel.results.getValue();
                if (loadData != null) {
                    // The state is changed on the current value in place, without setValue, so
                    // observers are not notified of LOAD_MORE.
                    loadData.setState(LoadState.LOAD_MORE);
                }
                // The next page continues from endCursor with the same query and pageSize, and the
                // handlers append to or keep the existing rows.
                searchViewModel.dataRepository.searchRepos(searchViewModel.query, SubjectType.USER, searchViewModel.endCursor, searchViewModel.pageSize,
                        searchViewModel.observeSingle("searchUser", new UserLoadMoreHandler(searchViewModel), new UserLoadMoreErrorHandler(searchViewModel)));
                return Unit.INSTANCE;
            }
        };
        // Using this fragment as owner ties the result observer to the fragment's lifecycle.
        getUserSearchViewModel().results.observe(this, new ObserverAdapter(this, 0));
    }

    @Override
    public void onPause() {
        // Removing keyword observers here and adding one in onResume means keywords are applied
        // only while this fragment is in the foreground.
        this.viewModel.query.removeObservers(this);
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recycler = getRecycler();
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // Configures the list with the fragment's context, which must be non-null at this point.
        ToolbarUtils.setupRecycler(recycler, context, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // LiveData redelivers the latest keyword to the new observer, and ObserverAdapter ignores
        // it if it is unchanged.
        this.viewModel.query.observe(this, new ObserverAdapter(this, 1));
    }

    /**
     * Each bound row gets a new ItemClickAction holding its holder, so a click resolves the row's
     * position at click time, not at bind time.
     */
    public final class SearchAdapter extends CollectionAdapter {
        public SearchAdapter(DiffUtil.ItemCallback<PeopleViewHolderBean> diffCallback) {
            super(diffCallback);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PeopleViewHolder peopleViewHolder = (PeopleViewHolder) holder;
            peopleViewHolder.bindBean((PeopleViewHolderBean) getItem(position), new ItemClickAction(this, peopleViewHolder, SearchFragment.this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return PeopleViewHolder.create(parent);
        }
    }

    /**
     * Rows count as the same item when their ids match and as unchanged when the beans are equal,
     * which lets DiffUtil update only the rows that differ.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<PeopleViewHolderBean> {
        @Override
        public boolean areItemsTheSame(PeopleViewHolderBean peopleViewHolderBean, PeopleViewHolderBean peopleViewHolderBean2) {
            PeopleViewHolderBean oldItem = peopleViewHolderBean;
            PeopleViewHolderBean newItem = peopleViewHolderBean2;
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(PeopleViewHolderBean peopleViewHolderBean, PeopleViewHolderBean peopleViewHolderBean2) {
            PeopleViewHolderBean oldItem = peopleViewHolderBean;
            PeopleViewHolderBean newItem = peopleViewHolderBean2;
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
