/*
 * Shows the organization's members as a paged list backed by OrganizationViewModel. The
 * constructor prepares lazy view lookups and the adapter. Once the activity exists, it sets the
 * adapter's load-more wrapper on the recycler, hooks retry and load-more actions to the view
 * model, observes the people state and asks for the first page. Rows open a user or organization
 * screen through PeopleItemClick.
 */
package app.nav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.github2.CollectionAdapter;
import app.github2.LoadMoreAdapter;
import app.ui.base.BaseViewModelFragment;
import kotlin.jvm.internal.Lambda;
import app.issue.timeline.PeopleItem;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import listitems.PeopleViewHolder;
import app.collections.LiveDataObserver;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import kotlin.Lazy;
import kotlin.Unit;
import app.ui.ToolbarUtils;

public final class PeopleListFragment extends BaseViewModelFragment<OrganizationViewModel> {
  /**
   * Resolved from the fragment's view on first use and cached afterwards; reading it before the
   * view exists throws from requireNonNull.
   */
  public final Lazy loadDataView;
  public final Lazy recyclerView;
  public final PeopleAdapter adapter;

  public PeopleListFragment() {
    final class LoadDataViewGetter extends Lambda<LoadDataView> implements Function0<LoadDataView> {
      LoadDataViewGetter() {
        super(0);
      }

      @Override
      public final LoadDataView invoke() {
        View view = getView();
        Objects.requireNonNull(view);
        return view.findViewById(R.id.load_data_view);
      }
    }
    loadDataView = LazyKt.lazy(new LoadDataViewGetter());
    final class RecyclerViewGetter extends Lambda<RecyclerView> implements Function0<RecyclerView> {
      RecyclerViewGetter() {
        super(0);
      }

      @Override
      public final RecyclerView invoke() {
        View view = getView();
        Objects.requireNonNull(view);
        return view.findViewById(R.id.recycler);
      }
    }
    recyclerView = LazyKt.lazy(new RecyclerViewGetter());
    // The adapter is built in the constructor, so it exists before any view or data.
    adapter = new PeopleAdapter(new PeopleDiffCallback());
  }

  public final RecyclerView getRecyclerView() {
    return ((RecyclerView) recyclerView.getValue());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_recycler_view, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Requires the fragment to be attached, since a null context fails here.
    ToolbarUtils.setupRecycler(getRecyclerView(), Objects.requireNonNull(context), false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The recycler gets the wrapper, which holds the load-more listener set below, rather than the
    // adapter itself.
    getRecyclerView().setAdapter(adapter.loadMoreAdapter);

    final class ReloadPeopleListener extends Lambda<Unit> implements Function0<Unit> {
      ReloadPeopleListener() {
        super(0);
      }

      @Override
      public Unit invoke() {
        // Retry is a first-load request, so it fetches only while no member data is held.
        viewModel.loadPeople(false);
        return Unit.INSTANCE;
      }
    }
    ((LoadDataView) loadDataView.getValue()).setListener(new ReloadPeopleListener());
    LoadMoreAdapter loadMoreAdapter = adapter.loadMoreAdapter;
    // requests the next page of members from the current cursor
    final class LoadMorePeopleAction extends Lambda<Unit> implements Function0<Unit> {
      LoadMorePeopleAction() {
        super(0);
      }

      @Override
      public Unit invoke() {
        OrganizationViewModel model = viewModel;
        LoadDataBean<PeopleItem> current = model.peopleState.getValue();
        if (current != null) {
          // Marked in place before the request, without notifying observers.
          current.setState(LoadState.LOAD_MORE);
        }
        model.dataRepository.fetchOrgRepos(model.login, model.cursor, model.pageSize,
            model.observeSingle("listOrganizationPeople", new PeopleLoadMoreHandler(model),
                new PeopleLoadMoreErrorHandler(model)));
        return Unit.INSTANCE;
      }
    }
    loadMoreAdapter.loadMoreListener = new LoadMorePeopleAction();

    // Updates are delivered only while this fragment's lifecycle is active.
    viewModel.peopleState.observe(this, new LiveDataObserver(this));
    // Does nothing if the view model already holds member data, such as after the fragment is
    // recreated.
    viewModel.loadPeople(false);
  }

  public final class PeopleAdapter extends CollectionAdapter {
    public PeopleAdapter(DiffUtil.ItemCallback<PeopleItem> diffCallback) {
      super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return PeopleViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PeopleViewHolder peopleHolder = (PeopleViewHolder) holder;
      // A new click action is made on each bind; it reads the holder's position when clicked, so a
      // recycled holder opens the item it shows at that time.
      peopleHolder.bindUser((PeopleItem) getItem(position),
          new PeopleItemClick(this, peopleHolder, PeopleListFragment.this));
    }
  }
}
