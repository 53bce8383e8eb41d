/*
 * Resolves a theme attribute of the context, following references, and returns the raw data field
 * of the result, such as a colour int for a colour attribute.
 */
package ui.util;

import android.content.Context;
import android.util.TypedValue;

public class ThemeAttrs {
    public static int resolveAttribute2(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, typedValue, true);
        return typedValue.data;
    }
}
