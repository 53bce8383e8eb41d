// Stand-in for the maker's tab-strip library me.majiajie:pager-bottom-tab-strip (not fetched):
// a small working replacement with only the members the app (MainActivity, ui/util, mainpage,
// animation/NavigationItemView) uses.
package me.majiajie.pagerbottomtabstrip.tabitem;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

/** A material tab: icon above title; the title grows while the tab is checked. */
public class MaterialTabItem extends TabItem {

    public final ImageView iconView;
    public final TextView titleView;
    public Drawable defaultDrawable;
    public Drawable checkedDrawable;
    public int defaultColor;
    public int checkedColor;
    public boolean tintIcon;
    public ValueAnimator animator;
    private boolean checked;

    public MaterialTabItem(Context context) {
        super(context, null, 0);
        float dp = context.getResources().getDisplayMetrics().density;
        iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams((int) (24 * dp), (int) (24 * dp), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        iconParams.topMargin = (int) (8 * dp);
        addView(iconView, iconParams);
        titleView = new TextView(context);
        titleView.setTextSize(14);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        titleParams.bottomMargin = (int) (6 * dp);
        addView(titleView, titleParams);
        setScale(0f);
    }

    void setScale(float value) {
        float scale = 0.86f + 0.14f * value;
        titleView.setScaleX(scale);
        titleView.setScaleY(scale);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        iconView.setImageDrawable(checked ? checkedDrawable : defaultDrawable);
        titleView.setTextColor(checked ? checkedColor : defaultColor);
        if (animator != null) {
            if (checked) {
                animator.start();
            } else {
                animator.reverse();
            }
        }
    }

    /**
     * Empty in this stub, so no count is shown; the library's material tab draws a round badge
     * with the message number.
     */
    @Override
    public void setMessageNumber(int number) {
    }

    /**
     * Also empty here, so no dot appears; the library's tab shows a small message dot when this is
     * true.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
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
        return titleView.getText().toString();
    }
}
