/*
 * Adds pinch zoom to a Fresco drawee view by feeding every touch to a ScaleGestureDetector. Each
 * scale step becomes the view's own scaleX and scaleY around the gesture focus, so the zoom is a
 * view transform applied equally on both axes.
 */
package me.majiajie.mygithub.view.zoomable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee view that the user can pinch to zoom (1x to 4x) around the gesture's focus.
 */
public class ZoomableDraweeView extends SimpleDraweeView {

    private final ScaleGestureDetector scaleDetector;

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales from the current scaleX, since X and Y are always set together, and
                // clamps to 1..4: at 3.5 with a factor of 1.5, 5.25 becomes 4.
                float scale = Math.max(1f, Math.min(4f, getScaleX() * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the view receiving the rest of each gesture. super.onTouchEvent is
        // never called, so the view's normal click handling does not run.
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
