/*
 * Updates RepoActivity from four LiveData streams, choosing the branch by the kind given at
 * construction. Kind 0 renders the repository details Resource, and kind 1 renders the readme
 * Resource into the WebView. Kind 2 shows the star LoadState2 in the star action view, and any
 * other kind labels the branch button from a RepoRef. The details branch also stores the loaded
 * repository in activity.repoInfo, which OwnerClickListener reads on later clicks.
 */
package app.repo;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;


import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import ui.util.DateFormatter;

import app.graphql.RepoQuery;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import app.ui.loading.LoadState2;
import app.ui.loading.RepoRef;
import app.ui.loading.Resource;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;
import me.majiajie.mygithub.view.StarActionView;

import retrofit2.HttpException;

import app.core2.ServerSetting;
import app.core2.SettingsStore;

import app.ui.ToolbarUtils;

import app.util.AppUtilsKt;

public final class RepoLiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 details, 1 readme, 2 star state, anything else the branch
     * label.
     */
    public final int kind;
    public final RepoActivity activity;

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                {
                    RepoActivity activity = this.activity;
                    Resource resource = (Resource) o;
                    int noFlags = RepoActivity.NO_FLAGS;
                    // A null details resource changes nothing.
                    if (resource != null) {
                        // While loading, the loading toolbar goes to ToolbarUtils.setupToolbar and
                        // the loading layout replaces the content (0 is View.VISIBLE, 8 is
                        // View.GONE).
                        if (resource.isLoading()) {
                            Object value = activity.mToolbarLoading.getValue();
                            ToolbarUtils.setupToolbar(activity, (Toolbar) value);
                            activity.getViewLoad().showLoading();
                            activity.getLayoutLoading().setVisibility(0);
                            activity.getLayoutContent().setVisibility(8);
                        } else {
                            // An error uses the same layout as loading but puts the error message
                            // in the load view. It returns before invalidateOptionsMenu, so the
                            // menu is not rebuilt.
                            if (resource.error != null) {
                                Object value = activity.mToolbarLoading.getValue();
                                ToolbarUtils.setupToolbar(activity, (Toolbar) value);
                                activity.getViewLoad().showError(resource.error.getMessage());
                                activity.getLayoutLoading().setVisibility(0);
                                activity.getLayoutContent().setVisibility(8);
                                return;
                            }
                            // Neither loading nor error, yet no data: nothing changes and the menu
                            // is not rebuilt.
                            if (resource.data == null) {
                                return;
                            }
                            Object value = activity.mToolbar.getValue();
                            ToolbarUtils.setupToolbar(activity, (Toolbar) value);
                            activity.getViewLoad().showContent();
                            activity.getLayoutLoading().setVisibility(8);
                            activity.getLayoutContent().setVisibility(0);
                            RepoQuery.Repository repository = (RepoQuery.Repository) resource.data;
                            // Stored on the activity so OwnerClickListener can later find the
                            // owner's login and typename.
                            activity.repoInfo = repository;
                            // With a custom Open Graph image, the image is shown and an
                            // AvatarRevealRunnable is posted to the app bar. It runs from the UI
                            // thread's queue after this method returns, by which time the image
                            // view is visible. The null check covers layouts without that app bar.
                            if (repository.usesCustomOpenGraphImage) {
                                activity.getImgOg().setVisibility(0);
                                activity.getImgOg().setImageURI(repository.openGraphImageUrl);
                                LinearLayout appBar = activity.getAppBar();
                                if (appBar != null) {
                                    appBar.post(new AvatarRevealRunnable(activity));
                                }
                            } else {
                                activity.getImgOg().setVisibility(8);
                            }
                            // Without a title view the description goes into the toolbar subtitle.
                            // With one, it becomes the title text, and the view is hidden when the
                            // description is null or empty.
                            if (activity.getTvTitle() == null) {
                                Object toolbar = activity.mToolbar.getValue();
                                ((Toolbar) toolbar).setSubtitle(repository.description);
                            } else {
                                TextView title = activity.getTvTitle();
                                if (title != null) {
                                    title.setText(repository.description);
                                }
                                TextView title1 = activity.getTvTitle();
                                if (title1 != null) {
                                    String description = repository.description;
                                    // For example, a description of "" gives 8, View.GONE; "A
                                    // tool" gives 0, View.VISIBLE.
                                    title1.setVisibility(description == null || description.length() == 0 ? 8 : 0);
                                }
                            }
                            Object tvWatchs = activity.mTvWatchs.getValue();
                            ((TextView) tvWatchs).setText(String.valueOf(repository.watchers.totalCount));
                            Object tvStars = activity.mTvStars.getValue();
                            ((TextView) tvStars).setText(String.valueOf(repository.stargazers.totalCount));
                            Object tvForks = activity.mTvForks.getValue();
                            ((TextView) tvForks).setText(String.valueOf(repository.forkCount));
                            Object btnIssues = activity.getBtnIssues();
                            ((View) btnIssues).setVisibility(repository.hasIssuesEnabled ? 0 : 8);
                            Object btnWiki = activity.getBtnWiki();
                            ((View) btnWiki).setVisibility(repository.hasWikiEnabled ? 0 : 8);
                            Object tvOwner = activity.mTvOwner.getValue();
                            ((TextView) tvOwner).setText(repository.owner.login);
                            Object tvLastUpdate = activity.mTvLastUpdate.getValue();
                            ((TextView) tvLastUpdate).setText("Created at " + DateFormatter.formatMonthDayYear(repository.createdAt));
                            Object imgOwner = activity.mImgOwner.getValue();
                            ((SimpleDraweeView) imgOwner).setImageURI(repository.owner.avatarUrl);
                            Object hintArchived = activity.mHintArchived.getValue();
                            ((TextView) hintArchived).setVisibility(repository.isArchived ? 0 : 8);
                        }
                        // Requests the options menu be recreated; reached after a loading state
                        // and after rendered data, not after an error or empty data.
                        activity.invalidateOptionsMenu();
                    }
                    return;
                }
            case 1:
                {
                    RepoActivity activity = this.activity;
                    Resource resource = (Resource) o;
                    int noFlags = RepoActivity.NO_FLAGS;
                    if (resource != null) {
                        // Readme branch: a placeholder page is shown while loading.
                        if (resource.isLoading()) {
                            activity.showHtml("Loading...");
                        } else {
                            Throwable error = resource.error;
                            if (error != null) {
                                String html;
                                // A 404 from Retrofit's HttpException is shown as "No readme".
                                // Other HTTP codes show in red, for example a 500 gives "ERROR:
                                // 500". Any other error shows its message in red.
                                if (error instanceof HttpException) {
                                    HttpException httpException = (HttpException) error;
                                    if (httpException.code() == 404) {
                                        html = "No readme";
                                    } else {
                                        html = "<span style=\"color: #f00;\">ERROR: " + httpException.code() + "</span>";
                                    }
                                } else {
                                    html = "<span style=\"color: #f00;\">ERROR: " + error.getMessage() + "</span>";
                                }
                                activity.showHtml(html);
                            } else {
                                Object data = resource.data;
                                // No error and null data leaves the WebView as it is.
                                if (data != null) {
                                    String readme = (String) data;
                                    SettingsStore settings = SettingsStore.instance;
                                    // AUTO follows the system night mode on Android 9 and later
                                    boolean night;
                                    switch (settings.getTheme()) {
                                        case AUTO:
                                            night = Build.VERSION.SDK_INT >= 28
                                                    && (activity.getResources().getConfiguration().uiMode & 0x30) == 32;
                                            break;
                                        case DAY:
                                            night = false;
                                            break;
                                        case NIGHT:
                                            night = true;
                                            break;
                                        default:
                                            // Any theme value other than the three handled throws
                                            // here.
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    // The chosen stylesheet is loaded from the app's assets folder
                                    // through the file URL.
                                    String css = night ? "file:///android_asset/github_markdown_night.css"
                                            : "file:///android_asset/github_markdown.css";
                                    // trimIndent strips the shared leading indentation. The readme
                                    // string goes in raw inside the article element, so it must
                                    // already be HTML, and the repository name fills the page
                                    // title.
                                    String html = StringsKt.trimIndent("\n        <!DOCTYPE html>\n        <html lang=\"en\">\n        <HTML>\n            <head>\n                <meta charset=\"utf-8\">\n                <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">\n                <title>"
                                            + activity.getStarter().repoName + "</title>\n                <link href=\"" + css
                                            + "\" media=\"all\" rel=\"stylesheet\" />\n            </head>\n            <body style=\"margin: 0px;\">\n                <article class=\"markdown-body\">"
                                            + readme + "</article>\n            </body>\n        </HTML>");
                                    // The server base from ServerSetting.url is the base URL, so
                                    // relative links and images in the readme resolve against that
                                    // host; no history URL is given.
                                    activity.getWebView().loadDataWithBaseURL(ServerSetting.url("https://github.com/"), html, "text/html", "utf-8", null);
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    RepoActivity activity = this.activity;
                    LoadState2 loadState2 = (LoadState2) o;
                    int noFlags = RepoActivity.NO_FLAGS;
                    // A null star state is treated the same as loading.
                    if (loadState2 == null || loadState2.loading) {
                        StarActionView starActionView = activity.starView;
                        if (starActionView != null) {
                            starActionView.showLoading();
                        }
                    } else {
                        // On error the message is toasted and the star is reset from the last
                        // value; a null value counts as not starred.
                        if (loadState2.error != null) {
                            activity.showToast(loadState2.error.getMessage());
                            StarActionView starActionView2 = activity.starView;
                            if (starActionView2 != null) {
                                starActionView2.setStar(Objects.equals(loadState2.value, Boolean.TRUE));
                            }
                        } else {
                            // With no error and a null value the star view is left unchanged.
                            if (loadState2.value != null) {
                                StarActionView starActionView3 = activity.starView;
                                if (starActionView3 != null) {
                                    starActionView3.setStar((Boolean) loadState2.value);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    RepoActivity activity = this.activity;
                    // Any other kind: the emitted ref, whatever it is, goes straight to
                    // AppUtilsKt.refLabel for the branch button's text.
                    RepoRef repoRef = (RepoRef) o;
                    int noFlags = RepoActivity.NO_FLAGS;
                    Object btnBranch = activity.btnBranch.getValue();
                    ((MaterialButton) btnBranch).setText(AppUtilsKt.refLabel(repoRef));
                    return;
                }
        }
    }

    /**
     * The kind fixes which branch onChanged runs for the lifetime of this observer.
     */
    public RepoLiveDataObserver(RepoActivity repoActivity, int n2) {
        this.kind = n2;
        this.activity = repoActivity;
    }
}
