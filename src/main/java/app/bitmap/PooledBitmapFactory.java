/*
 * Obtains a bitmap from a pool sized in bytes, reconfigures it to the requested width, height and
 * config, and wraps it with the pool as releaser, so closing the reference hands it back to the
 * pool.
 */
package app.bitmap;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imageutils.BitmapUtil;

@TargetApi(value = 21)
public class PooledBitmapFactory extends BitmapFactory {

	public final p5.e_2 bitmapPool;
	public final j5.b_2 sizeStrategy;

	public PooledBitmapFactory(p5.e_2 bitmapPool, j5.b_2 sizeStrategy) {
		this.bitmapPool = bitmapPool;
		this.sizeStrategy = sizeStrategy;
	}

	@Override
	public CloseableReference<Bitmap> obtain(int width, int height, Bitmap.Config type) {
		// The pool is asked by byte count, e.g. 100x50 in ARGB_8888 is 100*50*4 = 20000 bytes.
		int bytes = BitmapUtil.getSizeInByteForBitmap(width, height, type);
		Bitmap bitmap = this.bitmapPool.get(bytes);
		// reconfigure below needs the reused allocation to hold at least
		// width*height*bytes-per-pixel, and the boolean passed here compares exactly that.
		r3.i_2.a(bitmap.getAllocationByteCount() >= width * height * BitmapUtil.getPixelSizeForBitmapConfig(type));
		bitmap.reconfigure(width, height, type);
		return CloseableReference.of(bitmap, this.bitmapPool, this.sizeStrategy.a);
	}
}
