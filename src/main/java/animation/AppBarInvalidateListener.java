/*
 * Animator listener that asks a DrawsBackgroundAppBarLayout to redraw as soon as an animation
 * starts.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import me.majiajie.mygithub.view.DrawsBackgroundAppBarLayout;

/**
 * 动画开起时刷新 {@link DrawsBackgroundAppBarLayout}
 */
public class AppBarInvalidateListener extends AnimatorListenerAdapter {

    public final DrawsBackgroundAppBarLayout appBarLayout;

    public AppBarInvalidateListener(DrawsBackgroundAppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The adapter's own start callback runs first, then the invalidate request follows.
        super.onAnimationStart(animation);
        appBarLayout.invalidate();
    }
}
