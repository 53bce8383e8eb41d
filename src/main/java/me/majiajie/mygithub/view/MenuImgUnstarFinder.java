/*
 * Lazy initializer for StarActionView's unstar image: on first use it returns the ImageView under
 * R.id.img_unstar, so it must run only after the layout is inflated.
 */
package me.majiajie.mygithub.view;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class MenuImgUnstarFinder extends Lambda<ImageView> implements Function0<ImageView> {
    @Override
    public final ImageView invoke() {
        return (ImageView) this.starActionView.findViewById(R.id.img_unstar);
    }

    public MenuImgUnstarFinder(StarActionView starActionView) {
        super(0);
        this.starActionView = starActionView;
    }

    public final StarActionView starActionView;
}
