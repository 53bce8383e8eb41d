/*
 * Zero-argument Kotlin function that builds a new ObjectAnimator on every call. The animator moves
 * a DayNightSwitcher's maskPaint color from lightColor to darkColor over animDuration.
 */
package animation;

import android.animation.ObjectAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.view.DayNightSwitcher;

// 设置 DayNightSwitcher#maskPaint 颜色的属性动画
public final class SwitcherColorAnimator extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {

    public final DayNightSwitcher dayNightSwitcher;

    public SwitcherColorAnimator(DayNightSwitcher dayNightSwitcher) {
        super(0);
        this.dayNightSwitcher = dayNightSwitcher;
    }

    @Override
    public final ObjectAnimator invoke() {
        // ofArgb interpolates each ARGB channel on its own, avoiding the odd hues that plain
        // integer interpolation would give. The "color" property drives the paint's setColor.
        // Colors and duration are read now, so later changes need a new animator.
        ObjectAnimator animator = ObjectAnimator.ofArgb(dayNightSwitcher.maskPaint, "color", new int[]{dayNightSwitcher.lightColor, dayNightSwitcher.darkColor});
        animator.setDuration(dayNightSwitcher.animDuration);
        return animator;
    }
}
