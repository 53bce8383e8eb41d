/*
 * Frame layout that turns on system-window fitting, skips its own drawing, and passes window
 * insets to a UiCallback registered through ViewCompat.
 */
package me.majiajie.mygithub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.view.ViewCompat;


import app.github.mapping.UiCallback;

public final class TranslucentLayout extends FrameLayout {

    public TranslucentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
        // With setWillNotDraw(true) the framework can skip this view's onDraw; its children are
        // still drawn.
        setWillNotDraw(true);
        UiCallback callback = new UiCallback(this);
        ViewCompat.setOnApplyWindowInsetsListener(this, callback);
    }
    
    public static final int NO_FLAGS = 0;
}
