/*
 * Receives the Custom Tabs service connection and writes the result into the shared
 * CustomTabsHelper fields. On connect it stores the client as the helper's session. If a URI was
 * queued and a context is available, it opens that URI in a custom tab, clears the queue and runs
 * the pending callback. On disconnect it only clears the helper's connecting flag.
 */
package app.github2;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import me.majiajie.mygithub.helper.CustomTabsHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public CustomTabsConnection(CustomTabsHelper customTabsHelper) {
        this.helper = customTabsHelper;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
        // Throws if the component name is null; the client argument is not checked.
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.stringPlus("onCustomTabsServiceConnected ", componentName);
        this.helper.session = client;
        Uri pendingUri = this.helper.pendingUri;
        if (pendingUri == null) {
            return;
        }
        Context context = this.helper.context;
        if (context == null) {
            return;
        }
        // A null callback means the new session reports no navigation events back.
        CustomTabsSession sessionInfo = client.newSession(null);
        new CustomTabsIntent.Builder(sessionInfo).build().launchUrl(context, pendingUri);
        // Cleared after launching so that a later reconnect does not open the same URI a second
        // time.
        this.helper.pendingUri = null;
        Function0<Unit> callback = this.helper.pendingCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.stringPlus("onServiceDisconnected ", componentName);
        this.helper.connecting = false;
    }

    public final CustomTabsHelper helper;
}
