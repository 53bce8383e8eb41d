/*
 * Drives the search screen: it is reached from the Explore tab of the main screen, a word is typed
 * and submitted as an IME search action, and results are read from the repository and user pages
 * of its pager. The helpers move the main looper's clock on, because the pager scroll runs on
 * frames and rows only take clicks once the clock has passed their guard. The tests also check the
 * search history: searched words and rows opened from results are remembered and can be reopened
 * or cleared, while a word that found nothing is not kept.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import app.github.search.RepoSearchViewModel;
import app.github.search.RepositorySearchFragment;
import app.github.search.SearchFragment;
import app.ui.loading.LoadState;
import me.majiajie.mygithub.activities.explore.search.SearchActivity;
import me.majiajie.mygithub.activities.main.MainActivity;

public class SearchTest extends AppTest {

    @Before
    public void animatorsOff() throws Exception {
        // setDurationScale is static and reached through reflection; a zero scale makes animations
        // jump to their end, so views settle without waiting for frames.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
    }

    /** Opens the search screen from the Explore tab of the main screen. */
    private static SearchActivity fromExplore() {
        signIn("octocat");
        MainActivity main = start(MainActivity.class, new Intent());
        // The Explore tab is found by its title text; its search button exists only once the
        // explore page is built.
        click(main.getWindow().getDecorView(), main.getString(R.string.title_explore));
        waitFor("the explore page", () -> main.findViewById(R.id.btn_search) != null);
        main.findViewById(R.id.btn_search).performClick();
        Intent intent = nextStarted(main);
        // The search screen is started with ARG_NO_CHECK_USER set; the second test builds the same
        // intent by hand.
        assertTrue(intent.getBooleanExtra("ARG_NO_CHECK_USER", false));
        return start(SearchActivity.class, intent);
    }

    private static void search(SearchActivity activity, String word) {
        activity.getEdtSearch().setText(word);
        // Submitting the text as an IME search action is what starts the search.
        activity.getEdtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The result page of the type, once the pager has made it (its scroll runs on frames: the clock moves on). */
    private static <T> T page(SearchActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            // Each poll moves the clock on by 100 ms, so the pager's frame-driven scroll can
            // create the fragment.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
        });
        // The wait above has already seen a matching fragment, so the first one is returned.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** Clicks the clickable view (or its nearest clickable parent) that shows the text, past the rows' 500 ms click guard. */
    private static void click(View view, String text) {
        // 600 ms is longer than the 500 ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Fails, with the text as its message, when no clickable view showing it is found.
        assertTrue(text, clickText(view, text));
    }

    private static void row(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ListsTest.click(list, text);
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // From the matching TextView up through its parents, the first view with a click
            // listener is clicked and its performClick result returned.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        // Views that are not groups skip this loop; children are searched depth-first and the
        // search stops at the first successful click.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        // False when nothing in this subtree was clicked, including a match with no clickable
        // ancestor.
        return false;
    }

    @Test
    public void searchPagesOpensAndRemembers() {
        // more than a page (20) of hubot's repositories
        for (int i = 1; i <= 21; i++) {
            // Copying into a new HashMap lets the name and id change without touching the chatops
            // entry.
            Map<String, Object> repo = new HashMap<>(server.data().repo("hubot", "chatops"));
            repo.put("name", "bot" + i);
            repo.put("id", 720000 + i);
            // These 21 copies, together with the hubot repositories already in the data, make up
            // the Repositories(23) count awaited below.
            server.data().repos().add(repo);
        }
        SearchActivity activity = fromExplore();
        View history = activity.findViewById(R.id.layoutHistory);
        assertEquals(View.VISIBLE, history.getVisibility());
        search(activity, "hubot");
        // Starting a search hides the history layout.
        assertEquals(View.GONE, history.getVisibility());
        waitFor("both counts", () -> activity.getChipRepo().getText().toString().equals("Repositories(23)")
                && activity.getChipUser().getText().toString().equals("Users(1)"));

        RecyclerView repos = page(activity, RepositorySearchFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor("the first page", () -> texts(repos).contains("hubot/chatops"));
        waitFor("the second page", () -> {
            // Scrolling to the last item on each poll makes the list ask for the next page until
            // bot21 shows.
            repos.scrollToPosition(repos.getAdapter().getItemCount() - 1);
            return texts(repos).contains("hubot/bot21");
        });
        row(repos, "hubot/bot21");
        Intent repo = nextStarted(activity);
        // The repository screen receives owner and name as separate extras.
        assertEquals("hubot/bot21", repo.getStringExtra("ARG_OWNER_NAME") + "/" + repo.getStringExtra("ARG_REPO_NAME"));

        activity.getChipUser().performClick();
        // The users chip selects the second pager page.
        assertEquals(1, activity.getViewPager().getCurrentItem());
        RecyclerView users = page(activity, SearchFragment.class).getRecycler();
        waitFor("the users", () -> texts(users).contains("hubot"));
        row(users, "hubot");
        assertEquals("hubot", nextStarted(activity).getStringExtra("ARG_LOGIN"));

        // back on the search screen: an emptied field shows the word and what was opened
        activity.getEdtSearch().setText("");
        assertEquals(View.VISIBLE, history.getVisibility());
        RecyclerView words = activity.findViewById(R.id.recyclerWords);
        RecyclerView records = activity.findViewById(R.id.recyclerRecords);
        // the newest first
        waitFor("the history", () -> texts(words).contains("hubot") && texts(records).contains("hubot\nhubot/bot21"));
        click(records, "hubot/bot21");
        // Record rows open what was opened before: the repository by its name, the user by login.
        assertEquals("bot21", nextStarted(activity).getStringExtra("ARG_REPO_NAME"));
        click(records, "hubot");
        assertEquals("hubot", nextStarted(activity).getStringExtra("ARG_LOGIN"));
        click(words, "hubot");
        // Clicking a word hides the history again and puts the word back in the field.
        assertEquals(View.GONE, history.getVisibility());
        assertEquals("hubot", activity.getEdtSearch().getText().toString());
    }

    @Test
    public void organizationRowsOpenTheOrganizationAndHistoryClears() {
        SearchActivity activity = fromExplore();
        activity.getChipUser().performClick();
        search(activity, "example");
        RecyclerView users = page(activity, SearchFragment.class).getRecycler();
        waitFor("the accounts", () -> texts(users).contains("example-org"));
        // the repository page saves the word too: the clear below comes after both saves
        RepoSearchViewModel repos = page(activity, RepositorySearchFragment.class).getViewModel2();
        // A SUCCEED_FIRST_LOAD state on the repository results marks that page's search as done.
        waitFor("the repositories", () -> repos.results.getValue() != null && repos.results.getValue().getState() == LoadState.SUCCEED_FIRST_LOAD);
        row(users, "example-org");
        Intent org = nextStarted(activity);
        assertEquals("example-org", org.getStringExtra("ARG_LOGIN"));
        // An organization account opens the organization screen, not the user screen.
        assertTrue(org.getComponent().getClassName().endsWith("OrganizationActivity"));
        activity.getEdtSearch().setText("");
        RecyclerView records = activity.findViewById(R.id.recyclerRecords);
        waitFor("the record", () -> texts(records).contains("example-org"));
        click(records, "example-org");
        assertTrue(nextStarted(activity).getComponent().getClassName().endsWith("OrganizationActivity"));
        // the title rows' clear controls empty both lists, and a new search screen shows nothing once it has read them
        View history = activity.findViewById(R.id.layoutHistory);
        // The word list shows "example" before the clear, so the clear acts on saved data.
        waitFor("the word", () -> texts(history).contains("example\n"));
        activity.findViewById(R.id.btnClearWords).performClick();
        activity.findViewById(R.id.btnClearRecords).performClick();
        // An empty text for the whole layout means neither list has any rows left.
        waitFor("both emptied", () -> texts(history).isEmpty());
        SearchActivity again = start(SearchActivity.class, new Intent(app(), SearchActivity.class).putExtra("ARG_NO_CHECK_USER", true));
        // The new screen gets a full second of wall-clock time to read the history; checking at
        // once would pass even before any read.
        long end = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > end);
        assertEquals("", texts(again.findViewById(R.id.layoutHistory)));
    }

    @Test
    public void noMatchShowsNothingFound() {
        SearchActivity activity = fromExplore();
        search(activity, "zzzz");
        View repos = page(activity, RepositorySearchFragment.class).getView();
        waitFor("the empty state", () -> texts(repos).contains(activity.getString(R.string.not_found)));
        // With no match, the repository chip shows no count in parentheses.
        assertFalse(activity.getChipRepo().getText().toString().contains("("));
        activity.getChipUser().performClick();
        View users = page(activity, SearchFragment.class).getView();
        waitFor("no users", () -> texts(users).contains(activity.getString(R.string.not_found)));
        // nothing found: the word is not remembered
        activity.getEdtSearch().setText("");
        // The emptied field brings the history layout back, yet the word list stays hidden because
        // nothing was saved.
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerWords).getVisibility());
    }
}
