/*
 * Drives the pull request list and detail screens against the server data held by `server`, adding
 * entries to a repository's list before the first screen starts so its first load includes them.
 * The first test checks the open and closed tabs, then follows a row click into the detail screen
 * and reads its timeline and app bar color. The second adds enough comments to one pull request
 * that its timeline has to load a further page, and checks that every comment shows up.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.issues2.ClosedIssues2Fragment;
import app.issues2.OpenIssues2Fragment;
import app.ui.pullrequest.PullRequestArguments;
import ui.util.ThemeAttrs;
import me.majiajie.mygithub.activities.other.repo.pullrequest.PullRequestActivity;
import me.majiajie.mygithub.activities.other.repo.pullrequests.PullRequestsActivity;

public class PullRequestsTest extends AppTest {

    @Test
    public void listsOpenAndClosedPullRequestsAndOpensOne() {
        List<Map<String, Object>> all = IssuesTest.list(server.data().repo("octocat", "hello-world"), "issues");
        all.add(IssuesTest.issueData(4, "Drop the old build", "closed", true));
        Map<String, Object> merged = IssuesTest.issueData(5, "Add a test", "closed", true);
        // Number 5 is closed and also marked merged; the closed tab must list it as well.
        merged.put("merged", true);
        all.add(merged);
        signIn("octocat");
        Intent intent = new Intent(app(), PullRequestsActivity.class);
        intent.putExtra("ARG_OWNER_NAME", "octocat");
        intent.putExtra("ARG_REPO_NAME", "hello-world");
        PullRequestsActivity activity = start(PullRequestsActivity.class, intent);
        OpenIssues2Fragment open = IssuesTest.page(activity, OpenIssues2Fragment.class);
        waitFor("open pull requests", () -> texts(open.getRecyclerView()).contains("Fix the greeting"));
        String texts = texts(open.getRecyclerView());
        // This title is not added here and must stay off the open tab.
        assertFalse(texts, texts.contains("The greeting has a typo"));
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        ClosedIssues2Fragment closed = IssuesTest.page(activity, ClosedIssues2Fragment.class);
        waitFor("closed pull requests", () -> texts(closed.getRecyclerView()).contains("Add a test"));
        texts = texts(closed.getRecyclerView());
        // A closed row shows its title, then its number, author and closing date on the next line.
        assertTrue(texts, texts.contains("Drop the old build\n#4 by hubot was closed on 1 Feb 2020"));
        assertFalse(texts, texts.contains("Fix the greeting"));
        IssuesTest.row(open.getRecyclerView(), "Fix the greeting").performClick();
        // The click must start the detail screen, which is then started from that same intent.
        Intent next = nextStarted(activity);
        assertEquals(PullRequestActivity.class.getName(), next.getComponent().getClassName());
        PullRequestActivity detail = start(PullRequestActivity.class, next);
        // More than one item means timeline entries have loaded past the first row.
        waitFor("the pull request", () -> detail.controller.getAdapter().getItemCount() > 1);
        String rows = IssuesTest.rows(detail.getRecycler());
        for (String text : new String[]{"Fix the greeting\nhubot\ncommented on 4 Mar 2021", "\\u003cli>corrects the spelling\\u003c/li>",
                "hubot commit Fix the spelling of World on 4 Mar 2021", "hubot requested a review from octocat on 4 Mar 2021",
                "hubot unassigned monalisa", "octocat removed this from the v1.1 milestone", "octocat unpinned this issue",
                "<p>Looks good to me.</p>"}) {
            assertTrue(text + " in " + rows, rows.contains(text));
        }
        // An open pull request tints the app bar with the theme's open color.
        assertEquals(ThemeAttrs.resolveAttribute2(detail, R.attr.issueOpenColor), IssuesTest.appBarColor(detail));
    }

    @Test
    public void pullRequestTimelineLoadsMorePages() {
        Map<String, Object> data = IssuesTest.hello(3);
        for (int n = 0; n < 25; n++) {
            // Ids differ for each comment and %02d gives ordered times, for example n = 7 gives
            // 10:07.
            IssuesTest.list(data, "comments").add(IssuesTest.map("id", 820000 + n, "user", "hubot",
                    "created_at", String.format("2021-03-06T10:%02d:00Z", n), "body", "PR comment " + n, "reactions", new java.util.LinkedHashMap<>()));
        }
        signIn("octocat");
        PullRequestActivity activity = start(PullRequestActivity.class, PullRequestArguments.createIntent(app(), "hello-world", "octocat", 3));
        waitFor("the pull request", () -> activity.controller.getAdapter().getItemCount() > 1);
        int first = activity.getRecycler().getAdapter().getItemCount();
        String rows = IssuesTest.rows(activity.getRecycler());
        // The count must grow past the first load, which needs the next page.
        waitFor("the next page", () -> activity.getRecycler().getAdapter().getItemCount() > first);
        // Joining both snapshots means each comment only has to appear in one of them.
        rows += IssuesTest.rows(activity.getRecycler());
        for (int n = 0; n < 25; n++) {
            assertTrue("PR comment " + n, rows.contains("<p>PR comment " + n + "</p>"));
        }
    }
}
