/*
 * Contract for opening a link given as a Uri or as a string, each with an optional completion
 * callback.
 */
package app.github2;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface LinkOpener {

    void openUri(Uri uri, Function0<Unit> handle);

    void openUrl(String url, Function0<Unit> handle);

    final class LinkOpenerDefaults {
        /**
         * Ignores handle, mask and marker, and calls openUrl with a null callback.
         */
        public static void openUrl(LinkOpener opener, String url, Function0 handle, int mask, Object marker) {
            opener.openUrl(url, null);
        }
    }
}
