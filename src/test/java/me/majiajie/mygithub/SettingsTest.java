/*
 * Robolectric tests that walk through the settings screen and each screen it opens: theme,
 * language, code style, fingerprint, emojis, API status, about and update, licences and sign-out.
 * Most tests start from settings(), reach a child screen with open(), and hand the child's result
 * back with back() or receiveResult. Tests share static state: SettingsStore.instance, the test
 * server's data and the ServerSetting.PROPERTY system property. Tests that change server data or
 * the property put it back in a finally block, so later tests see the original data. After every
 * click the main looper is idled before the test reads what the click started.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.blog2.UpdateStatus;
import app.core2.CodeTheme;
import app.core2.Language;
import app.core2.NightMode;
import app.core2.ServerSetting;
import app.core2.SettingsStore;
import me.majiajie.mygithub.activities.login.LoginActivity;
import me.majiajie.mygithub.activities.main.MainActivity;
import me.majiajie.mygithub.activities.settings.APIStatusActivity;
import me.majiajie.mygithub.activities.settings.AboutActivity;
import me.majiajie.mygithub.activities.settings.ChooseThemeActivity;
import me.majiajie.mygithub.activities.settings.FingerprintConfigActivity;
import me.majiajie.mygithub.activities.settings.GitHubEmojisActivity;
import me.majiajie.mygithub.activities.settings.HighlightingStyleActivity;
import me.majiajie.mygithub.activities.settings.LanguageConfigActivity;
import me.majiajie.mygithub.activities.settings.LicenseActivity;
import me.majiajie.mygithub.activities.settings.ListOpenSourceActivity;
import me.majiajie.mygithub.activities.settings.SettingsActivity;
import me.majiajie.mygithub.activities.start.StartActivity;
import me.majiajie.mygithub.web.NorWebView;

public class SettingsTest extends AppTest {

    private static SettingsActivity settings() {
        // Every test that calls settings() begins signed in as "octocat".
        signIn("octocat");
        return start(SettingsActivity.class, new Intent());
    }

    /** Clicks a row of the screen and opens the screen it started, checking which one. */
    private static <T extends Activity> T open(Activity from, int rowId, Class<T> type) {
        from.findViewById(rowId).performClick();
        // Runs the work the click posted to the main thread, so the intent it starts is recorded
        // before nextStarted reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted(from);
        // Comparing the component's class name makes a wrong row fail here, not in a later
        // assertion.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Robolectric only records startActivity, so the child is built from that same intent and
        // receives its extras.
        return start(type, next);
    }

    /** Clicks the clickable parent of the view that shows the text. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        // Text inside a list row is often not clickable itself, so the loop climbs to the first
        // clickable ancestor. If find returns null, this line throws a NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled (spanned) text still matches. The search is
        // depth-first in child order, and the first match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no view in this subtree shows the text.
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The child screen finished with its result, which the settings screen then handles. */
    private static void back(Activity child, SettingsActivity settings) {
        child.onBackPressed();
        // Asserts that the back press finished the child rather than being consumed by it.
        assertTrue(child.isFinishing());
        // Passes the child's own start intent, so Robolectric can pair this result with the
        // request the settings screen made.
        shadowOf(settings).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A restart: the settings store is read again and a new settings screen opens. */
    private static SettingsActivity restart() {
        SettingsStore.instance = new SettingsStore(null);
        // The new settings screen fills its labels from the replaced store, so it shows only what
        // was kept.
        return start(SettingsActivity.class, new Intent());
    }

    @Test
    public void mePageOpensSettings() {
        signIn("octocat");
        MainActivity main = start(MainActivity.class, new Intent());
        // The Me tab is found by its title text anywhere in the window.
        clickText(main.getWindow().getDecorView(), main.getString(R.string.title_person));
        // The button only exists once the page has been built, so the test polls for it instead of
        // clicking at once.
        waitFor("the Me page", () -> main.findViewById(R.id.btn_setting) != null);
        main.findViewById(R.id.btn_setting).performClick();
        // Only the started intent is checked; the settings screen itself is not launched here.
        assertEquals(SettingsActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void themeChangesInPlaceAndLasts() {
        SettingsActivity settings = settings();
        assertEquals("Follow system", text(settings, R.id.tv_choose_theme_content));
        ChooseThemeActivity choose = open(settings, R.id.view_choose_theme, ChooseThemeActivity.class);
        // The store already holds DAY right after this click, with no idling, so choosing a theme
        // writes it at once.
        choose.findViewById(R.id.btn_day).performClick();
        assertEquals(NightMode.DAY, SettingsStore.instance.getTheme());
        choose.findViewById(R.id.btn_night).performClick();
        // The 300 ms idle lets the background colour animation finish, which is why the colour
        // asserted below is the animation's end colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(NightMode.NIGHT, SettingsStore.instance.getTheme());
        assertEquals(choose.getColor(R.color.anim_color_bg_end),
                ((ColorDrawable) choose.findViewById(R.id.layout_root).getBackground()).getColor());
        back(choose, settings);

        SettingsActivity again = restart();
        assertEquals("Night", text(again, R.id.tv_choose_theme_content));
        // The restarted screen uses the night style, which shows the choice persisted and is
        // applied when the screen is created.
        assertEquals(R.style.AppTheme_Night, (int) shadowOf(again).callGetThemeResId());
    }

    @Test
    public void languageIsStoredAndApplied() {
        SettingsActivity settings = settings();
        LanguageConfigActivity config = open(settings, R.id.view_language, LanguageConfigActivity.class);
        // Picking a row alone saves nothing; the choice is stored only through the OK menu item.
        clickText(config.getRecycler(), "简体中文");
        shadowOf(config).clickMenuItem(R.id.menu_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(Language.ZH, SettingsStore.instance.getLanguage());
        shadowOf(settings).receiveResult(config.getIntent(), Activity.RESULT_OK, null);

        SettingsActivity again = restart();
        assertEquals("简体中文", text(again, R.id.language_content));
        // After a restart the screen's resources use the stored language, "zh".
        assertEquals("zh", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Puts the JVM default locale back to US for the tests that follow in the same process.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void codeStyleIsChosenAndPreviewed() {
        SettingsActivity settings = settings();
        assertEquals("Default", text(settings, R.id.tv_highlighting_style_content));
        HighlightingStyleActivity style = open(settings, R.id.view_highlighting_style, HighlightingStyleActivity.class);
        NorWebView preview = style.findViewById(R.id.webView);
        // The preview reads the chosen stylesheet from the HTML last loaded with a base URL, so
        // switching styles changes default.css to dark.css.
        assertTrue(shadowOf(preview).getLastLoadDataWithBaseURL().data.contains("styles/default.css"));
        clickText(style.getRecycler(), "Dark");
        assertTrue(shadowOf(preview).getLastLoadDataWithBaseURL().data.contains("styles/dark.css"));
        assertEquals(CodeTheme.DARK, SettingsStore.instance.getCodeFileStyle(false));
        back(style, settings);
        assertEquals("Dark", text(settings, R.id.tv_highlighting_style_content));

        // the night theme offers only the dark styles and keeps its own choice
        SettingsStore.instance.setTheme(NightMode.NIGHT);
        HighlightingStyleActivity night = start(HighlightingStyleActivity.class, new Intent());
        // In the night theme the list has 4 styles.
        assertEquals(4, night.getRecycler().getAdapter().getItemCount());
        clickText(night.getRecycler(), "Okaidia");
        assertEquals(CodeTheme.OKAIDIA, SettingsStore.instance.getCodeFileStyle(true));
        // Choosing Okaidia at night left the day choice at DARK.
        assertEquals(CodeTheme.DARK, SettingsStore.instance.getCodeFileStyle(false));
    }

    @Test
    public void fingerprintOptionsAreSavedBehindTheCheck() {
        // The system feature, detected hardware and one enrolled fingerprint together make the
        // fingerprint row visible.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        SettingsActivity settings = settings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.view_fingerprint).getVisibility());
        FingerprintConfigActivity config = open(settings, R.id.view_fingerprint, FingerprintConfigActivity.class);
        // The star option stays disabled until the main switch is turned on by the next click.
        assertFalse(config.getSwitchStar().isEnabled());
        config.getSwitchRoot().performClick();
        config.getSwitchStar().performClick();

        // a failed check saves nothing
        shadowOf(config).clickMenuItem(R.id.menu_ok);
        // A biometric error, code 7 here, shows its message as a toast and leaves the settings
        // unsaved.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Too many attempts", ShadowToast.getTextOfLatestToast());
        assertFalse(repository().getSettings().enable);

        shadowOf(config).clickMenuItem(R.id.menu_ok);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The config screen finishes only after a successful check has saved the options.
        waitFor("the saved options", config::isFinishing);
        assertTrue(repository().getSettings().enable);
        assertTrue(repository().getSettings().star);
        // Watch was never clicked, so it stays false while star is true.
        assertFalse(repository().getSettings().watch);
        shadowOf(settings).receiveResult(config.getIntent(), Activity.RESULT_OK, null);
        assertEquals(settings.getString(R.string.hint_fingerprint_enabled), text(settings, R.id.tv_fingerprint_content));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void emojisRefreshAndSearch() {
        SettingsActivity settings = settings();
        // Waiting for the first sync means the local table holds the server's list. The emoji
        // added next therefore shows only after a refresh: 10 items before, 11 after.
        waitFor("the first emoji sync", () -> SettingsStore.instance.getEmojisUpdatedAt() != null);
        ((List<Object>) server.data().root.get("emojis")).add("smiley_cat");
        GitHubEmojisActivity emojis = open(settings, R.id.view_github_emojis, GitHubEmojisActivity.class);
        waitFor("the emojis", () -> emojis.getRecycler().getAdapter().getItemCount() == 10);

        SwipeRefreshLayout swipe = emojis.getSwipeRefresh();
        swipe.setRefreshing(true);
        // setRefreshing(true) does not notify SwipeRefreshLayout's listener, so the private
        // mListener is read and called directly, as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitFor("the refreshed emojis", () -> emojis.getRecycler().getAdapter().getItemCount() == 11);
        waitFor("the end of the refresh", () -> !swipe.isRefreshing());
        // A finished refresh updates the toolbar subtitle with the sync time.
        assertTrue(((Toolbar) emojis.findViewById(R.id.toolbar)).getSubtitle().toString().startsWith("Updated"));

        SearchView search = (SearchView) ((Toolbar) emojis.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.menu_search).getActionView();
        search.setQuery("smileycat", false);
        // The counts show how the filter works: "smileycat" finds 1 of 11 even though the added
        // name has an underscore, and upper-case "SMILE" finds 2.
        assertEquals(1, emojis.getRecycler().getAdapter().getItemCount());
        search.setQuery("SMILE", false);
        assertEquals(2, emojis.getRecycler().getAdapter().getItemCount());
        back(emojis, settings);
        assertTrue(text(settings, R.id.tv_github_emojis_content).startsWith("Updated"));
    }

    @Test
    public void apiStatusShowsEachService() {
        SettingsActivity settings = settings();
        APIStatusActivity status = open(settings, R.id.view_api_status, APIStatusActivity.class);
        waitFor("all services up", () -> status.getImgSucceedGithubV3().getVisibility() == View.VISIBLE
                && status.getImgSucceedGithubV4().getVisibility() == View.VISIBLE
                && status.getImgSucceedMygithub().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, status.getTvErrorMygithub().getVisibility());

        // GraphQL and the backend unreachable, the REST API still up
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1/");
        try {
            APIStatusActivity down = start(APIStatusActivity.class, new Intent());
            waitFor("the failed probes", () -> down.getTvErrorGithubV4().getVisibility() == View.VISIBLE
                    && down.getTvErrorMygithub().getVisibility() == View.VISIBLE
                    && down.getImgSucceedGithubV3().getVisibility() == View.VISIBLE);
            assertTrue(down.getTvErrorMygithub().getText().length() > 0);
            assertEquals(View.GONE, down.getImgSucceedMygithub().getVisibility());
        } finally {
            // Restores the test server's URL even when an assertion above fails, so later tests
            // can reach the server again.
            System.setProperty(ServerSetting.PROPERTY, server.url());
        }
    }

    @Test
    public void aboutFindsTheNewerRelease() throws IOException {
        SettingsActivity settings = settings();
        // no browser offers custom tabs: links open in the browser
        shadowOf(app()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        AboutActivity about = open(settings, R.id.view_about, AboutActivity.class);
        // The installed version is 2.1.0; the server's latest release, 3.0.0, is the newer one
        // found below.
        assertEquals("Version 2.1.0", text(about, R.id.tv_version));
        waitFor("the new version", () -> about.getLayoutNewVersion().getVisibility() == View.VISIBLE);
        assertTrue(text(about, R.id.tv_app_name).contains("3.0.0"));
        // Once a newer release is shown, the manual check button is hidden.
        assertEquals(View.GONE, about.findViewById(R.id.btn_check_update).getVisibility());

        about.getBtnDownloadOrInstall().performClick();
        // While the download runs, the button is disabled and the progress bar is visible. The
        // button is enabled again when the download ends.
        assertFalse(about.getBtnDownloadOrInstall().isEnabled());
        assertEquals(View.VISIBLE, about.getProgressDownload().getVisibility());
        waitFor("the download", () -> about.getBtnDownloadOrInstall().isEnabled());
        assertEquals(UpdateStatus.DOWNLOAD_SUCCEED, repository().orgModel.getState().getValue().status);
        // The saved file must match the first asset's content byte for byte, at
        // files/download/MyGitHub.apk.
        assertArrayEquals(((String) assets().get(0).get("content")).getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(new File(about.getFilesDir(), "download/MyGitHub.apk").toPath()));
        about.getBtnDownloadOrInstall().performClick();
        Intent install = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The second click installs rather than downloads, and it opens the file through a content
        // URI.
        assertEquals("content://com.example.app/download/MyGitHub.apk", install.getDataString());
        AboutActivity again = start(AboutActivity.class, new Intent());
        again.findViewById(R.id.btn_privacy_policy).performClick();
        waitFor("the privacy page", () -> shadowOf(again).peekNextStartedActivity() != null);
        // The privacy link goes to the server's legal page with a locale query.
        assertTrue(nextStarted(again).getDataString().startsWith(server.url() + "legal/privacy?locale="));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> assets() {
        // Reads the first release's asset list from the test server's data for that repository.
        List<Map<String, Object>> releases = (List<Map<String, Object>>) server.data().repo("example-owner", "mygithub-issues").get("releases");
        return (List<Map<String, Object>>) releases.get(0).get("assets");
    }

    @Test
    public void aboutDownloadErrorOffersTheDownloadAgain() {
        signIn("octocat");
        AboutActivity about = start(AboutActivity.class, new Intent());
        waitFor("the new version", () -> about.getLayoutNewVersion().getVisibility() == View.VISIBLE);
        // With the asset removed the download gets 404. The finally block restores the asset, so
        // later tests can still download it.
        Map<String, Object> asset = assets().remove(0);
        try {
            about.getBtnDownloadOrInstall().performClick();
            waitFor("the failed download", () -> about.getBtnDownloadOrInstall().isEnabled());
        } finally {
            assets().add(asset);
        }
        assertEquals("404 Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(about.getString(R.string.text_download), about.getBtnDownloadOrInstall().getText().toString());
        // After the failure the button again offers the download, and the state returns to HAS_NEW
        // instead of staying in a download state.
        assertEquals(UpdateStatus.HAS_NEW, repository().orgModel.getState().getValue().status);
    }

    @Test
    public void licenceTextOpens() {
        SettingsActivity settings = settings();
        ListOpenSourceActivity list = open(settings, R.id.view_osl, ListOpenSourceActivity.class);
        clickText(list.findViewById(R.id.recycler), "Facebook Fresco");
        Intent next = nextStarted(list);
        LicenseActivity licence = start(LicenseActivity.class, next);
        assertEquals("Facebook Fresco", licence.getTitle().toString());
        // The licence screen is titled with the library's name and shows its licence text.
        assertTrue(text(licence, R.id.tv_content).contains("BSD License"));
    }

    @Test
    public void signOutReturnsToLogin() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.view_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the login screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = nextStarted(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the signed-in screens, so back cannot return to them.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());

        StartActivity start = start(StartActivity.class, new Intent());
        waitFor("the next screen", start::isFinishing);
        // With the session gone, a fresh launch routes to login instead of the main screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }
}
