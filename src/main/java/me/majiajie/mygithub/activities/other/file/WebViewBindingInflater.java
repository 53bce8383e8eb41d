/*
 * Builds the binding for the web view page layout. It inflates the layout and attaches it to the
 * parent when asked. It returns a binding that holds the root and its NorWebView, and it throws
 * when that view is missing.
 */
package me.majiajie.mygithub.activities.other.file;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import app.binding.WebViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.web.NorWebView;

/**
 * WebView布局
 */
public final class WebViewBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final WebViewBindingInflater INSTANCE = new WebViewBindingInflater();

    public WebViewBindingInflater() {
        super(3, WebViewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lme/majiajie/mygithub/databinding/OtherFilePageMarkdownBinding;",
                0);
    }

    public WebViewBinding invoke(LayoutInflater p1, ViewGroup p2, Boolean p3) {
        // attachToRoot is false here; the root is added to p2 by hand only when p3 is true.
        View rootView = p1.inflate(R.layout.other_file_page_markdown, p2, false);
        if (p3) {
            p2.addView(rootView);
        }

        int id;

        // Only one view is required, so the error message always names webView.
        id = R.id.webView;
        NorWebView webView = (NorWebView) ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            // Casting the root to FrameLayout requires the layout's root element to be one.
            return new WebViewBinding((FrameLayout) rootView, webView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Erased entry point: wrong argument types throw ClassCastException, and a null Boolean
        // fails when it is unboxed.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
