/*
 * A ViewPager that ignores all touch input unless paging is enabled, so pages change only from
 * code until setPagingEnabled(true) is called. While paging is disabled, both touch overrides
 * return false, so events reach children and are not consumed here.
 */
package me.majiajie.mygithub.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoTouchViewPager extends ViewPager{

    public NoTouchViewPager(Context context) {
        super(context);
    }

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Starts false, so swiping is off by default.
     */
    private boolean pagingEnabled = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(pagingEnabled){
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(pagingEnabled){
            return super.onTouchEvent(event);
        }

        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
