/*
 * Exercises the repository screen: its info and readme, the archived and error states, the branch
 * picker's result, starring with and without a fingerprint guard, the watch dialog, the languages
 * sheet, and the buttons and menu items that start other screens. Each test runs signed in as
 * octocat, and most reach the screen through `open`, which returns only once the repository info
 * has arrived. Effects on the server are checked by reading the user's "starred", "watching" and
 * "ignoring" lists from the server data. The readme is read back from the WebView's shadow, which
 * records the last HTML handed to it.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowWebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.data.FingerprintConfigDao;
import app.entity.FingerprintConfigEntity;
import app.repo.RepoArgs;
import app.repo.RepoViewModel;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import me.majiajie.mygithub.activities.other.org.OrganizationActivity;
import me.majiajie.mygithub.activities.other.repo.RepoActivity;
import me.majiajie.mygithub.activities.other.repo.branch.RepoBranchOrTagSelectActivity;
import me.majiajie.mygithub.activities.other.repo.code.RepoCodeActivity;
import me.majiajie.mygithub.activities.other.repo.issues.IssuesActivity;
import me.majiajie.mygithub.activities.other.repo.pullrequests.PullRequestsActivity;
import me.majiajie.mygithub.activities.other.user.UserActivity;

public class RepoTest extends AppTest {

    @Before
    public void signInOctocat() {
        signIn("octocat");
    }

    /**
     * Returns only once the repository info has loaded, so callers can read the content views at
     * once. Note that createIntent takes the name before the owner.
     */
    private static RepoActivity open(String owner, String name) {
        RepoActivity activity = start(RepoActivity.class, RepoArgs.createIntent(app(), name, owner, null));
        waitFor("the repository", () -> activity.repoInfo != null);
        return activity;
    }

    private static String readme(RepoActivity activity) {
        // Last page passed to loadDataWithBaseURL, or an empty string when none has been loaded
        // yet, so `contains` checks inside waits can run before the readme arrives.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(activity.getWebView()).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }

    private static List<String> list(Map<String, Object> map, String key) {
        // Unchecked cast: the user maps hold their starred, watching and ignoring entries as lists
        // of "owner/name" strings.
        return (List<String>) map.get(key);
    }

    @Test
    public void showsInfoAndReadme() {
        RepoActivity activity = open("octocat", "hello-world");
        String texts = texts(activity.getLayoutContent());
        assertTrue(texts, texts.contains("My first repository on the stand-in server."));
        assertTrue(texts, texts.contains("octocat"));
        assertFalse(texts, texts.contains(activity.getString(R.string.repo_hint_archived)));
        assertTrue(texts, texts.contains("Issues\nPull requests\nWiki"));
        // Labels and counts appear in order, one per line.
        assertTrue(texts, texts.contains("Watchers\n1\nStars\n2\nForks\n0\n"));
        waitFor("the readme", () -> readme(activity).contains("Hello World"));
        String html = readme(activity);
        // The base URL is the server's, so the relative image and link paths checked below resolve
        // against it.
        assertEquals(server.url(), shadowOf(activity.getWebView()).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(html, html.contains("file:///android_asset/github_markdown.css"));
        // Relative image sources point at the raw file on the current branch, and relative links
        // at its blob page.
        assertTrue(html, html.contains("src=\"octocat/hello-world/raw/main/images/logo.png\""));
        assertTrue(html, html.contains("href=\"octocat/hello-world/blob/main/docs/guide.md\""));
        assertTrue(texts, texts(activity.getLayoutContent()).contains("Branch: main"));
    }

    @Test
    public void archivedRepoAndMissingReadme() {
        // With the readme entry gone, the screen shows its own "No readme" page through loadData
        // rather than loadDataWithBaseURL, which is why the wait below reads the other shadow
        // getter.
        server.data().repo("octocat", "spoon-knife").remove("readme");
        RepoActivity activity = open("octocat", "spoon-knife");
        assertTrue(texts(activity.getLayoutContent()).contains(activity.getString(R.string.repo_hint_archived)));
        // Archived repositories hide the issues and wiki buttons.
        assertEquals(View.GONE, activity.getBtnIssues().getVisibility());
        assertEquals(View.GONE, activity.getBtnWiki().getVisibility());
        waitFor("no readme", () -> {
            ShadowWebView.LoadData page = shadowOf(activity.getWebView()).getLastLoadData();
            return page != null && page.data.contains("No readme");
        });
    }

    @Test
    public void unknownRepoShowsErrorAndRetry() {
        RepoActivity activity = start(RepoActivity.class, RepoArgs.createIntent(app(), "nothing", "octocat", null));
        View retry = activity.findViewById(R.id.layout_reload);
        // No repository named "nothing" exists, so the reload layout appears and the content stays
        // hidden.
        waitFor("the error", () -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.getLayoutContent().getVisibility());
        // Retrying asks for the repository again and ends in the same error.
        retry.performClick();
        waitFor("the error again", () -> retry.getVisibility() == View.VISIBLE);
    }

    @Test
    public void branchPickerReloadsReadme() {
        RepoActivity activity = open("octocat", "hello-world");
        waitFor("the readme", () -> readme(activity).contains("Hello World"));
        activity.findViewById(R.id.btnBranch).performClick();
        // The branch button starts the picker for a result; this request intent is reused below to
        // start two picker instances and to hand the result back.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RepoBranchOrTagSelectActivity.class.getName(), intent.getComponent().getClassName());
        RepoBranchOrTagSelectActivity tags = start(RepoBranchOrTagSelectActivity.class, intent);
        ((ViewPager2) tags.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The first instance is moved to its second pager page, which lists tags; passing false
        // jumps there without a smooth scroll.
        waitFor("the tags", () -> texts(tags.findViewById(android.R.id.content)).contains("v1.1.0"));
        // The second instance stays on its first page, the branches, where "dev" is clicked.
        RepoBranchOrTagSelectActivity picker = start(RepoBranchOrTagSelectActivity.class, intent);
        waitFor("the branches", () -> texts(picker.findViewById(android.R.id.content)).contains("dev"));
        clickRow(picker.findViewById(android.R.id.content), "dev");
        waitFor("the result", picker::isFinishing);
        Intent result = shadowOf(picker).getResultIntent();
        // Hands the picker's result back to the repository screen as the reply to the original
        // request.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, result);
        // With dev chosen, the readme loads again and its relative paths switch from main to dev.
        waitFor("the readme at dev", () -> readme(activity).contains("octocat/hello-world/raw/dev/images/logo.png"));
        assertTrue(readme(activity).contains("The dev branch: work in progress."));
        assertTrue(texts(activity.getLayoutContent()).contains("Branch: dev"));
        // the code button lists dev's own files
        activity.findViewById(R.id.btnCode).performClick();
        // The code screen opened after the switch lists the dev branch's files, not main's.
        RepoCodeActivity code = start(RepoCodeActivity.class, nextStarted(activity));
        waitFor("dev's files", () -> texts(code.recycler).contains("TODO.md\n"));
        assertFalse(texts(code.recycler).contains("build.sh"));
    }

    @Test
    public void starAndUnstar() {
        RepoActivity activity = open("octocat", "hello-world");
        waitFor("the star button", () -> activity.starView != null);
        // Clicking menu_open on the star view toggles the star; the change is checked in the
        // server's starred list.
        activity.starView.findViewById(R.id.menu_open).performClick();
        waitFor("starred", () -> list(server.data().user("octocat"), "starred").contains("octocat/hello-world"));
        // A fresh screen reads the star state back, and the unstar image shows once the repository
        // is starred.
        RepoActivity again = open("octocat", "hello-world");
        waitFor("the star button", () -> again.starView != null);
        assertEquals(View.VISIBLE, again.starView.findViewById(R.id.img_unstar).getVisibility());
        again.starView.findViewById(R.id.menu_open).performClick();
        waitFor("unstarred", () -> !list(server.data().user("octocat"), "starred").contains("octocat/hello-world"));
    }

    @Test
    public void fingerprintGuardsStar() {
        FingerprintConfigDao dao = repository().localDataSource.coreDb.collectionDetailDao();
        // Stores a fingerprint config on an io thread and blocks until it is written, so it is in
        // place before the screen opens.
        Completable.fromAction(() -> dao.insert(new FingerprintConfigEntity(1, true, false, false, true, false, false, false)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The fingerprint feature flag, detected hardware and one enrolled fingerprint together
        // make fingerprint checks available to the screen.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        RepoActivity activity = open("hubot", "spoon-knife");
        waitFor("the star button", () -> activity.starView != null);
        activity.starView.findViewById(R.id.menu_open).performClick();
        // Runs the pending main-thread work so the click has been handled before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // After the click, loading is off and the repository is still not starred: the star waits
        // on the fingerprint.
        assertEquals(false, ((RepoViewModel) activity.viewModel).starredLiveData.getValue().loading);
        assertFalse(list(server.data().user("octocat"), "starred").contains("hubot/spoon-knife"));
        // Calling onSucceeded directly lets the pending star go ahead, and it then reaches the
        // server.
        activity.onSucceeded();
        waitFor("starred", () -> list(server.data().user("octocat"), "starred").contains("hubot/spoon-knife"));
    }

    @Test
    public void watchDialogChangesWatching() {
        // Choosing ignoring moves the repository out of the watching list and into the ignoring
        // list.
        watchDialog(open("octocat", "hello-world")).findViewById(R.id.btnIgnoring).performClick();
        waitFor("ignoring", () -> list(server.data().user("octocat"), "ignoring").contains("octocat/hello-world")
                && !list(server.data().user("octocat"), "watching").contains("octocat/hello-world"));
        // A fresh screen reads the state back, so its dialog shows the ignoring tag.
        RepoActivity activity = open("octocat", "hello-world");
        Dialog dialog = watchDialog(activity);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tagIgnoring).getVisibility());
        dialog.findViewById(R.id.btnWatching).performClick();
        // Choosing an option dismisses the dialog.
        assertFalse(dialog.isShowing());
        waitFor("watching", () -> list(server.data().user("octocat"), "watching").contains("octocat/hello-world")
                && !list(server.data().user("octocat"), "ignoring").contains("octocat/hello-world"));
        // Each watchDialog call first waits for the previous change to finish loading, so every
        // new dialog reflects the latest state.
        watchDialog(activity).findViewById(R.id.btnNotWatching).performClick();
        waitFor("not watching", () -> !list(server.data().user("octocat"), "watching").contains("octocat/hello-world"));
        watchDialog(activity).findViewById(R.id.btnReleasesOnly).performClick();
        // The dialog reopened after the releases-only choice marks that option.
        assertEquals(View.VISIBLE, watchDialog(activity).findViewById(R.id.tagReleasesOnly).getVisibility());
    }

    private static Dialog watchDialog(RepoActivity activity) {
        // The menu item is clicked only after the watch state has finished loading.
        waitFor("the watch state", () -> !((RepoViewModel) activity.viewModel).watchStateLiveData.getValue().loading);
        shadowOf(activity).clickMenuItem(R.id.menu_watch);
        // The latest dialog is the one the menu item just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void languagesSheet() {
        RepoActivity activity = open("octocat", "hello-world");
        shadowOf(activity).clickMenuItem(R.id.lookLanguage);
        waitFor("the sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor("the license", () -> texts(sheet.getWindow().getDecorView()).contains("MIT"));
        // The languages view exposes its names and percentages as its content description, one
        // language per line.
        CharSequence languages = sheet.findViewById(R.id.languagesView).getContentDescription();
        assertEquals("Kotlin 75.9%\nJava 21.5%\nShell 2.6%", String.valueOf(languages));
        assertTrue(texts(sheet.findViewById(R.id.recyclerTopics)).contains("android\nkotlin\nexample"));
    }

    @Test
    public void browserAndShare() {
        RepoActivity activity = open("octocat", "hello-world");
        shadowOf(activity).clickMenuItem(R.id.openBrowser);
        Intent browser = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("octocat/hello-world"));
        shadowOf(activity).clickMenuItem(R.id.share);
        // The share item starts a chooser; the intent it wraps in EXTRA_INTENT carries as text the
        // same URL the browser item opened.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(browser.getDataString(), share.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.btnWiki).performClick();
        // The wiki URL is the server base followed by "owner/name/wiki".
        assertEquals(server.url() + "octocat/hello-world/wiki", nextStarted(activity).getDataString());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        RepoActivity activity = open("octocat", "hello-world");
        waitFor("the ref", () -> ((RepoViewModel) activity.viewModel).refLiveData.getValue() != null);
        activity.findViewById(R.id.btnOwner).performClick();
        Intent owner = nextStarted(activity);
        // A user owner opens the user screen; the organization owner below opens the organization
        // screen instead.
        assertEquals(UserActivity.class.getName(), owner.getComponent().getClassName());
        activity.findViewById(R.id.btnCode).performClick();
        Intent code = nextStarted(activity);
        assertEquals(RepoCodeActivity.class.getName(), code.getComponent().getClassName());
        // The code screen receives the owner under ARG_OWNER.
        assertEquals("octocat", code.getStringExtra("ARG_OWNER"));
        activity.findViewById(R.id.btnIssues).performClick();
        assertEquals(IssuesActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.btnPullRequests).performClick();
        assertEquals(PullRequestsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        RepoActivity org = open("example-org", "toolkit");
        org.findViewById(R.id.btnOwner).performClick();
        assertEquals(OrganizationActivity.class.getName(), nextStarted(org).getComponent().getClassName());
    }

    /** Clicks the list row that shows the text. */
    static void clickRow(View root, String text) {
        // Depth-first search: each TextView whose text equals `text` exactly gets its row clicked,
        // so every match is clicked, not only the first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View row = root;
            // Climbs to the direct child of a RecyclerView, which is the row itself; the matching
            // text must therefore sit inside a RecyclerView.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recursion visits every descendant of a group.
                clickRow(group.getChildAt(i), text);
            }
        }
    }
}
