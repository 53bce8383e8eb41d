/*
 * Wraps a CollectionAdapter and adds a load-more footer as the last row of a ListAdapter that
 * diffs with the delegate's callback. The delegate creates and binds every row except the last;
 * the last row gets its own holder, drawn from the LoadMoreBean at that position. Binding the
 * footer while its state is DONE switches it to LOADING and calls loadMoreListener, so the footer
 * coming into view starts the next page. The caller reports the outcome through setLoadMoreState,
 * which updates the bean and redraws that row.
 */
package app.github2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import collections.InflaterKt;
import me.majiajie.mygithub.helper.LoadState;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ToolbarUtils;

public final class LoadMoreAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Builds and binds every row except the footer.
     */
    public final CollectionAdapter<T, VH> delegate;
    /**
     * Called when the footer asks for the next page, both on a bind in DONE and on an error retry;
     * when it is null, nothing is requested.
     */
    public Function0<Unit> loadMoreListener;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Footer holders come only from viewType -996, so this split mirrors onCreateViewHolder.
        if (holder instanceof LoadMoreAdapter.LoadMoreViewHolder) {
            Object item = super.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "super.getItem(position)");
            final LoadMoreBean bean = (LoadMoreBean) item;
            // In each branch, 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden views keep
            // their space.
            switch (bean.loadMoreState) {
                case DONE:
                    // Set before the listener runs. A rebind while the request is in flight then
                    // lands in LOADING and does not fire the listener again.
                    bean.setLoadMoreState(LoadState.LOADING);
                    Function0<Unit> listener = this.loadMoreListener;
                    if (listener != null) {
                        listener.invoke();
                    }

                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getProgress().setVisibility(0);
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getTvHintNomore().setVisibility(4);
                    break;
                case LOADING:
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getProgress().setVisibility(0);
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getTvHintNomore().setVisibility(4);
                    break;
                case NOMORE:
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getProgress().setVisibility(4);
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getTvHintNomore().setVisibility(0);
                    break;
                case NO_ENABLE:
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getProgress().setVisibility(4);
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getTvHintNomore().setVisibility(4);
                    break;
                case ERROR:
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getProgress().setVisibility(4);
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getTvHintNomore().setVisibility(4);
                    ((LoadMoreAdapter.LoadMoreViewHolder) holder).getTvLoadError().setVisibility(0);
                    // Shows the throwable's message, or no text when the bean holds no error.
                    TextView errorView = ((LoadMoreAdapter.LoadMoreViewHolder) holder).getTvLoadError();
                    Throwable error = bean.error;
                    errorView.setText(error == null ? null : error.getMessage());
                    // Tapping the error text retries: it shows the spinner, hides the hint and
                    // error, puts the state back to LOADING and calls the listener again.
                    ToolbarUtils.setClickListener(((LoadMoreAdapter.LoadMoreViewHolder) holder).getTvLoadError(), 0, new Function1<View, Unit>() {
                        public Unit invoke(View it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            ((LoadMoreViewHolder) holder).getProgress().setVisibility(0);
                            ((LoadMoreViewHolder) holder).getTvHintNomore().setVisibility(4);
                            ((LoadMoreViewHolder) holder).getTvLoadError().setVisibility(4);
                            bean.setLoadMoreState(LoadState.LOADING);
                            Function0<Unit> retryListener = LoadMoreAdapter.this.loadMoreListener;
                            if (retryListener != null) {
                                retryListener.invoke();
                            }

                            return Unit.INSTANCE;
                        }
                    }, 1);
                    // Returns early so the error text stays visible; every other handled state
                    // falls through and hides it.
                    return;
                default:
                    return;
            }

            ((LoadMoreAdapter.LoadMoreViewHolder) holder).getTvLoadError().setVisibility(4);
        } else {
            ((CollectionAdapter) this.delegate).onBindViewHolder(holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        if (viewType == -996) {
            // The same layout id that GeneratedLoadMoreModel names as its default layout.
            View view = InflaterKt.inflate(parent, "parent", 2131427404, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = (RecyclerView.ViewHolder) (new LoadMoreAdapter.LoadMoreViewHolder(view, null));
        } else {
            viewHolder = this.delegate.onCreateViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    /**
     * Changes the footer's state from outside, for example after a page request finishes or fails.
     * With 5 rows the last is index 4, so only row 4 is rebound. An empty list, or a last item
     * that is not a LoadMoreBean, leaves everything untouched.
     */
    public final void setLoadMoreState(LoadState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        List currentList = this.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        // The bean is changed in place and the list is not resubmitted. The diff never sees the
        // change, so notifyItemChanged is what redraws the row.
        Object last = CollectionsKt.lastOrNull(currentList);
        if (last instanceof LoadMoreBean) {
            ((LoadMoreBean) last).setLoadMoreState(state);
            int count = this.getItemCount();
            if (count > 0) {
                count--;
                this.notifyItemChanged(count);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The last row is always the load-more row.
        if (this.getItemCount() == position + 1) {
            viewType = -996;
        } else {
            viewType = this.delegate.getItemViewType(position);
        }

        return viewType;
    }

    public LoadMoreAdapter(CollectionAdapter<T, VH> delegate) {
        // Shares the delegate's diff callback, so that callback also compares the LoadMoreBean
        // footer item.
        super(delegate.diffCallback);
        this.delegate = delegate;
    }

    /**
     * Holder for the footer row; each child view is looked up on first access and then cached.
     */
    public static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public final Lazy tvLoadError;
        public final Lazy tvHintNomore;
        public final Lazy progress;

        public final TextView getTvLoadError() {
            return (TextView) this.tvLoadError.getValue();
        }

        public final TextView getTvHintNomore() {
            return (TextView) this.tvHintNomore.getValue();
        }

        public final ProgressBar getProgress() {
            return (ProgressBar) this.progress.getValue();
        }

        /**
         * The marker argument is not used.
         */
        public LoadMoreViewHolder(View itemView, DefaultConstructorMarker marker) {
            super(itemView);
            this.tvLoadError = LazyKt.lazy(new LoadErrorTextFinder(itemView));
            this.tvHintNomore = LazyKt.lazy(new HintNomoreTextFinder(itemView));
            this.progress = LazyKt.lazy(new ProgressFinder(itemView));
        }
    }
}
