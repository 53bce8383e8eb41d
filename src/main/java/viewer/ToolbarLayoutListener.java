package viewer;

import android.view.View;

import me.majiajie.mygithub.activities.me.viewer.ViewerActivity;

/**
 * Viewer enter animation (UiCallback kind 7): once the toolbar is laid out it moves below the
 * status bar, by the top window inset. Runs once.
 */
public final class ToolbarLayoutListener implements View.OnLayoutChangeListener {
    public final int insetTop;
    public final ViewerActivity activity;

    public ToolbarLayoutListener(int insetTop, ViewerActivity activity) {
        this.insetTop = insetTop;
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        v.setPadding(v.getPaddingLeft(), insetTop, v.getPaddingRight(), v.getPaddingBottom());
    }
}
