/*
 * Returns the MaterialCardView with a fixed id from the captured itemView, searching again on each
 * invoke. A view of another type causes a ClassCastException.
 */
package me.majiajie.mygithub.activities.main;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyMaterialCardView extends Lambda<MaterialCardView> implements Function0<MaterialCardView> {

    public LazyMaterialCardView(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final MaterialCardView invoke() {
        return (MaterialCardView) this.itemView.findViewById(2131230861);
    }

    public final View itemView;
}
