/*
 * Lazily finds a row's checkbox by looking up a fixed view id inside the item view captured at
 * construction, cast to MaterialCheckBox.
 */
package app.repo;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckBoxLookup extends Lambda<MaterialCheckBox> implements Function0<MaterialCheckBox> {
    public final View $itemView;

    public CheckBoxLookup(View view) {
        super(0);
        this.$itemView = view;
    }

    @Override
    public final MaterialCheckBox invoke() {
        // findViewById returns null when the id is not in this row's layout, and a null passes
        // through the cast unchanged.
        return (MaterialCheckBox) this.$itemView.findViewById(2131230966);
    }
}
