/*
 * Replaces a text run with an outlined badge. getSize and draw both measure the text at 0.8 of the
 * paint's size, so the reserved width matches the drawn outline. draw borrows the shared paint and
 * puts back every property it changes.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * A small outlined badge ("Private", "Archived", "Verified"): the text in textColor inside a
 * rounded outline of strokeColor, at 0.8 of the line's text size, padding pixels on each side.
 */
public final class BadgeSpan extends ReplacementSpan {
    private final int strokeColor;
    private final int textColor;
    private final float density;
    private final int padding;

    /**
     * Kotlin-style defaults: mask bit 8 takes the default padding (6 dp).
     */
    public BadgeSpan(int strokeColor, int textColor, float density, int padding, int mask) {
        this.strokeColor = strokeColor;
        this.textColor = textColor;
        this.density = density;
        // At density 2 with bit 8 set, the padding is 12 px; without the bit, the given padding is
        // used as pixels.
        this.padding = (mask & 8) != 0 ? (int) (6 * density) : padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float size = paint.getTextSize();
        // The paint is shared with the rest of the line, so its size is restored right after
        // measuring. For example, 100 px of text with a padding of 12 gives a width of 124.
        paint.setTextSize(size * 0.8F);
        float width = paint.measureText(text, start, end);
        paint.setTextSize(size);
        return Math.round(width + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        float size = paint.getTextSize();
        Paint.Style style = paint.getStyle();
        float strokeWidth = paint.getStrokeWidth();
        paint.setTextSize(size * 0.8F);
        float width = paint.measureText(text, start, end);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        // The outline is inset by half of its one-dp stroke so the line stays inside the reserved
        // width. Its corners use a 3 dp radius, and the box spans the line from top to bottom.
        canvas.drawRoundRect(new RectF(x + density / 2, top + density / 2, x + width + 2 * padding - density / 2, bottom - density / 2), 3 * density, 3 * density, paint);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        // The size is restored only after drawText, so the badge text itself is drawn small.
        paint.setTextSize(size);
        paint.setColor(color);
    }
}
