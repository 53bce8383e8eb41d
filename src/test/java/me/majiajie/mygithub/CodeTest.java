/*
 * Tests the repository code browser against the stub server. code() signs in and opens the root
 * listing of octocat/hello-world on branch main. file() clicks through a path of rows and starts
 * the file screen from the intent the last click produced. page() waits for a navigation
 * destination and returns the HTML the WebView was given. Several tests remove entries from the
 * server's file map to force a load error, then put them back and tap reload.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import app.core2.SettingsStore;
import app.ui.loading.RefType;
import app.ui.loading.RepoRef;
import filebrowser.FileItemBean;
import me.majiajie.mygithub.activities.other.file.GitHubFileActivity;
import me.majiajie.mygithub.activities.other.repo.code.RepoCodeActivity;

public class CodeTest extends AppTest {

    /**
     * The ref is a branch named main, which is why later assertions expect "main" in the file bean
     * and in the raw and blob URLs.
     */
    private static RepoCodeActivity code() {
        signIn("octocat");
        Intent intent = new Intent(app(), RepoCodeActivity.class);
        intent.putExtra("ARG_OWNER", "octocat");
        intent.putExtra("ARG_REPO_NAME", "hello-world");
        intent.putExtra("ARG_REF", new RepoRef("main", RefType.BRANCH));
        return start(RepoCodeActivity.class, intent);
    }

    /** Walks the listing through the names and opens the last one's screen. */
    private static GitHubFileActivity file(String... names) {
        // Each name is waited for before it is clicked, because every folder listing loads
        // asynchronously after the previous click.
        RepoCodeActivity activity = code();
        for (String name : names) {
            waitFor(name, () -> texts(activity.recycler).contains(name + "\n"));
            RepoTest.clickRow(activity.recycler, name);
        }
        // Robolectric only records the started intent, so the file screen is launched by hand from
        // it after checking that it targets GitHubFileActivity.
        Intent intent = nextStarted(activity);
        assertEquals(GitHubFileActivity.class.getName(), intent.getComponent().getClassName());
        return start(GitHubFileActivity.class, intent);
    }

    private static String page(GitHubFileActivity activity, int destination) {
        // The destination is checked first so the HTML read next belongs to the expected page
        // type. The base URL and the data are joined with a newline, so one string can be checked
        // for both.
        waitFor("the page", () -> activity.navController.getCurrentDestination().getId() == destination);
        waitFor("the html", () -> shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL html = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        return html.baseUrl + "\n" + html.data;
    }

    @Test
    public void walksIntoFolders() {
        RepoCodeActivity activity = code();
        waitFor("the root", () -> texts(activity.recycler).contains("README.md\n"));
        RepoTest.clickRow(activity.recycler, "docs");
        // the root's rows are hidden while docs loads
        assertEquals(View.GONE, activity.recycler.getVisibility());
        waitFor("docs", () -> texts(activity.recycler).contains("guide.md\n"));
        assertEquals("docs", activity.getTitle().toString());
        // Back returns from the docs folder to the root listing inside the same activity rather
        // than finishing it.
        activity.onBackPressed();
        waitFor("the root again", () -> texts(activity.recycler).contains("README.md\n"));
        RepoTest.clickRow(activity.recycler, "README.md");
        // The clicked file is passed as a FileItemBean under ARG_INFO, carrying its path and the
        // ref name.
        FileItemBean item = nextStarted(activity).getParcelableExtra("ARG_INFO");
        assertEquals("README.md", item.filePath);
        assertEquals("main", item.refName);
    }

    @Test
    public void markdownPage() {
        String html = page(file("docs", "guide.md"), R.id.showdownjs);
        // The page's base URL is the raw path of the branch, so relative links inside the document
        // resolve to raw files.
        assertTrue(html, html.startsWith(server.url() + "octocat/hello-world/raw/main/"));
        // The markdown source is embedded unrendered, next to the showdown script that renders it.
        assertTrue(html, html.contains("showdown-1.9.0.js") && html.contains("# Guide"));
    }

    @Test
    public void codePageWithSettings() {
        // The settings are written before the file screen starts, since they are expected to show
        // up in the HTML that screen builds.
        SettingsStore.instance.store.encode("VALUE_CODE_FILE_SHOW_LINE_NUMBER", true);
        SettingsStore.instance.store.encode("VALUE_CODE_FILE_WRAP_TEXT", true);
        SettingsStore.instance.store.putString("VALUE_CODE_FILE_STYLE", "file:///android_asset/prismjs/styles/okaidia.css");
        GitHubFileActivity activity = file("build.sh");
        String html = page(activity, R.id.code);
        // The three classes come from the file extension and the two settings turned on above.
        assertTrue(html, html.contains("language-sh") && html.contains("line-numbers") && html.contains("pre-wrap"));
        assertTrue(html, html.contains("prismjs/styles/okaidia.css") && html.contains("prismjs/prism.js"));
        shadowOf(activity).clickMenuItem(R.id.browser);
        waitFor("the browser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent browser = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser opens the blob URL of the file, not the raw one used as the page base.
        assertTrue(browser.getDataString(), browser.getDataString().endsWith("octocat/hello-world/blob/main/build.sh"));
        // Opening the browser must not change the current page.
        waitFor("back on the code page", () -> activity.navController.getCurrentDestination().getId() == R.id.code);
    }

    @Test
    public void imagePage() {
        GitHubFileActivity activity = file("images", "logo.png");
        waitFor("the page", () -> activity.navController.getCurrentDestination().getId() == R.id.image);
        // The zoom view may not exist until the image page has inflated, so it is null-checked
        // before its visibility is read.
        waitFor("the image", () -> activity.findViewById(R.id.zoom_view) != null
                && activity.findViewById(R.id.zoom_view).getVisibility() == View.VISIBLE);
        shadowOf(activity).clickMenuItem(R.id.browser);
        waitFor("the browser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(nextStarted(activity).getDataString().endsWith("octocat/hello-world/blob/main/images/logo.png"));
        waitFor("back on the image page", () -> activity.navController.getCurrentDestination().getId() == R.id.image);
    }

    @Test
    public void binaryFileUnsupportedPage() {
        GitHubFileActivity activity = file("firmware.bin");
        waitFor("the unsupported page", () -> activity.navController.getCurrentDestination().getId() == R.id.unsupported);
    }

    @Test
    public void notebookPage() {
        String html = page(file("notebooks", "demo.ipynb"), R.id.nbviewerjs);
        assertTrue(html, html.contains("jupyter/nbv.min.js") && html.contains("nbv.render(nb, doc)") && html.contains("cells"));
    }

    @Test
    public void submodulePage() {
        // libs/toolkit is a submodule entry, which has its own destination and text that includes
        // a .git address.
        GitHubFileActivity activity = file("libs", "toolkit");
        waitFor("the page", () -> activity.navController.getCurrentDestination().getId() == R.id.submodule);
        waitFor("the submodule", () -> texts(activity.findViewById(android.R.id.content)).contains("toolkit"));
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains(".git"));
    }

    @Test
    public void missingFileShowsErrorAndRetry() {
        RepoCodeActivity listing = code();
        waitFor("the root", () -> texts(listing.recycler).contains("README.md\n"));
        RepoTest.clickRow(listing.recycler, "README.md");
        // The intent is captured while README.md is still on the server, so only the file screen,
        // started after the removal, fails.
        Intent intent = nextStarted(listing);
        Map<String, Object> files = (Map<String, Object>) server.data().repo("octocat", "hello-world").get("files");
        Object readme = files.remove("README.md");
        GitHubFileActivity activity = start(GitHubFileActivity.class, intent);
        // layout_progress is the container that shows the error with its reload button.
        waitFor("the error", () -> activity.findViewById(R.id.layout_progress) != null
                && activity.findViewById(R.id.layout_progress).getVisibility() == View.VISIBLE);
        // The file is put back before reload, so the retry must fetch it again and reach the
        // markdown page.
        files.put("README.md", readme);
        activity.findViewById(R.id.layout_reload).performClick();
        assertTrue(page(activity, R.id.showdownjs).contains("# Hello World"));
    }

    @Test
    public void failedFolderHidesTheRows() {
        RepoCodeActivity activity = code();
        waitFor("the root", () -> texts(activity.recycler).contains("README.md\n"));
        Map<String, Object> files = (Map<String, Object>) server.data().repo("octocat", "hello-world").get("files");
        // With docs/guide.md gone from the server's files, opening docs is expected to fail.
        Object guide = files.remove("docs/guide.md");
        RepoTest.clickRow(activity.recycler, "docs");
        waitFor("the error", () -> activity.findViewById(R.id.layout_progress).getVisibility() == View.VISIBLE);
        // After the failure the root rows stay hidden behind the error instead of coming back.
        assertEquals(View.GONE, activity.recycler.getVisibility());
        files.put("docs/guide.md", guide);
        activity.findViewById(R.id.layout_reload).performClick();
        waitFor("docs", () -> texts(activity.recycler).contains("guide.md\n"));
    }
}
