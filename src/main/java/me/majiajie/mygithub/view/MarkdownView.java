/*
 * Shows already-rendered markdown HTML in a template that links a bundled markdown stylesheet, and
 * hands every clicked link to whatever app handles it. setMarkdownText puts the text into the
 * article element, or a gray placeholder when the text is null or empty. MarkdownLinkClient,
 * installed in init, overrides both the request-based link callback and the older string-based
 * one, so links leave the WebView on old and new platform versions.
 */
package me.majiajie.mygithub.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 展示markdown
 */
public class MarkdownView extends WebView{
    public MarkdownView(Context context) {
        super(context);
        init();
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarkdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setWebViewClient(new MarkdownLinkClient());
    }

    public void setMarkdownText(String text){

        final String markdownTemplate = "<html>\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\"/>\n" +
                "<link href=\"file:///android_asset/css/github_markdown.css\" media=\"all\" rel=\"stylesheet\" />\n" +
                "</head>\n" +
                "<body style=\"margin: 0px;\">\n" +
                "<article class=\"markdown-body\">%s\n" +
                "</article></body>\n" +
                "</html>";

        if (TextUtils.isEmpty(text)){
            loadDataWithBaseURL("fake://",String.format(markdownTemplate,"<p class=\"text-gray\"><em>No description provided.</em></p>"),
                    "text/html", "utf-8", null);
        }else {
            // The text is inserted as HTML without any escaping, so callers pass rendered HTML,
            // not raw markdown.
            text = String.format(markdownTemplate, text);
            loadDataWithBaseURL("fake://", text, "text/html", "utf-8", null);
        }

    }

    class MarkdownLinkClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Builds a VIEW intent for the clicked URL. Returning true stops the WebView from
            // navigating itself. When no app handles the intent, the exception is swallowed and
            // the click does nothing.
            Intent vie = new Intent(Intent.ACTION_VIEW);
            vie.setData(Uri.parse(request.getUrl().toString()));
            try {
                getContext().startActivity(vie);
            } catch (ActivityNotFoundException ignored) {
            }
            return true;
        }

        /**
         * Same handling for the deprecated string overload, which older platform versions call
         * instead.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent vie = new Intent(Intent.ACTION_VIEW);
            vie.setData(Uri.parse(url));
            try {
                getContext().startActivity(vie);
            } catch (ActivityNotFoundException ignored) {
            }
            return true;
        }
    }

}
