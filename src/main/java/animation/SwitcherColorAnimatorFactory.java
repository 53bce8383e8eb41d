/*
 * Builds an ObjectAnimator that moves a DayNightSwitcher's bgPaint color between two color
 * resources over animDuration. It attaches InvalidateOnStartListener so the switcher is asked to
 * redraw when the animation starts.
 */
package animation;

import android.animation.ObjectAnimator;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.view.DayNightSwitcher;

/**
 * 设置 {@link DayNightSwitcher#bgPaint} 颜色的属性动画
 */
public final class SwitcherColorAnimatorFactory extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {

    public final DayNightSwitcher dayNightSwitcher;

    public SwitcherColorAnimatorFactory(DayNightSwitcher dayNightSwitcher) {
        super(0);
        this.dayNightSwitcher = dayNightSwitcher;
    }

    @Override
    public final ObjectAnimator invoke() {
        // Both colors are resolved from the switcher's context on each call. An unknown resource
        // id throws Resources.NotFoundException.
        int from = ContextCompat.getColor(dayNightSwitcher.getContext(), 2131034173);
        int to = ContextCompat.getColor(dayNightSwitcher.getContext(), 2131034178);
        ObjectAnimator animator = ObjectAnimator.ofArgb(dayNightSwitcher.bgPaint, "color", new int[]{from, to});
        animator.setDuration(dayNightSwitcher.animDuration);
        // Changing a Paint's color does not by itself repaint the view, so an invalidate is
        // requested at start.
        animator.addListener(new InvalidateOnStartListener(dayNightSwitcher));
        return animator;
    }
}
