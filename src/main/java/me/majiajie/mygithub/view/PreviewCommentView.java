/*
 * Renders a comment preview by posting its markdown to the GitHub markdown API and showing the
 * returned HTML in a styled template. preview first shows a placeholder. It then builds a JSON
 * body from the escaped text, the "gfm" mode and the given context, and replaces the placeholder
 * with the result or an error code when the request finishes. Blank input never reaches the
 * network.
 */
package me.majiajie.mygithub.view;

import a.q;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import me.majiajie.mygithub.api.UrlBuilder;
import me.majiajie.mygithub.data.net.ApiClient;
import me.majiajie.mygithub.data.net.RequestMethod;
import me.majiajie.mygithub.data.net.callback.TextCallback;
import me.majiajie.mygithub.utils.StringEscaper;

/**
 * 对评论进行预览
 */
public class PreviewCommentView extends WebView {

    public PreviewCommentView(Context context) {
        super(context);
    }

    public PreviewCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void preview(String text, String context){
        final String markdownTemplate = "<html>\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\"/>\n" +
                "<link href=\"file:///android_asset/css/github_markdown.css\" media=\"all\" rel=\"stylesheet\" />\n" +
                "</head>\n" +
                "<body>\n" +
                "<article class=\"markdown-body\">%s\n" +
                "</article></body>\n" +
                "</html>";

        // matches must cover the whole string. So null, "" or whitespace-only text such as "  \n"
        // shows the notice and sends no request, while " a " goes through.
        if (TextUtils.isEmpty(text) || text.matches("\\s+")){
            loadDataWithBaseURL("fake://", "Nothing to preview", "text/html", "utf-8", null);
        } else {

            // This stays visible until one of the callbacks below replaces it.
            loadDataWithBaseURL("fake://", "Loading preview...", "text/html", "utf-8", null);

            // Only the text goes through StringEscaper; the mode is fixed and the context is
            // inserted as given.
            String json = String.format("{\"text\": \"%s\",\"mode\": \"%s\",\"context\": \"%s\"}",
                            StringEscaper.escape(text),
                            "gfm",
                            context);

            // POSTs the JSON to the markdown endpoint. The response body arrives as text in the
            // TextCallback.
            ApiClient
                    .newBodyRequest(UrlBuilder.apiUrl("/markdown"))
                    .method(RequestMethod.POST,json)
                    .header("Accept","application/vnd.github.v3")
                    .enqueueText(new TextCallback() {
                        @Override
                        public void onError(int code, q response) {
                            // Shows the status code in red, centered near the top of the view.
                            loadDataWithBaseURL("fake://", "<div style=\"width:100%; position:absolute; left:50%; top:5%; text-align: center; color: #F00;\">ERROR: " + code + "</div>",
                                    "text/html", "utf-8", null);
                        }

                        @Override
                        public void onSuccess(int code, q response, String text) {
                            // The returned HTML goes into the article element, which the bundled
                            // markdown stylesheet styles.
                            text = String.format(markdownTemplate, text);
                            loadDataWithBaseURL("fake://", text, "text/html", "utf-8", null);
                        }
                    });

        }
    }
}
