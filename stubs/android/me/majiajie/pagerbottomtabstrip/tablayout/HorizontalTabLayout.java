// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.tablayout;

import android.content.Context;

import me.majiajie.pagerbottomtabstrip.tabitem.MaterialTabItem;

/** The horizontal bar of material tabs. */
public class HorizontalTabLayout extends CustomItemLayout<MaterialTabItem> {

    public HorizontalTabLayout(Context context) {
        super(context);
    }
}
