package me.majiajie.mygithub.activities.other.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.graphql.RepoQuery;

/**
 * The repository's languages as one bar, each language a segment as wide as its share of the
 * code, in the language's GitHub colour.
 */
public final class RepoLanguagesView extends View {

    private final Paint paint = new Paint();
    private RepoQuery.Languages languages;

    public RepoLanguagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setData(RepoQuery.Languages languages) {
        this.languages = languages;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (languages == null || languages.edges == null || languages.totalSize <= 0) {
            return;
        }
        float left = 0;
        for (RepoQuery.LanguageEdge edge : languages.edges) {
            float right = left + getWidth() * (float) edge.size / languages.totalSize;
            String color = edge.node.color;
            paint.setColor(color == null ? Color.GRAY : Color.parseColor(color));
            canvas.drawRect(left, 0, right, getHeight(), paint);
            left = right;
        }
    }
}
