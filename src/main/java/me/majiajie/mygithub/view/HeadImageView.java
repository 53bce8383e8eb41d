/*
 * Shows an avatar image cropped to a circle, inside a frame layout that draws a click-feedback
 * foreground over it. init adds a single ImageView as child 0, and setUrl later loads into that
 * child, so init must have run first. setUrl ignores empty URLs and repeats of the current URL.
 * Any other URL starts a Glide load that passes the image through CircleTransformation, which
 * keeps the centered square of the source and paints it as a circle.
 */
package me.majiajie.mygithub.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import me.majiajie.mygithub.R;

/**
 * 用来显示用户头像（圆形）
 */
public class HeadImageView extends FrameLayout{

    /**
     * Holds the last URL that was loaded; setUrl compares against it to avoid reloading the same
     * image.
     */
    String url;

    public HeadImageView(Context context) {
        super(context);
        init(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        //设置点击效果
        this.setForeground(ContextCompat.getDrawable(context,R.drawable.main_head_image_click));

        ImageView view = new ImageView(context);
        addView(view);
    }

    public void setUrl(String url){
        // A null or empty URL leaves both the field and the shown image unchanged. A different
        // non-empty URL replaces the field before the load starts.
        if (!TextUtils.isEmpty(url) && !TextUtils.equals(this.url,url)) {
            this.url = url;
            Glide.b(getContext())
                    .a(this.url)
                    .h()
                    .a(new CircleTransformation(getContext()))
                    .a((ImageView) getChildAt(0));
        }
    }



    /**
     * 圆形裁切
     */
    class CircleTransformation extends BitmapTransformation {

        CircleTransformation(Context context) {
            super(context);
        }

        private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // For example, a 200x120 source gives size 120, x 40 and y 0, so the middle 120x120
            // square is kept.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // When the pool call yields null, a new ARGB_8888 bitmap of the same square size is
            // created instead.
            Bitmap result = pool.a(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP tiling fills the circle with the squared pixels. Drawing a circle of radius
            // size/2 at the center leaves the corners of the result undrawn.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return circleCrop(pool, toTransform);
        }

        /**
         * The class name serves as the transformation's id. Every instance returns the same id
         * because the crop takes no parameters.
         */
        @Override
        public String getId() {
            return getClass().getName();
        }
    }
}
