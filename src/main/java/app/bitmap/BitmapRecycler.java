/*
 * Releases bitmaps held by closeable references by recycling them, through one lazily created
 * shared instance.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.facebook.common.references.ResourceReleaser;

public class BitmapRecycler implements ResourceReleaser {

	public static BitmapRecycler instance;

	/**
	 * The cast means any object that is not a Bitmap throws ClassCastException.
	 */
	@Override
	public void release(Object obj) {
		((Bitmap) obj).recycle();
	}

	public static BitmapRecycler getInstance() {
		if (instance == null) {
			instance = new BitmapRecycler();
		}
		return instance;
	}
}
