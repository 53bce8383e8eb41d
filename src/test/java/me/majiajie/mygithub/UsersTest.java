package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.binding.ProfileBinding;
import app.entity.FingerprintConfigEntity;
import app.nav.user.UserLauncher;
import me.majiajie.mygithub.activities.main.MainActivity;
import me.majiajie.mygithub.activities.me.issues.IssuesActivity;
import me.majiajie.mygithub.activities.me.viewer.ViewerActivity;
import me.majiajie.mygithub.activities.other.org.OrganizationActivity;
import me.majiajie.mygithub.activities.other.repo.issue.IssueActivity;
import me.majiajie.mygithub.activities.other.user.UserActivity;

public class UsersTest extends AppTest {

    private static UserActivity profile(String login) {
        signIn("octocat");
        UserActivity activity = start(UserActivity.class, UserLauncher.createIntent(app(), login));
        waitFor("the user", () -> activity.viewModel.userInfo.getValue().data != null);
        return activity;
    }

    private static List<String> following() {
        return (List<String>) server.data().user("octocat").get("following");
    }

    private static String next(UserActivity activity, View button) {
        button.performClick();
        Intent next = nextStarted(activity);
        return next.getComponent().getShortClassName().replaceFirst(".*\\.", "") + " " + next.getStringExtra("ARG_LOGIN");
    }

    @Test
    public void profileShowsTheUserAndItsContributions() {
        UserActivity activity = profile("octocat");
        ProfileBinding binding = activity.getBinding();
        String texts = texts(binding.layoutSubContent);
        for (String text : new String[] {"Mascot of the stand-in server.", "San Francisco", "@example-org", "octocat@example.com",
                "https://octocat.example", "Testing the app", "2011"}) {
            assertTrue(texts, texts.contains(text));
        }
        assertEquals("2", binding.textFollowersCount.getText().toString());
        assertEquals("The Octocat", activity.getTitle().toString());
        activity.onEnterAnimationComplete();
        waitFor("the contributions", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return binding.contributionsView.data != null;
        });
        assertEquals(53 * 7, binding.contributionsView.data.getDayList().size(), 7);
    }

    @Test
    public void profileTapsOpenTheirScreens() {
        UserActivity activity = profile("octocat");
        ProfileBinding binding = activity.getBinding();
        assertEquals("ListStarredRepoActivity octocat", next(activity, binding.btnStars));
        assertEquals("ListRepoActivity octocat", next(activity, binding.btnRepositories));
        assertEquals("ListFollowersActivity octocat", next(activity, binding.btnFollowers));
        assertEquals("ListFollowingActivity octocat", next(activity, binding.btnFollowing));
        waitFor("the organizations", () -> binding.listOrganizations.getChildCount() == 1);
        assertEquals("OrganizationActivity example-org", next(activity, binding.listOrganizations.getChildAt(0).findViewById(R.id.img_org)));
        binding.btnUrl.performClick();
        assertEquals("https://octocat.example", nextStarted(activity).getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen starts no two VIEW intents within 500 ms
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail";
        Intent mail = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:octocat@example.com"));
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        binding.btnSendEmail.performClick();
        assertEquals("mailto:octocat@example.com", nextStarted(activity).getDataString());
    }

    @Test
    public void followAndUnfollow() {
        UserActivity activity = profile("hubot");
        waitFor("the follow button", () -> activity.starAction != null);
        activity.starAction.findViewById(R.id.menu_open).performClick();
        waitFor("unfollowed", () -> !following().contains("hubot"));
        waitFor("the button", () -> activity.starAction.findViewById(R.id.img_star).getVisibility() == View.VISIBLE);
        long later = System.currentTimeMillis() + 600; // the button takes no second tap within 500 ms
        waitFor("a pause", () -> System.currentTimeMillis() > later);
        activity.starAction.findViewById(R.id.menu_open).performClick();
        waitFor("followed", () -> following().contains("hubot"));
    }

    @Test
    public void followWaitsForTheFingerprintWhenOn() {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        signIn("octocat");
        repository().localDataSource.coreDb.collectionDetailDao().insert(new FingerprintConfigEntity(1, true, false, false, false, false, false, true));
        UserActivity activity = profile("example-owner");
        waitFor("the follow button", () -> activity.starAction != null);
        activity.starAction.findViewById(R.id.menu_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(following().contains("example-owner"));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor("followed", () -> following().contains("example-owner"));
    }

    @Test
    public void unknownUserShowsErrorAndRetry() {
        signIn("octocat");
        UserActivity activity = start(UserActivity.class, UserLauncher.createIntent(app(), "nobody"));
        View retry = activity.findViewById(R.id.layout_reload);
        waitFor("the error", () -> retry.getVisibility() == View.VISIBLE);
        Map<String, Object> late = new java.util.HashMap<>(server.data().user("example-owner"));
        late.put("login", "nobody");
        server.data().users().add(late);
        retry.performClick();
        waitFor("the user", () -> activity.viewModel.userInfo.getValue().data != null);
        assertEquals("Example Owner", activity.getTitle().toString());
    }

    @Test
    public void organizationWithRepositoriesAndPeople() {
        signIn("octocat");
        Intent intent = new Intent(app(), OrganizationActivity.class).putExtra("ARG_LOGIN", "example-org");
        OrganizationActivity activity = start(OrganizationActivity.class, intent);
        View screen = activity.getWindow().getDecorView();
        waitFor("the repositories", () -> texts(screen).contains("toolkit"));
        assertTrue(texts(screen).contains("An organization of the stand-in server."));
        TabLayout tabs = activity.mTabLayout;
        assertEquals("Repositories(1)", String.valueOf(tabs.getTabAt(0).getText()));
        tabs.getTabAt(1).select();
        waitFor("the people", () -> texts(screen).contains("monalisa"));
        ListsTest.click(screen, "monalisa");
        assertEquals(UserActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void viewerProfileShowsTheStoredUser() {
        signIn("octocat");
        start(MainActivity.class, new Intent());
        ViewerActivity activity = start(ViewerActivity.class, new Intent());
        View screen = activity.getWindow().getDecorView();
        waitFor("the user", () -> texts(screen).contains("The Octocat"));
        String texts = texts(screen);
        for (String text : new String[] {"octocat", "Mascot of the stand-in server.", "San Francisco", "Testing the app"}) {
            assertTrue(texts, texts.contains(text));
        }
    }

    @Test
    public void myIssuesCreatedAssignedMentionedOpenAndClosed() {
        Map<String, Object> toolkitIssue = server.data().issue(server.data().repo("example-org", "toolkit"), 1);
        toolkitIssue.put("state", "closed");
        toolkitIssue.put("closed_at", "2021-06-01T00:00:00Z");
        server.data().createIssue(server.data().user("octocat"), server.data().repo("hubot", "chatops"), Map.of("title", "Mine"));
        signIn("octocat");
        IssuesActivity activity = start(IssuesActivity.class, new Intent());
        TabLayout filter = activity.findViewById(R.id.tab_filter);
        TabLayout state = activity.findViewById(R.id.tab_state);
        waitFor("created open", () -> texts(activity.recycler).contains("Mine"));
        state.getTabAt(1).select();
        waitFor("no created closed", () -> texts(activity.viewLoad).contains(activity.getString(R.string.my_issues_empty)));
        filter.getTabAt(1).select();
        waitFor("assigned closed", () -> texts(activity.recycler).contains("How do I install the toolkit?"));
        state.getTabAt(0).select();
        waitFor("assigned open", () -> texts(activity.recycler).contains("The greeting has a typo"));
        assertFalse(texts(activity.recycler).contains("How do I install the toolkit?"));
        filter.getTabAt(2).select();
        waitFor("mentioned open", () -> texts(activity.recycler).contains("octocat/hello-world#1"));
        state.getTabAt(1).select();
        waitFor("mentioned closed", () -> texts(activity.recycler).contains("example-org/toolkit#1"));
        ListsTest.click(activity.recycler, "How do I install the toolkit?");
        assertEquals(IssueActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
