/*
 * Drives GitHub web links through the app's exported entry point and checks which screen each one
 * opens. view resolves a URL against the manifest, starts the resolved activity and returns the
 * Intent it launched once it finished, and opened flattens that Intent into one string to compare.
 * The @Before step binds a proxy custom tabs service under the com.android.chrome package, so
 * links with no screen leave as a VIEW Intent carrying a tabs session. Tests that sign in get
 * screens; without a session a link lands on the login screen.
 */
package me.majiajie.mygithub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;
import android.webkit.WebView;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;

import app.repo.RepoArgs;
import app.ui.loading.RefType;
import app.ui.loading.RepoRef;
import me.majiajie.mygithub.activities.exported.ExportedActivity;
import me.majiajie.mygithub.activities.other.repo.RepoActivity;

public class LinksTest extends AppTest {

    @Before
    public void animatorsOffAndChromeHere() throws Exception {
        // Sets the animator duration scale to 0 by reflection on the static method, hence the null
        // receiver, so animations end at once.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        // a browser with custom tabs: its service answers newSession with true
        Binder service = new Binder();
        // The dynamic proxy answers every boolean method, newSession among them, with true and any
        // other method with null; attachInterface lets a caller in this process get the proxy back
        // from the binder under the ICustomTabsService descriptor.
        service.attachInterface((IInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ICustomTabsService.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null), "android.support.customtabs.ICustomTabsService");
        // Robolectric hands this binder to a bindService aimed at that component, so the app sees
        // a browser that supports custom tabs.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName("com.android.chrome", "Tabs"), service);
    }

    /** Hands the URL to the app as a VIEW intent (the manifest picks the screen); the Intent of the screen it opened. */
    private static Intent view(String url) {
        // BROWSABLE makes the lookup match only filters declared for links opened from a browser.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app().getPackageManager().resolveActivity(view, 0);
        // The resolved class is started explicitly and cast to ExportedActivity, so the manifest
        // must route these links to it or a subclass; a null resolve result would throw on the
        // line above.
        ExportedActivity activity = start(ExportedActivity.class, view.setClassName(app(), target.activityInfo.name));
        // The entry activity finishes once it has forwarded the link, so after this wait the
        // Intent it started can be read.
        waitFor(url, activity::isFinishing);
        return nextStarted(activity);
    }

    private static String opened(String path) {
        return opened(view("https://github.com/" + path));
    }

    private static String opened(Intent next) {
        if (next.getComponent() == null) {
            return next.getAction() + " " + next.getDataString() + " " + next.getPackage() + " " + next.hasExtra("android.support.customtabs.extra.SESSION");
        }
        RepoRef ref = next.getParcelableExtra("ARG_REF");
        // A screen Intent becomes its class name relative to activities.other, then the login or
        // owner/repo, an optional issue number and an optional RepoRef as type:name, e.g.
        // "repo.issue.IssueActivity octocat/hello-world #1".
        return next.getComponent().getClassName().replace("me.majiajie.mygithub.activities.other.", "") + " "
                + (next.hasExtra("ARG_LOGIN") ? next.getStringExtra("ARG_LOGIN") : next.getStringExtra("ARG_OWNER_NAME") + "/" + next.getStringExtra("ARG_REPO_NAME"))
                + (next.hasExtra("ARG_NUMBER") ? " #" + next.getIntExtra("ARG_NUMBER", 0) : "") + (ref == null ? "" : " " + ref.type + ":" + ref.name);
    }

    @Test
    public void eachGitHubUrlOpensItsScreen() {
        signIn("octocat");
        assertEquals("user.UserActivity monalisa", opened("monalisa"));
        assertEquals("org.OrganizationActivity example-org", opened("example-org"));
        assertEquals("repo.RepoActivity octocat/hello-world", opened("octocat/hello-world"));
        assertEquals("repo.issues.IssuesActivity octocat/hello-world", opened("octocat/hello-world/issues"));
        assertEquals("repo.pullrequests.PullRequestsActivity octocat/hello-world", opened("octocat/hello-world/pulls"));
        // The tree link's Intent is kept so RepoActivity can be started from it below.
        Intent tree = view("https://github.com/octocat/hello-world/tree/dev");
        assertEquals("repo.RepoActivity octocat/hello-world " + RefType.BRANCH + ":dev", opened(tree));
        assertEquals("repo.issue.IssueActivity octocat/hello-world #1", opened("octocat/hello-world/issues/1"));
        assertEquals("repo.pullrequest.PullRequestActivity octocat/hello-world #3", opened("octocat/hello-world/pull/3"));
        // Starting the repository screen from that same Intent checks that the ref reaches the UI
        // as the shown branch.
        RepoActivity repo = start(RepoActivity.class, tree);
        waitFor("the dev branch", () -> texts(repo.getLayoutContent()).contains("Branch: dev"));
    }

    @Test
    public void otherLinksOpenTheCustomTab() {
        signIn("octocat");
        // Expected string for a link sent to the browser; %s takes the path.
        String tab = Intent.ACTION_VIEW + " https://github.com/%s com.android.chrome true";
        // a path the app has no screen for, a repository that does not exist, a login nobody has, five segments
        for (String path : new String[] {"octocat/hello-world/wiki", "octocat/nothing/issues/1", "nobody", "octocat/hello-world/blob/main/README.md"}) {
            assertEquals(String.format(tab, path), opened(path));
        }
    }

    @Test
    public void withoutSessionTheLoginScreen() {
        // No signIn here, and a plain http link still reaches the app, which sends it to
        // LoginActivity.
        assertEquals("me.majiajie.mygithub.activities.login.LoginActivity", view("http://github.com/octocat").getComponent().getClassName());
    }

    @Test
    public void gitHubLinkInReadmeOpensItsScreen() {
        signIn("octocat");
        RepoActivity repo = start(RepoActivity.class, RepoArgs.createIntent(app(), "hello-world", "octocat", null));
        WebView readme = repo.getWebView();
        // Calls the README WebView's client directly, as a tap on a link in the rendered page
        // would.
        shadowOf(readme).getWebViewClient().shouldOverrideUrlLoading(readme, "https://github.com/octocat/hello-world/issues/2");
        // The screen opens from the tapped link later, so the test polls for a started activity
        // before reading it.
        waitFor("the issue", () -> shadowOf(repo).peekNextStartedActivity() != null);
        assertEquals("repo.issue.IssueActivity octocat/hello-world #2", opened(nextStarted(repo)));
        shadowOf(readme).getWebViewClient().shouldOverrideUrlLoading(readme, "https://github.com/hubot");
        waitFor("the user", () -> shadowOf(repo).peekNextStartedActivity() != null);
        assertEquals("user.UserActivity hubot", opened(nextStarted(repo)));
        // a link off GitHub: the custom tab
        shadowOf(readme).getWebViewClient().shouldOverrideUrlLoading(readme, "https://example.com/page");
        waitFor("the tab", () -> shadowOf(repo).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW + " https://example.com/page com.android.chrome true", opened(nextStarted(repo)));
    }
}
