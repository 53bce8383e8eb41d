/*
 * Holds a FrameLayout root and a NorWebView, both given to the constructor. getRoot returns the
 * FrameLayout, and webView gives typed access to the NorWebView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.majiajie.mygithub.web.NorWebView;

public final class WebViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final NorWebView webView;

    @Override
    public View getRoot() {
        return this.root;
    }

    public WebViewBinding(@NonNull FrameLayout rootView, @NonNull NorWebView WebView) {
        this.root = rootView;
        this.webView = WebView;
    }
}
