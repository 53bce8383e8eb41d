// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;

import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;

/** The horizontal bar of material tabs. */
public class MaterialItemLayout extends CustomItemLayout<MaterialItemView> {

    public MaterialItemLayout(Context context) {
        super(context);
    }
}
