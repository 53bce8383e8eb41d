/*
 * Builds Typefaces either by choosing the closest entry from a style mask or by copying a font
 * stream or raw resource to a temp cache file and loading it. The temp file is deleted on every
 * exit path.
 */
package app.typeface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompatBase {
    @SuppressLint({"BanConcurrentHashMap"})
    public ConcurrentHashMap<Long, d0.c_2.b_2> a = new ConcurrentHashMap<>();

    public j0.l_2 e(j0.l_2[] lVarArr, int i2) {
        int i3;
        if ((i2 & 1) == 0) {
            i3 = 400;
        } else {
            i3 = 700;
        }
        boolean z2 = (i2 & 2) != 0;
        j0.l_2 lVar = null;
        int i4 = Integer.MAX_VALUE;
        for (j0.l_2 lVar2 : lVarArr) {
            // Score is twice the gap between c and the target weight, plus 1 if d differs from the
            // italic bit. Example: style 3 targets 700 italic, so c=700,d=false scores 1 and
            // c=600,d=true scores 200.
            int abs = (Math.abs(lVar2.c - i3) * 2) + (lVar2.d == z2 ? 0 : 1);
            // The strict comparison keeps the earlier entry on a tie. An empty array returns null.
            if (lVar == null || i4 > abs) {
                lVar = lVar2;
                i4 = abs;
            }
        }
        return lVar;
    }

    public Typeface a(Context context, d0.c_2.b_2 bVar, Resources resources, int i2) {
        throw null;
    }

    public Typeface b(Context context, CancellationSignal cancellationSignal, j0.l_2[] files, int i2) {
        throw null;
    }

    public Typeface c(Context context, InputStream inputStream) {
        File f2 = TypefaceFileUtils.getTempFile(context);
        if (f2 == null) {
            return null;
        }
        Typeface createFromFile;
        try {
            if (!TypefaceFileUtils.copyStreamToFile(f2, inputStream)) {
                createFromFile = null;
            } else {
                // A RuntimeException from createFromFile, for example on unreadable font data, is
                // turned into a null result below.
                createFromFile = Typeface.createFromFile(f2.getPath());
            }
        } catch (RuntimeException unused) {
            f2.delete();
            return null;
        } catch (Throwable th) {
            f2.delete();
            // Non-runtime throwables, such as Errors, still remove the temp file before
            // propagating.
            throw th;
        }
        f2.delete();
        return createFromFile;
    }

    public Typeface d(Context context, Resources resources, int id, String path, int style) {
        File f2 = TypefaceFileUtils.getTempFile(context);
        if (f2 == null) {
            return null;
        }
        Typeface createFromFile;
        try {
            // Only the resource id is used to load. The font is read from the copied temp file,
            // not from the resource directly.
            if (!TypefaceFileUtils.copyResourceToFile(f2, resources, id)) {
                createFromFile = null;
            } else {
                createFromFile = Typeface.createFromFile(f2.getPath());
            }
        } catch (RuntimeException unused) {
            f2.delete();
            return null;
        } catch (Throwable th) {
            f2.delete();
            throw th;
        }
        f2.delete();
        return createFromFile;
    }
}
