/*
 * Bottom-navigation tab item whose only visible state is a title TextView inflated from
 * item_navigation. The checked state switches the title color between the theme's colorPrimary and
 * text_color_primary attributes. The drawable, badge and message-count setters have no effect. The
 * title view is found lazily on first use, after the constructor has inflated the layout into this
 * item.
 */
package animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.R;
import me.majiajie.pagerbottomtabstrip.tabitem.TabItem;
import ui.util.ThemeAttrs;

public final class NavigationItemView extends TabItem {

    public final Lazy titleView;

    public NavigationItemView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the lookup is set up here. findViewById runs on the first getValue, so nothing may
        // read the title before the inflate below has run.
        titleView = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public final TextView invoke() {
                return (TextView) findViewById(R.id.tv_navigation_item);
            }
        });
        // attachToRoot is true, so the inflated children become children of this item and the lazy
        // findViewById can find tv_navigation_item.
        LayoutInflater.from(context).inflate(R.layout.item_navigation, this, true);
    }

    private final TextView getMTitle() {
        Object value = titleView.getValue();
        // If the layout has no tv_navigation_item, the lookup returns null and this check throws
        // at once instead of failing later.
        Intrinsics.checkNotNullExpressionValue(value, "<get-mTitle>(...)");
        return (TextView) value;
    }

    @Override
    public String getTitle() {
        return getMTitle().getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        // The colors are resolved from theme attributes on every call, so they follow the
        // context's current theme.
        if(checked) {
            this.getMTitle().setTextColor(ThemeAttrs.resolveAttribute2(this.getContext(), R.attr.colorPrimary));
        } else {
            this.getMTitle().setTextColor(ThemeAttrs.resolveAttribute2(this.getContext(), R.attr.text_color_primary));
        }
    }

    /**
     * Empty: this item shows no drawable, badge or count, so these calls change nothing.
     */
    @Override
    public void setDefaultDrawable(Drawable drawable) {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
    }

    @Override
    public void setTitle(String title) {
        this.getMTitle().setText((CharSequence)title);
    }
}
