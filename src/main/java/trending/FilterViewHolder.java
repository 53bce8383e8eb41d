/*
 * ViewHolder for the trending filter header. create inflates the row, and the two views are looked
 * up lazily.
 */
package trending;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import me.majiajie.mygithub.R;

/**
 * Header row of the trending lists: the current date range, tap to pick another.
 */
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final Lazy<TextView> tvFilter;
    public final Lazy<LinearLayout> btnFilter;

    public FilterViewHolder(View view) {
        super(view);
        // Each lookup runs on first access and is then kept, so repeated binds do not search the
        // view tree again.
        tvFilter = LazyKt.lazy(() -> (TextView) view.findViewById(R.id.tv_filter));
        btnFilter = LazyKt.lazy(() -> (LinearLayout) view.findViewById(R.id.btn_filter));
    }

    public static FilterViewHolder create(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending_filter, parent, false));
    }
}
