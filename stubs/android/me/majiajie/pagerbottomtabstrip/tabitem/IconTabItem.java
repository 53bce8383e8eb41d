// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.tabitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

/** A tab that shows only its icon (the vertical rail); the title is kept for getTitle. */
public class IconTabItem extends TabItem {

    public final ImageView iconView;
    public String title;
    public Drawable defaultDrawable;
    public Drawable checkedDrawable;
    public int defaultColor;
    public int checkedColor;
    public boolean tintIcon;
    private boolean checked;

    public IconTabItem(Context context) {
        super(context, null, 0);
        float dp = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (56 * dp));
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams((int) (24 * dp), (int) (24 * dp), Gravity.CENTER));
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        iconView.setImageDrawable(checked ? checkedDrawable : defaultDrawable);
    }

    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        if (!checked) {
            iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        checkedDrawable = drawable;
        if (checked) {
            iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public String getTitle() {
        return title;
    }
}
