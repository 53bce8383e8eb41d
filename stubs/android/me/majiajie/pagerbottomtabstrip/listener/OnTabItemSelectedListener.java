// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /** A tab other than the selected one was picked. */
    void onSelected(int index, int old);

    /** The selected tab was picked again. */
    void onRepeat(int index);
}
