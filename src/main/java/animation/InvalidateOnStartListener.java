/*
 * Animator listener that requests a redraw of a DayNightSwitcher when an animation starts.
 * SwitcherColorAnimatorFactory attaches it to the bgPaint color animator.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import me.majiajie.mygithub.view.DayNightSwitcher;

/**
 * 动画开起时刷新View {@link DayNightSwitcher}
 */
public final class InvalidateOnStartListener extends AnimatorListenerAdapter {

    public final DayNightSwitcher switcher;

    public InvalidateOnStartListener(DayNightSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switcher.invalidate();
    }
}
