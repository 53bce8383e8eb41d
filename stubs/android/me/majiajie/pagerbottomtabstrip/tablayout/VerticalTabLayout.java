// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.tablayout;

import android.content.Context;

import me.majiajie.pagerbottomtabstrip.tabitem.TabItem;

/** The vertical rail of icon tabs. */
public class VerticalTabLayout extends CustomItemLayout<TabItem> {

    public VerticalTabLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
