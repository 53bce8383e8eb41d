package viewer;

import android.animation.AnimatorListenerAdapter;

import me.majiajie.mygithub.activities.me.viewer.ViewerActivity;

/**
 * Listener of the viewer enter animation (UiCallback kind 7). Nothing in the code tells what the
 * end of the animation did, so it only keeps the activity.
 */
public final class EnterAnimatorListener extends AnimatorListenerAdapter {
    public final ViewerActivity activity;

    public EnterAnimatorListener(ViewerActivity activity) {
        this.activity = activity;
    }
}
