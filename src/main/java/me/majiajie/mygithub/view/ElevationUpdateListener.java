/*
 * Copies each animation frame's float value into the radius of a shared
 * DrawsBackgroundAppBarLayout.RevealCircle, so a running ValueAnimator drives that circle's size.
 */
package me.majiajie.mygithub.view;

import android.animation.ValueAnimator;

/**
 * 阴影范围值改变时触发的回调
 */
public class ElevationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final DrawsBackgroundAppBarLayout.RevealCircle stateHolder;

    public ElevationUpdateListener(DrawsBackgroundAppBarLayout elevatableAppBarLayout, DrawsBackgroundAppBarLayout.RevealCircle stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ofFloat does; any other value type makes this
        // cast throw ClassCastException.
        Float value = (Float) valueAnimator.getAnimatedValue();
        stateHolder.radius = value;
    }
}
