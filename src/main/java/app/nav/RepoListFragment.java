/*
 * Shows the organization's repositories as a paged list backed by OrganizationViewModel, in the
 * same way as the members list. The constructor builds lazy view lookups and the adapter. Once the
 * activity exists, the recycler gets the load-more wrapper, retry and load-more actions are wired
 * to the view model, the repository state is observed and the first page is requested. Each row
 * shows a bold name, a "Private" badge for private repositories, stars, description, last push
 * time, language and license, and opens the repository screen when clicked.
 */
package app.nav;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.github2.CollectionAdapter;
import app.github2.LoadMoreAdapter;
import app.ui.base.BaseViewModelFragment;
import kotlin.jvm.internal.Lambda;
import common.NumberFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import listitems.RepoItemClickAction;
import listitems.RepoViewHolder;
import app.collections.LiveDataObserver;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import models.Repository;
import spans.BadgeSpan;
import kotlin.Lazy;
import kotlin.Unit;
import app.ui.ToolbarUtils;
import ui.util.DateFormatter;
import ui.util.LanguageColors;

public final class RepoListFragment extends BaseViewModelFragment<OrganizationViewModel> {
  /**
   * Resolved from the fragment's view on first access and cached afterwards; reading it before
   * onCreateView has returned a view throws from requireNonNull.
   */
  public final Lazy loadDataView;
  public final Lazy recyclerView;
  public final RepoAdapter adapter;

  public RepoListFragment() {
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
    adapter = new RepoAdapter(new RepoDiffCallback());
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
    // Fails when the fragment has no context, so it relies on the fragment being attached.
    ToolbarUtils.setupRecycler(getRecyclerView(), Objects.requireNonNull(context), false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The recycler gets the wrapper, which holds the load-more listener set below, rather than the
    // adapter itself.
    getRecyclerView().setAdapter(adapter.loadMoreAdapter);

    final class ReloadReposListener extends Lambda<Unit> implements Function0<Unit> {
      ReloadReposListener() {
        super(0);
      }

      @Override
      public Unit invoke() {
        // A first-load request, so retry fetches only while no repository data is held.
        viewModel.loadRepos(false);
        return Unit.INSTANCE;
      }
    }
    ((LoadDataView) loadDataView.getValue()).setListener(new ReloadReposListener());
    LoadMoreAdapter loadMoreAdapter = adapter.loadMoreAdapter;
    // requests the page after the last loaded one
    final class LoadMoreReposAction extends Lambda<Unit> implements Function0<Unit> {
      LoadMoreReposAction() {
        super(0);
      }

      @Override
      public Unit invoke() {
        OrganizationViewModel model = viewModel;
        LoadDataBean<Repository> current = model.repoState.getValue();
        if (current != null) {
          // Marked in place before the request; observers are not notified of this change.
          current.setState(LoadState.LOAD_MORE);
        }
        // With page 1 held after the first load, this asks for page 2.
        model.dataRepository.fetchPushedOrgRepos(model.login, model.page + 1, model.pageSize,
            model.observeSingle("listOrganizationRepo", new RepoLoadMoreHandler(model),
                new RepoLoadMoreErrorHandler(model)));
        return Unit.INSTANCE;
      }
    }
    loadMoreAdapter.loadMoreListener = new LoadMoreReposAction();

    viewModel.repoState.observe(this, new LiveDataObserver(this));
    // Returns early when the view model already holds repository data, so a recreated fragment
    // reuses it.
    viewModel.loadRepos(false);
  }

  public final class RepoAdapter extends CollectionAdapter {
    public RepoAdapter(DiffUtil.ItemCallback<Repository> diffCallback) {
      super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return RepoViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RepoViewHolder repoHolder = (RepoViewHolder) holder;
      Repository repoItem = (Repository) getItem(position);
      RepoItemClick itemClickListener = new RepoItemClick(this, repoHolder, RepoListFragment.this);

      // bold name, followed by a "Private" badge for private repositories
      SpannableStringBuilder builder = new SpannableStringBuilder();
      // INCLUSIVE_EXCLUSIVE keeps the bold from spreading to text appended after the name, so the
      // space and the badge stay regular.
      StyleSpan span = new StyleSpan(Typeface.BOLD);
      int nameStart = builder.length();
      builder.append(repoItem.getName());
      builder.setSpan(span, nameStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      if (repoItem.isPrivate()) {
        builder.append(" ");
        // The badge takes the holder's colors and density, plus 6 scaled by density, for example
        // 12 at density 2.0.
        BadgeSpan badge = new BadgeSpan(repoHolder.getBadgeStrokeColor(),
            repoHolder.getBadgeTextColor(), repoHolder.getDensity(),
            (int) (repoHolder.getDensity() * 6), 0);
        int badgeStart = builder.length();
        builder.append("Private");
        builder.setSpan(badge, badgeStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      }
      // The view receives an immutable copy of the styled text.
      SpannedString name = new SpannedString(builder);
      ((TextView) repoHolder.nameView.getValue()).setText(name);
      repoHolder.getStarsView().setText(String.valueOf(repoItem.getStargazersCount()));
      ((TextView) repoHolder.descriptionView.getValue()).setText(repoItem.getDescription());
      ((TextView) repoHolder.lastUpdateView.getValue()).setText(DateFormatter.formatUpdatedAgo(repoItem.getPushedAt()));
      repoHolder.getStarsView().setText(NumberFormatter.format(repoItem.getStargazersCount()));
      // Both language views are set in each branch because holders are reused; without setting
      // VISIBLE, a row could stay hidden after it showed a repository with no language.
      if (repoItem.getLanguage() == null) {
        repoHolder.getLanguageColorView().setVisibility(View.GONE);
        repoHolder.getLanguageView().setVisibility(View.GONE);
      } else {
        repoHolder.getLanguageColorView().setVisibility(View.VISIBLE);
        repoHolder.getLanguageView().setVisibility(View.VISIBLE);
        repoHolder.getLanguageView().setText(repoItem.getLanguage());
        repoHolder.getLanguageColorView().setColor(LanguageColors.getColor(repoItem.getLanguage()));
      }
      TextView license = (TextView) repoHolder.labelView.getValue();
      // The label view may be absent from the holder, in which case the license is not shown.
      if (license != null) {
        // Visibility is reset on each bind so a recycled row does not keep another repository's
        // license.
        if (repoItem.getLicense() == null) {
          license.setVisibility(View.GONE);
        } else {
          license.setVisibility(View.VISIBLE);
          license.setText(repoItem.getLicense().getName());
        }
      }
      View itemView = repoHolder.itemView;
      // The listener wraps the item click action built above for this bind.
      ToolbarUtils.setClickListener(itemView, 0, new RepoItemClickAction(itemClickListener), 1);
    }
  }
}
