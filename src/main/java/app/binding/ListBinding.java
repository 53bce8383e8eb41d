/*
 * Pairs a RecyclerView list with a LoadDataView inside a FrameLayout root, giving callers typed
 * access to both. The constructor takes all three views already found, and getRoot returns the
 * FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.majiajie.mygithub.view.LoadDataView;

public final class ListBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView list;
    public final LoadDataView loadView;

    @Override
    public View getRoot() {
        return this.root;
    }

    public ListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listView, @NonNull LoadDataView loadView2) {
        this.root = rootView;
        this.list = listView;
        this.loadView = loadView2;
    }
}
