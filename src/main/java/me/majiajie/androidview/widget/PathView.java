/*
 * Draws a series of paths as strokes that grow along their length, one path after another, as an
 * animated progress value rises. setPaths measures every path and sums their lengths, and
 * setPathsColor supplies colours by path index. startAnimation runs a ValueAnimator whose updates
 * store progress and invalidate the view. onDraw turns progress into a length budget over the
 * total and spends it across the paths in order. Nothing is drawn until setPaths has been called.
 */
package me.majiajie.androidview.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 创造路径动画的自定义View
 */

public class PathView extends View {

    /**
     * Defaults only: the setters below change the animator directly and leave these fields as they
     * are.
     */
    private final long duration = 1000;

    private final TimeInterpolator interpolator = new DecelerateInterpolator();

    private final int defaultColor = 0xFF757575;

    private Paint paint;
    /**
     * Reused for every path piece in onDraw and reset before each use, so no Path is allocated
     * while drawing.
     */
    private Path path = new Path();
    private ValueAnimator animator;
    /**
     * Fraction of the total length to show. The animator writes it on each update.
     */
    private float progress;

    /**
     * 可测量的所有线段
     */
    private PathMeasure[] measures;
    /**
     * 所有线段总长度
     */
    private float totalLength;
    /**
     * 所有线段长度集合
     */
    private float[] segmentLengths;
    /**
     * 所有线段颜色集合
     */
    private int[] strokeColors;


    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 低版本使用软件绘制
        if (Build.VERSION.SDK_INT < 21) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        // Initialize paint
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(defaultColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(3);

        progress = 0.0f;

        setupAnimator();
    }

    private void setupAnimator() {
        // With a single value the animator runs from 0 to that value, so progress goes from 0 to
        // 1.
        ValueAnimator animator = ValueAnimator.ofFloat(1);

        animator.setDuration(duration);
        animator.setInterpolator(interpolator);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progress = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        this.animator = animator;
    }

    public void startAnimation() {
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measures == null) return;

        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());

        int length = measures.length;

        // The length budget is shared across the paths in order. For example, lengths 100 and 50
        // at progress 0.8 give 120: the first path is drawn whole, leaving 20, and the second is
        // drawn for 20, after which the loop stops.
        float allLength = progress * totalLength;

        for (int i = 0; i < length; i++) {

            float drawLength;

            if (allLength > segmentLengths[i]) {
                drawLength = segmentLengths[i];
            } else {
                drawLength = allLength;
            }

            // getSegment appends to its destination, so the shared path must be cleared first.
            // Passing true makes each piece start with a move to its first point.
            path.reset();
            measures[i].getSegment(0, drawLength, path, true);

            if (strokeColors != null && strokeColors.length > 0) {
                // Paths past the end of the colour array reuse its last colour. With no colours
                // set, the paint keeps its current colour, which is the default grey unless an
                // earlier draw set another.
                int color = strokeColors.length > i ? strokeColors[i] : strokeColors[strokeColors.length -1];
                paint.setColor(color);
            }

            canvas.drawPath(path, paint);

            allLength -= drawLength;

            // Stops once the budget is spent, so later paths are skipped. At progress 0 the first
            // path is drawn with zero length and the loop ends.
            if (allLength <= 0) break;

        }
        canvas.restore();
    }


    /**
     * These act on the animator built in the constructor. The duration and interpolator fields
     * keep their defaults.
     */
    public void setAnimDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setAnimInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setAnimStartDelay(long delay) {
        animator.setStartDelay(delay);
    }

    /**
     * 设置路径
     */
    public void setPaths(Path... paths) {
        // All arrays are built locally and assigned together, so onDraw reads measures, lengths
        // and total from the same call. Zero paths give a total of 0, and onDraw then draws
        // nothing.
        int length = paths.length;

        PathMeasure[] measures = new PathMeasure[length];
        float[] segmentLengths = new float[length];
        float totalLength = 0;

        for (int i = 0; i < length; i++) {
            measures[i] = new PathMeasure(paths[i], false);
            segmentLengths[i] = measures[i].getLength();
            totalLength += segmentLengths[i];
        }

        this.measures = measures;
        this.totalLength = totalLength;
        this.segmentLengths = segmentLengths;
    }

    /**
     * 设置路径颜色
     */
    public void setPathsColor(int... strokeColors) {
        // onDraw matches these colours to paths by index.
        this.strokeColors = strokeColors;
    }

    /**
     * 设置描边宽度
     */
    public void setPathStrokeWidth(float strokeWidth) {
        // Widths below 1 are raised to 1.
        paint.setStrokeWidth(Math.max(1f, strokeWidth));
    }
}
