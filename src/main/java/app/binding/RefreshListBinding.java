/*
 * Wraps a RecyclerView list, a MySwipeRefreshLayout and a LoadDataView under a LinearLayout root.
 * All four views come in through the constructor, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    /**
     * Unlike in RefreshPagedBinding, the root here is a LinearLayout, so its children are placed
     * in a line rather than stacked.
     */
    public final LinearLayout root;
    public final RecyclerView list;
    public final MySwipeRefreshLayout refreshLayout;
    public final LoadDataView loadView;

    @Override
    public View getRoot() {
        return this.root;
    }

    public RefreshListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView, @NonNull MySwipeRefreshLayout refreshLayout2, @NonNull LoadDataView loadView2) {
        this.root = rootView;
        this.list = listView;
        this.refreshLayout = refreshLayout2;
        this.loadView = loadView2;
    }
}
