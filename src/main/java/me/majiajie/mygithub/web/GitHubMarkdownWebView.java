/*
 * Wraps a fragment of GitHub content in a full HTML page and loads it into the web view. loadHtml
 * inserts ready HTML directly. loadMarkdown inserts an empty article plus a script that converts
 * the markdown inside the page with the bundled showdown library. Both go through loadPage, which
 * picks the light or night stylesheet from the app's theme setting and loads the page against a
 * GitHub base URL.
 */
package me.majiajie.mygithub.web;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import org.apache.commons.lang3.StringEscapeUtils;

import app.core2.ServerSetting;
import app.core2.SettingsStore;

/**
 * NorWebView for GitHub content: HTML bodies (bodyHTML) or markdown rendered with showdown, both
 * styled with the github markdown css of the current theme. The tag is the page title.
 */
public class GitHubMarkdownWebView extends NorWebView {

    public GitHubMarkdownWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadHtml(String tag, String html) {
        loadPage(tag, "<article class=\"markdown-body\">" + html + "</article>");
    }

    public final void loadMarkdown(String tag, String markdown) {
        loadPage(tag, "<article id=\"markdown\" class=\"markdown-body\"></article>\n"
                + "<script type=\"text/javascript\" src=\"file:///android_asset/showdownjs/showdown-1.9.0.js\"></script>\n"
                + "<script type=\"text/javascript\">\n"
                + "  var converter = new showdown.Converter();\n"
                + "  converter.setFlavor('github');\n"
                + "  document.getElementById('markdown').innerHTML = converter.makeHtml(\""
                + StringEscapeUtils.escapeJava(markdown).replace("<", "\\u003c") + "\");\n"
                + "</script>");
    }

    private void loadPage(String tag, String body) {
        boolean night;
        switch (SettingsStore.instance.getTheme()) {
            case NIGHT:
                night = true;
                break;
            case AUTO:
                // AUTO follows the system dark mode only on API 28 and up; older devices always
                // get the light stylesheet.
                night = Build.VERSION.SDK_INT >= 28 && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                break;
            default:
                night = false;
                break;
        }
        String css = night ? "file:///android_asset/github_markdown_night.css" : "file:///android_asset/github_markdown.css";
        String html = "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">\n"
                + "<title>" + tag + "</title>\n"
                + "<link href=\"" + css + "\" media=\"all\" rel=\"stylesheet\" />\n"
                + "</head>\n<body style=\"margin: 0px;\">\n" + body + "\n</body>\n</html>";
        // Relative links and images in the body resolve against the URL that ServerSetting.url
        // returns; no history URL is given.
        loadDataWithBaseURL(ServerSetting.url("https://github.com/"), html, "text/html", "utf-8", null);
    }
}
