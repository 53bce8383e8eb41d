/*
 * Animator listener that calls invalidate on a DayNightSwitcher when an animation starts. It does
 * the same thing as InvalidateOnStartListener.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import me.majiajie.mygithub.view.DayNightSwitcher;

/**
 * 动画开起时刷新View {@link DayNightSwitcher}
 */
public final class SwitcherInvalidateListener extends AnimatorListenerAdapter {

    public final DayNightSwitcher view;


    public SwitcherInvalidateListener(DayNightSwitcher view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.invalidate();
    }
}
