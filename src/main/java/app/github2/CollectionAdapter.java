package app.github2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.mygithub.helper.LoadState;

/**
 * List adapter base: subclasses create and bind the data rows, loadMoreAdapter (the adapter set on
 * the RecyclerView) shows them followed by one load-more row.
 */
public abstract class CollectionAdapter<T, VH extends RecyclerView.ViewHolder> {

    /**
     * The caller's diff callback for data rows; the trailing LoadMoreBean is compared on its own.
     */
    public final DiffUtil.ItemCallback<Object> diffCallback;

    public final LoadMoreAdapter<T, VH> loadMoreAdapter;

    public CollectionAdapter(final DiffUtil.ItemCallback itemCallback) {
        this.diffCallback = new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                if (oldItem instanceof LoadMoreBean || newItem instanceof LoadMoreBean) {
                    return oldItem instanceof LoadMoreBean && newItem instanceof LoadMoreBean;
                }
                return itemCallback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                if (oldItem instanceof LoadMoreBean || newItem instanceof LoadMoreBean) {
                    return oldItem.equals(newItem);
                }
                return itemCallback.areContentsTheSame(oldItem, newItem);
            }
        };
        this.loadMoreAdapter = new LoadMoreAdapter<>(this);
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public final T getItem(int position) {
        return (T) this.loadMoreAdapter.getCurrentList().get(position);
    }

    /**
     * Shows data followed by a load-more row in the given state.
     */
    public final void setData(List<? extends T> data, LoadState state, Throwable error) {
        ArrayList<Object> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        list.add(new LoadMoreBean(state, error));
        this.loadMoreAdapter.submitList(list);
    }

    /** The form Kotlin callers use when they leave error at its default (null). */
    public final void setData(List<? extends T> data, LoadState state) {
        setData(data, state, null);
    }

    /** Kotlin default-argument form: mask bit 4 leaves error at null. */
    public static void setData$default(CollectionAdapter adapter, List data, LoadState state, Throwable error, int mask, Object marker) {
        if ((mask & 4) != 0) {
            error = null;
        }
        adapter.setData(data, state, error);
    }
}
