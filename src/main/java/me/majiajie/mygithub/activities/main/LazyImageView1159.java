/*
 * Looks up an ImageView with its own fixed id inside itemView on every invoke call, returning null
 * when no such view exists.
 */
package me.majiajie.mygithub.activities.main;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyImageView1159 extends Lambda<ImageView> implements Function0<ImageView> {

    public LazyImageView1159(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.itemView.findViewById(2131231159);
    }

    public final View itemView;
}
