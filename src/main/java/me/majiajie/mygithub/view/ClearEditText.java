/*
 * EditText that paints its own clear icon in a reserved strip on the right and empties the field
 * when that strip is tapped. The icon bitmap is rendered once in the constructor. onTextChanged
 * starts a slide-in or a shrink-out animator when the text crosses between empty and non-empty.
 * onDraw reads those animators on every frame and calls invalidate while they run, because they
 * have no update listeners. onMeasure keeps the right padding equal to the strip width, so text
 * never runs under the icon.
 */
package me.majiajie.mygithub.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import me.majiajie.mygithub.R;

/**
 * 带删除按钮的EditText
 */

public class ClearEditText extends AppCompatEditText {

    public final PaintFlagsDrawFilter drawFilter;

    public int iconMargin;

    public int iconSize;

    public Bitmap clearIcon;

    //额外需要的边距
    public int extraPadding;

    public boolean hasText = false;

    public ValueAnimator fadeAnimator;
    public ValueAnimator slideAnimator;


    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        drawFilter = new PaintFlagsDrawFilter(
                0
                , Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
        );

        //将删除图标转换为Bitmap
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_cancel);
        drawable.setTint(getCurrentHintTextColor());
        // ARGB_8888 keeps transparency for drawables that aren't opaque; RGB_565 is used only for
        // fully opaque ones.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        clearIcon = bitmap;

        //图标边距
        iconMargin = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        //图标大小 24dp
        iconSize = (int) (24 * getResources().getDisplayMetrics().density + 0.5f);
        // dp values are rounded to pixels by adding 0.5 before truncating: at density 2.625, 16dp
        // is 42px and 24dp is 63px, giving a 147px strip.
        extraPadding = iconSize + iconMargin + iconMargin;

        fadeAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(200L);
        // Moves the icon's right edge from iconSize + iconMargin beyond its rest position back to
        // 0, so the icon enters from just past the view's right edge.
        slideAnimator = ValueAnimator.ofInt(iconSize + iconMargin, 0).setDuration(200L);
        // Text set by the layout arrived before the animators existed; the icon shows it at once.
        hasText = length() > 0;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(drawFilter);

        if (slideAnimator.isRunning()) {
            int offsetX = (int) slideAnimator.getAnimatedValue();
            drawClearIcon(offsetX, canvas);

            invalidate();
        } else if (hasText) {
            drawClearIcon(0, canvas);
        }

        if (fadeAnimator.isRunning()) {
            //渐变缩小的动画
            float percentage = (float) fadeAnimator.getAnimatedValue();
            //初始坐标
            int initialLeft = (int) (getWidth() - iconMargin + 0 + getScrollX());
            //终止坐标
            int right = (int) (initialLeft - iconSize * (1 - percentage) / 2);
            // The rectangle shrinks around a fixed centre iconSize/2 left of the rest edge: with
            // iconSize 63 and percentage 0.5, it spans from about 47px to 16px left of
            // initialLeft.
            int left = (int) (initialLeft - iconSize * ((1 - percentage) / 2 + percentage));
            //Top,缩小中心不变
            int top = (int) ((getHeight() - iconSize * percentage) / 2);
            int bottom = (int) (iconSize * percentage + top);

            Rect rect = new Rect(left, top, right, bottom);

            canvas.drawBitmap(clearIcon, null, rect, null);

            invalidate();
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The parent constructor reports a layout's initial text before this class's fields are set.
        if (slideAnimator == null) {
            return;
        }

        if (text.length() > 0) {
            if (!hasText) {
                hasText = true;
                // Ending both animators snaps any running transition to its end, so the two
                // animations never draw at the same time.
                fadeAnimator.end();
                slideAnimator.end();
                slideAnimator.start();
                invalidate();
            }
        } else {
            if (hasText) {
                hasText = false;
                fadeAnimator.end();
                slideAnimator.end();
                fadeAnimator.start();
                invalidate();
            }
        }
    }

    public void drawClearIcon(int offsetX, Canvas canvas) {
        //初始坐标
        int initialLeft = (int) (getWidth() - iconMargin + 0 + getScrollX());
        int right = initialLeft + offsetX;
        int left = right - iconSize;
        int top = (getHeight() - iconSize) / 2;
        int bottom = iconSize + top;

        Rect rect = new Rect(left, top, right, bottom);

        canvas.drawBitmap(clearIcon, null, rect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On every measure, this overwrites any right padding set by layout or code with the icon
        // strip width.
        setPadding(getPaddingLeft(), getPaddingTop(), getExtraPaddingRight(), getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only x is tested, against the icon's rest column in view coordinates, so any height
            // counts. The event still goes to super, so normal cursor handling runs. A tap there
            // on an empty field just sets empty text again, which onTextChanged ignores.
            if (getWidth() - iconMargin - 0 - iconSize < event.getX() && event.getX() < getWidth() - iconMargin - 0) {
                setError(null);
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 获取加了额外边距的paddingRight
     */
    private int getExtraPaddingRight() {
        return 0 + extraPadding;
    }
}
