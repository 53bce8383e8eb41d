/*
 * Fetches a source file's text over the network and shows it in this WebView, HTML-escaped and
 * wrapped in a template whose scripts highlight it when the page loads. init shows a loading text
 * until the request finishes. A failed request shows the status code, and an empty body shows a
 * short notice. setLanguage should run before the response arrives, because showHighlighted reads
 * the language field only when it builds the page.
 */
package me.majiajie.mygithub.view;

import a.q;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import me.majiajie.mygithub.data.net.ApiClient;
import me.majiajie.mygithub.data.net.callback.TextCallback;

/**
 * 单个源码文件展示
 */
public class CodeFileView extends WebView {

    /**
     * Becomes the CSS class of the code element. It is HTML-encoded first, so quotes or angle
     * brackets in it stay inside the attribute.
     */
    private String language;

    private boolean highlightEnabled = true;

    private final String markdownTemplate = "<html>\n" +
            "<head>\n" +
            "<meta charset=\"utf-8\"/>\n" +
            "<link href=\"file:///android_asset/css/github_markdown.css\" media=\"all\" rel=\"stylesheet\" />\n" +
            "</head>\n" +
            "<body style=\"margin: 0px;\">\n" +
            "<article class=\"markdown-body\">%s\n" +
            "</article></body>\n" +
            "</html>";

    private final String codeTemplate = "<html>\n" +
            "<head>\n" +
            "<meta charset=\"utf-8\"/>\n" +
            "<link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.9.0/styles/atom-one-light.min.css\">\n" +
            "<script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.9.0/highlight.min.js\"></script>\n" +
            "<script>hljs.initHighlightingOnLoad();</script></head>\n" +
            "<body style=\"margin: 0px;\">\n" +
            "<pre><code class=\"%s\">%s</code></pre></body>\n" +
            "</html>";

    public CodeFileView(Context context) {
        super(context);
        init();
    }

    public CodeFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private String rawCode;


    private void init() {
        // JavaScript must be on, or the template's highlighting script never runs and the code
        // shows as plain preformatted text.
        getSettings().setJavaScriptEnabled(true);
        loadData("Loading...", "text/html", "utf-8");
    }

    private void showHighlighted(String code) {
        // The & must be replaced first; replacing it after < and > would turn each new "&lt;" into
        // "&amp;lt;". For example, "a<b && c" becomes "a&lt;b &amp;&amp; c".
        code = code.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
        String languageClass = language == null ? null : TextUtils.htmlEncode(language);
        String html = String.format(codeTemplate, languageClass, code);
        loadDataWithBaseURL("fake://", html, "text/html", "utf-8", null);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRawUrl(String url) {
        ApiClient.newRequest(url).enqueueText(new TextCallback() {
            @Override
            public void onError(int code, q response) {
                loadData("ERROR: " + code, "text/html", "utf-8");
            }

            @Override
            public void onSuccess(int code, q response, String text) {
                // The fetched text is kept in rawCode. Null or empty text stops here with a
                // notice, so showHighlighted never receives null.
                rawCode = text;
                if (TextUtils.isEmpty(rawCode)) {
                    loadDataWithBaseURL("fake://", "<em>No code</em>", "text/html", "utf-8", null);
                    return;
                }

                if (highlightEnabled) {
                    showHighlighted(rawCode);
                }

            }
        });
    }

}
