/*
 * Shows trending repositories in a RecyclerView. Its first row is a date-range filter, its middle
 * rows are repositories and its last row is a placeholder footer. The fragment observes
 * TrendingViewModel: each new repo list replaces the adapter, a range change rebinds only the
 * header, and an error goes to the LoadDataView. The filter dialog records a pick in currentRange
 * and asks the view model to load that range only when OK is pressed. Tapping a repository row
 * opens its details using the row's author and name.
 */
package trending;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseViewModel;
import app.github2.PlaceholderViewHolder;
import app.repo.RepoArgs;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelFragment;
import app.ui.loading.DateRange;
import data.collection.TrendRepo;
import java.util.List;
import java.util.Objects;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import ui.util.LanguageColors;

public final class TrendingFragment extends BaseViewModelFragment<TrendingViewModel> {

    /**
     * Range picked in the open filter dialog. It is reset to the view model's current range each
     * time the dialog opens, and the OK handler reads it.
     */
    public DateRange currentRange;

    public final kotlin.Lazy recyclerViewDelegate;
    public final kotlin.Lazy loadViewDelegate;

    /**
     * Adapter over one fixed list with a header row in front, so a repo's list index is its
     * adapter position minus one.
     */
    public final class RepoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Kept by reference and never changed here; a new list from the view model produces a new
         * adapter instead.
         */
        public final List<TrendRepo> repos;
        public final int TYPE_REPO = 1;
        public final int TYPE_FOOTER = 2;

        public RepoAdapter(List<TrendRepo> repos) {
            this.repos = repos;
        }

        @Override
        public int getItemViewType(int position) {
            // The header check comes first, so with an empty list position 0 is the header and
            // position 1 the footer. With 3 repos the count is 5: position 0 is the header, 1 to 3
            // are repos and 4 is the footer.
            if (position == 0)
                return 0;
            else if (position == getItemCount() - 1)
                return TYPE_FOOTER;
            else
                return TYPE_REPO;
        }

        // 筛选头部 + 仓库列表 + 底部占位
        @Override
        public int getItemCount() {
            return repos.size() + 1 + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only header and repo holders are bound; the footer holder matches neither branch and
            // keeps its inflated content.
            if (holder instanceof FilterViewHolder) {
                ((TextView) ((FilterViewHolder) holder).tvFilter.getValue()).setText(getFilterText());
                // Each bind of the header registers the click handler on the filter button again.
                ToolbarUtils.setClickListener((LinearLayout) ((FilterViewHolder) holder).btnFilter.getValue(), 0, v -> {
                    var items = new String[]{
                            getString(R.string.trending_filter_daily),
                            getString(R.string.trending_filter_weekly),
                            getString(R.string.trending_filter_monthly)
                    };
                    // The index of the current label preselects the matching item; indexOf returns
                    // -1 when no item matches, which leaves no item checked.
                    int checkedItem = kotlin.collections.ArraysKt.indexOf(items, getFilterText());
                    currentRange = ((TrendingViewModel) viewModel).repoDateRange.getValue();
                    Objects.requireNonNull(context);
                    new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, 0)
                            .setTitle(R.string.trending_filter_dialog_title)
                            .setSingleChoiceItems(items, checkedItem, (dialog1, which) -> {
                                // These cases must follow the order of the items array above: 0 is
                                // daily, 1 weekly and 2 monthly.
                                switch (which) {
                                    case 0:
                                        currentRange = DateRange.DAILY;
                                        break;
                                    case 1:
                                        currentRange = DateRange.WEEKLY;
                                        break;
                                    case 2:
                                        currentRange = DateRange.MONTHLY;
                                        break;
                                }
                            }).setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                                // Only OK starts a load; picking an item just records it.
                                // currentRange is a fragment field, so it keeps the last pick
                                // until the dialog opens again, which resets it to the shown range.
                                if (currentRange != null) {
                                    ((TrendingViewModel) viewModel).loadRepos(currentRange);
                                }
                            }).show();
                    return kotlin.Unit.INSTANCE;
                }, 1);
            } else if (holder instanceof RepoViewHolder) {
                // Subtracting one skips the header, so adapter position 1 binds repos[0].
                final var repo = repos.get(position - 1);

                // 仓库名 名称部分粗体 16sp
                String name = repo.getAuthor() + "/" + repo.getName();
                SpannableStringBuilder builder = new SpannableStringBuilder(name);
                // The span starts where the author ends, so it covers the slash and the name. For
                // "abc/xyz" it covers characters 3 to 7, which is "/xyz".
                builder.setSpan(new StyleSpan(Typeface.BOLD),
                        repo.getAuthor().length(), name.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // AbsoluteSizeSpan takes pixels, so 16sp is converted here; with a scaledDensity
                // of 2.0 this gives 32 px.
                int textSize = (int) (16 * ((RepoViewHolder) holder).repoNameView.getValue().getContext().getResources().getDisplayMetrics().scaledDensity);
                builder.setSpan(new AbsoluteSizeSpan(textSize),
                        repo.getAuthor().length(), name.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ((RepoViewHolder) holder).repoNameView.getValue().setText(builder);

                // 简介
                ((RepoViewHolder) holder).describeView.getValue().setText(TextUtils.isEmpty(repo.getDescription()) ? "" : repo.getDescription());

                // 语言
                if (!TextUtils.isEmpty(repo.getLanguage())) {
                    ((RepoViewHolder) holder).getLanguageText().setVisibility(View.VISIBLE);
                    ((RepoViewHolder) holder).getLanguageText().setText(repo.getLanguage());
                    // getDrawable can return null, in which case the language text is shown
                    // without an icon.
                    Drawable drawable = ((RepoViewHolder) holder).getLanguageText().getContext().getDrawable(R.drawable.ic_default_language_bg);
                    if (drawable != null) {
                        drawable.setTint(LanguageColors.getColor(repo.getLanguage()));
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its intrinsic size first; without this the icon would draw with
                        // empty bounds.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ((RepoViewHolder) holder).getLanguageText().setCompoundDrawables(drawable, null, null, null);
                    }
                } else {
                    ((RepoViewHolder) holder).getLanguageText().setVisibility(View.GONE);
                }

                // 星标星数量
                if (repo.getStar() > 0) {
                    ((RepoViewHolder) holder).getStarText().setVisibility(View.VISIBLE);
                    ((RepoViewHolder) holder).starIconView.getValue().setVisibility(View.VISIBLE);
                    ((RepoViewHolder) holder).getStarText().setText(String.valueOf(repo.getStar()));
                } else {
                    ((RepoViewHolder) holder).getStarText().setVisibility(View.GONE);
                    ((RepoViewHolder) holder).starIconView.getValue().setVisibility(View.GONE);
                }

                // 分支数量
                if (repo.getFork() > 0) {
                    ((RepoViewHolder) holder).getForkText().setVisibility(View.VISIBLE);
                    ((RepoViewHolder) holder).forkIconView.getValue().setVisibility(View.VISIBLE);
                    ((RepoViewHolder) holder).getForkText().setText(String.valueOf(repo.getFork()));
                } else {
                    ((RepoViewHolder) holder).getForkText().setVisibility(View.GONE);
                    ((RepoViewHolder) holder).forkIconView.getValue().setVisibility(View.GONE);
                }

                // 今日得到星标
                if (repo.getTodayStar().length() > 0) {
                    ((RepoViewHolder) holder).todayStarIconView.getValue().setVisibility(View.VISIBLE);
                    ((RepoViewHolder) holder).getTodayStarText().setVisibility(View.VISIBLE);
                    ((RepoViewHolder) holder).getTodayStarText().setText(repo.getTodayStar());
                } else {
                    ((RepoViewHolder) holder).getTodayStarText().setVisibility(View.GONE);
                    ((RepoViewHolder) holder).todayStarIconView.getValue().setVisibility(View.GONE);
                }

                // 点击 跳转到仓库详情
                ToolbarUtils.setClickListener(holder.itemView, 0, v -> {
                    // The position is read when the click happens rather than when the row is
                    // bound, so the repo under the finger opens even after rows shift. NO_POSITION
                    // (-1) becomes -2 and is caught below.
                    final var pos = ((RepoViewHolder) holder).getAdapterPosition() - 1;
                    if (pos < 0) {
                        return kotlin.Unit.INSTANCE;
                    }
                    final var data = repos.get(pos);
                    // Opens the repository detail screen, passing the name first and then the
                    // author, with null as the last argument.
                    RepoArgs.startFromFragment(TrendingFragment.this, data.getName(), data.getAuthor(), null);
                    return kotlin.Unit.INSTANCE;
                }, 1);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type values come from getItemViewType: 0 is the header, TYPE_FOOTER is the footer,
            // and any other value is a repo row.
            if (viewType == 0) {
                return FilterViewHolder.create(parent);
            } else if (viewType == TYPE_FOOTER) {
                return PlaceholderViewHolder.create(parent);
            } else {
                // attachToRoot is false because RecyclerView adds the item view itself; the parent
                // is still passed so the XML layout params apply.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_repo_simple, parent, false);
                return new RepoViewHolder(view);
            }
        }
    }

    public static final int INITIAL_POSITION = 0;

    /**
     * Holds lazy lookups of one repo row's views. Each findViewById runs on first access, and the
     * result is kept for later binds of the same holder.
     */
    public static final class RepoViewHolder extends RecyclerView.ViewHolder {

        public final kotlin.Lazy<TextView> repoNameView;
        public final kotlin.Lazy<TextView> describeView;
        public final kotlin.Lazy<TextView> languageView;
        public final kotlin.Lazy<ImageView> starIconView;
        public final kotlin.Lazy<TextView> starView;
        public final kotlin.Lazy<ImageView> forkIconView;
        public final kotlin.Lazy<TextView> forkView;
        public final kotlin.Lazy<ImageView> todayStarIconView;
        public final kotlin.Lazy<TextView> todayStarView;

        public RepoViewHolder(@NonNull View view) {
            super(view);
            repoNameView = kotlin.LazyKt.lazy(() -> (TextView) view.findViewById(R.id.tv_reponame));
            describeView = kotlin.LazyKt.lazy(() -> (TextView) view.findViewById(R.id.tv_describe));
            languageView = kotlin.LazyKt.lazy(() -> (TextView) view.findViewById(R.id.tv_language));
            starIconView = kotlin.LazyKt.lazy(() -> (ImageView) view.findViewById(R.id.img_star));
            starView = kotlin.LazyKt.lazy(() -> (TextView) view.findViewById(R.id.tv_star));
            forkIconView = kotlin.LazyKt.lazy(() -> (ImageView) view.findViewById(R.id.img_fork));
            forkView = kotlin.LazyKt.lazy(() -> (TextView) view.findViewById(R.id.tv_fork));
            todayStarIconView = kotlin.LazyKt.lazy(() -> (ImageView) view.findViewById(R.id.img_today_star));
            todayStarView = kotlin.LazyKt.lazy(() -> (TextView) view.findViewById(R.id.tv_today_star));
        }

        public final TextView getTodayStarText() {
            return todayStarView.getValue();
        }

        public final TextView getForkText() {
            return forkView.getValue();
        }

        public final TextView getLanguageText() {
            return languageView.getValue();
        }

        public final TextView getStarText() {
            return starView.getValue();
        }
    }

    /**
     * Both lookups call requireView, which throws when the fragment has no view. They must
     * therefore not be read for the first time before onCreateView has returned a view.
     */
    public TrendingFragment() {
        this.recyclerViewDelegate = kotlin.LazyKt.lazy(() -> (RecyclerView) requireView().findViewById(
                R.id.recycler_view));
        this.loadViewDelegate = kotlin.LazyKt.lazy(() -> (LoadDataView) requireView().findViewById(
                R.id.view_scroller));
    }

    @Override
    public TrendingViewModel getViewModel() {
        return (TrendingViewModel) getViewModel(TrendingViewModel.class);
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerViewDelegate.getValue();
    }

    public final LoadDataView getLoadDataView() {
        return (LoadDataView) loadViewDelegate.getValue();
    }

    /**
     * Label for the header and the dialog. It falls back to the daily label while the view model
     * has no range, so the header always has text.
     */
    public final String getFilterText() {
        DateRange range = ((TrendingViewModel) viewModel).repoDateRange.getValue();
        return getString(range == null ? R.string.trending_filter_daily : range.getRes());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A retry from the load view reloads the current range; requireNonNull throws
        // NullPointerException if no range has been set yet.
        getLoadDataView().setListener(() -> {
            TrendingViewModel viewModel = (TrendingViewModel) TrendingFragment.this.viewModel;
            viewModel.loadRepos(Objects.requireNonNull(viewModel.repoDateRange.getValue()));
            return kotlin.Unit.INSTANCE;
        });

        ((TrendingViewModel) viewModel).repos.observe(getViewLifecycleOwner(), trendRepos -> {
            // The view model publishes null while a fetch is running; skipping it keeps the
            // previous list on screen until the new one arrives.
            if (trendRepos != null) {
                // A fresh adapter for each list rebinds every row, including the header.
                getRecyclerView().setAdapter(new RepoAdapter(trendRepos));
            }
        });

        ((TrendingViewModel) viewModel).repoDateRange.observe(getViewLifecycleOwner(), range -> {
            RepoAdapter adapter = (RepoAdapter) getRecyclerView().getAdapter();
            if (adapter != null) {
                // Only the header shows the range, so only position 0 is rebound to update its
                // label.
                adapter.notifyItemChanged(0);
            }
        });

        ((TrendingViewModel) viewModel).repoError.observe(getViewLifecycleOwner(), it -> {
            getLoadDataView().showError(it.getMessage());
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain recycler_view and view_scroller for the lazy lookups to find
        // them.
        return inflater.inflate(R.layout.fragment_search_trending, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // First read of the recycler lookup, done once the view exists so requireView succeeds.
        getRecyclerView().setHasFixedSize(false);
    }
}
