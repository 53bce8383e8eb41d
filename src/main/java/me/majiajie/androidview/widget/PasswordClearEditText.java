/*
 * Extends the clearable text field with a password visibility toggle drawn at the right edge, with
 * the clear icon moved one slot to its left. initView masks the text, copies the clear icon width
 * and interval from the base class, reserves that much extra space and loads both toggle bitmaps.
 * onDraw paints the toggle in that slot and drawClearIconAnimated draws the clear icon beside it.
 * onTouchEvent flips passwordVisible and the transformation method when a touch is released inside
 * the slot.
 */
package me.majiajie.androidview.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import me.majiajie.androidview.ResourceIds;

/**
 *
 * 带可以显示密码按钮和清除按钮的输入框
 */

public class PasswordClearEditText extends ClearEditText {

    /**
     * Toggle icon ids: the hidden one is drawn while the text is masked, and the shown one while
     * it is readable.
     */
    private final int hiddenIconRes = ResourceIds.drawable.ic_visibility_off_24dp;
    private final int shownIconRes  = ResourceIds.drawable.ic_visibility_24dp;

    private Bitmap hiddenIconBitmap;
    private Bitmap shownIconBitmap;

    /**清除按钮的宽度*/
    private int clearWidth;

    /**两个按钮之间的间距*/
    private int iconMargin;

    /**密码可见性*/
    private boolean passwordVisible=false;

    public PasswordClearEditText(Context context) {
        super(context);
        initView(context);
    }

    public PasswordClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PasswordClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The toggle takes its size and spacing from the clear icon width and interval the base class
     * provides, so it matches the clear icon.
     */
    private void initView(Context context) {
        setSingleLine();

        //密码掩盖
        setTransformationMethod(PasswordTransformationMethod.getInstance());

        //为显示密码按钮预留宽度（按钮宽度加间距）
        clearWidth = getmWidth_clear();
        iconMargin = getInterval();
        // The reserved amount equals the toggle slot that onDraw paints and onTouchEvent
        // hit-tests, so the text does not run under the toggle.
        setExtraIconSpace(clearWidth+iconMargin);

        hiddenIconBitmap = loadBitmap(hiddenIconRes,context);
        shownIconBitmap  = loadBitmap(shownIconRes,context);
    }

    /**
     * 重写实现两个icon一起显示动画
     * @param scrollX
     * @param canvas
     */
    @Override
    protected void drawClearIconAnimated(int scrollX, Canvas canvas) {
        // Scale factor for the clear icon: scrollX 0 gives 1 (full size), and scrollX equal to
        // icon width plus margin gives 0. For example, width 48, margin 8 and scrollX 28 give 1 -
        // 28/56 = 0.5.
        float controlPoint = 1 - (float) scrollX/(getmWidth_clear()+iconMargin);

        int x1, y1, x2, y2;
        // Right edge of the clear icon, placed left of the toggle slot and a second margin, then
        // moved inward so the scaled icon stays centred. With width 48 and factor 0.5, x1 moves in
        // by 12 and x2 by 36, which leaves a 24-pixel square.
        x1 = (int) (getWidth() + getScrollX() - iconMargin - clearWidth - iconMargin - getmWidth_clear() * (1 - controlPoint) / 2);
        x2 = (int) (getWidth() + getScrollX() - iconMargin - clearWidth - iconMargin - getmWidth_clear() * ((1 - controlPoint) / 2 + controlPoint));
        // y1 and y2 centre the scaled square vertically, so it shrinks toward its middle.
        y1 = (int) ((getHeight() - getmWidth_clear() * controlPoint) / 2);
        y2 = (int) (controlPoint * getmWidth_clear() + y1);
        Rect rect_clear = new Rect(x2, y1, x1, y2);

        canvas.drawBitmap(getmBitmap_clear(), null, rect_clear, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int right,left,top,bottom;

        // Adding getScrollX keeps the toggle at the visible right edge while the text scrolls
        // sideways. The rect is a clearWidth square, centred vertically and one margin in from the
        // edge.
        right = getWidth() + getScrollX()-iconMargin;
        left = right-clearWidth;
        top = (getHeight()-clearWidth)/2;
        bottom = top+clearWidth;
        Rect rect = new Rect(left, top, right, bottom);

        if (passwordVisible){
            canvas.drawBitmap(shownIconBitmap,null,rect,null);
        }else {
            canvas.drawBitmap(hiddenIconBitmap,null,rect,null);
        }
    }

    /**
     * 如果触摸位置在指定位置，则进行即时模式切换
     * @param event MotionEvent对象
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // event.getX is relative to the view, so unlike onDraw no scroll offset is added here.
            // Both bounds are exclusive.
            boolean touchable = getWidth() - clearWidth - iconMargin < event.getX()
                    && event.getX() < getWidth() - iconMargin;

            if (touchable) {
                // Only the release toggles visibility, so one tap flips it once. The event still
                // goes on to the base class below.
                passwordVisible = !passwordVisible;
                if (passwordVisible){
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
