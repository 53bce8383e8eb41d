/*
 * Lazy initializer for FileViewHolder that finds the selection ImageView in the row once, when the
 * Lazy value is first read.
 */
package app.repo;

import me.majiajie.mygithub.R;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewFinder extends Lambda<ImageView> implements Function0<ImageView> {
    public final View itemView;

    public ImageViewFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.itemView.findViewById(R.id.imgSelected);
    }
}
