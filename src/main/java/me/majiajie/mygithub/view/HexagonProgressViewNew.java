/*
 * A looping progress indicator of seven hexagons, one in the center and six around it, filled in
 * the theme's accent color. onSizeChanged derives the hexagon size and gap from the smaller side,
 * builds the cells, and starts the lazily created AnimatorSet when animators are enabled. Each
 * HexagonCell owns its path and alpha and can change them through updatePath and setAlphaFraction.
 * onDraw paints every cell with its own alpha and, while visible, schedules another frame 15 ms
 * later. setVisibility starts the animator when the view is shown and cancels it when it is
 * hidden.
 */
package me.majiajie.mygithub.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import animation.HexagonAnimatorFactory;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;

import ui.util.ThemeAttrs;
import me.majiajie.mygithub.R;

import app.util.AppUtilsKt;

public final class HexagonProgressViewNew extends View {
    /**
     * √3 is the ratio of a pointy-top hexagon's width to its radius.
     */
    public final float sqrt3 = (float) Math.sqrt(3.0D);
    public final long duration = 1500L;
    /**
     * Smallest radius as a fraction of hexSize, reached by updatePath(0).
     */
    public final float minScale = 0.5F;
    public final Paint paint;
    /**
     * Side of the square drawing area, the smaller of width and height.
     */
    public float size;
    public float hexSize;
    public float gap;
    public float centerX;
    public float centerY;
    /**
     * AnimatorSet created on the first getValue call.
     */
    public final Lazy animator;
    /**
     * Null until the first onSizeChanged; onDraw and setVisibility both check it.
     */
    public List<HexagonCell> cells;

    /**
     * 构造函数
     */
    public HexagonProgressViewNew(Context context,
                                  AttributeSet attrs) {
        super(context, attrs, 0);
        Paint newPaint = new Paint();
        newPaint.setAntiAlias(true);
        newPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        newPaint.setStrokeWidth(1.0F);
        this.paint = newPaint;
        this.animator = LazyKt.lazy(new HexagonAnimatorFactory(this));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.paint.setColor(ThemeAttrs.resolveAttribute2(context, R.attr.colorAccent));
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Frames are scheduled only while visible; once hidden, the 15 ms loop stops until
        // something invalidates again.
        if (getVisibility() == View.VISIBLE) {
            if (this.cells != null) {
                for (HexagonProgressViewNew.HexagonCell cell : this.cells) {
                    this.paint.setAlpha(cell.alpha);
                    canvas.drawPath(cell.path, this.paint);
                }
            }
            // About 66 redraws a second, whether or not the animator is running.
            postInvalidateDelayed(15L);
        }
    }

    private AnimatorSet getMAnimator() {
        return (AnimatorSet)this.animator.getValue();
    }

    /**
     * 初始化布局参数
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.size = (float)Math.min(w, h);
        // The gap is a sixtieth of size, at least 1 px, and one hexagon's width plus two gaps
        // fills a third of size; for example, size 300 gives gap 5 and hexSize (100 - 10) / √3 ≈
        // 51.96.
        this.gap = Math.max(this.size / 3.0F / 2.0F / 10.0F, 1.0F);
        this.hexSize = (this.size / 3 - this.gap * 2.0F) / this.sqrt3;
        this.centerX = this.size / 2.0F;
        this.centerY = this.size / 2.0F;
        ArrayList<HexagonProgressViewNew.HexagonCell> list = new ArrayList<HexagonProgressViewNew.HexagonCell>();
        // Centers follow a hex grid, clockwise from the upper left with the center last: side
        // cells sit one hexagon width plus two gaps away, and diagonal cells half that across and
        // 1.5·hexSize + √3·gap up or down.
        list.add(new HexagonProgressViewNew.HexagonCell(this.hexSize, this.centerX - (this.sqrt3 * this.hexSize * 0.5F + this.gap), this.centerY - (this.sqrt3 * this.gap + this.hexSize * 1.5F)));
        list.add(new HexagonProgressViewNew.HexagonCell(this.hexSize, this.sqrt3 * this.hexSize * 0.5F + this.gap + this.centerX, this.centerY - (this.sqrt3 * this.gap + this.hexSize * 1.5F)));
        list.add(new HexagonProgressViewNew.HexagonCell(this.hexSize, this.sqrt3 * this.hexSize + this.gap * 2.0F + this.centerX, this.centerY));
        list.add(new HexagonProgressViewNew.HexagonCell(this.hexSize, this.sqrt3 * this.hexSize * 0.5F + this.gap + this.centerX, this.centerY + (this.sqrt3 * this.gap + this.hexSize * 1.5F)));
        list.add(new HexagonProgressViewNew.HexagonCell(this.hexSize, this.centerX - (this.sqrt3 * this.hexSize * 0.5F + this.gap), this.centerY + (this.sqrt3 * this.gap + this.hexSize * 1.5F)));
        list.add(new HexagonProgressViewNew.HexagonCell(this.hexSize, this.centerX - (this.sqrt3 * this.hexSize + this.gap * 2.0F), this.centerY));
        list.add(new HexagonProgressViewNew.HexagonCell(this.hexSize, this.centerX, this.centerY));
        this.cells = list;
        // Corners are rounded by a tenth of hexSize; for example, 51.96 gives about 5.2.
        CornerPathEffect effect = new CornerPathEffect(this.hexSize / 10.0F);
        this.paint.setPathEffect(effect);
        // Started here as well as in setVisibility, because setVisibility does not start it while
        // cells is still null.
        if (AppUtilsKt.areAnimatorsEnabled(this) && !this.getMAnimator().isStarted()) {
            this.getMAnimator().start();
        }
    }

    /**
     * 开始/结束动画
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        String message = "setVisibility: " + visibility;
        if (visibility == View.VISIBLE) {
            if (AppUtilsKt.areAnimatorsEnabled(this) && this.cells != null && !this.getMAnimator().isStarted()) {
                this.getMAnimator().start();
            }
        } else if (this.getMAnimator().isStarted()) {
            this.getMAnimator().cancel();
        }
    }

    /**
     * Class: 单个图形
     * @param centerX 中心点X坐标
     * @param centerY 中心点Y坐标
     */
    public final class HexagonCell {
        public final Path path = new Path();
        public final float centerX;
        public final float centerY;
        /**
         * 0–255, the range used by Paint.setAlpha.
         */
        public int alpha;
        public float radius;

        public final float getAlphaFraction() {
            // For example, alpha 128 gives about 0.502.
            return this.alpha / 255F;
        }

        /**
         * 设置透明度(取值区间：0 到 1.0 ,即透明到不透明)
         * @param fraction 透明度
         */
        public final void setAlphaFraction(float fraction) {
            // For example, fraction 0.5 gives 127.5, which rounds to 128; values outside 0–1 are
            // not clamped here.
            float value = 255 * fraction;
            if (Float.isNaN(value)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            this.alpha = Math.round(value);
        }

        /**
         * Calculate the path
         * @param fraction Radius scaling ratio
         */
        public final void updatePath(float fraction) {
            // Radius runs linearly from minScale·hexSize at fraction 0 to hexSize at 1; for
            // example, hexSize 52 and fraction 0.5 give 26 + 13 = 39.
            this.radius = HexagonProgressViewNew.this.hexSize * HexagonProgressViewNew.this.minScale + (1 - HexagonProgressViewNew.this.minScale) * HexagonProgressViewNew.this.hexSize * fraction;
            this.path.reset();
            // Pointy-top hexagon starting at the top vertex and going clockwise, with side
            // vertices √3·r/2 across and r/2 up or down from the center.
            this.path.moveTo(this.centerX, this.centerY - this.radius);
            this.path.lineTo(this.centerX + HexagonProgressViewNew.this.sqrt3 * this.radius / 2.0F, this.centerY - this.radius / 2.0F);
            this.path.lineTo(this.centerX + HexagonProgressViewNew.this.sqrt3 * this.radius / 2.0F, this.centerY + this.radius / 2.0F);
            this.path.lineTo(this.centerX, this.centerY + this.radius);
            this.path.lineTo(this.centerX - HexagonProgressViewNew.this.sqrt3 * this.radius / 2.0F, this.centerY + this.radius / 2.0F);
            this.path.lineTo(this.centerX - HexagonProgressViewNew.this.sqrt3 * this.radius / 2.0F, this.centerY - this.radius / 2.0F);
            this.path.close();
        }

        /**
         * Class: 多边形
         * @param centerX Center X coordinates
         * @param centerY Center Y coordinates
         * @param fraction Radius scaling ratio
         */
        public HexagonCell(float fraction,
                           float centerX,
                           float centerY) {
            super();
            this.centerX = centerX;
            this.centerY = centerY;
            // The path is built in the constructor, so a cell is never drawn with an empty path.
            this.updatePath(fraction);
        }
    }
}
