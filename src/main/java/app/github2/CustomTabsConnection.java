package app.github2;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

import callback.TabsCallback;
import content.ColorResources;
import app.function.Function0;
import lang.Unit;
import me.majiajie.mygithub.helper.CustomTabsHelper;
import runtime.Intrinsics;
import tabs.SessionInfo;
import tabs.TabsClient;
import tabs.TabsServiceConnection;

/**
 * Opens the URI left pending on the helper once the Custom Tabs service binds, then clears it and
 * runs the helper's pending callback.
 */
public final class CustomTabsConnection extends TabsServiceConnection {
    public CustomTabsConnection(CustomTabsHelper customTabsHelper) {
        this.helper = customTabsHelper;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, TabsClient client) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.stringPlus("onCustomTabsServiceConnected ", componentName);
        // The client is stored before the pending checks, so it is kept even when nothing is
        // waiting to open.
        this.helper.session = client;
        Uri pendingUri = this.helper.pendingUri;
        if (pendingUri == null) {
            return;
        }
        Context context = this.helper.context;
        if (context == null) {
            return;
        }
        // Without a session the intent still opens, just with no target package or session binder.
        SessionInfo sessionInfo = client.newSession(null);
        Intent intent = new Intent("android.intent.action.VIEW");
        if (sessionInfo != null) {
            intent.setPackage(((ComponentName) sessionInfo.componentName).getPackageName());
            TabsCallback.SessionBinder binder = (TabsCallback.SessionBinder) (TabsCallback) sessionInfo.session;
            Objects.requireNonNull(binder);
            PendingIntent pendingIntent = (PendingIntent) sessionInfo.sessionId;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
            if (pendingIntent != null) {
                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
            }
            intent.putExtras(bundle);
        }
        // The session extra is always present on the intent; with no session it holds a null
        // binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle2 = new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle2);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        intent.setData(pendingUri);
        Object instance = ColorResources.instance;
        ColorResources.ActivityStarter.startActivity(context, intent, null);
        // Cleared only after the activity starts, so an exception from startActivity leaves the
        // URI pending.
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
        // Only the connecting flag is reset; the stored session stays set.
        this.helper.connecting = false;
    }

    public final CustomTabsHelper helper;
}
