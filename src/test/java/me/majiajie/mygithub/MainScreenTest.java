/*
 * Drives MainActivity's four bottom tabs and the screens they open. nav and page read the
 * NavHostFragment at main_nav and its primary child, tab clicks one strip entry and waits until
 * that page's view exists, and screen clicks a view and reduces the started Intent to its short
 * class name and ARG_LOGIN. row and menuItem reach RecyclerView rows and popup menu entries, with
 * find searching a view tree depth first. Tests cover tab navigation, recreation after settings,
 * the daily usage report, the feed, 401 errors and the Me and Explore pages.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.binding.MeBinding;
import app.core2.NightMode;
import app.core2.SettingsStore;
import me.majiajie.mygithub.activities.main.MainActivity;
import me.majiajie.mygithub.activities.main.PageExploreFragment;
import me.majiajie.mygithub.activities.main.PageFeedFragmentNew;
import me.majiajie.mygithub.activities.main.PageMeFragment;
import me.majiajie.mygithub.databinding.MainExploreFragmentBinding;

public class MainScreenTest extends AppTest {

    private static NavController nav(MainActivity activity) {
        // Navigation state lives in the NavHostFragment, so destinations are checked through its
        // controller.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav)).getNavController();
    }

    private static Fragment page(MainActivity activity) {
        // The page on screen is the nav host's primary navigation fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_nav).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks tab i of the bottom strip and returns the page it shows. */
    private static Fragment tab(MainActivity activity, int i) {
        ((ViewGroup) activity.getNavigationView().getChildAt(0)).getChildAt(i).performClick();
        // The strip is the navigation view's first child, one child per tab; tabIcons[i] is
        // compared with the destination id, so it holds tab i's destination, and the wait also
        // needs the page's view.
        waitFor("tab " + i, () -> nav(activity).getCurrentDestination().getId() == MainActivity.tabIcons[i] && page(activity).getView() != null);
        return page(activity);
    }

    private static String screen(Activity activity, View click) {
        click.performClick();
        Intent next = nextStarted(activity);
        // The regex drops everything up to the last dot, e.g.
        // ".activities.other.user.UserActivity" with login hubot gives "UserActivity hubot", and
        // "null" when the extra is absent.
        return next.getComponent().getShortClassName().replaceFirst(".*\\.", "") + " " + next.getStringExtra("ARG_LOGIN");
    }

    private static MainActivity startMain() {
        signIn("octocat");
        return start(MainActivity.class, new Intent());
    }

    @Test
    public void tabsFollowTheNavigationHost() {
        MainActivity activity = startMain();
        assertTrue(page(activity) instanceof PageFeedFragmentNew);
        // The add-collection button starts hidden on the feed tab.
        assertEquals(View.GONE, activity.getBtnAddCollection().getVisibility());
        String[] pages = {"PageFeedFragmentNew", "PageCollectionsFragment", "PageExploreFragment", "PageMeFragment"};
        // Counting from 3 down to 0 starts away from the feed, where the activity opens, so each
        // click switches page.
        for (int i = 3; i >= 0; i--) {
            assertEquals(pages[i], tab(activity, i).getClass().getSimpleName());
        }
        tab(activity, 1);
        // The button shows on tab 1, the collections page, and opens EditCollectionNewActivity.
        waitFor("add button", () -> activity.getBtnAddCollection().getVisibility() == View.VISIBLE);
        assertEquals("EditCollectionNewActivity null", screen(activity, activity.getBtnAddCollection()));
        tab(activity, 3);
        // Up from the Me tab returns to the feed, both in the strip's selection and as the nav
        // destination.
        activity.onSupportNavigateUp();
        waitFor("feed tab", () -> activity.getNavigationView().navigationController.getSelected() == 0);
        assertEquals(R.id.menu_main_feed, nav(activity).getCurrentDestination().getId());
        // Back on the feed tab moves the task to the back and keeps the activity alive.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recreatesAfterSettingsOnlyWhenThemeChanged() {
        MainActivity activity = startMain();
        MeBinding me = ((PageMeFragment) tab(activity, 3)).binding;
        me.btnSetting.performClick();
        // peek reads the Intent without taking it off the queue; get then takes it to read request
        // code 1001.
        Intent settings = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(1001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The theme is unchanged, so this OK result must not recreate the activity.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        // The condition is always true; only waitFor's own pass before checking matters here.
        waitFor("result", () -> true);
        assertFalse(activity.isDestroyed());
        // Setting the theme against the activity's current nightMode makes the next OK result
        // recreate it, seen as the old instance destroyed.
        SettingsStore.instance.setTheme(activity.nightMode ? NightMode.DAY : NightMode.NIGHT);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        waitFor("recreate", activity::isDestroyed);
    }

    @Test
    public void usageIsReportedOncePerDay() {
        signIn("octocat");
        List<Map<String, Object>> usage = (List<Map<String, Object>>) server.data().root.get("usage");
        // usage holds the reports the server received; the count before launch shows what this
        // launch adds.
        int before = usage.size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("usage ping", () -> usage.size() == before + 1);
        // Pausing and resuming, then waiting a full second and still finding only one more entry,
        // shows no second report on the same day.
        controller.pause().resume();
        long end = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > end);
        assertEquals(before + 1, usage.size());
    }

    @Test
    public void feedListsReceivedEventsWithMenusAndActors() {
        MainActivity activity = startMain();
        waitFor("feed", () -> texts(activity.getWindow().getDecorView()).contains("starred octocat/hello-world"));
        // The binding's list root is the RecyclerView itself.
        RecyclerView list = (RecyclerView) ((PageFeedFragmentNew) page(activity)).binding.list.getRoot();
        // Row 0's actor button opens the actor's user screen.
        assertEquals("UserActivity hubot", screen(activity, list.getChildAt(0).findViewById(R.id.btn_actor)));
        StringBuilder rows = new StringBuilder();
        // Each row is scrolled into view and its texts joined with newlines as spaces and rows
        // separated by '|', so one string can be searched.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.append(texts(row(list, i)).replace('\n', ' ')).append('|');
        }
        // "|unknow: FollowEvent |" matches only a whole row between separators: the row shown for
        // an event type by its raw name.
        for (String text : new String[]{"starred octocat/hello-world", "created tag v0.9.0 at hubot/chatops",
                "pushed to master at hubot/chatops  5f60718 Add the deploy command", "opened issue example-org/toolkit#1  How do I",
                "forked hubot/spoon-knife from octocat/spoon-knife", "opened pull request octocat/hello-world#3  Fix the greeting",
                "monalisa on 3 Mar 2021 commented on issue octocat/hello-world#1", "|unknow: FollowEvent |"}) {
            assertTrue(rows + " lacks " + text, rows.toString().contains(text));
        }
        // Row 3, the issue event in the order above, has a "#1" menu entry that opens
        // IssueActivity with repo, owner and number.
        row(list, 3).findViewById(R.id.btn_menu).performClick();
        Intent issue = menuItem("#1");
        assertEquals("IssueActivity toolkit example-org 1", issue.getComponent().getShortClassName().replaceFirst(".*\\.", "") + " "
                + issue.getStringExtra("ARG_REPO_NAME") + " " + issue.getStringExtra("ARG_OWNER_NAME") + " " + issue.getIntExtra("ARG_NUMBER", 0));
        // Row 5, the pull request event, has a menu entry named after the repository that opens
        // RepoActivity.
        row(list, 5).findViewById(R.id.btn_menu).performClick();
        Intent repo = menuItem("octocat/hello-world");
        assertEquals("RepoActivity hello-world octocat", repo.getComponent().getShortClassName().replaceFirst(".*\\.", "") + " "
                + repo.getStringExtra("ARG_REPO_NAME") + " " + repo.getStringExtra("ARG_OWNER_NAME"));
    }

    private static View row(RecyclerView list, int position) {
        // Rows off screen have no view holder, so the list is scrolled and polled until that
        // position is bound.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the entry of the popup menu shown last and returns the Intent it started. */
    private static Intent menuItem(String title) {
        // Window views are listed in the order they were added; scanning from the last finds the
        // popup shown most recently.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = null;
        for (int w = windows.size() - 1; menu == null; w--) {
            menu = find(windows.get(w), ListView.class);
        }
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Adapter items are MenuItems, matched by their title text.
            if (title.equals(String.valueOf(((android.view.MenuItem) menu.getAdapter().getItem(i)).getTitle()))) {
                menu.performItemClick(null, i, i);
                waitFor("menu item", () -> true);
                // The started Intent is read from the application's shadow, not the activity's.
                return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    private static <T> T find(View view, Class<T> type) {
        // Depth first: the first match in child order is returned, or null if the tree has none.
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

    @Test
    public void refusedTokenShowsErrorsAndReloadRecovers() throws Exception {
        signIn("octocat");
        Map<String, Object> user = server.data().user("octocat");
        // With another token set on octocat in the server data, each request with the app's token
        // fails with 401; finally restores it since the data is shared with the other tests.
        user.put("token", "stub-token-revoked");
        try {
            MainActivity activity = start(MainActivity.class, new Intent());
            // The feed page loaded at start shows the 401 in its error view.
            waitFor("load error", () -> texts(page(activity).getView()).contains("401"));
            MeBinding me = ((PageMeFragment) tab(activity, 3)).binding;
            // The Me page reports its failure as a toast, the first one shown.
            waitFor("toast", () -> ShadowToast.shownToastCount() == 1);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("401"));
            assertFalse(me.swipeRefresh.isRefreshing());
            PageFeedFragmentNew feed = (PageFeedFragmentNew) tab(activity, 0);
            assertTrue(texts(feed.getView()).contains("401"));
            // Restoring the token and pressing reload brings the feed back.
            user.put("token", "stub-token-octocat");
            feed.binding.xmlLoadDataView.findViewById(R.id.layout_reload).performClick();
            waitFor("feed", () -> texts(feed.getView()).contains("starred octocat/hello-world"));
            user.put("token", "stub-token-revoked");
            // The refresh listener is private, so it is read by reflection and called with the
            // spinner set, as a swipe would.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            feed.binding.refreshView.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.binding.refreshView)).onRefresh();
            waitFor("refresh error", () -> ShadowToast.shownToastCount() == 2);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("401"));
            // The failed refresh shows a second toast but keeps the rows already shown.
            assertTrue(texts(feed.getView()).contains("starred octocat/hello-world"));
        } finally {
            user.put("token", "stub-token-octocat");
        }
    }

    @Test
    public void mePageShowsUserAndOpensItsScreens() {
        MainActivity activity = startMain();
        MeBinding me = ((PageMeFragment) tab(activity, 3)).binding;
        // Waits for both the name and the counts, which can arrive at different times.
        waitFor("user", () -> "The Octocat".equals(me.textName.getText().toString()) && me.textStarred.getText().length() > 0);
        assertEquals("octocat", me.textLogin.getText().toString());
        // In order: repositories, organizations, starred, watching, following, followers.
        assertEquals("2 1 2 2 2 2", me.textRepositories.getText() + " " + me.textOrganizations.getText() + " " + me.textStarred.getText()
                + " " + me.textWatching.getText() + " " + me.textFollowing.getText() + " " + me.textFollowers.getText());
        // The new version entry becomes visible and names 3.0.0.
        waitFor("new version", () -> me.btnNewVersion.getVisibility() == View.VISIBLE);
        assertTrue(me.textNewVersion.getText().toString().contains("3.0.0"));
        assertEquals("ListRepoActivity octocat", screen(activity, me.btnRepositories));
        assertEquals("ListOrganizationsActivity octocat", screen(activity, me.btnOrganizations));
        assertEquals("ListStarredRepoActivity octocat", screen(activity, me.btnStars));
        assertEquals("ListWatchingActivity octocat", screen(activity, me.btnWatching));
        assertEquals("ListFollowingActivity octocat", screen(activity, me.btnFollowing));
        assertEquals("ListFollowersActivity octocat", screen(activity, me.btnFollowers));
        // Screens opened without ARG_LOGIN print null.
        assertEquals("IssuesActivity null", screen(activity, me.btnIssues));
        assertEquals("ViewerActivity null", screen(activity, me.imgUser));
        assertEquals("AboutActivity null", screen(activity, me.btnNewVersion));
        assertEquals("SettingsActivity null", screen(activity, me.btnSetting));
    }

    @Test
    public void explorePageOpensSearchTrendingAndBlog() {
        MainActivity activity = startMain();
        MainExploreFragmentBinding explore = ((PageExploreFragment) tab(activity, 2)).binding;
        explore.btnSearch.performClick();
        Intent search = nextStarted(activity);
        assertEquals("SearchActivity", search.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        // Search is started with ARG_NO_CHECK_USER set to true.
        assertTrue(search.getBooleanExtra("ARG_NO_CHECK_USER", false));
        assertEquals("TrendingActivity null", screen(activity, explore.btnTrending));
        assertEquals("BlogActivity null", screen(activity, explore.btnBlog));
    }
}
