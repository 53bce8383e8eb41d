/*
 * Draws a gradient disk that turns into a crescent as progress moves from 0 to 1. A second circle
 * drawn with DST_OUT starts small in the top-right corner and grows toward the centre, erasing
 * part of the disk. The starting mode comes from the stored theme setting. animateToDay and
 * animateToNight run one shared, lazily built animator backward or forward, and its updates write
 * progress and redraw.
 */
package me.majiajie.mygithub.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.core2.NightMode;
import app.core2.SettingsStore;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 日夜模式切换Logo
 */
public final class DayNightLogoView extends View {

    public boolean isDay;
    /**
     * 0 is the full disk (day) and 1 the full crescent (night); the constructor sets the matching
     * end, so the first frame needs no animation.
     */
    public float progress;

    public final int[] dayColors = new int[]{0xFFFFC107, 0xFFFF5722};

    public final int[] nightColors = new int[]{0xFF5C6BC0, 0xFF1A237E};

    public LinearGradient dayGradient;
    public LinearGradient nightGradient;

    public final float diagonalFactor = (float) Math.sin(Math.toRadians(45));

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public final Lazy<ValueAnimator> animator = LazyKt.lazy(() -> {
        final ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);

        anim.setDuration(1000L);
        anim.setInterpolator(new FastOutSlowInInterpolator());

        anim.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });

        return anim;
    });

    public DayNightLogoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // A software layer gives the view its own bitmap, so the DST_OUT circle erases only this
        // view's pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        boolean isNight = false;
        NightMode nightMode = SettingsStore.instance.getTheme();
        switch (nightMode) {
            case AUTO:
                // 跟随系统的夜间模式
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        && (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    isNight = true;
                }
                break;
            case DAY:
                break;
            case NIGHT:
                isNight = true;
                break;
        }
        isDay = !isNight;
        progress = isDay ? 0.0f : 1.0f;
    }

    public void animateToDay() {
        if (!isDay) {
            isDay = true;
            // reverse plays from 1 to 0 and start plays from 0 to 1; isDay flips first, so the
            // guard blocks repeated calls.
            getMAnim().reverse();
        }
    }

    public void animateToNight() {
        if (isDay) {
            isDay = false;
            getMAnim().start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        final Paint p = this.paint;
        // The gradient follows isDay, which switches as soon as an animation starts, so the
        // colours change at once while the shape animates.
        p.setShader(isDay ? dayGradient : nightGradient);

        final float radius = Math.min(getWidth(), getHeight()) / 2.f;

        if (progress == 0f) {
            // 正午
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius, p);
        } else {
            // For a square view, radius2 is half the diagonal gap between the disk and the corner,
            // r(√2 - 1)/2, so the cut circle starts in the corner touching the disk and erases
            // nothing.
            final float radius2 = (radius / diagonalFactor - radius) / 2.0f;

            final float orgY = radius2 * diagonalFactor;
            final float orgX = getWidth() - radius2 * diagonalFactor;

            final float destX = (getWidth() / 2.0f) + (radius / 3) * diagonalFactor;
            final float destY = (getHeight() / 2.0f) - (radius / 3) * diagonalFactor;
            // destRadius is the distance from the destination centre to the top-centre point: for
            // a 300px square, r = 150 and radius2 ≈ 31 at (278, 22), and the destination is about
            // (185, 115) with radius about 120.
            final float destRadius = (float) Math.sqrt(
                    (destY * destY + (destX - getWidth() / 2.0f) * (destX - getWidth() / 2.0f))
            );

            // The abs terms fix the direction, so x only falls while y and the radius only grow,
            // matching a destination that lies left of, below and larger than the start.
            final float dX = orgX - Math.abs(destX - orgX) * progress;
            final float dY = orgY + Math.abs(destY - orgY) * progress;
            final float dR = radius2 + Math.abs(destRadius - radius2) * progress;

            final Canvas canvas2 = canvas;
            int n = canvas.save();
            try {
                canvas2.drawCircle(canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f, radius, p);
                p.setXfermode(clearXfermode);
                canvas2.drawCircle(dX, dY, dR, p);
                p.setXfermode(null);
            } finally {
                canvas.restoreToCount(n);
            }
        }

        if (getMAnim().isRunning()) {
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        dayGradient = new LinearGradient(w, 0.f, 0.f, h, dayColors, null, Shader.TileMode.CLAMP);
        nightGradient = new LinearGradient(w, 0.f, 0.f, h, nightColors, null, Shader.TileMode.CLAMP);
    }

    private ValueAnimator getMAnim() {
        return animator.getValue();
    }

}
