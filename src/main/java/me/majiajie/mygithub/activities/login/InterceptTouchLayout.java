/*
 * A FrameLayout whose flag decides whether it takes touch events away from its children.
 */
package me.majiajie.mygithub.activities.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 用于拦截触摸作用的布局
 */
public class InterceptTouchLayout extends FrameLayout{

    boolean intercept = false;

    public InterceptTouchLayout(Context context) {
        super(context);
    }

    public InterceptTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes the gesture to this layout's own onTouchEvent instead of its
        // children; false leaves children to handle touches normally.
        return intercept;
    }


}
