/*
 * Draws a repository's language breakdown. setData stores the languages and requests a new layout
 * and redraw. onMeasure sizes the view to an 8dp bar plus one 24dp row per language. onDraw walks
 * the same list, laying bar segments left to right and writing each row. All three go through
 * edges(), so with no data the view is 8dp tall and draws nothing.
 */
package me.majiajie.mygithub.activities.other.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.graphql.RepoQuery;

/**
 * The repository's languages as one bar, each language a segment as wide as its share of the
 * code, in the language's GitHub colour; below it one line per language with its share.
 */
public final class RepoLanguagesView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read in a field initializer, which works because the View constructor has already run; every
     * size below is a dp count times this.
     */
    private final float dp = getResources().getDisplayMetrics().density;
    private final int textColor;
    private RepoQuery.Languages languages;

    public RepoLanguagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        textColor = a.getColor(0, Color.BLACK);
        a.recycle();
        paint.setTextSize(14 * dp);
    }

    public final void setData(RepoQuery.Languages languages) {
        this.languages = languages;
        StringBuilder text = new StringBuilder();
        for (RepoQuery.LanguageEdge edge : edges()) {
            text.append(label(edge)).append('\n');
        }
        setContentDescription(text.toString().trim());
        requestLayout();
        invalidate();
    }

    private List<RepoQuery.LanguageEdge> edges() {
        // An empty list for a zero or negative total keeps label() and onDraw from dividing by it.
        return languages == null || languages.edges == null || languages.totalSize <= 0 ? Collections.emptyList() : languages.edges;
    }

    private String label(RepoQuery.LanguageEdge edge) {
        // Locale.US keeps a dot as the decimal mark: a size of 750 in a total of 1000 gives
        // "Kotlin 75.0%".
        return String.format(Locale.US, "%s %.1f%%", edge.node.name, 100f * edge.size / languages.totalSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken as offered whatever the measure mode; 3 languages at density 2 give a
        // height of 8*2 + 3*24*2 = 160 px.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (8 * dp + edges().size() * 24 * dp));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float left = 0;
        float top = 8 * dp;
        for (RepoQuery.LanguageEdge edge : edges()) {
            float right = left + getWidth() * (float) edge.size / languages.totalSize;
            String color = edge.node.color;
            paint.setColor(color == null ? Color.GRAY : Color.parseColor(color));
            canvas.drawRect(left, 0, right, 8 * dp, paint);
            canvas.drawCircle(6 * dp, top + 12 * dp, 5 * dp, paint);
            // The one Paint is switched back to the text colour after each dot, so labels never
            // take a language colour.
            paint.setColor(textColor);
            canvas.drawText(label(edge), 18 * dp, top + 17 * dp, paint);
            left = right;
            top += 24 * dp;
        }
    }
}
