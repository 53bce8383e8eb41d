/*
 * Checks that each of octocat's list screens loads past its first 30 rows and opens the right
 * screen from a row. crowd adds followers, organizations and repositories to the server data once
 * for the class; open signs in and starts a list screen for a login, pageAndOpen waits for two
 * pages and clicks the row with the last text, and assertOpens checks the started Intent.
 * retryAndRefresh covers the error view and pull-to-refresh for a login that only appears during
 * the test.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import me.majiajie.mygithub.activities.other.list.ListFollowersActivity;
import me.majiajie.mygithub.activities.other.list.ListFollowingActivity;
import me.majiajie.mygithub.activities.other.list.ListOrganizationsActivity;
import me.majiajie.mygithub.activities.other.list.ListRepoActivity;
import me.majiajie.mygithub.activities.other.list.ListStarredRepoActivity;
import me.majiajie.mygithub.activities.other.list.ListWatchingActivity;
import me.majiajie.mygithub.activities.other.org.OrganizationActivity;
import me.majiajie.mygithub.activities.other.repo.RepoActivity;
import me.majiajie.mygithub.activities.other.user.UserActivity;

public class ListsTest extends AppTest {

    /** More than a page (30) of everything octocat's lists show: fans follow octocat and octocat them; orgs; repos. */
    @BeforeClass
    public static void crowd() {
        Map<String, Object> octocat = server.data().user("octocat");
        // i runs from 10 to 40, 31 entries of each kind, so with the data already there every list
        // needs more than one 30-row page.
        for (int i = 10; i < 41; i++) {
            // Each fan is a shallow copy of monalisa; following gets a new list so fans do not
            // share monalisa's.
            Map<String, Object> fan = new HashMap<>(server.data().user("monalisa"));
            fan.put("login", "fan" + i);
            fan.put("id", 800000 + i);
            fan.put("following", new ArrayList<>(List.of("octocat")));
            server.data().users().add(fan);
            ((List<Object>) octocat.get("following")).add("fan" + i);
            // Each organization copies example-org and lists octocat as its only member.
            Map<String, Object> org = new HashMap<>(server.data().org("example-org"));
            org.put("login", "org" + i);
            org.put("id", 910000 + i);
            org.put("name", "Org " + i);
            org.put("members", List.of("octocat"));
            server.data().orgs().add(org);
            // Copies of spoon-knife keep its other fields, and the starred and watching entries
            // name them as octocat/repo<i>.
            Map<String, Object> repo = new HashMap<>(server.data().repo("octocat", "spoon-knife"));
            repo.put("name", "repo" + i);
            repo.put("id", 710000 + i);
            server.data().repos().add(repo);
            ((List<Object>) octocat.get("starred")).add("octocat/repo" + i);
            ((List<Object>) octocat.get("watching")).add("octocat/repo" + i);
        }
    }

    private static <T extends Activity> T open(Class<T> type, String login) {
        signIn("octocat");
        // ARG_TITLE_RES gets app_name as the screen's title resource.
        return start(type, new Intent().putExtra("ARG_LOGIN", login).putExtra("ARG_TITLE_RES", R.string.app_name));
    }

    /** Waits for the first page, scrolls to its end for the second and opens the row with the last text. */
    private static Intent pageAndOpen(Activity activity, String first, String last) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        // More than 30 items means the first page arrived in full, not just the first text.
        waitFor("the first page", () -> texts(list).contains(first) && list.getAdapter().getItemCount() > 30);
        waitFor("the second page", () -> {
            // Scrolling to the last item on every poll is what asks for the next page; the wait
            // ends once the last text, which sits on a later page, is bound.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(list).contains(last);
        });
        click(list, last);
        return nextStarted(activity);
    }

    /** Clicks the list row with a text that holds the given one. */
    static void click(View root, String text) {
        // Matching uses contains, and each TextView that matches clicks its own row, so the text
        // should be unique on screen.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            View row = root;
            // Climbs from the text to the view whose parent is the RecyclerView, the row itself;
            // the text must sit inside a RecyclerView row.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private static void assertOpens(Class<?> type, String extra, String value, Intent intent) {
        // Compares the fully qualified class name of the started screen, then one string extra.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(extra));
    }

    @Test
    public void followers() {
        Intent next = pageAndOpen(open(ListFollowersActivity.class, "octocat"), "hubot", "fan40");
        assertOpens(UserActivity.class, "ARG_LOGIN", "fan40", next);
    }

    @Test
    public void following() {
        Intent next = pageAndOpen(open(ListFollowingActivity.class, "octocat"), "monalisa", "fan40");
        assertOpens(UserActivity.class, "ARG_LOGIN", "fan40", next);
    }

    @Test
    public void organizations() {
        Intent next = pageAndOpen(open(ListOrganizationsActivity.class, "octocat"), "Example Org", "Org 40");
        assertOpens(OrganizationActivity.class, "ARG_LOGIN", "org40", next);
    }

    @Test
    public void repositories() {
        Intent next = pageAndOpen(open(ListRepoActivity.class, "octocat"), "hello-world", "spoon-knife");
        assertOpens(RepoActivity.class, "ARG_REPO_NAME", "spoon-knife", next);
    }

    @Test
    public void starred() {
        Intent next = pageAndOpen(open(ListStarredRepoActivity.class, "octocat"), "octocat/repo40", "hubot/chatops");
        assertOpens(RepoActivity.class, "ARG_OWNER_NAME", "hubot", next);
    }

    @Test
    public void watching() {
        Intent next = pageAndOpen(open(ListWatchingActivity.class, "octocat"), "octocat/hello-world", "example-org/toolkit");
        assertOpens(RepoActivity.class, "ARG_OWNER_NAME", "example-org", next);
    }

    @Test
    public void retryAndRefresh() {
        // No user "late" exists yet, so the first load fails and shows the reload layout.
        ListFollowingActivity activity = open(ListFollowingActivity.class, "late");
        View retry = activity.findViewById(R.id.layout_reload);
        waitFor("the error", () -> retry.getVisibility() == View.VISIBLE);
        // The user is added only after the error shows, copied from monalisa with its own
        // following list.
        Map<String, Object> late = new HashMap<>(server.data().user("monalisa"));
        late.put("login", "late");
        late.put("following", new ArrayList<>(List.of("octocat")));
        server.data().users().add(late);
        // Retry loads again, now against a user that exists.
        retry.performClick();
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor("the list", () -> texts(list).contains("octocat"));
        ((List<Object>) late.get("following")).add("hubot");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // listener is read from SwipeRefreshLayout's private mListener field and called as a swipe
        // would.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The refresh must both bring hubot in and clear the spinner.
        waitFor("the refreshed list", () -> texts(list).contains("hubot") && !swipe.isRefreshing());
    }
}
