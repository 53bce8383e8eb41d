/*
 * Custom tab for the main screen's bottom strip: it inflates item_main_tab into itself and keeps
 * the icon and title views. The strip's setters store the selected and unselected drawables, and
 * setChecked picks between them and between the two text colors; badge calls are accepted and
 * ignored.
 */
package mainpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.majiajie.mygithub.R;
import me.majiajie.pagerbottomtabstrip.tabitem.TabItem;

/**
 * Tab of the main screen's navigation bar: an icon over a title, each with a selected and an
 * unselected look.
 */
public final class MainTabItem extends TabItem {

    /**
     * Filled by setSelectedDrawable and setDefaultDrawable; applied only when setChecked runs.
     */
    public Drawable selectedIcon;
    public Drawable unselectedIcon;
    /**
     * Set directly by the owner; both stay 0, a fully transparent color, until assigned.
     */
    public int selectedColor;
    public int unselectedColor;

    public final View contentView;
    public final ImageView iconView;
    public final TextView titleView;

    public MainTabItem(Context context) {
        super(context, null, 0);
        // attachToRoot is true, so the inflated views become children of this tab and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_main_tab, this, true);
        contentView = findViewById(R.id.layout_tab_content);
        iconView = findViewById(R.id.img_tab_icon);
        titleView = findViewById(R.id.tv_tab_title);
    }

    @Override
    public void setChecked(boolean checked) {
        iconView.setImageDrawable(checked ? selectedIcon : unselectedIcon);
        titleView.setTextColor(checked ? selectedColor : unselectedColor);
    }

    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        unselectedIcon = drawable;
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        selectedIcon = drawable;
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }
}
