/*
 * Lazy initializer for StarActionView's spinner: on first use it returns the ProgressBar under
 * R.id.menu_progress, so it must run only after that view's layout is inflated.
 */
package me.majiajie.mygithub.view;

import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class MenuProgressFinder extends Lambda<ProgressBar> implements Function0<ProgressBar> {
    @Override
    public final ProgressBar invoke() {
        return (ProgressBar) this.starActionView.findViewById(R.id.menu_progress);
    }

    public MenuProgressFinder(StarActionView starActionView) {
        super(0);
        this.starActionView = starActionView;
    }

    public final StarActionView starActionView;
}
