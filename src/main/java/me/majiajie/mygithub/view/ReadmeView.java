/*
 * Fetches a repository's README as rendered HTML, rewrites its relative links and image sources to
 * repository paths, and shows it in a styled template whose links open in another app. loadReadme
 * stores owner, repo and ref first, because the callback later reads them through
 * rewriteRelativeUrls and wrapHtml. The network callbacks pass every WebView call to the main
 * thread through ThreadUtils. A 404 shows a no-readme notice and other failures show the code in
 * red. An empty body leaves the loading text in place.
 */
package me.majiajie.mygithub.view;

import a.z;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.majiajie.mygithub.data.net.ApiClient;
import me.majiajie.mygithub.data.net.callback.ResponseCallback;
import me.majiajie.mygithub.utils.ThreadUtils;

/**
 * 使用webview展示readme
 */
public class ReadmeView extends WebView {

    private String owner;

    private String repo;

    private String ref;

    /**
     * Base URL for the loaded page, against which the paths made by rewriteRelativeUrls resolve.
     * For example, owner "a", repo "b" and ref "master" turn href="docs/x.md" into
     * a/b/blob/master/docs/x.md under this base.
     */
    final private String baseUrl = "https://github.com/";

    public ReadmeView(Context context) {
        super(context);
        init(context);
    }

    public ReadmeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReadmeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ReadmeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private String rewriteRelativeUrls(String text){
        Pattern compile = Pattern.compile("href=\"(?!(https)|(http)://|#|mailto:)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = compile.matcher(text);
        // Links point at the blob page of the given ref, while image sources below point at the
        // raw file, so the image bytes themselves load.
        String href = owner + "/" + repo + "/blob/" + ref + "/";
        text = matcher.replaceAll("href=\"" + href);
        compile = Pattern.compile("src=\"(?!(https)|(http)://)", Pattern.CASE_INSENSITIVE);
        matcher = compile.matcher(text);
        href = owner + "/" + repo + "/raw/" + ref + "/";
        text = matcher.replaceAll("src=\"" + href);
        return text;
    }

    private String wrapHtml(String html,String title){
        // The title and the html are inserted without escaping.
        final String markdownTemplate =
                "<HTML>"
                + "<head><title>" + title + "</title><link href=\"file:///android_asset/css/github_markdown.css\" media=\"all\" rel=\"stylesheet\" /></head>" + "<body style=\"margin: 0px;\">"
                + "<article  class=\"markdown-body\">" + html + "</article>"
                + "</body>"
                + "</HTML>";

        return markdownTemplate;
    }

    private void init(Context context){

        setWebViewClient(new ReadmeLinkClient());

        // This shows until loadReadme's response or failure replaces it.
        loadData("Loading...", "text/html", "utf-8");

    }

    public void loadReadme(String owner, String repo, String ref) {
        this.owner = owner;
        this.repo = repo;
        this.ref = ref;

        final Map<String, String> headers = new HashMap<>();
        // This media type asks the API to return the README already rendered as HTML, not as JSON
        // with encoded content.
        headers.put("Accept", "application/vnd.github.v3.html");

        ApiClient
                .newRequest("https://api.github.com/repos/" + owner + "/" + repo + "/readme?ref=" + ref)
                .headers(headers)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onFailure(int code, String err, z response) {

                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // A 404 from the readme endpoint means the repository has no
                                // README at that ref.
                                if (code == 404) {
                                    loadData("No readme", "text/html", "utf-8");
                                } else {
                                    loadData("<span style=\"color: #f00;\">ERROR: " + code + "</span>", "text/html", "utf-8");
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(z response) {
                        try {
                            // Reading the body can throw IOException, which is caught below and
                            // reported through onFailure with code -1, showing "ERROR: -1".
                            String str = response.f().f();

                            if (!TextUtils.isEmpty(str)){

                                // The rewrite runs on the callback thread; only the WebView call
                                // is posted to the main thread.
                                final String rewritten = rewriteRelativeUrls(str);

                                ThreadUtils.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The repository name becomes the page title.
                                        loadDataWithBaseURL(
                                                baseUrl,
                                                wrapHtml(rewritten,ReadmeView.this.repo),
                                                "text/html",
                                                "utf-8",
                                                null);
                                    }
                                });
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            onFailure(-1,e.getMessage(),null);
                        }
                    }
                });

    }


    /**
     * Turns every link navigation into a VIEW intent, exactly as MarkdownView's client does.
     * Returning true keeps the README page in place, and a missing handler is ignored.
     */
    class ReadmeLinkClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intent vie = new Intent(Intent.ACTION_VIEW);
            vie.setData(Uri.parse(request.getUrl().toString()));
            try {
                getContext().startActivity(vie);
            } catch (ActivityNotFoundException ignored) {
            }
            return true;
        }

        /**
         * Deprecated string overload, which older platform versions call instead of the
         * request-based one.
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
