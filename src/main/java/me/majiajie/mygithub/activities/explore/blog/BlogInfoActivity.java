/*
 * Shows one GitHub blog post, read from the local database, as a themed HTML page in a web view.
 * The constructor only registers lazy initializers. The toolbar and web view are looked up on
 * first use, after setContentView. The blog entry is fetched on first read, using the link carried
 * in BlogInfoArgs. onCreate builds the page from the entry's title, date and body, strips fixed
 * image sizes and loads it. The options menu is chosen by the same day/night check and can open
 * the post's link in a browser or share it.
 */
package me.majiajie.mygithub.activities.explore.blog;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import animation.ToolbarScrollListener;

import androidx.appcompat.app.ActionBar;

import app.ui.base.BaseActivity;

import blog.GitHubBlogEntity;

import util.ActivityUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;

import app.core2.GitHubRepository;
import app.core2.ServerSetting;
import app.core2.NightMode;
import app.core2.SettingsStore;

import ui.util.DateFormatter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import github.link.OpenUrlFragment;

import java.util.Objects;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.MyGitHubToolbar;
import me.majiajie.mygithub.web.NorWebView;

import app.blog.BlogInfoArgs;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

import app.ui.ToolbarUtils;

public final class BlogInfoActivity extends BaseActivity {

    /**
     * Argument holder built from this activity; its blogLink is the key for the database lookup in
     * mBlogInfo.
     */
    public final Lazy mStarter;

    /**
     * Resolved with findViewById on first access, so it must not be read before setContentView in
     * onCreate.
     */
    public final Lazy mToolbar;

    /**
     * Also resolved with findViewById on first access; it is first read in onCreate after
     * setContentView.
     */
    public final Lazy mWebView;

    /**
     * Blog entry loaded from the local database on first access; that access throws
     * NullPointerException when no entry matches the link.
     */
    public final Lazy mBlogInfo;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before mToolbar or mWebView is first read, because their initializers search
        // this layout.
        setContentView(2131427388);
        ToolbarUtils.setupToolbar(this, (MyGitHubToolbar) mToolbar.getValue());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        OpenUrlFragment.bindOpenUrlListener(supportFragmentManager, getMWebView());
        MyGitHubToolbar toolbar = (MyGitHubToolbar) mToolbar.getValue();
        View mWebView = getMWebView();
        // The toolbar starts from the current scroll state and then follows scroll changes
        toolbar.elevated = mWebView.canScrollVertically(-1);
        mWebView.setOnScrollChangeListener(new ToolbarScrollListener(toolbar));
        SettingsStore settings = SettingsStore.instance;
        NightMode nightMode = settings.getTheme();
        // Becomes true when the night stylesheet applies. NIGHT always sets it. AUTO sets it only
        // on API 28+ when the system is in night mode, so older devices get the day stylesheet.
        boolean z = false;
        switch (nightMode) {
            case AUTO:
                // Follow the system dark mode (UI_MODE_NIGHT_YES) on Android 9 and newer
                if (Build.VERSION.SDK_INT >= 28 && (getResources().getConfiguration().uiMode & 48) == 32) {
                    z = true;
                }
                break;
            case DAY:
                break;
            case NIGHT:
                z = true;
                break;
            default:
                // Only reached for an enum constant not listed above; a null theme fails earlier,
                // at the switch itself.
                throw new NoWhenBranchMatchedException();
        }
        // Stylesheet comes from the app's assets; the page links to it from the generated HTML.
        String str2 = z ? "file:///android_asset/github_blog_night.css" : "file:///android_asset/github_blog.css";
        StringBuilder sb = new StringBuilder();
        // Template pieces are joined in order: stylesheet link, title, heading, calendar icon with
        // date, then the body. The title and body are appended as-is, so HTML in the body renders
        // as markup.
        sb.append("\n        <!DOCTYPE html>\n        <html lang=\"en\">\n        <head>\n            <meta charset=\"utf-8\">\n            <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">\n            <link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
        sb.append(str2);
        sb.append("\">\n            <title>");
        sb.append(getBlogInfo().title);
        sb.append("</title>\n        </head>\n        <body>\n        <div class=\"container-lg px-3 d-flex\" style=\"margin-top: 16px;\">\n        <div class=\"col-12 col-md-8\">\n        <h1 class=\"lh-condensed\">");
        sb.append(getBlogInfo().title);
        sb.append("</h1>\n        <ul class=\"d-flex flex-wrap mt-1 mb-2 list-style-none text-gray\">\n            <li class=\"my-1 mr-4 no-wrap\">\n                <svg height=\"16\" class=\"octicon octicon-calendar mr-1\" aria-label=\"calendar\" viewBox=\"0 0 14 16\" version=\"1.1\" width=\"14\" role=\"img\"><path fill-rule=\"evenodd\" d=\"M13 2h-1v1.5c0 .28-.22.5-.5.5h-2c-.28 0-.5-.22-.5-.5V2H6v1.5c0 .28-.22.5-.5.5h-2c-.28 0-.5-.22-.5-.5V2H2c-.55 0-1 .45-1 1v11c0 .55.45 1 1 1h11c.55 0 1-.45 1-1V3c0-.55-.45-1-1-1zm0 12H2V5h11v9zM5 3H4V1h1v2zm6 0h-1V1h1v2zM6 7H5V6h1v1zm2 0H7V6h1v1zm2 0H9V6h1v1zm2 0h-1V6h1v1zM4 9H3V8h1v1zm2 0H5V8h1v1zm2 0H7V8h1v1zm2 0H9V8h1v1zm2 0h-1V8h1v1zm-8 2H3v-1h1v1zm2 0H5v-1h1v1zm2 0H7v-1h1v1zm2 0H9v-1h1v1zm2 0h-1v-1h1v1zm-8 2H3v-1h1v1zm2 0H5v-1h1v1zm2 0H7v-1h1v1zm2 0H9v-1h1v1z\"></path></svg>\n                ");
        // Date is rendered through DateFormatter as month, day and year text.
        sb.append((Object) DateFormatter.formatMonthDayYear(getBlogInfo().date));
        sb.append("\n            </li>\n        </ul>\n\n        <div class=\"content markdown-body\">\n        ");
        sb.append(getBlogInfo().body);
        sb.append("\n        </div>\n\n        </div>\n        </div>\n\n        </body>\n        </html>\n        ");
        // trimIndent removes the shared leading indentation and the blank first and last lines
        // left by the template literals.
        String format2 = StringsKt.trimIndent(sb.toString());
        // Drop fixed image sizes so that images fit the page width
        String replace = new Regex("(<img[^>]*?)width=\".*?\"").replace(format2, "$1");
        // Example trace: <img src="a.png" width="600" height="400"> becomes <img src="a.png"
        // height="400"> after the width pass, then <img src="a.png"  > after this pass.
        String replace2 = new Regex("(<img[^>]*?)height=\".*?\"").replace(replace, "$1");
        // Relative URLs in the body resolve against this base, which ServerSetting.url derives
        // from the blog's address.
        getMWebView().loadDataWithBaseURL(ServerSetting.url("https://github.blog/"), replace2, "text/html", "utf-8", null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Repeats the day/night decision from onCreate so that the inflated menu matches the page
        // theme.
        SettingsStore settings = SettingsStore.instance;
        NightMode nightMode = settings.getTheme();
        boolean z = false;
        switch (nightMode) {
            case AUTO:
                if (Build.VERSION.SDK_INT >= 28 && (getResources().getConfiguration().uiMode & 48) == 32) {
                    z = true;
                }
                break;
            case DAY:
                break;
            case NIGHT:
                z = true;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // One of two menu resources is chosen by the night flag; returning true lets the menu
        // show.
        getMenuInflater().inflate(z ? 2131492866 : 2131492865, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem findItem;
        // Hides one item; the code checks both the menu and the item lookup for null first.
        if (menu != null && (findItem = menu.findItem(2131230814)) != null) {
            findItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // One id opens the post link in a browser; the other shares the link with a localized
        // caption. Every other id is ignored here. super is called in all cases and decides the
        // return value.
        if (itemId != 2131230803) {
            if (itemId == 2131230809) {
                String str = getBlogInfo().link;
                String string2 = getString(R.string.github_blog_share_blog);
                ActivityUtils.shareText(this, str, string2);
            }
        } else {
            ActivityUtils.openInBrowser(this, getBlogInfo().link);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The first call triggers the database lookup; later calls return the cached entry.
     */
    public final GitHubBlogEntity getBlogInfo() {
        return (GitHubBlogEntity) this.mBlogInfo.getValue();
    }

    public final NorWebView getMWebView() {
        return (NorWebView) this.mWebView.getValue();
    }

    @Override
    public int getDayTheme() {
        return 0x7f1200f6;
    }

    @Override
    public int getNightTheme() {
        return 0x7f120108;
    }

    /**
     * Registers four lazy initializers; none of them runs here, because the views and arguments
     * are not ready until the activity is created. LazyKt.lazy with only an initializer
     * synchronizes the first evaluation.
     */
    public BlogInfoActivity() {
        final class StarterInitializer extends Lambda<BlogInfoArgs> implements Function0<BlogInfoArgs> {
            public StarterInitializer() {
                super(0);
            }

            @Override
            public final BlogInfoArgs invoke() {
                return new BlogInfoArgs(BlogInfoActivity.this);
            }
        }
        this.mStarter = LazyKt.lazy(new StarterInitializer());
        final class ToolbarInitializer extends Lambda<MyGitHubToolbar> implements Function0<MyGitHubToolbar> {
            public ToolbarInitializer() {
                super(0);
            }

            @Override
            public final MyGitHubToolbar invoke() {
                return (MyGitHubToolbar) BlogInfoActivity.this.findViewById(2131231510);
            }
        }
        this.mToolbar = LazyKt.lazy(new ToolbarInitializer());
        final class WebViewInitializer extends Lambda<NorWebView> implements Function0<NorWebView> {
            public WebViewInitializer() {
                super(0);
            }

            @Override
            public final NorWebView invoke() {
                return (NorWebView) BlogInfoActivity.this.findViewById(2131231643);
            }
        }
        this.mWebView = LazyKt.lazy(new WebViewInitializer());
        final class BlogInfoInitializer extends Lambda<GitHubBlogEntity> implements Function0<GitHubBlogEntity> {
            public BlogInfoInitializer() {
                super(0);
            }

            @Override
            public final GitHubBlogEntity invoke() {
                // Repository is obtained through ToolbarUtils for this activity, and the blog DAO
                // is reached through its local data source.
                GitHubRepository gitHubRepository = ToolbarUtils.getRepository(BlogInfoActivity.this);
                // Reading mStarter here forces the argument holder to be built before the lookup.
                String str = ((BlogInfoArgs) BlogInfoActivity.this.mStarter.getValue()).blogLink;
                GitHubBlogEntity findBlog = gitHubRepository.localDataSource.norDb.blogDao().findByLink(str);
                // Turns a missing entry into a NullPointerException on first access of mBlogInfo.
                Objects.requireNonNull(findBlog);
                return findBlog;
            }
        }
        this.mBlogInfo = LazyKt.lazy(new BlogInfoInitializer());
    }
}
