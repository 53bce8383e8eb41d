/*
 * Covers the sign-in screen: token login, the JWT deep link from the login service, the errors of
 * both, the privacy dialog, the language link, and an older core database under a stored session.
 * login builds LoginActivity through a controller and drains the main looper, tokenScreen switches
 * to token entry, deepLink asks the server for a signed link, and assertOpensMain waits for the
 * hand-off to MainActivity. What each path stored is read back through repository(): the session
 * from the login database and the user from the core database.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core2.SettingsStore;
import app.entity.UserEntity;
import me.majiajie.mygithub.activities.login.LoginActivity;
import me.majiajie.mygithub.activities.main.MainActivity;
import me.majiajie.mygithub.activities.settings.LanguageConfigActivity;
import me.majiajie.mygithub.activities.start.StartActivity;
import me.majiajie.mygithub.data.logindb.LoginEntity;

public class LoginTest extends AppTest {

    /** The hexagon progress view animates without end: with animators on, idling the looper never ends. */
    @Before
    public void animatorsOff() {
        ValueAnimator.setDurationScale(0);
    }

    private static ActivityController<LoginActivity> login(Intent intent) {
        // setup() runs create, start and resume and makes the window visible; idling then runs the
        // work the activity posted to the main looper meanwhile.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The login service's deep link (GET /oauth/github answers with a redirect to it). */
    private static Intent deepLink() throws Exception {
        // server.url() is joined without a separator, so it must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "oauth/github").openConnection();
        // Redirects are not followed, so the Location header of the redirect itself is read and
        // becomes the data of a VIEW Intent.
        c.setInstanceFollowRedirects(false);
        String location = c.getHeaderField("Location");
        c.disconnect();
        return new Intent(Intent.ACTION_VIEW, Uri.parse(location));
    }

    private static void assertOpensMain(Activity activity) {
        // LoginActivity must finish, and the Intent it started must name MainActivity.
        waitFor("MainActivity", activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    private static View tokenScreen(Activity activity) {
        // The default screen must offer the token option before btn_token is clicked.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Sign in with a personal access token"));
        activity.findViewById(R.id.btn_token).performClick();
        // Idling lets the switch to the token form finish before action_button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.action_button);
    }

    @Test
    public void tokenLoginOpensMainAndRelaunchSkipsLogin() {
        LoginActivity activity = login(new Intent()).get();
        View verify = tokenScreen(activity);
        ((TextView) activity.findViewById(R.id.input_field)).setText(" stub-token-octocat ");
        // The input has spaces around it and the stored token below has none, so the token is
        // trimmed before it is used.
        verify.performClick();
        assertOpensMain(activity);

        // Two stores take part: the session in the login database names the user, and the core
        // database's issueDao holds the GitHub token and login.
        LoginEntity session = repository().localDataSource.loginDb.loginDao().getSession();
        assertEquals("octocat", session.name);
        UserEntity user = repository().localDataSource.coreDb.issueDao().get();
        assertEquals("stub-token-octocat", user.githubToken);
        assertEquals("octocat", user.login);
        // Token login leaves createdAt unset.
        assertNull(user.createdAt);

        // A fresh StartActivity with a stored session goes straight to MainActivity, skipping
        // login.
        StartActivity start = start(StartActivity.class, new Intent());
        assertOpensMain(start);
    }

    @Test
    public void sessionOnAnOlderCoreDatabaseIsUpgradedAndOpened() {
        signIn("octocat");
        SupportSQLiteDatabase old = repository().localDataSource.coreDb.getOpenHelper().getWritableDatabase();
        // Marks the core database as schema version 1 and closes it, so the next signIn reopens it
        // as an older database.
        old.execSQL("PRAGMA user_version = 1");
        repository().localDataSource.coreDb.close();
        signIn("octocat");
        SupportSQLiteDatabase db = repository().localDataSource.coreDb.getOpenHelper().getWritableDatabase();
        // Reopening ran the upgrade up to version 2.
        assertEquals(2, pragma(db, "user_version"));
        // set by CoreDB's onOpen, which deletes a collection's repositories with it
        assertEquals(1, pragma(db, "foreign_keys"));
    }

    /** Reads a pragma on the writing connection, which a transaction holds. */
    private static long pragma(SupportSQLiteDatabase db, String name) {
        db.beginTransaction();
        try (Cursor cursor = db.query("PRAGMA " + name)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        } finally {
            db.endTransaction();
        }
    }

    @Test
    public void emptyAndRefusedTokens() {
        LoginActivity activity = login(new Intent()).get();
        View verify = tokenScreen(activity);
        TextView input = activity.findViewById(R.id.input_field);
        // Text of spaces only counts as empty after the same trim and gives a toast.
        input.setText("   ");
        verify.performClick();
        assertEquals("Please enter the access token", ShadowToast.getTextOfLatestToast());

        long clicked = System.currentTimeMillis();
        // The next click comes more than 600 ms after the first, outside the click interval the
        // wait names.
        waitFor("the click interval", () -> System.currentTimeMillis() - clicked > 600);
        input.setText("not-a-token");
        verify.performClick();
        // verify is hidden while the request runs and shows again once the 401 arrives, with the
        // progress view gone.
        assertEquals(View.GONE, verify.getVisibility());
        waitFor("the error state", () -> verify.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_view).getVisibility());
        assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast());
        // A refused token keeps the screen open and stores no session.
        assertFalse(activity.isFinishing());
        assertTrue(repository().isNotLoggedIn());
    }

    @Test
    public void jwtDeepLinkSignsIn() throws Exception {
        // The activity already exists, so the link arrives through newIntent rather than as the
        // launch Intent.
        ActivityController<LoginActivity> controller = login(new Intent());
        Intent link = deepLink();
        controller.newIntent(link);
        assertOpensMain(controller.get());

        LoginEntity session = repository().localDataSource.loginDb.loginDao().getSession();
        // The session keeps the JWT from the link's token query parameter, while the core database
        // gets octocat's GitHub token.
        assertEquals(link.getData().getQueryParameter("token"), session.token);
        assertEquals("stub-token-octocat", repository().localDataSource.coreDb.issueDao().get().githubToken);
    }

    @Test
    public void jwtFailures() throws Exception {
        // a link whose signature does not verify
        ActivityController<LoginActivity> bad = login(new Intent(Intent.ACTION_VIEW, Uri.parse("mygithub://login?token=a.b.c")));
        // The error is visible as soon as login() returns, with no wait.
        assertEquals(View.VISIBLE, bad.get().findViewById(R.id.position_right_top).getVisibility());
        assertTrue(texts(bad.get().getWindow().getDecorView()).contains("The sign-in link is invalid"));
        // another link while not on the sign-in screen
        bad.newIntent(deepLink());
        // A link that arrives while the error view is shown is refused with this toast.
        assertEquals("Go back to the sign-in screen to use the sign-in link", ShadowToast.getTextOfLatestToast());

        // a signed link the backend refuses: error, and retry
        Map<String, Object> oauth = (Map<String, Object>) server.data().root.get("oauth");
        // put returns the previous user, which is restored right after the link is made, so only
        // this one link names a user the backend refuses.
        Object user = oauth.put("user", "nobody");
        Intent refused = deepLink();
        oauth.put("user", user);
        // This time the link is the launch Intent, the path through onCreate.
        LoginActivity activity = login(refused).get();
        View error = activity.findViewById(R.id.position_left_top);
        waitFor("the error", () -> error.getVisibility() == View.VISIBLE);
        // way_text_1 shows the backend's message.
        assertEquals("invalid token", ((TextView) activity.findViewById(R.id.way_text_1)).getText().toString());
        // Clicking the error retries: position_middle_top shows at once, then the same refusal
        // brings the error back.
        error.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.position_middle_top).getVisibility());
        waitFor("the error again", () -> error.getVisibility() == View.VISIBLE);
        assertFalse(activity.isFinishing());
        assertTrue(repository().isNotLoggedIn());
    }

    @Test
    @Config(qualifiers = "zh")
    public void privacyConsent() {
        // Under the zh locale qualifier the privacy dialog shows on launch.
        LoginActivity first = login(new Intent()).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and finishes the activity.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(first.isFinishing());

        // Nothing was agreed, so a second launch shows a new dialog.
        login(new Intent());
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        again.findViewById(R.id.btn_done).performClick();
        assertFalse(again.isShowing());
        // Done stores VALUE_AGREE_PRIVACY as true in SettingsStore.
        assertTrue(SettingsStore.instance.store.getBoolean("VALUE_AGREE_PRIVACY", false));

        login(new Intent());
        // After agreeing, a third launch shows no dialog, so the latest one is still the same
        // object.
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void languageLinkRecreatesOnResult() {
        ActivityController<LoginActivity> controller = login(new Intent());
        LoginActivity activity = controller.get();
        // Under the default locale no privacy dialog shows.
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.btn_language).performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LanguageConfigActivity.class.getName(), next.intent.getComponent().getClassName());
        // 1000 is the request code the language result comes back with.
        assertEquals(1000, next.requestCode);

        // A cancelled result keeps the same activity instance.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertSame(activity, controller.get());
        // RESULT_OK recreates the activity; after idling the controller holds a new instance.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(activity, controller.get());
    }
}
