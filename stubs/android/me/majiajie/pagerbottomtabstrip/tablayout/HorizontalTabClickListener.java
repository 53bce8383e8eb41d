// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.tablayout;

import me.majiajie.pagerbottomtabstrip.tabitem.TabItem;

/** A click on a tab of the HorizontalTabLayout selects it. */
public class HorizontalTabClickListener extends CustomItemLayout.ItemClickListener {

    public HorizontalTabClickListener(HorizontalTabLayout layout, TabItem tab) {
        super(layout, tab);
    }
}
