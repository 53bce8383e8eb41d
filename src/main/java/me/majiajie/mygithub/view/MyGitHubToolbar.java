/*
 * Material toolbar that animates its shadow between zero and a lazily supplied elevation.
 * animateElevation builds a 150 ms ValueAnimator with a fast-out-slow-in curve, cancels any
 * animator still running, and keeps the new one in elevationAnimator so the next call can stop it.
 */
package me.majiajie.mygithub.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.ToolbarElevationProvider;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.animation.ThemeAnimationListener;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * 工具栏
 */
public final class MyGitHubToolbar extends MaterialToolbar {

    public MyGitHubToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 工具栏的阴影高度
     */
    public final Lazy elevationLazy = LazyKt.lazy(new ToolbarElevationProvider(this));

    /**
     * The Lazy yields a Number that is computed once, cached, and converted here to float.
     */
    private float getMElevation() {
        return ((Number) elevationLazy.getValue()).floatValue();
    }

    public boolean elevated;

    @Nullable
    public ValueAnimator elevationAnimator;

    /**
     * 工具栏的阴影效果
     */
    public final void animateElevation(boolean doElevate) {
        // With doElevate true the animation runs from 0 up to the full elevation, otherwise from
        // the full elevation down to 0; with an elevation of 8, lowering goes from 8 to 0.
        float startElevation = doElevate ? 0f : getMElevation();
        float endElevation = doElevate ? getMElevation() : 0f;
        // Cancelling first keeps two elevation animators from running on this toolbar at once.
        if (elevationAnimator != null) {
            elevationAnimator.cancel();
        }

        ValueAnimator animator = ValueAnimator.ofFloat(startElevation, endElevation);
        animator.setDuration(animDuration);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addUpdateListener(new ThemeAnimationListener(this));
        animator.start();

        elevationAnimator = animator;
    }

    /**
     * 动画时间
     */
    public final long animDuration = 150L;

    public static final int NO_FLAGS = 0;
}
