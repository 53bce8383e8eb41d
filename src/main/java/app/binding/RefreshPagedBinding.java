/*
 * Holds the same list, refresh layout and load view as RefreshListBinding, but under a FrameLayout
 * root. Every view is passed to the constructor, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

public final class RefreshPagedBinding implements ViewBinding {
    /**
     * A FrameLayout root, so its children stack on top of each other instead of being laid out in
     * a line.
     */
    public final FrameLayout root;
    public final RecyclerView list;
    public final MySwipeRefreshLayout refreshLayout;
    public final LoadDataView loadView;

    @Override
    public View getRoot() {
        return this.root;
    }

    public RefreshPagedBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listView, @NonNull MySwipeRefreshLayout refreshLayout2, @NonNull LoadDataView loadView2) {
        this.root = rootView;
        this.list = listView;
        this.refreshLayout = refreshLayout2;
        this.loadView = loadView2;
    }
}
