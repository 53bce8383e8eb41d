/*
 * Refresh layout whose spinner and spinner background colors come from the theme attributes
 * colorAccent and colorBackgroundFloating. As a LifecycleObserver, once it is added to a
 * Lifecycle, it turns pull-to-refresh on at ON_RESUME and off at ON_STOP.
 */
package me.majiajie.mygithub.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.majiajie.mygithub.R;

import ui.util.ThemeAttrs;

/**
 * 刷新控件
 */
public final class MySwipeRefreshLayout extends SwipeRefreshLayout implements LifecycleObserver {

    public MySwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(ThemeAttrs.resolveAttribute2(context, R.attr.colorAccent));
        setProgressBackgroundColorSchemeColor(ThemeAttrs.resolveAttribute2(context, R.attr.colorBackgroundFloating));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
        setEnabled(true);
    }

    /**
     * Disabling at ON_STOP rather than ON_PAUSE leaves the gesture enabled while a paused screen
     * is still visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        setEnabled(false);
    }
}
