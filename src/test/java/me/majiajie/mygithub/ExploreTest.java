/*
 * Robolectric tests for the Explore features reached from the main screen: trending repositories
 * and developers with their date-range filter, the blog list with its category filter and post
 * page, and the emoji table filled at first start. Each screen test goes through fromExplore,
 * which signs in, opens the Explore tab, clicks one button and returns the Intent that click
 * started. The test then starts that activity itself from the Intent. The helpers read the UI only
 * through the view tree, the latest dialog and the shadows' recorded intents, and they poll
 * conditions with waitFor.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import blog.GitHubBlogEntity;
import io.reactivex.observers.DisposableSingleObserver;
import me.majiajie.mygithub.activities.explore.blog.BlogActivity;
import me.majiajie.mygithub.activities.explore.blog.BlogInfoActivity;
import me.majiajie.mygithub.activities.explore.trending.TrendingActivity;
import me.majiajie.mygithub.activities.main.MainActivity;
import me.majiajie.mygithub.data.nordb.NorDB;

public class ExploreTest extends AppTest {

    /** The loading hexagon repeats its animation for ever, which would keep the looper busy: animators off, as in the system setting. */
    @Before
    public void animatorsOff() throws Exception {
        // setDurationScale is a static hidden method, so it is reached by reflection and invoked
        // with a null receiver. A scale of 0 makes every animator jump straight to its end value.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
    }

    /** Opens the Explore tab of the main screen and clicks one of its buttons; the Intent it starts. */
    private static Intent fromExplore(int button) {
        signIn("octocat");
        MainActivity main = start(MainActivity.class, new Intent());
        clickText(main.getWindow().getDecorView(), main.getString(R.string.title_explore));
        // The tab switch may lay out the page on a later frame, and findViewById returns null
        // until then, so the click waits for the button to exist.
        waitFor("the explore page", () -> main.findViewById(button) != null);
        main.findViewById(button).performClick();
        // Robolectric records started activities instead of launching them, so the caller starts
        // the returned Intent itself.
        return nextStarted(main);
    }

    /**
     * Depth-first search for the first TextView whose text is exactly the given text. It clicks
     * the nearest view on the path up to the root, the TextView included, that has a click
     * listener, and returns whether a listener ran.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Rows often put the listener on a parent layout rather than the TextView, so the walk
            // climbs until getParent() is no longer a View.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        // A matching TextView with no clickable ancestor falls through to false here, and the
        // search goes on with its later siblings.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks an item of the latest single-choice dialog, then its OK button if it has one. */
    private static void choose(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position doubles as the row id. A list dialog that dismisses itself on a pick has no
        // positive button, so the next step is skipped for it.
        dialog.getListView().performItemClick(null, which, which);
        if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** Clicks once the view's click interval (500 ms) has passed. */
    private static void clickAfterInterval(View view) {
        // The interval is measured with System.currentTimeMillis, not the paused looper clock, so
        // the wait must pass more than 500 ms of real time.
        long start = System.currentTimeMillis();
        waitFor("the click interval", () -> System.currentTimeMillis() - start > 500);
        view.performClick();
    }

    private static String screen(Activity activity) {
        // Every text in the activity's window, gathered by AppTest's texts helper, so checks see
        // toolbar, dialogs-free content and list rows together.
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void trendingRepositoriesAndDevelopers() {
        Intent intent = fromExplore(R.id.btn_trending);
        assertEquals(TrendingActivity.class.getName(), intent.getComponent().getClassName());
        TrendingActivity trending = start(TrendingActivity.class, intent);
        // Waits for one entry from the default list, then checks that list as a whole. The entry
        // at 100 that must be absent appears only in the weekly data at 115.
        waitFor("today's repositories", () -> screen(trending).contains("example-org/toolkit"));
        String today = screen(trending);
        assertTrue(today, today.contains("octocat/hello-world") && today.contains("25 stars today") && !today.contains("hubot/chatops"));

        // a pick that is cancelled does not carry over to the next dialog
        trending.findViewById(R.id.btn_filter).performClick();
        // Position 2 is picked but never confirmed: cancel() closes the dialog without its OK
        // button.
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        cancelled.getListView().performItemClick(null, 2, 2);
        cancelled.cancel();
        // The filter button ignores clicks that come within its interval, so the reopen goes
        // through clickAfterInterval.
        clickAfterInterval(trending.findViewById(R.id.btn_filter));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work OK queued on the main looper. The daily stars text must still show, which
        // proves the cancelled pick was dropped.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(trending).contains("25 stars today"));

        // this week, through the header's date range dialog
        clickAfterInterval(trending.findViewById(R.id.btn_filter));
        choose(1);
        waitFor("this week's repositories", () -> screen(trending).contains("hubot/chatops"));
        assertTrue(screen(trending).contains("140 stars this week"));
        // Child 0 of the ViewPager is the repository page. getChildAt(1) on its RecyclerView is
        // the second attached row view, which is the repository checked in the extras at 120.
        RecyclerView repos = (RecyclerView) ((ViewGroup) trending.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.recycler_view);
        repos.getChildAt(1).performClick();
        Intent repo = nextStarted(trending);
        assertEquals("hubot", repo.getStringExtra("ARG_OWNER_NAME"));
        assertEquals("chatops", repo.getStringExtra("ARG_REPO_NAME"));

        ((ViewPager) trending.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The developer page is the pager's second child and has its own filter button and
        // RecyclerView, so it is searched from devPage and not from the activity.
        View devPage = ((ViewGroup) trending.findViewById(R.id.view_pager)).getChildAt(1);
        RecyclerView devs = devPage.findViewById(R.id.recycler_view);
        waitFor("today's developers", () -> texts(devs).contains("hubot"));
        assertFalse(texts(devs).contains("monalisa"));
        devPage.findViewById(R.id.btn_filter).performClick();
        choose(1);
        waitFor("this week's developers", () -> texts(devs).contains("monalisa"));
        assertFalse(texts(devs).contains("hubot"));
        devs.getChildAt(1).performClick();
        assertEquals("monalisa", nextStarted(trending).getStringExtra("ARG_LOGIN"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void blogCategoryAndPost() {
        Intent intent = fromExplore(R.id.btn_blog);
        assertEquals(BlogActivity.class.getName(), intent.getComponent().getClassName());
        BlogActivity blog = start(BlogActivity.class, intent);
        waitFor("all posts", () -> screen(blog).contains("A company update"));
        assertTrue(screen(blog).contains("How we test the app"));

        // The shadow activity dispatches the options item as if the menu entry were tapped.
        shadowOf(blog).clickMenuItem(R.id.menu_category);
        choose(12); // PRODUCT
        waitFor("the product posts", () -> screen(blog).contains("New feature: collections"));
        String product = screen(blog);
        // Both all-posts titles must be gone, so the product list replaces the earlier list rather
        // than adding to it.
        assertTrue(product, !product.contains("How we test the app") && !product.contains("A company update"));
        RecyclerView list = blog.findViewById(R.id.recycler_view);
        clickText(list, "New feature: collections");
        Intent post = nextStarted(blog);
        // The post link is the mock server's base URL followed by the post's slug and a trailing
        // slash.
        assertEquals(server.url() + "2021-05-18-new-feature-collections/", post.getStringExtra("ARG_BLOG_LINK"));

        BlogInfoActivity info = start(BlogInfoActivity.class, post);
        // The shadow keeps the last loadDataWithBaseURL call, so the test reads the HTML handed to
        // the WebView without rendering it.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((android.webkit.WebView) info.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
        assertEquals(server.url(), page.baseUrl);
        // The page must hold the post's heading, its body markup and a link to the stylesheet
        // shipped in the app's assets.
        assertTrue(page.data, page.data.contains("<h1 class=\"lh-condensed\">New feature: collections</h1>")
                && page.data.contains("Group repositories into <strong>collections</strong>.")
                && page.data.contains("file:///android_asset/github_blog.css"));

        shadowOf(info).clickMenuItem(R.id.menu_browser);
        Intent browser = nextStarted(info);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(post.getStringExtra("ARG_BLOG_LINK"), browser.getDataString());
        shadowOf(info).clickMenuItem(R.id.menu_share);
        // The started intent carries the real share intent under EXTRA_INTENT, as a chooser does,
        // so the link is read from that inner intent.
        Intent share = nextStarted(info).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(post.getStringExtra("ARG_BLOG_LINK"), share.getStringExtra(Intent.EXTRA_TEXT));

        // the post pages give each stored post its picture
        NorDB db = repository().localDataSource.norDb;
        waitFor("the post pictures", () -> !db.blogDao().findByLink(post.getStringExtra("ARG_BLOG_LINK")).imageUrl.isEmpty());
        GitHubBlogEntity stored = db.blogDao().findByLink(post.getStringExtra("ARG_BLOG_LINK"));
        // The picture URL is resolved against the mock server, under blog/images with the post's
        // slug and .png.
        assertEquals(server.url() + "blog/images/2021-05-18-new-feature-collections.png", stored.imageUrl);

        shadowOf(blog).clickMenuItem(R.id.menu_category);
        choose(10); // ENTERPRISE: no posts
        // A category with no posts shows the not_found text, and the titles of the earlier
        // category must not remain on screen.
        waitFor("the empty category", () -> screen(blog).contains(blog.getString(R.string.not_found)));
        assertFalse(screen(blog).contains("New feature: collections"));
    }

    @Test
    public void emojisStoredAtFirstStart() {
        NorDB db = repository().localDataSource.norDb;
        // No sync is started here. The emojis and the update time come from the app's own start,
        // so the test only waits for them.
        waitFor("the emojis", () -> db.emojiDao().findByKey("tada") != null);
        assertNotNull(db.emojiDao().findByKey("octocat"));
        waitFor("the update time", () -> app.core2.SettingsStore.instance.getEmojisUpdatedAt() != null);

        // the sync clears its running flag: a second one in the same process runs and reports back
        Object[] result = new Object[1];
        repository().syncEmojis(new DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                result[0] = o;
            }

            @Override
            public void onError(Throwable e) {
                result[0] = e;
            }
        });
        waitFor("the second sync", () -> result[0] != null);
        // An error lands in the same slot. It fails the assertion, and the message prints it.
        assertFalse(String.valueOf(result[0]), result[0] instanceof Throwable);
    }
}
