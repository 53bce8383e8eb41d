/*
 * On each offset change it recomputes the alpha of RepoActivity's getImgOg() view.
 */
package appbar;

import com.google.android.material.appbar.AppBarLayout;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;

/**
 * Fades the repository's open-graph image out as the app bar collapses.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final RepoActivity activity;

    public AppBarOffsetListener(RepoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 down to -range, so alpha goes from 1 to 0: with range 400 and
        // offset -100 it is 0.75. A zero range keeps alpha at 1 instead of dividing by zero.
        activity.getImgOg().setAlpha(range == 0 ? 1f : 1f + (float) verticalOffset / range);
    }
}
