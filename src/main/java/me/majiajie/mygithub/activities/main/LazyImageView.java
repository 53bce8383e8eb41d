/*
 * Finds an ImageView by a fixed id within the captured itemView each time invoke runs; the result
 * is not cached and is null if absent.
 */
package me.majiajie.mygithub.activities.main;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyImageView extends Lambda<ImageView> implements Function0<ImageView> {

    public LazyImageView(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.itemView.findViewById(2131231145);
    }

    public final View itemView;
}
