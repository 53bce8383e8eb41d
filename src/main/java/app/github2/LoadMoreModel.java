/*
 * Epoxy model for the load-more footer, with the same state handling as LoadMoreAdapter but
 * reading its bean and listener from model fields. When loadMoreBean is null, bind touches
 * nothing. A DONE bean is switched to LOADING and the listener is called at once, so showing the
 * row requests the next page. ERROR shows the message and makes it tappable for a retry.
 * LoadMoreHolder keeps the row view from bindView and looks up its children lazily.
 */
package app.github2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import me.majiajie.mygithub.helper.LoadState;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ToolbarUtils;

public abstract class LoadMoreModel extends EpoxyModelWithHolder<LoadMoreModel.LoadMoreHolder> {
    /**
     * bind changes this object in place, so any holder of the same bean sees the new state.
     */
    public LoadMoreBean loadMoreBean;
    /**
     * Must be set before a DONE or ERROR bean is bound. Unlike LoadMoreAdapter, a null listener
     * here throws UninitializedPropertyAccessException instead of being skipped.
     */
    public Function0<Unit> loadMoreListener;
    /**
     * Drawn once per instance in [0, 1); it feeds equals and hashCode, so separate models are
     * almost never treated as equal.
     */
    public double random = Math.random();

    public LoadMoreModel() {
    }

    @Override
    public void bind(final LoadMoreModel.LoadMoreHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final LoadMoreBean bean = this.loadMoreBean;
        if (bean != null) {
            // As in LoadMoreAdapter, 0 is View.VISIBLE and 4 is View.INVISIBLE.
            switch (bean.loadMoreState) {
                case DONE:
                    // Switched before the listener runs, so a rebind during the request shows the
                    // spinner without requesting again.
                    bean.setLoadMoreState(LoadState.LOADING);
                    Function0<Unit> listener = this.loadMoreListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadMoreListener");
                        throw null;
                    }
                    listener.invoke();

                    holder.getProgress().setVisibility(0);
                    holder.getTvHintNomore().setVisibility(4);
                    break;
                case LOADING:
                    holder.getProgress().setVisibility(0);
                    holder.getTvHintNomore().setVisibility(4);
                    break;
                case NOMORE:
                    holder.getProgress().setVisibility(4);
                    holder.getTvHintNomore().setVisibility(0);
                    break;
                case NO_ENABLE:
                    holder.getProgress().setVisibility(4);
                    holder.getTvHintNomore().setVisibility(4);
                    break;
                case ERROR:
                    holder.getProgress().setVisibility(4);
                    holder.getTvHintNomore().setVisibility(4);
                    holder.getTvLoadError().setVisibility(0);
                    TextView errorView = holder.getTvLoadError();
                    Throwable error = bean.error;
                    // A null error leaves the text empty.
                    errorView.setText(error != null ? error.getMessage() : null);
                    // The click handler captures this holder and bean, so a retry acts on the bean
                    // that was bound during this call.
                    ToolbarUtils.setClickListener(holder.getTvLoadError(), 0, new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            holder.getProgress().setVisibility(0);
                            holder.getTvHintNomore().setVisibility(4);
                            holder.getTvLoadError().setVisibility(4);
                            bean.setLoadMoreState(LoadState.LOADING);
                            Function0<Unit> retryListener = LoadMoreModel.this.loadMoreListener;
                            if (retryListener == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadMoreListener");
                                throw null;
                            }
                            retryListener.invoke();
                            return Unit.INSTANCE;
                        }
                    }, 1);

                    // Leaves the error text visible; the other handled states fall through and
                    // hide it.
                    return;
                default:
                    return;
            }

            // Reached for DONE, LOADING, NOMORE and NO_ENABLE.
            holder.getTvLoadError().setVisibility(4);
        }
    }

    /**
     * Holder filled by Epoxy through bindView; its child views are found only when first read.
     */
    public static final class LoadMoreHolder extends EpoxyHolder {

        public View itemView;
        public final Lazy tvLoadError;
        public final Lazy tvHintNomore;
        public final Lazy progress;

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Must run before any getter below, since the lazy lookups read the view through
            // getItemView.
            this.itemView = itemView;
        }

        public final View getItemView() {
            View itemView = this.itemView;
            // Reading a child view before bindView has run throws
            // UninitializedPropertyAccessException.
            if (itemView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemView");
                throw null;
            }

            return itemView;
        }

        public final TextView getTvLoadError() {
            return (TextView) this.tvLoadError.getValue();
        }

        public final TextView getTvHintNomore() {
            return (TextView) this.tvHintNomore.getValue();
        }

        public final ProgressBar getProgress() {
            return (ProgressBar) this.progress.getValue();
        }

        public LoadMoreHolder() {
            // Each Lazy caches its first result, so the holder stays tied to the views of the
            // first itemView it looked up.
            this.tvLoadError = LazyKt.lazy(new Function0<android.widget.TextView>() {
                @Override
                public final android.widget.TextView invoke() {
                    return (android.widget.TextView) getItemView().findViewById(2131231575);
                }
            });
            this.tvHintNomore = LazyKt.lazy(new Function0<android.widget.TextView>() {
                @Override
                public final android.widget.TextView invoke() {
                    return (android.widget.TextView) getItemView().findViewById(2131231564);
                }
            });
            this.progress = LazyKt.lazy(new Function0<android.widget.ProgressBar>() {
                @Override
                public final android.widget.ProgressBar invoke() {
                    return (android.widget.ProgressBar) getItemView().findViewById(2131231360);
                }
            });
        }
    }
}
