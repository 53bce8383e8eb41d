/*
 * Finds the avatar SimpleDraweeView inside a single item view, wrapped as a zero-argument function
 * that keeps that item view.
 */
package me.majiajie.mygithub.activities.other.user;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AvatarViewLazy extends Lambda<SimpleDraweeView> implements Function0<SimpleDraweeView> {
    public final View itemView;

    public AvatarViewLazy(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final SimpleDraweeView invoke() {
        // The search covers only itemView's subtree, so each item resolves its own avatar rather
        // than one from elsewhere on screen.
        return (SimpleDraweeView)itemView.findViewById(2131231150);
    }
}
