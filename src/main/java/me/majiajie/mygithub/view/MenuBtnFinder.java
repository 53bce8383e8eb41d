/*
 * Lazy initializer for StarActionView's menu button: on first use it returns the FrameLayout under
 * R.id.menu_open, so it must run only after that view's layout is inflated.
 */
package me.majiajie.mygithub.view;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class MenuBtnFinder extends Lambda<FrameLayout> implements Function0<FrameLayout> {
    @Override
    public final FrameLayout invoke() {
        return (FrameLayout) this.starActionView.findViewById(R.id.menu_open);
    }

    public MenuBtnFinder(StarActionView starActionView) {
        super(0);
        this.starActionView = starActionView;
    }

    public final StarActionView starActionView;
}
