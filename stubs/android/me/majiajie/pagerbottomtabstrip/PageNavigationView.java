// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.tablayout.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.tablayout.DrawableUtils;
import me.majiajie.pagerbottomtabstrip.tabitem.TabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * The tab bar view. A builder (material: from icons and titles; custom: from the caller's tab
 * views) fills it with one tab layout and returns the NavigationController.
 */
public class PageNavigationView extends FrameLayout {

    /** Flags of the navigation bar; none are set. */
    public static final int NAVIGATION_FLAGS = 0;

    public int navigationPaddingTop;
    public int navigationPaddingBottom;
    public NavigationController navigationController;

    /** Registered on each tab layout built for this view; the view itself keeps no state. */
    public final OnTabItemSelectedListener tabItemListener = new OnTabItemSelectedListener() {
        @Override
        public void onSelected(int index, int old) {
        }

        @Override
        public void onRepeat(int index) {
        }
    };

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides the bar; the app asks nothing of it. */
    public class NavigationBottomLayoutController {
    }

    /** One tab of the material builder. */
    public static class MaterialItemData {
        public Drawable drawable;
        public Drawable checkedDrawable;
        public String title;
        public int checkedColor;
    }

    /** Builds material tabs; MainActivity builds the layout itself from these fields. */
    public class MaterialBuilder {
        public final List<MaterialItemData> items = new ArrayList<>();
        public int defaultColor;
        public boolean vertical;

        public void addItem(int drawableRes, String title, int checkedColor) {
            MaterialItemData data = new MaterialItemData();
            data.drawable = getContext().getDrawable(drawableRes);
            data.checkedDrawable = DrawableUtils.newDrawable(data.drawable);
            data.title = title;
            data.checkedColor = checkedColor;
            items.add(data);
        }
    }

    /** Builds a bar from the caller's own tab views. */
    public class CustomBuilder {
        public final List<TabItem> items = new ArrayList<>();
        public boolean animateLayoutChanges;

        public NavigationController build() {
            if (items.isEmpty()) {
                throw new RuntimeException("must add a navigation item");
            }
            CustomItemLayout<TabItem> layout = new CustomItemLayout<>(getContext());
            if (animateLayoutChanges) {
                layout.setLayoutTransition(new LayoutTransition());
            }
            layout.items.addAll(items);
            for (TabItem tab : items) {
                tab.setChecked(false);
                layout.addView(tab);
                tab.setOnClickListener(new CustomItemLayout.ItemClickListener(layout, tab));
            }
            layout.selectedIndex = 0;
            items.get(0).setChecked(true);
            layout.setPadding(0, navigationPaddingTop, 0, navigationPaddingBottom);
            removeAllViews();
            addView(layout);
            navigationController = new NavigationController(new NavigationBottomLayoutController(), layout);
            layout.addItemSelectedListener(tabItemListener);
            return navigationController;
        }
    }
}
