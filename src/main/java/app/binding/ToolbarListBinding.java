/*
 * Covers two single-view layouts, one rooted at a RecyclerView and one at a Toolbar. Both views
 * are kept as Object, and kind records which type they hold, so getRoot can choose the matching
 * cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
    // 0: layout rooted at a RecyclerView, 1: layout rooted at a Toolbar
    public final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return (RecyclerView) this.primary;
            default:
                // Any kind other than 0 is treated as a Toolbar. Since kind is final and only the
                // constructors set it, to 0 or 1, this branch means kind 1.
                return (Toolbar) this.primary;
        }
    }

    public ToolbarListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
        this.kind = 0;
        this.primary = rootView;
        this.secondary = list;
    }

    public ToolbarListBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.kind = 1;
        this.primary = rootView;
        this.secondary = toolbar;
    }
}
