/*
 * Renders a text file in a WebView as an HTML page that prism highlights from the asset folder.
 * renderCode picks the day or night code style from SettingsStore and derives the language class
 * from the file extension. It then HTML-escapes the content into a pre and code block and loads
 * the page. The view model's fileLiveData is observed for the life of the view through
 * LiveDataObserver. The page adds a browser item to the options menu, which navigates to the
 * open-in-browser destination.
 */
package me.majiajie.mygithub.activities.other.file;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.WebViewBinding;
import app.collections.LiveDataObserver;
import app.core2.SettingsStore;
import app.ui.base.BaseBindingFragment;
import filebrowser.GitHubFileViewModel;
import kotlin.jvm.functions.Function3;
import me.majiajie.mygithub.R;
import model.RepoFile;

/**
 * 代码文件: highlighted with prism.js in the code style chosen in the settings (day or night).
 */
public final class GitHubFilePageCode extends BaseBindingFragment<GitHubFileViewModel, WebViewBinding> {

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WebViewBinding> getBindingInflater() {
        return WebViewBindingInflater.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_github_file, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.browser) {
            // 在浏览器中打开
            NavHostFragment.findNavController(this).navigate(R.id.action_github_file_page_code_fragment_to_open_in_browser_fragment);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.fileLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so returning to this page replaces the file name the
        // activity set.
        ActionBar actionBar = activity == null ? null : activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Code");
        }
    }

    /**
     * The file extension names the prism language; line numbers use prism's line-numbers plugin.
     */
    public final void renderCode(RepoFile file, boolean wrapText, boolean showLineNumber) {
        // NIGHT always uses the night style. AUTO follows the system night mode only on API 28 and
        // above, so AUTO on API 27 gets the day style, and any other theme is day.
        boolean night;
        switch (SettingsStore.instance.getTheme()) {
            case NIGHT:
                night = true;
                break;
            case AUTO:
                night = Build.VERSION.SDK_INT >= 28 && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                break;
            default:
                night = false;
                break;
        }
        String css = SettingsStore.instance.getCodeFileStyle(night).getPath();
        String name = file.getName();
        // The language is the lowercased text after the last dot: Main.KT gives language-kt,
        // .gitignore gives language-gitignore, and a name with no dot gives language-none.
        int dot = name.lastIndexOf('.');
        String language = dot < 0 ? "none" : TextUtils.htmlEncode(name.substring(dot + 1).toLowerCase());
        // The content is HTML-escaped, so angle brackets and ampersands show as text instead of
        // markup. wrapText adds wrapping rules to both pre and code, and showLineNumber adds the
        // plugin style, the line-numbers class and the plugin script together. The scripts sit
        // after the block, so the code element exists when they run.
        String html = "<!DOCTYPE html>\n<html>\n<head>\n"
                + "    <meta charset=\"utf-8\">\n"
                + "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">\n"
                + "    <title>" + name + "</title>\n"
                + "    <link rel=\"stylesheet\" type=\"text/css\" href=\"" + css + "\">\n"
                + (showLineNumber ? "    <link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/prismjs/plugins/line-numbers/prism-line-numbers.css\">\n" : "")
                + "    <style type=\"text/css\">\n"
                + "    body{ margin: 0px; }\n"
                + "    pre[class*=\"language-\"]{ margin: 0px; min-height: 100vh; "
                + (wrapText ? "white-space: pre-wrap; word-break: break-all;" : "") + " }\n"
                + "    code[class*=\"language-\"]{ " + (wrapText ? "white-space: pre-wrap; word-break: break-all;" : "") + " }\n"
                + "    </style>\n"
                + "</head>\n<body>\n"
                + "<pre" + (showLineNumber ? " class=\"line-numbers\"" : "") + "><code class=\"language-" + language + "\">"
                + TextUtils.htmlEncode(file.getDecodeContent()) + "</code></pre>\n"
                + "<script src=\"file:///android_asset/prismjs/prism.js\"></script>\n"
                + (showLineNumber ? "<script src=\"file:///android_asset/prismjs/plugins/line-numbers/prism-line-numbers.js\"></script>\n" : "")
                + "</body>\n</html>";
        // With this base URL, any relative URL in the page, such as a relative style path,
        // resolves inside the prism asset folder.
        binding.webView.loadDataWithBaseURL("file:///android_asset/prismjs/", html, "text/html", "utf-8", null);
    }
}
