// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.tablayout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.TabItemController;
import me.majiajie.pagerbottomtabstrip.tabitem.TabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/** A row of tabs of equal width (a column when vertical); the builders fill items and add them. */
public class CustomItemLayout<T extends TabItem> extends LinearLayout implements TabItemController {

    public final List<T> items = new ArrayList<>();
    public int selectedIndex = -1;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private final List<SimpleTabItemSelectedListener> simpleListeners = new ArrayList<>();

    public CustomItemLayout(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return getOrientation() == HORIZONTAL
                ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setSelect(int index, boolean listener) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selectedIndex;
        if (index == old) {
            if (listener) {
                for (OnTabItemSelectedListener l : listeners) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        selectedIndex = index;
        if (old >= 0 && old < items.size()) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        if (listener) {
            for (OnTabItemSelectedListener l : listeners) {
                l.onSelected(index, old);
            }
            for (SimpleTabItemSelectedListener l : simpleListeners) {
                l.onSelected(index, old);
            }
        }
    }

    @Override
    public int getSelected() {
        return selectedIndex;
    }

    @Override
    public void addItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addPageSelectedListener(SimpleTabItemSelectedListener listener) {
        simpleListeners.add(listener);
    }

    /** A click on a tab selects it. */
    public static class ItemClickListener implements View.OnClickListener {
        private final CustomItemLayout<?> layout;
        private final TabItem tab;

        public ItemClickListener(CustomItemLayout<?> layout, TabItem tab) {
            this.layout = layout;
            this.tab = tab;
        }

        @Override
        public void onClick(View v) {
            int index = layout.items.indexOf(tab);
            if (index >= 0) {
                layout.setSelect(index, true);
            }
        }
    }
}
