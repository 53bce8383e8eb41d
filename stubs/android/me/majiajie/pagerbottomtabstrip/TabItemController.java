// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/** The row (or column) of tabs: selection and its listeners. */
public interface TabItemController {
    /** Selects the tab at index; the listeners hear of it only when listener is true. */
    void setSelect(int index, boolean listener);

    int getSelected();

    void addItemSelectedListener(OnTabItemSelectedListener listener);

    void addPageSelectedListener(SimpleTabItemSelectedListener listener);
}
