/*
 * An AppBarLayout that changes its background with a circular color reveal when a tab of its child
 * TabLayout is selected. onFinishInflate attaches a listener to the first TabLayout child.
 * onInterceptTouchEvent records the last touch-release point. The listener picks a color from
 * tabColors by tab position and centers the reveal on that point, or on the tab's center when the
 * point is not over the tab. startReveal queues a RevealCircle and animates its radius, and onDraw
 * paints every queued circle, making finished ones the real background. The committed color is
 * saved and restored with the view state.
 */
package me.majiajie.mygithub.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import animation.AppBarInvalidateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@CoordinatorLayout.DefaultBehavior(AppBarLayout.Behavior.class)
public class DrawsBackgroundAppBarLayout extends AppBarLayout {

    public static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public RectF revealRect = new RectF();
    /**
     * Reveals in start order; when tabs change quickly several can overlap, and later ones paint
     * over earlier ones.
     */
    public List<RevealCircle> reveals = new ArrayList<>();
    public Paint paint = new Paint();
    public TabLayout tabLayout;
    public int[] tabColors;
    /**
     * Color of the last finished reveal; 0 (transparent) means none, which onRestoreInstanceState
     * treats as nothing to apply.
     */
    public int backgroundColor = 0;

    /**
     * Last ACTION_UP position in this view's coordinates, reused as the reveal center.
     */
    public float touchX = 0f;
    public float touchY = 0f;

    public DrawsBackgroundAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);
        setWillNotDraw(false);
    }

    public static void startReveal(DrawsBackgroundAppBarLayout v, int color, float touchX, float touchY) {
        // The circle starts at radius 2, centered on the touch point.
        RevealCircle reveal = v.new RevealCircle(color, 2, touchX, touchY);
        int width = v.getWidth();
        int height = v.getHeight();
        // The circle must cover the farthest corner, so maxRadius is the largest distance from the
        // touch to the four corners; for example, touch (100, 50) in a 400×200 bar reaches (400,
        // 200) at sqrt(300² + 150²) ≈ 335.4.
        reveal.maxRadius = (float) Math.sqrt(
          Math.max(
            Math.max(touchX * touchX + touchY * touchY, touchX * touchX + (height - touchY) * (height - touchY)),
            Math.max((width - touchX) * (width - touchX) + (height - touchY) * (height - touchY),
              (width - touchX) * (width - touchX) + touchY * touchY)));

        v.reveals.add(reveal);
        // The animation spans the circle's own start and end radii over 400 ms; the update
        // listener is given the circle whose radius onDraw reads.
        ValueAnimator anim = ValueAnimator.ofFloat(reveal.radius, reveal.maxRadius);
        anim.setInterpolator(INTERPOLATOR);
        anim.setDuration(400);
        anim.addUpdateListener(new ElevationUpdateListener(v, reveal));
        anim.addListener(new AppBarInvalidateListener(v));
        anim.start();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        int width = getWidth();
        int height = getHeight();

        // An explicit iterator is used so finished circles can be removed during the loop.
        for (Iterator<RevealCircle> it = reveals.iterator(); it.hasNext(); ) {
            RevealCircle reveal = it.next();
            paint.setColor(reveal.color);
            // Until a circle reaches maxRadius it is drawn as an oval in its square bounds; after
            // that its color becomes the view background, a full rect covers this frame, and the
            // circle leaves the list.
            if (reveal.radius < reveal.maxRadius) {
                revealRect.set(reveal.centerX - reveal.radius, reveal.centerY - reveal.radius, reveal.centerX + reveal.radius, reveal.centerY + reveal.radius);
                c.drawOval(revealRect, paint);
            } else {
                backgroundColor = reveal.color;
                setBackgroundColor(backgroundColor);
                c.drawRect(0, 0, width, height, paint);
                it.remove();
            }
            // Redraws are requested only while circles remain; an empty list stops the loop.
            invalidate();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only the first TabLayout child is wired, and only once.
        if (tabLayout == null) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View next = getChildAt(i);
                if (next instanceof TabLayout) {
                    (tabLayout = (TabLayout) next).addOnTabSelectedListener(tabSelectedListener);
                    break;
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the release point is recorded, and the parent's result is returned unchanged, so
        // interception behaves as in AppBarLayout.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            touchX = ev.getX();
            touchY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle written by onSaveInstanceState carries the color; any other state is
        // passed to the parent as is.
        if (state instanceof Bundle) {
            Bundle b = (Bundle) state;
            backgroundColor = b.getInt("STATUS_BACKGROUND_COLOR", Color.TRANSPARENT);
            super.onRestoreInstanceState(b.getParcelable("INSTANCE_STATUS"));
            // A transparent saved color is skipped, so the background set up before the restore
            // stays.
            if (backgroundColor != Color.TRANSPARENT) {
                setBackgroundColor(backgroundColor);
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();
        // Parent state is nested under its own key so that it and the color share one Bundle.
        b.putParcelable("INSTANCE_STATUS", super.onSaveInstanceState());
        b.putInt("STATUS_BACKGROUND_COLOR", backgroundColor);
        return b;
    }

    /**
     * Colors are indexed by tab position; a null array, or a tab past its end, gets black.
     */
    public void setTabColors(int... colors) {
        tabColors = colors;
    }

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            final int nextColorPosition = tab.getPosition();

            View hitView = tab.view;
            float centerX = hitView.getX();
            // If the last touch is outside the tab's horizontal span or above its top, the reveal
            // starts at the tab's center instead; for example, a tab at x = 200 and 100 wide, with
            // 48 px height in a 150 px bar, gives (250, 126).
            if (!(touchX > centerX && touchX < centerX + hitView.getWidth() & touchY > getHeight() - hitView.getHeight())) {
                touchX = centerX + hitView.getWidth() / 2F;
                touchY = getHeight() - hitView.getHeight() / 2F;
            }

            int nextColor = Color.BLACK;
            if (tabColors != null && nextColorPosition < tabColors.length) {
                nextColor = tabColors[nextColorPosition];
            }

            startReveal(DrawsBackgroundAppBarLayout.this, nextColor, touchX, touchY);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * One reveal in progress: its center, current radius, color and target radius; startReveal
     * sets maxRadius after construction.
     */
    public class RevealCircle {

        public float radius;
        public int color;
        public float centerX;
        public float centerY;
        public float maxRadius;

        public RevealCircle(int color, float radius, float centerX, float centerY) {
            this.color = color;
            this.radius = radius;
            this.centerX = centerX;
            this.centerY = centerY;
        }

    }
}
