/*
 * Replaces a text run with a filled rounded chip behind the text. The width reserved by getSize
 * and the rectangle drawn both equal the text width plus padding on each side.
 */
package spans;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A label chip: the text drawn in textColor on a rounded rectangle of backgroundColor.
 */
public final class LabelSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    private final float radius;
    private final float padding;

    /**
     * Kotlin-style defaults: mask bit 4 takes the default radius, bit 8 the default padding.
     */
    public LabelSpan(int backgroundColor, int textColor, float radius, float padding, int mask) {
        // Density comes from the system display metrics, not from a view's context. At density 3
        // with bits 4 and 8 set, the radius is 9 px and the padding is 12 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = (mask & 4) != 0 ? 3 * density : radius;
        this.padding = (mask & 8) != 0 ? 4 * density : padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        // The fill covers the line from top to bottom in whatever style the paint has. The text
        // then sits padding pixels in, on the baseline y.
        canvas.drawRoundRect(new RectF(x, top, x + paint.measureText(text, start, end) + 2 * padding, bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        // Only the color was changed, so only the color is restored.
        paint.setColor(color);
    }
}
