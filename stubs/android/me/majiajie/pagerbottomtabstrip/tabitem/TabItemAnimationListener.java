// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.tabitem;

import android.animation.ValueAnimator;

/** Moves the title's size with the animator's value (0 unchecked .. 1 checked). */
public class TabItemAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final MaterialTabItem item;

    public TabItemAnimationListener(MaterialTabItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        item.setScale((Float) animation.getAnimatedValue());
    }
}
