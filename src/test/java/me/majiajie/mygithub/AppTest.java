/*
 * Shared base for the app's Robolectric tests. It starts one stub GitHub server per test class and
 * publishes its URL through the ServerSetting system property before any test runs, then clears
 * the property and stops the server afterwards. The helpers sign in through the same session task
 * the app uses, start activities, poll the main looper until a condition holds, and flatten a view
 * tree into text for assertions.
 */
package me.majiajie.mygithub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import androidx.test.core.app.ApplicationProvider;

import app.core.BaseApplication;
import app.core2.GitHubRepository;
import app.core2.LoginSessionTask;
import app.core2.ServerSetting;
import stubserver.GitHubStubServer;

/** Base of the app's tests: the stub server is up and the app's server URLs point at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * One server per test class, shared by every test in it, so data one test changes on it stays
     * changed for later tests in the same class.
     */
    protected static GitHubStubServer server;

    @BeforeClass
    public static void startServer() {
        server = GitHubStubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    protected static BaseApplication app() {
        return ApplicationProvider.getApplicationContext();
    }

    protected static GitHubRepository repository() {
        return app().getDataRepositoryComponent().getRepository();
    }

    /** Signs in with a token the stub server knows, the way the token login screen does. */
    protected static void signIn(String login) {
        String token = "stub-token-" + login;
        // The token is sent with the "token " prefix, and LoginSessionTask turns the returned user
        // into a stored session. blockingGet makes the sign-in finish before the caller moves on.
        repository().gitHubApi3.getAuthenticatedUser("token " + token)
                .map(new LoginSessionTask(repository(), app(), app().getUuid(), token)).blockingGet();
    }

    /** Runs the main looper and waits (up to 15 s) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15000 ms from now; each pass idles the main looper first, so work posted
        // by background threads is run before the condition is checked.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The 20 ms sleep gives background threads, such as network calls to the server,
                // time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume; the extra idle then runs
        // whatever those callbacks posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted(Activity from) {
        // This consumes the intent from the shadow's queue, so a second call returns the next one
        // or null.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Every visible text on the screen, in view order. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. Empty TextViews add
     * nothing, and every other text is followed by a newline, so tests can match a whole label by
     * searching for "name\n".
     */
    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
