/*
 * Resolves an AppCompatImageView by a fixed id inside the captured itemView. The findViewById
 * lookup is repeated on every invoke call and returns null if the view is absent.
 */
package me.majiajie.mygithub.activities.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyAppCompatImageView extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {

    public LazyAppCompatImageView(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final AppCompatImageView invoke() {
        return (AppCompatImageView) this.itemView.findViewById(2131230907);
    }

    public final View itemView;
}
