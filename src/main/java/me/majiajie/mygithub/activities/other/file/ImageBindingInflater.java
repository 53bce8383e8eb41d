/*
 * Builds the image page's view binding. It inflates the layout, attaches it to the parent when
 * asked, and looks up the plain drawee view and the zoomable drawee view. If either view is absent
 * it fails at once. Because it is a Kotlin function reference, it can be returned directly where a
 * three-argument inflate function is expected.
 */
package me.majiajie.mygithub.activities.other.file;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import app.binding.ZoomImageBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.zoomable.ZoomableDraweeView;

/**
 * 缩放图片布局
 */
public final class ImageBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final ImageBindingInflater INSTANCE = new ImageBindingInflater();

    public ImageBindingInflater() {
        // Supplies arity 3 plus the owner, name and signature metadata for the function reference;
        // invoke below does not use these.
        super(3, ZoomImageBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lme/majiajie/mygithub/databinding/OtherFilePageImageBinding;",
                0);
    }

    public ZoomImageBinding invoke(LayoutInflater p1, ViewGroup p2, Boolean p3) {
        // attachToRoot is false, so the parent only supplies layout params; the view is added by
        // hand when p3 is true.
        View rootView = p1.inflate(R.layout.other_file_page_image, p2, false);
        if (p3) {
            p2.addView(rootView);
        }

        int id;

        // id tracks the lookup in progress, so the error names the first missing view; if
        // image_view is absent, zoom_view is never checked.
        id = R.id.image_view;
        SimpleDraweeView imageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.zoom_view;
            ZoomableDraweeView zoomView = (ZoomableDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (zoomView != null) {
                // The root is cast to FrameLayout, so the layout's root element must be one.
                return new ZoomImageBinding((FrameLayout) rootView, imageView, zoomView);
            }

        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Erased entry point: a wrong argument type throws ClassCastException, and a null Boolean
        // fails when it is unboxed in the test on p3.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
