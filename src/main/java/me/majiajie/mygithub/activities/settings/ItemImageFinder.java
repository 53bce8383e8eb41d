/*
 * Implements a no-argument function that returns the image view of a stored list-item view, typed
 * as a Fresco SimpleDraweeView.
 */
package me.majiajie.mygithub.activities.settings;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class ItemImageFinder extends Lambda<SimpleDraweeView> implements Function0<SimpleDraweeView> {
    public ItemImageFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    public final View itemView;

    @Override
    public final SimpleDraweeView invoke() {
        // Each call searches the item again, and the result is null if the layout has no image id.
        return itemView.findViewById(R.id.image);
    }
}
