/*
 * Holds the views of the main feed screen as one binding: the root, the nested list binding, the
 * swipe-refresh wrapper, an optional toolbar and the load-state view. The constructor only stores
 * what the caller passes, so the caller must find each view first. getRoot hands back the root
 * unchanged, as the ViewBinding contract expects.
 */
package me.majiajie.mygithub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarListBinding;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.view.MySwipeRefreshLayout;

/**
 * View binding of main_feed_fragment (built by PageFeedFragmentNew.BindingInflater); title_bar is
 * optional.
 */
public final class MainFeedFragmentBinding implements ViewBinding {
    public final View root;
    public final ToolbarListBinding list;
    public final MySwipeRefreshLayout refreshView;
    /**
     * Null when the inflated layout has no toolbar, so check it before each use.
     */
    @Nullable
    public final Toolbar titleBar;
    public final LoadDataView xmlLoadDataView;

    public MainFeedFragmentBinding(@NonNull View root, @NonNull ToolbarListBinding list, @NonNull MySwipeRefreshLayout refreshView, @Nullable Toolbar titleBar, @NonNull LoadDataView xmlLoadDataView) {
        this.root = root;
        this.list = list;
        this.refreshView = refreshView;
        this.titleBar = titleBar;
        this.xmlLoadDataView = xmlLoadDataView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
