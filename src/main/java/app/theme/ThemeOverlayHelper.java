package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import me.majiajie.mygithub.R;

/**
 * Builds a context carrying the overlay theme named on a view's attributes, with the tag's own
 * theme layered on top.
 */
public class ThemeOverlayHelper {

    /**
     * Index 0 is android:theme. Index 1 is used only when index 0 yields no resource.
     */
    public static final int[] themeAttrs = {  // 用于获取theme attribute
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] overlayAttrs = {  // 用于获取theme overlay
            R.attr.materialThemeOverlay
    };

    /**
     * 创建一个应用了Theme Overlay之后的Context
     *
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for
     *                     defaults.
     * @param defStyleRes  A resource identifier of a style resource that supplies default values for the view, used only if defStyleAttr is 0 or can not be found in the theme. Can be 0 to not
     *                     look for defaults.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param context      视图上下文
     * @return 应用了Theme Overlay之后的Context
     */
    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The overlay id can come from the XML tag or from defStyleAttr/defStyleRes. A result of 0
        // means no overlay.
        final TypedArray ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = ta.getResourceId(0, 0);
        ta.recycle();
        // A context that is already a c_2 with this same id is returned as is, so nested inflation
        // does not stack identical wrappers.
        final boolean isThemeOverlayController = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        if (themeOverlayId != 0 && !isThemeOverlayController) {
            final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayId);
            final TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
            final int androidThemeId = a.getResourceId(0, 0);
            final int materialThemeId = a.getResourceId(1, 0);
            a.recycle();
            int resId = 0;

            if (androidThemeId != 0) {
                resId = androidThemeId;
            } else if (materialThemeId != 0) {
                resId = materialThemeId;
            }

            if (resId != 0) {
                // This style is applied with force set to true after the overlay, so values from
                // the tag's theme win over the overlay's.
                contextThemeWrapper.getTheme().applyStyle(resId, true);
            }
            return contextThemeWrapper;
        } else {
            return context;
        }
    }
}
