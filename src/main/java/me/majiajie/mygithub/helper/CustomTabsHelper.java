package me.majiajie.mygithub.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.github2.CustomTabsConnection;
import app.github2.LinkOpener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * 使用 Chrome Custom Tabs 打开链接,无法使用时回退到浏览器
 */
public final class CustomTabsHelper implements LinkOpener, LifecycleObserver {

    /**
     * Null after destroy; openUri checks it before anything else.
     */
    public Context context;

    public CustomTabsServiceConnection connection;

    public boolean connecting;

    public CustomTabsClient session;

    /**
     * Holds the result of the last bind; once it is false, every call takes the fallback branch.
     */
    public boolean serviceBindable;

    public Uri pendingUri;
    public Function0<Unit> pendingCallback;

    public CustomTabsHelper(Context context, Lifecycle lifecycle) {
        this.context = context;
        serviceBindable = true;
        lifecycle.addObserver(this);
    }

    /**
     * The form the Java callers use (Kotlin's default-arguments constructor); the marker is always null.
     */
    public CustomTabsHelper(Context context, Lifecycle lifecycle, DefaultConstructorMarker marker) {
        this(context, lifecycle);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        // unbindService throws when the connection isn't bound, so that failure is ignored and the
        // fields are still cleared.
        try {
            CustomTabsServiceConnection conn = connection;
            Context ctx = context;
            if (conn != null && ctx != null) {
                ctx.unbindService(conn);
            }
        } catch (Throwable e) {
            // 服务未绑定时忽略
        }
        connection = null;
        session = null;
        context = null;
    }

    @Override
    public void openUri(Uri uri, Function0<Unit> callback) {
        Context ctx = context;
        if (ctx == null) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // A bind is under way or failed before: use the stored session if there is one, otherwise
        // the browser; the callback runs in both cases.
        if (connecting || !serviceBindable) {
            CustomTabsClient s = session;
            if (s == null) {
                openInBrowser(uri);
                if (callback != null) {
                    callback.invoke();
                }
            } else {
                new CustomTabsIntent.Builder(s.newSession(null)).build().launchUrl(ctx, uri);
                if (callback != null) {
                    callback.invoke();
                }
            }
            return;
        }
        connecting = true;
        pendingUri = uri;
        // Parked for whatever handles the connection, and cleared again below if binding fails.
        pendingCallback = callback;
        CustomTabsConnection conn = new CustomTabsConnection(this);
        connection = conn;
        boolean bound = CustomTabsClient.bindCustomTabsService(ctx, "com.android.chrome", conn);
        serviceBindable = bound;
        if (!bound) {
            pendingCallback = null;
            pendingUri = null;
            openInBrowser(uri);
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public final void openInBrowser(Uri uri) {
        Context ctx = context;
        if (ctx != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Targets one explicit browser activity; if it isn't installed, the catch launches a
            // plain Custom Tabs intent instead.
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            try {
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                // 启动默认浏览器
                new CustomTabsIntent.Builder().build().launchUrl(ctx, uri);
            }
        }
    }

    @Override
    public void openUrl(String url, Function0<Unit> callback) {
        openUri(
                Uri.parse(
                        !new Regex("^(https?)://.*", RegexOption.IGNORE_CASE).matches(url) ? "http://" + url : url
                ),
                callback);
    }
}
