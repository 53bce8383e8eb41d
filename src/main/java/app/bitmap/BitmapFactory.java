/*
 * Abstract source of Android bitmaps of a given width, height and config, handed out as closeable
 * references.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

public abstract class BitmapFactory {

	public abstract CloseableReference<Bitmap> obtain(int width, int height, Bitmap.Config type);
}
