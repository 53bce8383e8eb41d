/*
 * Robolectric tests for a repository's issue screens against the mock server's data. They cover
 * the open and closed lists with retry and paging, one issue's header and timeline, reactions, new
 * comments, and new issues written in the markdown editor. They also check the fingerprint prompt
 * that holds back both kinds of write. Static helpers start the activities from Intents, scroll
 * list rows into existence, gather row texts together with the HTML each row's WebView was handed,
 * and search view trees by type or exact text. Tests edit server.data() maps directly, to set up
 * extra issues, comments or a repository, and read the same maps back to check what a write sent.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.entity.FingerprintConfigEntity;
import app.issues.ClosedIssuesFragment;
import app.issues.OpenIssuesFragment;
import issues.IssueIntentArgs;
import me.majiajie.mygithub.activities.other.markdown.EditMarkdownFragment;
import me.majiajie.mygithub.activities.other.repo.issue.IssueActivity;
import me.majiajie.mygithub.activities.other.repo.issue.comment.EditCommentActivity;
import me.majiajie.mygithub.activities.other.repo.issue.create.CreateIssueActivity;
import me.majiajie.mygithub.activities.other.repo.issues.IssuesActivity;
import ui.util.ThemeAttrs;

public class IssuesTest extends AppTest {

    /**
     * Signs in, then starts the issue list for the owner and repository name passed in the Intent
     * extras.
     */
    static IssuesActivity issues(String owner, String name) {
        signIn("octocat");
        Intent intent = new Intent(app(), IssuesActivity.class);
        intent.putExtra("ARG_OWNER_NAME", owner);
        intent.putExtra("ARG_REPO_NAME", name);
        return start(IssuesActivity.class, intent);
    }

    static IssueActivity issue(int number) {
        signIn("octocat");
        IssueActivity activity = start(IssueActivity.class, IssueIntentArgs.createIntent(app(), "hello-world", "octocat", number));
        // More than one adapter row means the screen holds rows beyond its first, so the timeline
        // has arrived.
        waitFor("the issue", () -> activity.mIssueController.getAdapter().getItemCount() > 1);
        return activity;
    }

    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // Fragments of a pager are added on a later frame, so this waits until one of the type is
        // attached. After that, findFirst().get() cannot be empty.
        waitFor("the page", () -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The row at the position, scrolled into view (the last row may load the next page). */
    static View at(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout, and the holder exists once that layout has run,
        // so the lookup waits for it.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Texts of every row of the list, with what each row's web view was handed. */
    static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // getItemCount() is read again on each pass. If scrolling to the last row loads another
        // page, the loop goes on into the new rows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = at(list, i);
            sb.append(texts(row));
            WebView web = find(row, WebView.class);
            if (web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null) {
                // The WebView's content is not a view text, so the HTML of its last load is
                // appended, followed by a newline.
                sb.append(shadowOf(web).getLastLoadDataWithBaseURL().data).append('\n');
            }
        }
        return sb.toString();
    }

    static Map<String, Object> map(Object... kv) {
        // kv alternates keys and values in insertion order. A repeated key keeps its last value,
        // and an odd count runs kv[i + 1] out of bounds.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> issueData(int number, String title, String state, boolean pull) {
        // The minute of created_at is number % 60, so issue 35 gets 2020-01-01T10:35:00Z.
        // closed_at is null only when the state is exactly "open".
        return map("number", number, "title", title, "user", "hubot", "state", state, "pull_request", pull,
                "created_at", String.format("2020-01-01T10:%02d:00Z", number % 60), "body", "Body " + number,
                "labels", new ArrayList<>(), "assignees", new ArrayList<>(), "reactions", new LinkedHashMap<>(),
                "comments", new ArrayList<>(), "timeline", new ArrayList<>(), "closed_at", state.equals("open") ? null : "2020-02-01T10:00:00Z");
    }

    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        // Unchecked cast: a value that is not a list of maps fails only when an element is used.
        return (List<Map<String, Object>>) m.get(key);
    }

    /** Clicks the entry of the popup menu shown last. */
    static void menuItem(String title) {
        // The popup menu is taken to be the last window view added, and its ListView is found by
        // type.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((android.view.MenuItem) menu.getAdapter().getItem(i)).getTitle()))) {
                // The entry is matched on its title string, and the click passes its position as
                // the id.
                menu.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    static <T> T find(View view, Class<T> type) {
        // Depth-first and pre-order: the root itself can match, and the first match in child order
        // wins. Returns null when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Each row is scrolled into view before its texts are read, so rows beyond the screen are
        // checked too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(at(list, i)).contains(text)) {
                return at(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The view that shows exactly this text. */
    static View withText(View root, String text) {
        // Matches the whole text, not a part of it, and returns the first such view in depth-first
        // order, or null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static int appBarColor(Activity activity) {
        // Works only while the app bar's background is a ColorDrawable; another drawable type
        // makes the cast throw.
        return ((ColorDrawable) activity.findViewById(R.id.app_bar).getBackground()).getColor();
    }

    static void fingerprintOn() {
        // The insert runs on the IO scheduler, and blockingAwait holds the test until it is done,
        // so the setting is stored before any screen starts.
        Completable.fromAction(() -> repository().localDataSource.coreDb.collectionDetailDao()
                .insert(new FingerprintConfigEntity(1, true, false, true, false, false, false, false)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The package manager reports a fingerprint feature, and the shadow sensor has hardware
        // and one enrolled finger, so the app takes the fingerprint path.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    static Intent createIntent() {
        Intent intent = new Intent(app(), CreateIssueActivity.class);
        intent.putExtra("ARG_OWNER_NAME", "octocat");
        intent.putExtra("ARG_REPO_NAME", "hello-world");
        return intent;
    }

    static Map<String, Object> hello(int number) {
        // The live server map for issue number in hello-world, so edits to it change what the
        // server returns.
        return server.data().issue(server.data().repo("octocat", "hello-world"), number);
    }

    static List<Map<String, Object>> helloIssues() {
        return list(server.data().repo("octocat", "hello-world"), "issues");
    }

    @Test
    public void listsOpenAndClosedIssuesAndOpensOne() {
        IssuesActivity activity = issues("octocat", "hello-world");
        OpenIssuesFragment open = page(activity, OpenIssuesFragment.class);
        waitFor("open issues", () -> texts(open.recyclerView()).contains("The greeting has a typo"));
        String texts = texts(open.recyclerView());
        // Dates show as day, short month and year.
        assertTrue(texts, texts.contains("#1 opened on 1 Mar 2021 by hubot"));
        assertFalse(texts, texts.contains("Add a dark theme"));
        assertFalse(texts, texts.contains("Fix the greeting"));
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        ClosedIssuesFragment closed = page(activity, ClosedIssuesFragment.class);
        waitFor("closed issues", () -> texts(closed.recyclerView()).contains("#2 by monalisa was closed on 10 Feb 2021"));
        assertFalse(texts(closed.recyclerView()).contains("The greeting has a typo"));
        row(open.recyclerView(), "The greeting has a typo").performClick();
        Intent next = nextStarted(activity);
        assertEquals(IssueActivity.class.getName(), next.getComponent().getClassName());
        // Owner, repository name and number are joined into one string, so a single assertion
        // checks all three extras.
        assertEquals("octocat hello-world 1", next.getStringExtra("ARG_OWNER_NAME") + " " + next.getStringExtra("ARG_REPO_NAME") + " " + next.getIntExtra("ARG_NUMBER", 0));
    }

    @Test
    public void issueListRetriesAndPages() {
        IssuesActivity activity = issues("hubot", "paged");
        OpenIssuesFragment open = page(activity, OpenIssuesFragment.class);
        // The repository does not exist on the server yet, so the first load fails and shows the
        // reload layout.
        View retry = open.requireView().findViewById(R.id.layout_reload);
        waitFor("the error", () -> retry.getVisibility() == View.VISIBLE);
        // A copy of an existing repository's map, renamed and given its own id, leaves the source
        // entry unchanged. It holds 35 generated open issues.
        Map<String, Object> repo = new LinkedHashMap<>(server.data().repo("hubot", "chatops"));
        repo.put("name", "paged");
        repo.put("id", 700099);
        List<Map<String, Object>> all = new ArrayList<>();
        for (int n = 1; n <= 35; n++) {
            all.add(issueData(n, "Paged issue " + n, "open", false));
        }
        repo.put("issues", all);
        server.data().repos().add(repo);
        retry.performClick();
        // The count first settles at 31. rows() then scrolls to the last row, which loads the next
        // page, and the count reaches 36, one more than the 35 issues.
        waitFor("the first page", () -> open.recyclerView().getAdapter().getItemCount() == 31);
        String rows = rows(open.recyclerView());
        waitFor("the second page", () -> open.recyclerView().getAdapter().getItemCount() == 36);
        rows += rows(open.recyclerView());
        for (int n = 1; n <= 35; n++) {
            // The trailing newline keeps "Paged issue 1" from matching inside "Paged issue 10" and
            // the other two-digit titles.
            assertTrue("Paged issue " + n, rows.contains("Paged issue " + n + "\n"));
        }
    }

    @Test
    public void issueShowsHeaderAndTimeline() {
        IssueActivity activity = issue(1);
        // An open issue paints the app bar with the theme's issueOpenColor attribute, and a closed
        // one with issueClosedColor at 459.
        assertEquals(ThemeAttrs.resolveAttribute2(activity, R.attr.issueOpenColor), appBarColor(activity));
        String rows = rows(activity.getRecycler());
        // Some entries are row texts joined by newlines, and others are the markup handed to a
        // row's WebView, in the escaped form it is handed in.
        for (String text : new String[]{"The greeting has a typo\nhubot\ncommented on 1 Mar 2021",
                "\\u003cem>Hello, Wrold!\\u003c/em>", "octocat added the bug label on 1 Mar 2021",
                "octocat self-assigned this on 1 Mar 2021", "hubot changed the title Typo The greeting has a typo",
                "octocat added this to the v1.2 milestone", "octocat pinned this issue", "<p>Thanks! I can see it too.</p>",
                "monalisa\ncommented on 3 Mar 2021"}) {
            assertTrue(text + " in " + rows, rows.contains(text));
        }
        IssueActivity closed = issue(2);
        assertEquals(ThemeAttrs.resolveAttribute2(closed, R.attr.issueClosedColor), appBarColor(closed));
        rows = rows(closed.getRecycler());
        for (String text : new String[]{"octocat closed this on 6 Feb 2021", "monalisa reopened this on 7 Feb 2021",
                "octocat removed the question label", "octocat locked as resolved", "octocat unlocked this conversation",
                "octocat closed this on 10 Feb 2021"}) {
            assertTrue(text + " in " + rows, rows.contains(text));
        }
    }

    @Test
    public void timelineLoadsMorePages() {
        Map<String, Object> data = hello(2);
        // Adds 25 comments to issue 2 before it opens, with ids from 810000 and a minute equal to
        // n, so the timeline needs more than one page.
        for (int n = 0; n < 25; n++) {
            list(data, "comments").add(map("id", 810000 + n, "user", "hubot", "created_at", String.format("2021-02-11T10:%02d:00Z", n),
                    "body", "Paged comment " + n, "reactions", new LinkedHashMap<>()));
        }
        IssueActivity activity = issue(2);
        int first = activity.getRecycler().getAdapter().getItemCount();
        String rows = rows(activity.getRecycler());
        // rows() has scrolled to the last row. The wait ends once that scroll has loaded rows past
        // the first count, and then the new rows are read as well.
        waitFor("the next page", () -> activity.getRecycler().getAdapter().getItemCount() > first);
        rows += rows(activity.getRecycler());
        for (int n = 0; n < 25; n++) {
            assertTrue("Paged comment " + n, rows.contains("<p>Paged comment " + n + "</p>"));
        }
    }

    @Test
    public void addsAndRemovesReactions() {
        RecyclerView list = issue(1).getRecycler();
        // The server keeps reactions per content key as a list of user logins, and this test
        // watches that live map.
        Map<String, Object> reactions = (Map<String, Object>) hello(1).get("reactions");
        at(list, 0).findViewById(R.id.btnReaction).performClick();
        menuItem("\u2764\uFE0F Heart");
        // Both sides must agree: the server list holds the signed-in user, and the header row
        // shows a count of one.
        waitFor("the heart", () -> String.valueOf(reactions.get("HEART")).equals("[octocat]")
                && texts(at(list, 0)).contains("\u2764\uFE0F 1"));
        // Clicking an existing reaction chip removes the user's own reaction, so the chip
        // disappears.
        withText(at(list, 0), "\u2764\uFE0F 1").performClick();
        waitFor("no heart", () -> String.valueOf(reactions.get("HEART")).equals("[]")
                && !texts(at(list, 0)).contains("\u2764"));
        assertTrue(texts(at(list, 0)).contains("\uD83D\uDC4D 2"));
        Map<String, Object> comment = list(hello(1), "comments").get(0);
        // This comment already has one heart from another user. Clicking adds the signed-in user,
        // which makes the server list two long and the chip show 2.
        withText(row(list, "commented on 2 Mar 2021"), "\u2764\uFE0F 1").performClick();
        waitFor("the comment's heart", () -> String.valueOf(((Map<String, Object>) comment.get("reactions")).get("HEART")).equals("[hubot, octocat]")
                && texts(row(list, "commented on 2 Mar 2021")).contains("\u2764\uFE0F 2"));
    }

    @Test
    public void writesComment() {
        IssueActivity activity = issue(1);
        activity.getFloatBtnComment().performClick();
        // The editor is started for a result, so it is read from the shadow's for-result queue and
        // not through nextStarted.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditCommentActivity.class.getName(), intent.getComponent().getClassName());
        EditCommentActivity editor = start(EditCommentActivity.class, intent);
        EditText text = ((EditMarkdownFragment) editor.getSupportFragmentManager().findFragmentById(R.id.markdownFragment)).getEdtMarkdown();
        View done = editor.findViewById(R.id.btnDone);
        // Done stays disabled while the editor is empty.
        assertFalse(done.isEnabled());
        text.setText("Fixed on **main**.");
        assertTrue(done.isEnabled());
        done.performClick();
        waitFor("the result", editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        List<Map<String, Object>> comments = list(hello(1), "comments");
        assertEquals("Fixed on **main**.", comments.get(comments.size() - 1).get("body"));
        // Hands RESULT_OK back to the issue screen, which reloads and shows the comment rendered
        // to HTML.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor("the new comment", () -> rows(activity.getRecycler()).contains("<p>Fixed on <strong>main</strong>.</p>"));
    }

    @Test
    public void refusedCommentStaysInTheEditor() {
        signIn("octocat");
        // The issue id is not one the server knows, so the comment is refused.
        EditCommentActivity editor = start(EditCommentActivity.class, new Intent(app(), EditCommentActivity.class).putExtra("ARG_ISSUE_ID", "bogus"));
        EditText text = ((EditMarkdownFragment) editor.getSupportFragmentManager().findFragmentById(R.id.markdownFragment)).getEdtMarkdown();
        text.setText("Hello");
        // Typing and then clearing must disable Done again, not only start disabled.
        text.setText("");
        assertFalse(editor.findViewById(R.id.btnDone).isEnabled());
        text.setText("Hello");
        editor.findViewById(R.id.btnDone).performClick();
        waitFor("the error", () -> ShadowToast.getLatestToast() != null);
        // A refused comment shows a toast, and the editor stays open so the text is not lost.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void createsIssue() {
        IssuesActivity list = issues("octocat", "hello-world");
        OpenIssuesFragment open = page(list, OpenIssuesFragment.class);
        waitFor("open issues", () -> texts(open.recyclerView()).contains("The greeting has a typo"));
        list.findViewById(R.id.fabNewIssue).performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        CreateIssueActivity activity = start(CreateIssueActivity.class, intent);
        // The subtitle is owner/name from the Intent extras.
        assertEquals("octocat/hello-world", activity.getSupportActionBar().getSubtitle());
        ((EditText) activity.findViewById(R.id.edt_title)).setText("Crash on start");
        EditMarkdownFragment markdown = (EditMarkdownFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_edit_markdown);
        markdown.getEdtMarkdown().setText("It crashes");
        markdown.getEdtMarkdown().selectAll();
        // Bold wraps the selected text in two asterisks on each side.
        markdown.requireView().findViewById(R.id.btn_bold).performClick();
        markdown.requireView().findViewById(R.id.btn_preview).performClick();
        // The preview page hands the markdown to converter.makeHtml as a string literal.
        assertTrue(shadowOf(markdown.getWebView()).getLastLoadDataWithBaseURL().data.contains("converter.makeHtml(\"**It crashes**\")"));
        // Advances the main looper clock by 400 ms so the switch to the preview completes before
        // the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        markdown.requireView().findViewById(R.id.btn_write).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, markdown.getLayoutWrite().getVisibility());
        // Back in write mode, the write layout must be visible and lie flat, with a rotation of 0.
        assertEquals(0f, markdown.getLayoutWrite().getRotationX(), 0f);
        activity.findViewById(R.id.btn_done).performClick();
        waitFor("the result", activity::isFinishing);
        // The new issue is appended last to the repository's issue list on the server.
        Map<String, Object> created = helloIssues().get(helloIssues().size() - 1);
        assertEquals("Crash on start **It crashes** octocat", created.get("title") + " " + created.get("body") + " " + created.get("user"));
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor("the new issue", () -> texts(open.recyclerView()).contains("Crash on start"));
    }

    @Test
    public void loneMarkersAreWrappedNotRemoved() {
        signIn("octocat");
        CreateIssueActivity activity = start(CreateIssueActivity.class, createIntent());
        EditMarkdownFragment markdown = (EditMarkdownFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_edit_markdown);
        EditText text = markdown.getEdtMarkdown();
        text.setText("a _ b");
        // Selects only the underscore, at positions 2 to 3. Italic wraps it as "_" + "_" + "_",
        // giving "a ___ b".
        text.setSelection(2, 3);
        markdown.requireView().findViewById(R.id.btn_italic).performClick();
        assertEquals("a ___ b", text.getText().toString());
        text.setText("** b");
        // An empty selection between the two asterisks. Bold inserts "****" there, giving "*" +
        // "****" + "* b", six asterisks in a row.
        text.setSelection(1);
        markdown.requireView().findViewById(R.id.btn_bold).performClick();
        assertEquals("****** b", text.getText().toString());
    }

    @Test
    public void emptyTitleIsRefused() {
        signIn("octocat");
        CreateIssueActivity activity = start(CreateIssueActivity.class, createIntent());
        int before = helloIssues().size();
        // With an empty title, Done shows the tip toast and nothing is sent.
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals(activity.getString(R.string.tip_input_issue_title), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edt_title)).setText("x");
        ((EditText) activity.findViewById(R.id.edt_title)).setText("");
        // Typing and then clearing the title disables Done, and the server's issue count stays the
        // same.
        assertFalse(activity.findViewById(R.id.btn_done).isEnabled());
        assertFalse(activity.isFinishing());
        assertEquals(before, helloIssues().size());
    }

    @Test
    public void fingerprintGuardsNewIssueAndComment() {
        signIn("octocat");
        fingerprintOn();
        CreateIssueActivity activity = start(CreateIssueActivity.class, createIntent());
        int before = helloIssues().size();
        ((EditText) activity.findViewById(R.id.edt_title)).setText("Behind the sensor");
        activity.findViewById(R.id.btn_done).performClick();
        // After Done and an idle main looper, nothing reaches the server until the biometric
        // session succeeds.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, helloIssues().size());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor("the issue", activity::isFinishing);
        assertEquals("Behind the sensor", helloIssues().get(before).get("title"));

        // The comment target is a node id: the Base64 encoding of "Issue:" followed by the
        // server's id for the new issue.
        String id = java.util.Base64.getEncoder().encodeToString(("Issue:" + server.data().issueId(
                server.data().repo("octocat", "hello-world"), helloIssues().get(before))).getBytes());
        EditCommentActivity editor = start(EditCommentActivity.class, new Intent(app(), EditCommentActivity.class).putExtra("ARG_ISSUE_ID", id));
        ((EditMarkdownFragment) editor.getSupportFragmentManager().findFragmentById(R.id.markdownFragment)).getEdtMarkdown().setText("Signed");
        editor.findViewById(R.id.btnDone).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The comment waits for the fingerprint in the same way. Only after the second successful
        // session is it stored and the editor finishes.
        assertTrue(list(helloIssues().get(before), "comments").isEmpty());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor("the comment", editor::isFinishing);
        assertEquals("Signed", list(helloIssues().get(before), "comments").get(0).get("body"));
    }
}
