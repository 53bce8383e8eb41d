package me.majiajie.mygithub.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.List;

import github.link.GitHubUrlClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * WebView whose link taps go through GitHubUrlClient: GitHub links to the open-url listener when
 * one is set, the rest to a custom tab.
 */
public class NorWebView extends WebView {

    public final GitHubUrlClient urlClient = new GitHubUrlClient();

    public NorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(urlClient);
    }

    public final void setOpenUrlListener(Function2<? super String, ? super List<String>, Unit> listener) {
        urlClient.openUrlListener = listener;
    }
}
