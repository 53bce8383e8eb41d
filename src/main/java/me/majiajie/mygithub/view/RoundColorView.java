/*
 * Draws one anti-aliased filled circle, black until setColor changes the paint, centered in the
 * view and sized to fit its shorter side.
 */
package me.majiajie.mygithub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoundColorView extends View {
    public final Paint paint;

    public RoundColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // For a 100 by 60 view the center is (50, 30) and the radius is min(50, 30) = 30, so the
        // circle touches the top and bottom edges.
        float x = ((float) getWidth()) / 2f;
        float y = ((float) getHeight()) / 2f;
        canvas.drawCircle(x, y, Math.min(x, y), paint);
    }

    public final void setColor(@ColorInt int color) {
        paint.setColor(color);
        // postInvalidate schedules a redraw and may be called off the UI thread.
        postInvalidate();
    }
}
