/*
 * Holder for a placeholder row; it keeps no view references and only carries the inflated layout.
 */
package app.github2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public static final PlaceholderViewHolder create(ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView adds the row itself; the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427403, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PlaceholderViewHolder(view, null);
    }

    /**
     * The marker argument is not used.
     */
    public PlaceholderViewHolder(View itemView, DefaultConstructorMarker marker) {
        super(itemView);
    }
}
