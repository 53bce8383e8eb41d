/*
 * Draws a day grid of coloured squares, seven days per column, with columns running left to right
 * and sized so that all weeks fill the measured width.
 */
package me.majiajie.mygithub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import app.model.ContributionsData;

/**
 * 贡献统计视图
 */

public class ContributionsView extends View {

    public Paint paint;

    public ContributionsData data;


    public ContributionsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (data == null || data.getDayList().isEmpty()) {
            return;
        }

        final List<ContributionsData.Day> dataList = data.getDayList();

        final int size = 2;
        final int h = 7;
        // Ceiling division: 365 days give 53 columns, and the last column is only partly filled.
        final int totalWeek = (dataList.size() + h - 1) / h;

        final int measuredWidth = getMeasuredWidth();

        final int paddingLeft = 0;
        final int paddingTop = 0;

        // Squares share the width left after the 2px gaps: at width 1060 with 53 weeks, (1060 -
        // 104) / 53 gives 18px squares on a 20px pitch. The integer remainder stays empty at the
        // right, and view padding is ignored because both paddings are fixed at 0.
        final int rectWidth = (measuredWidth - size * (totalWeek - 1)) / totalWeek;
        final int w = rectWidth + size;

        int left, top, right, bottom;

        for (int i = 0; i < dataList.size(); i++) {
            final ContributionsData.Day item = dataList.get(i);

            int column = i / h;
            int row = i % h;

            left = paddingLeft + (column * w);
            top = paddingTop + (row * w);
            right = left + (rectWidth);
            bottom = top + (rectWidth);

            paint.setColor(item.getColor());
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int size = getMeasuredWidth();
        if (size > 0) {
            // Height assumes 53 columns: a width of 1060 gives 1060 / 53 * 7 + 12 = 152.
            setMeasuredDimension(size, size / 53 * 7 + 12);
        }
    }

    public void setData(ContributionsData data) {
        this.data = data;
        invalidate();
    }
}
