/*
 * Holds an item view and, each time it is invoked, looks up one Fresco SimpleDraweeView inside it
 * by a fixed resource id.
 */
package me.majiajie.mygithub.activities.explore.blog;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ImageViewLookup extends Lambda<SimpleDraweeView> implements Function0<SimpleDraweeView> {
    public final View itemView;

    public ImageViewLookup(View view) {
        // Arity 0 matches Function0.
        super(0);
        this.itemView = view;
    }

    @Override
    public final SimpleDraweeView invoke() {
        // findViewById returns null when no such child exists.
        return (SimpleDraweeView) this.itemView.findViewById(2131231132);
    }
}
