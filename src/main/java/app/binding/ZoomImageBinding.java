/*
 * Holds a FrameLayout root with two Fresco drawee views, a plain SimpleDraweeView and a
 * ZoomableDraweeView, both passed to the constructor. getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import me.majiajie.mygithub.view.zoomable.ZoomableDraweeView;

public final class ZoomImageBinding implements ViewBinding {
    public final FrameLayout root;
    public final SimpleDraweeView imageView;
    public final ZoomableDraweeView zoomView;

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * placeHold becomes imageView and placeHdr becomes zoomView.
     */
    public ZoomImageBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView placeHold, @NonNull ZoomableDraweeView placeHdr) {
        this.root = rootView;
        this.imageView = placeHold;
        this.zoomView = placeHdr;
    }
}
