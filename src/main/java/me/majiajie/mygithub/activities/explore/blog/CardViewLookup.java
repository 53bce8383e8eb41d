/*
 * Holds an item view and, each time it is invoked, looks up one MaterialCardView inside it by a
 * fixed resource id.
 */
package me.majiajie.mygithub.activities.explore.blog;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CardViewLookup extends Lambda<MaterialCardView> implements Function0<MaterialCardView> {
    public final View itemView;

    public CardViewLookup(View view) {
        // Arity 0 matches Function0.
        super(0);
        this.itemView = view;
    }

    @Override
    public final MaterialCardView invoke() {
        // findViewById returns null when no such child exists.
        return (MaterialCardView) this.itemView.findViewById(2131230926);
    }
}
