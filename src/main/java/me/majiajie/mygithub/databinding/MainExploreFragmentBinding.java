/*
 * Holds the explore screen's root and its three button rows, set once in the constructor. getRoot
 * returns the same root.
 */
package me.majiajie.mygithub.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarListBinding;

/**
 * View binding of main_explore_fragment (built by PageExploreFragment$Inflater); the toolbar is
 * optional.
 */
public final class MainExploreFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout btnBlog;
    public final LinearLayout btnSearch;
    public final LinearLayout btnTrending;
    /**
     * May be null, so callers must check it before use.
     */
    @Nullable
    public final ToolbarListBinding toolbar;

    public MainExploreFragmentBinding(@NonNull LinearLayout root, @NonNull LinearLayout btnBlog, @NonNull LinearLayout btnSearch, @NonNull LinearLayout btnTrending, @Nullable ToolbarListBinding toolbar) {
        this.root = root;
        this.btnBlog = btnBlog;
        this.btnSearch = btnSearch;
        this.btnTrending = btnTrending;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
