/*
 * Intercepts every link navigation in a WebView and decides where it goes. Both
 * shouldOverrideUrlLoading overloads send a link that isGitHubUrl accepts to dispatchPath when a
 * listener is set, and send all other links to openUrl. dispatchPath gives links with one to four
 * path segments to openUrlListener. It opens the rest in the LinkOpener or the browser, which is
 * the same fallback openUrl uses for http links. The opener is created lazily by
 * getCustomTabsHelper and shared by both paths.
 */
package github.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.core2.ServerSetting;
import app.github2.LinkOpener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import me.majiajie.mygithub.helper.CustomTabsHelper;

import util.ActivityUtils;

public final class GitHubUrlClient extends WebViewClient {

    // GitHub 域名判断正则
    public final Regex gitHubUrlPattern = new Regex("(https://)?github.com/(.+)", RegexOption.IGNORE_CASE);

    /**
     * Receives the full URL string and its path segments; while it is null no link reaches
     * dispatchPath.
     */
    public Function2<? super String, ? super List<String>, Unit> openUrlListener;

    public LinkOpener customTabsHelper;

    /**
     * Creates the opener only when the context is a LifecycleOwner and caches it, so later calls
     * return that first instance even for another context; any other context gets null and
     * creation is tried again next call.
     */
    public final LinkOpener getCustomTabsHelper(Context context) {
        if (customTabsHelper == null) {
            if (context instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "context.lifecycle");
                customTabsHelper = new CustomTabsHelper(context, lifecycle, null);
            }
        }
        return customTabsHelper;
    }

    public final void openUrl(Uri uri, Context context) {
        String scheme = uri.getScheme();
        boolean isHttp = true;
        // The prefix test ignores case, so "http", "https" and "HTTPS" take the opener path, while
        // schemes such as mailto do not.
        if (scheme == null || !StringsKt.startsWith(scheme, "http", true)) {
            isHttp = false;
        }
        if (isHttp) {
            LinkOpener linkOpener = getCustomTabsHelper(context);
            Unit unit;
            if (linkOpener != null) {
                linkOpener.openUri(uri, null);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // unit stays null only when no opener could be created, and then the URL goes to
            // ActivityUtils.openInBrowser.
            if (unit == null) {
                String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                ActivityUtils.openInBrowser(context, uriString);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            // Without this check startActivity would throw when no app handles the scheme; here
            // such a link is dropped.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    public final boolean isGitHubUrl(String url) {
        return url != null && (gitHubUrlPattern.matches(url) || url.startsWith(ServerSetting.url("https://github.com/"))) && !StringsKt.contains(url, "?", false);
    }

    public final void dispatchPath(Uri uri, Context context) {
        List<String> pathSegments = uri.getPathSegments();
        int size = pathSegments.size();
        // Only paths with one to four segments are handed to the listener
        boolean isSupportedPath = size == 1 || size == 2 || size == 3 || size == 4;
        Unit unit = null;
        if (isSupportedPath) {
            Function2<? super String, ? super List<String>, Unit> listener = this.openUrlListener;
            Intrinsics.checkNotNull(listener);
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
            listener.invoke(uriString, pathSegments);
            return;
        }
        LinkOpener linkOpener = getCustomTabsHelper(context);
        if (linkOpener != null) {
            linkOpener.openUri(uri, null);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
            ActivityUtils.openInBrowser(context, uriString);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri = null;
        if (webResourceRequest != null) {
            uri = webResourceRequest.getUrl();
        }
        Context context = webView == null ? null : webView.getContext();
        if (uri != null && context != null) {
            if (openUrlListener != null && isGitHubUrl(uri.toString())) {
                dispatchPath(uri, context);
            } else {
                openUrl(uri, context);
            }
        }
        // Returning true stops the WebView from loading the link itself, even when the request,
        // view or context was null and nothing was opened.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean hasUrl = true;
        if (url == null || url.length() == 0) {
            hasUrl = false;
        }
        if (hasUrl && webView != null) {
            Uri uri = Uri.parse(url);
            Context context = webView.getContext();
            if (openUrlListener != null && isGitHubUrl(url)) {
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                Intrinsics.checkNotNullExpressionValue(context, "context");
                dispatchPath(uri, context);
            } else {
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                Intrinsics.checkNotNullExpressionValue(context, "context");
                openUrl(uri, context);
            }
        }
        return true;
    }
}
