/*
 * A text label that paints a rounded rectangle of a chosen color behind its text and picks black
 * or white text for contrast. init must run before any draw, because onDraw reuses bounds and
 * backgroundPaint. Until setLabelColor is called, the rectangle is transparent.
 */
package me.majiajie.mygithub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/**
 * Label 显示
 */
public class IssueLabel extends TextView {

    public IssueLabel(Context context) {
        super(context);
        init();
    }

    public IssueLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IssueLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private RectF bounds;
    private Paint backgroundPaint;
    private void init(){
        bounds = new RectF();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.TRANSPARENT); // Default color.

        //TODO xml设置圆角参数
        //TODO 设置点击效果
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is drawn before super.onDraw so the text lands on top of it. The corner
        // radius is fixed at 5 pixels.
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, 5F, 5F, backgroundPaint);
        super.onDraw(canvas);
    }

    /**
     * 设置背景颜色，文字颜色根据背景亮度自动切换
     * @param color 六位的十六进制数
     */
    public void setLabelColor(String color){
        // The argument must be six hex digits with no "#". For example, "fc2929" parses to
        // #fc2929, while a non-color value such as "zz0000" makes parseColor throw
        // IllegalArgumentException.
        int i = Color.parseColor("#" + color);
        backgroundPaint.setColor(i);
        // 亮度大于0.5的背景，使用黑色字。
        if (ColorUtils.calculateLuminance(i) > 0.5F)
            setTextColor(Color.BLACK);
        else
            setTextColor(Color.WHITE);
    }

    /**
     * 展示文字
     * @see #setText(CharSequence)
     */
    public void setLabelText(String text){
        setText(text);
    }
}
