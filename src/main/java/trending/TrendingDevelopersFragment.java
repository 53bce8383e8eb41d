/*
 * Shows the trending developers list and lets the user switch its date range. The view model's
 * devs feed builds a new DevAdapter on every non-null list, and each change of devDateRange only
 * rebinds the header row so its label follows the range. The header's dialog writes the chosen
 * range into currentRange, and OK hands it to loadDevs, whose results come back through the same
 * observers. The retry button and the dialog both reload, and devError shows the failure message
 * on the loading view.
 */
package trending;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;
import java.util.Objects;

import app.github2.PlaceholderViewHolder;
import app.nav.user.UserLauncher;
import app.ui.base.BaseViewModelFragment;
import app.ui.loading.DateRange;
import data.collection.TrendDev;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import listitems.PeopleViewHolder;
import listitems.PeopleViewHolderBean;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import app.ui.ToolbarUtils;

/**
 * Trending developers tab: the same layout and date-range header as TrendingFragment, one person
 * row per developer; a row opens the user.
 */
public final class TrendingDevelopersFragment extends BaseViewModelFragment<TrendingViewModel> {

    /**
     * Range picked in the open filter dialog. It is seeded from the view model when the dialog
     * opens, overwritten by each choice, and read by the OK button.
     */
    public DateRange currentRange;

    /**
     * Both views are found on first use through requireView(), so they may only be read once
     * onCreateView has returned a view.
     */
    public final Lazy<RecyclerView> recyclerViewDelegate = LazyKt.lazy(() -> (RecyclerView) requireView().findViewById(R.id.recycler_view));
    public final Lazy<LoadDataView> loadViewDelegate = LazyKt.lazy(() -> (LoadDataView) requireView().findViewById(R.id.view_scroller));

    /**
     * Filter header, one row per developer, footer placeholder.
     */
    public final class DevAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The list this adapter was built with; a new list from the view model comes with a new
         * adapter, not a change to this one.
         */
        public final List<TrendDev> devs;

        public DevAdapter(List<TrendDev> devs) {
            this.devs = devs;
        }

        /**
         * Positions are laid out as header, developers, footer: with 3 developers, 0 is the filter
         * (type 0), 1 to 3 are people (type 1) and 4 is the placeholder (type 2).
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) return 0;
            return position == getItemCount() - 1 ? 2 : 1;
        }

        /**
         * The 2 extra rows are the header and the footer, so an empty list still shows both:
         * position 0 is the header and position 1 is the footer.
         */
        @Override
        public int getItemCount() {
            return devs.size() + 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The viewType values 0 and 2 must match those returned by getItemViewType; anything
            // else becomes a person row.
            if (viewType == 0) return FilterViewHolder.create(parent);
            if (viewType == 2) return PlaceholderViewHolder.create(parent);
            return PeopleViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows are told apart by holder class, not by position, so the header is rebound
            // whenever notifyItemChanged(0) runs after a range change.
            if (holder instanceof FilterViewHolder) {
                ((FilterViewHolder) holder).tvFilter.getValue().setText(getFilterText());
                ToolbarUtils.setClickListener(((FilterViewHolder) holder).btnFilter.getValue(), 0, v -> {
                    String[] items = new String[]{
                            getString(R.string.trending_filter_daily),
                            getString(R.string.trending_filter_weekly),
                            getString(R.string.trending_filter_monthly)
                    };
                    // Matching on the shown label preselects the current range; a label not in the
                    // array gives -1, so the dialog opens with nothing checked.
                    int checkedItem = kotlin.collections.ArraysKt.indexOf(items, getFilterText());
                    // Seeding from the view model means pressing OK without touching a choice
                    // reloads the range already shown.
                    currentRange = viewModel.devDateRange.getValue();
                    // Choice index i maps to DateRange.values()[i], so this relies on the enum
                    // listing its values in the same order as the items array: daily, weekly,
                    // monthly.
                    new MaterialAlertDialogBuilder(requireContext(), 0)
                            .setTitle(R.string.trending_filter_dialog_title)
                            .setSingleChoiceItems(items, checkedItem, (dialog, which) -> currentRange = DateRange.values()[which])
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                // currentRange is still null only if the view model had no range
                                // and no choice was made; in that case OK does nothing.
                                if (currentRange != null) {
                                    viewModel.loadDevs(currentRange);
                                }
                            }).show();
                    return Unit.INSTANCE;
                }, 1);
            } else if (holder instanceof PeopleViewHolder) {
                // Position 1 holds devs[0], because the header occupies position 0.
                TrendDev dev = devs.get(position - 1);
                ((PeopleViewHolder) holder).bindBean(new PeopleViewHolderBean("User", dev.getUsername(), dev.getUsername(), dev.getName(), dev.getAvatar()), () -> {
                    // The position is read again at click time, since the row may have moved since
                    // binding; NO_POSITION (-1) and the header (0) both fall below 1 and are
                    // ignored.
                    if (holder.getBindingAdapterPosition() < 1) {
                        return Unit.INSTANCE;
                    }
                    TrendDev clicked = devs.get(holder.getBindingAdapterPosition() - 1);
                    UserLauncher.startFromFragment(TrendingDevelopersFragment.this, clicked.getUsername());
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * With no range set yet the label falls back to the daily string, which matches what the
     * dialog then preselects.
     */
    public final String getFilterText() {
        DateRange range = viewModel.devDateRange.getValue();
        return getString(range == null ? R.string.trending_filter_daily : range.getRes());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_trending, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retry reloads the current range; requireNonNull throws if no range has been set.
        loadViewDelegate.getValue().setListener(() -> {
            viewModel.loadDevs(Objects.requireNonNull(viewModel.devDateRange.getValue()));
            return Unit.INSTANCE;
        });
        // Each non-null list replaces the whole adapter, which also resets the header's binding.
        viewModel.devs.observe(getViewLifecycleOwner(), devs -> {
            if (devs != null) {
                recyclerViewDelegate.getValue().setAdapter(new DevAdapter(devs));
            }
        });
        // Only the header shows the range, so only row 0 is rebound; before the first list arrives
        // there is no adapter and nothing happens.
        viewModel.devDateRange.observe(getViewLifecycleOwner(), range -> {
            RecyclerView.Adapter adapter = recyclerViewDelegate.getValue().getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(0);
            }
        });
        viewModel.devError.observe(getViewLifecycleOwner(), it -> loadViewDelegate.getValue().showError(it.getMessage()));
    }
}
