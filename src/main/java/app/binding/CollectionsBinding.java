/*
 * View binding for the collections tab layout. inflate builds the view tree, finds the list, its
 * swipe-refresh wrapper and its load-state view by id, and returns them grouped in Content.
 * Callers use getRoot as the fragment's view and content to reach the list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

/**
 * View binding of main_collections_fragment (the collections tab); content holds the list part.
 */
public final class CollectionsBinding implements ViewBinding {
    public final View root;
    public final Content content;

    public CollectionsBinding(@NonNull View root, @NonNull Content content) {
        this.root = root;
        this.content = content;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    public static CollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent, so
        // root can be kept; it is added to parent by hand below. Passing true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.main_collections_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RecyclerView recycler = ViewBindings.findChildViewById(root, R.id.recycler_view);
        MySwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, R.id.swipe_refresh);
        LoadDataView viewLoad = ViewBindings.findChildViewById(root, R.id.view_load);
        // A layout that lacks any of the three ids fails here at once, instead of later at first
        // use.
        if (recycler == null || swipeRefresh == null || viewLoad == null) {
            throw new NullPointerException("Missing required view in main_collections_fragment");
        }
        return new CollectionsBinding(root, new Content(recycler, swipeRefresh, viewLoad));
    }

    /** The refreshable list with its load-state view. */
    public static final class Content {
        public final RecyclerView recycler;
        public final MySwipeRefreshLayout swipeRefresh;
        public final LoadDataView viewLoad;

        public Content(@NonNull RecyclerView recycler, @NonNull MySwipeRefreshLayout swipeRefresh, @NonNull LoadDataView viewLoad) {
            this.recycler = recycler;
            this.swipeRefresh = swipeRefresh;
            this.viewLoad = viewLoad;
        }
    }
}
