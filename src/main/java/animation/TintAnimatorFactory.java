/*
 * Zero-argument Kotlin function that returns a new ObjectAnimator driving a DayNightSwitcher's
 * selectPaint color between two color resources over animDuration.
 */
package animation;

import android.animation.ObjectAnimator;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.view.DayNightSwitcher;

/**
 * 设置 {@link DayNightSwitcher#selectPaint} 颜色的属性动画
 */
public final class TintAnimatorFactory extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {

    public final DayNightSwitcher dayNightSwitcher;

    public TintAnimatorFactory(DayNightSwitcher dayNightSwitcher) {
        super(0);
        this.dayNightSwitcher = dayNightSwitcher;
    }

    @Override
    public final ObjectAnimator invoke() {
        // The colors are looked up through ContextCompat each time invoke runs. Unlike the bgPaint
        // animator, no invalidate listener is attached here.
        int from = ContextCompat.getColor(dayNightSwitcher.getContext(), 2131034269);
        int to = ContextCompat.getColor(dayNightSwitcher.getContext(), 2131034245);
        ObjectAnimator animator = ObjectAnimator.ofArgb(dayNightSwitcher.selectPaint, "color", new int[]{from, to});
        animator.setDuration(dayNightSwitcher.animDuration);
        return animator;
    }
}
