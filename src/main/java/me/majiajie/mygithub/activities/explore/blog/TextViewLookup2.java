/*
 * Holds an item view and, each time it is invoked, looks up one TextView inside it by a fixed
 * resource id.
 */
package me.majiajie.mygithub.activities.explore.blog;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TextViewLookup2 extends Lambda<TextView> implements Function0<TextView> {
    public final View itemView;

    public TextViewLookup2(View view) {
        // Arity 0 matches Function0.
        super(0);
        this.itemView = view;
    }

    @Override
    public final TextView invoke() {
        // findViewById returns null when no such child exists.
        return (TextView) this.itemView.findViewById(2131231611);
    }
}
