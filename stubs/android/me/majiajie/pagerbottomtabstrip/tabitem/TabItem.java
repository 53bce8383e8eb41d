// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.tabitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One tab. */
public abstract class TabItem extends FrameLayout {

    public TabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setChecked(boolean checked);

    public abstract void setMessageNumber(int number);

    public abstract void setHasMessage(boolean hasMessage);

    public abstract void setTitle(String title);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract String getTitle();
}
