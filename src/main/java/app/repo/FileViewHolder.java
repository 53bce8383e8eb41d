/*
 * Holds one RecyclerView row that shows a name and a selection mark. Its two child views are
 * looked up by ImageViewFinder and TextViewFinder only on the first bind, and Lazy keeps them for
 * later binds. create must therefore inflate a layout that contains both ids.
 */
package app.repo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final Lazy imgSelected;
    public final Lazy tvName;

    public FileViewHolder(View itemView, DefaultConstructorMarker marker) {
        super(itemView);
        this.imgSelected = LazyKt.lazy(new ImageViewFinder(itemView));
        this.tvName = LazyKt.lazy(new TextViewFinder(itemView));
    }

    public final void bind(String name, boolean selected) {
        Lazy lazyValue = this.tvName;
        Object value = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvName>(...)");
        ((TextView) value).setText(name);
        Lazy lazyValue2 = this.imgSelected;
        Object value2 = lazyValue2.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-imgSelected>(...)");
        ((ImageView) value2).setVisibility(selected ? 0 : 4);
    }

    public static final FileViewHolder create(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427535, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FileViewHolder(view, null);
    }
}
