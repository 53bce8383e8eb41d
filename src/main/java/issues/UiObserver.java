/*
 * Routes LiveData updates to one of twelve screens through a single Observer. Each constructor
 * stores its screen as target together with a fixed tag, and onChanged switches on that tag to
 * cast both the target and the emitted value to the types its branch expects. Issue and pull
 * request screens redraw their list, comment button and app bar color from an IssueBean. The list
 * fragments pass LoadDataBean updates to updateAdapter. The edit and create screens map a Resource
 * onto loading, error and done. The about screen renders update progress, and the link screen
 * turns parsed URL data into navigation.
 */
package issues;

import me.majiajie.mygithub.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import ui.util.ThemeAttrs;
import app.issues.ClosedIssuesCallback;
import app.issues.ClosedIssuesFragment;
import app.issues.OpenIssuesCallback;
import app.issues.OpenIssuesFragment;
import app.issues2.ClosedIssues2Callback;
import app.issues2.ClosedIssues2Fragment;
import app.issues2.OpenIssues2Callback;
import app.issues2.OpenIssues2Fragment;
import github.link.OpenGitHubUrlData;
import github.link.OpenUrlFragment;
import listener.InstallUpdateListener;
import listener.OpenReleaseListener;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import app.ui.loading.RefType;
import app.ui.loading.RepoRef;
import app.ui.loading.Resource;
import app.nav.OrganizationLauncher;
import app.ui.pullrequest.PullRequestArguments;
import pullrequest.ShowPullRequestMessage;
import app.repo.RepoArgs;
import app.blog2.UpdateState;
import app.nav.user.UserLauncher;
import app.ui.ToolbarUtils;
import app.github2.LinkOpener;
import app.github2.LoadingDialog;

import me.majiajie.mygithub.activities.other.repo.issue.IssueActivity;
import me.majiajie.mygithub.activities.other.repo.issue.comment.EditCommentActivity;
import me.majiajie.mygithub.activities.other.repo.issue.create.CreateIssueActivity;
import me.majiajie.mygithub.activities.other.repo.issues.IssuesActivity;
import me.majiajie.mygithub.activities.other.repo.pullrequest.PullRequestActivity;
import me.majiajie.mygithub.activities.other.repo.pullrequests.PullRequestsActivity;
import me.majiajie.mygithub.activities.settings.AboutActivity;
import me.majiajie.mygithub.activities.settings.FingerprintConfigActivity;
import me.majiajie.mygithub.activities.settings.GitHubEmojisActivity;
import me.majiajie.mygithub.view.LoadDataView;
import me.majiajie.mygithub.web.UrlOpenStatus;


import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

public final class UiObserver implements Observer {
    /**
     * Set by the constructor for the target's type, from 0 to 11, and read only by the switch in
     * onChanged.
     */
    public final int tag;
    /**
     * Stored as Object. Each constructor accepts just one screen type, so the target cast in the
     * matching branch holds; the emitted value has no such guard, because the observer is raw.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // Stays null unless a repository link carries exactly four path segments, in which case it
        // names a branch for RepoArgs.
        RepoRef repoArg = null;
        // Each case ends in return, so no branch falls through into the next.
        switch (this.tag) {
            case 0:
                IssueActivity issueActivity = (IssueActivity) this.target;
                IssueBean issueBean = (IssueBean) obj;
                int i = IssueActivity.NO_ID;
                Intrinsics.checkNotNullParameter(issueActivity, "this$0");
                // A null IssueBean leaves the screen unchanged.
                if (issueBean != null) {
                    // The comment button stays hidden while the first page is loading or has
                    // failed to load. In any other state it is shown, and show is skipped when the
                    // button is already visible.
                    if (issueBean.listData.getState() == LoadState.FIRST_LOAD || issueBean.listData.getState() == LoadState.ERROR_FIRST_LOAD) {
                       issueActivity.getFloatBtnComment().hide();
                    } else if (!issueActivity.getFloatBtnComment().isShown()) {
                        ExtendedFloatingActionButton floatBtnComment = issueActivity.getFloatBtnComment();
                        floatBtnComment.show();
                    }
                    LoadDataBean<Object> loadDataBean = issueBean.listData;
                    Object value = issueActivity.mViewLoad.getValue();
                    // checkNotNullExpressionValue throws if the holder yields null, so the view
                    // must be available before the first value arrives.
                    Intrinsics.checkNotNullExpressionValue(value, "<get-mViewLoad>(...)");
                    LoadDataView loadDataView = (LoadDataView) value;

                    // Hands the list state, loading view, recycler and controller to updateView.
                    // Error text reaches ShowErrorMessage, which passes it to this activity's
                    // showToast.
                    LoadDataBean.updateView(loadDataBean, loadDataView, issueActivity.getRecycler(), issueActivity.mIssueController, null, 0, false, new ShowErrorMessage(issueActivity), 24);

                    boolean z3 = issueBean.closed;
                    Object value2 = issueActivity.mLayoutRoot.getValue();
                    Intrinsics.checkNotNullExpressionValue(value2, "<get-mLayoutRoot>(...)");
                    // The transition starts before the color changes, so AutoTransition animates
                    // the app bar when the issue flips between open and closed.
                    TransitionManager.beginDelayedTransition((CoordinatorLayout) value2, new AutoTransition());
                    // closed false resolves issueOpenColor and closed true resolves
                    // issueClosedColor; the resolved value becomes the app bar background.
                    int e10 = ThemeAttrs.resolveAttribute2(issueActivity, !z3 ? R.attr.issueOpenColor : R.attr.issueClosedColor);
                    Object value3 = issueActivity.mAppBarLayout.getValue();
                    Intrinsics.checkNotNullExpressionValue(value3, "<get-mAppBarLayout>(...)");
                    ((AppBarLayout) value3).setBackgroundColor(e10);
                }
                return;
            case 1:
                EditCommentActivity editCommentActivity = (EditCommentActivity) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(editCommentActivity, "this$0");
                Throwable th = resource.error;
                // Three outcomes. With no error and no data a request is running, so a loading
                // dialog with a fixed string resource is shown. An error hides the dialog and
                // toasts the error message. Data hides the dialog, sets result -1, which is
                // Activity.RESULT_OK, and finishes. Error is tested first, so it wins when both
                // are set.
                if (th != null || resource.data != null) {
                    if (th != null) {
                        editCommentActivity.hideLoading();
                        editCommentActivity.showToast(resource.error.getMessage());
                        return;
                    } else if (resource.data != null) {
                        editCommentActivity.hideLoading();
                        editCommentActivity.setResult(-1);
                        editCommentActivity.finish();
                        return;
                    } else {
                        return;
                    }
                }
                String string = editCommentActivity.getString(2131820661);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.hint_loading)");
               editCommentActivity.showLoading(string);
                return;
            case 2:
                CreateIssueActivity createIssueActivity = (CreateIssueActivity) this.target;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(createIssueActivity, "this$0");
                Throwable th2 = resource2.error;
                // Same three outcomes as the edit screen, but the loading case is tested first.
                // When both error and data are set, the error branch still runs before the data
                // branch.
                if (th2 == null && resource2.data == null) {
                    String string2 = createIssueActivity.getString(2131820661);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.hint_loading)");
                    createIssueActivity.showLoading(string2);
                    return;
                } else if (th2 != null) {
                    createIssueActivity.hideLoading();
                    createIssueActivity.showToast(resource2.error.getMessage());
                    return;
                } else if (resource2.data != null) {
                    createIssueActivity.hideLoading();
                    createIssueActivity.setResult(-1);
                    createIssueActivity.finish();
                    return;
                } else {
                    return;
                }
            case 3:
                ClosedIssuesFragment closedIssuesFragment = (ClosedIssuesFragment) this.target;
                LoadDataBean<Object> loadDataBean2 = (LoadDataBean<Object>) obj;
                int i12 = ClosedIssuesFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(closedIssuesFragment, "this$0");
                // A null LoadDataBean throws here, before the adapter is touched.
                Intrinsics.checkNotNullExpressionValue(loadDataBean2, "it");
                Object value4 = closedIssuesFragment.loadDataView.getValue();
                Intrinsics.checkNotNullExpressionValue(value4, "<get-mViewLoad>(...)");
                LoadDataView loadDataView2 = (LoadDataView) value4;
                ClosedIssuesCallback closedIssuesCallback = new ClosedIssuesCallback(closedIssuesFragment);
                // Each of the four list fragments passes its own string resource and a callback
                // bound to itself. The remaining arguments are the same in all four calls.
                LoadDataBean.updateAdapter(loadDataBean2, loadDataView2, closedIssuesFragment.recyclerView(), closedIssuesFragment.adapter, null, 2131820670, closedIssuesCallback, 8);
                return;
            case 4:
                OpenIssuesFragment openIssuesFragment = (OpenIssuesFragment) this.target;
                LoadDataBean loadDataBean3 = (LoadDataBean) obj;
                int i13 = OpenIssuesFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(openIssuesFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(loadDataBean3, "it");
                Object value5 = openIssuesFragment.loadDataView.getValue();
                Intrinsics.checkNotNullExpressionValue(value5, "<get-mViewLoad>(...)");
                LoadDataView loadDataView3 = (LoadDataView) value5;
                OpenIssuesCallback openIssuesCallback = new OpenIssuesCallback(openIssuesFragment);
                LoadDataBean.updateAdapter(loadDataBean3, loadDataView3, openIssuesFragment.recyclerView(), openIssuesFragment.adapter, null, 2131820671, openIssuesCallback, 8);
                return;
            case 5:
                PullRequestActivity pullRequestActivity = (PullRequestActivity) this.target;
                IssueBean issueBean2 = (IssueBean) obj;
                int i14 = PullRequestActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pullRequestActivity, "this$0");
                // Mirrors the issue screen branch for a pull request: the same button rule,
                // transition and color choice. Errors go to ShowPullRequestMessage, and the list
                // uses this activity's controller.
                if (issueBean2 != null) {
                    if (issueBean2.listData.getState() == LoadState.FIRST_LOAD || issueBean2.listData.getState() == LoadState.ERROR_FIRST_LOAD) {
                        pullRequestActivity.getFloatBtnComment().hide();
                    } else if (!pullRequestActivity.getFloatBtnComment().isShown()) {
                        ExtendedFloatingActionButton floatBtnComment2 = pullRequestActivity.getFloatBtnComment();
                        floatBtnComment2.show();
                    }
                    LoadDataBean<Object> listData = issueBean2.listData;
                    Object value6 = pullRequestActivity.mViewLoad.getValue();
                    Intrinsics.checkNotNullExpressionValue(value6, "<get-mViewLoad>(...)");
                    LoadDataView loadDataView4 = (LoadDataView) value6;
                    ShowPullRequestMessage showPullRequestMessage = new ShowPullRequestMessage(pullRequestActivity);
                    LoadDataBean.updateView(listData, loadDataView4, pullRequestActivity.getRecycler(), pullRequestActivity.controller, null, 0, false, showPullRequestMessage, 24);
                    boolean closed = issueBean2.closed;
                    Object value7 = pullRequestActivity.mLayoutRoot.getValue();
                    Intrinsics.checkNotNullExpressionValue(value7, "<get-mLayoutRoot>(...)");
                    TransitionManager.beginDelayedTransition((CoordinatorLayout) value7, new AutoTransition());
                    int resolvedID = ThemeAttrs.resolveAttribute2(pullRequestActivity, !closed ? R.attr.issueOpenColor : R.attr.issueClosedColor);
                    Object value8 = pullRequestActivity.mAppBarLayout.getValue();
                    Intrinsics.checkNotNullExpressionValue(value8, "<get-mAppBarLayout>(...)");
                    ((AppBarLayout) value8).setBackgroundColor(resolvedID);
                }
                return;
            case 6:
                ClosedIssues2Fragment closedIssues2Fragment = (ClosedIssues2Fragment) this.target;
                LoadDataBean<Object> loadDataBean4 = (LoadDataBean<Object>) obj;
                int i16 = ClosedIssues2Fragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(closedIssues2Fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(loadDataBean4, "it");
                // The second pair of list fragments reads the loading view from mViewLoad and the
                // list from getRecyclerView, unlike the first pair.
                Object value9 = closedIssues2Fragment.mViewLoad.getValue();
                Intrinsics.checkNotNullExpressionValue(value9, "<get-mViewLoad>(...)");
                LoadDataView loadDataView5 = (LoadDataView) value9;
                ClosedIssues2Callback closedIssues2Callback = new ClosedIssues2Callback(closedIssues2Fragment);
                LoadDataBean.updateAdapter(loadDataBean4, loadDataView5, closedIssues2Fragment.getRecyclerView(), closedIssues2Fragment.adapter, null, 2131820786, closedIssues2Callback, 8);
                return;
            case 7:
                OpenIssues2Fragment openIssues2Fragment = (OpenIssues2Fragment) this.target;
                LoadDataBean loadDataBean5 = (LoadDataBean) obj;
                int i17 = OpenIssues2Fragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(openIssues2Fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(loadDataBean5, "it");
                Object value10 = openIssues2Fragment.mViewLoad.getValue();
                Intrinsics.checkNotNullExpressionValue(value10, "<get-mViewLoad>(...)");
                LoadDataView loadDataView6 = (LoadDataView) value10;
                OpenIssues2Callback openIssues2Callback = new OpenIssues2Callback(openIssues2Fragment);
                LoadDataBean.updateAdapter(loadDataBean5, loadDataView6, openIssues2Fragment.getRecyclerView(), openIssues2Fragment.adapter, null, 2131820787, openIssues2Callback, 8);
                return;
            case 8:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                UpdateState updateState = (UpdateState) obj;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // A null UpdateState changes nothing.
                if (updateState != null) {
                    Object value11 = aboutActivity.mTvAppName.getValue();
                    Intrinsics.checkNotNullExpressionValue(value11, "<get-mTvAppName>(...)");
                    ((TextView) value11).setText(aboutActivity.getResources().getString(2131820575, updateState.lastVersionName));
                    switch (updateState.status) {
                        // NO_NEW, CHECK_ERROR and DOWNLOAD_ERROR each show one toast, the first
                        // with a fixed string and the other two with the state's message. Each
                        // then calls resetUpdateState on the repository obtained from
                        // ToolbarUtils.
                        case NO_NEW:
                            aboutActivity.showToast(aboutActivity.getString(2131820577));
                            ToolbarUtils.getRepository(aboutActivity).resetUpdateState();
                            return;
                        case CHECK_ERROR:
                            aboutActivity.showToast(updateState.message);
                            ToolbarUtils.getRepository(aboutActivity).resetUpdateState();
                            return;
                        // Visibility values are the View constants, where 0 is VISIBLE and 8 is
                        // GONE. CHECKING shows the check button and the progress spinner, and
                        // hides the new-version layout and the check tag.
                        case CHECKING:
                            ((android.widget.LinearLayout) aboutActivity.mBtnCheckUpdate.getValue()).setVisibility(0);
                            aboutActivity.getLayoutNewVersion().setVisibility(8);
                            Object value12 = aboutActivity.mImageView.getValue();
                            Intrinsics.checkNotNullExpressionValue(value12, "<get-mTagCheckUpdate>(...)");
                            ((ImageView) value12).setVisibility(8);
                            Object value13 = aboutActivity.mProgressBar.getValue();
                            Intrinsics.checkNotNullExpressionValue(value13, "<get-mProgressCheckUpdate>(...)");
                            ((ProgressBar) value13).setVisibility(0);
                            return;
                        // NOR matches CHECKING, except that the tag is shown and the spinner
                        // hidden.
                        case NOR:
                            ((android.widget.LinearLayout) aboutActivity.mBtnCheckUpdate.getValue()).setVisibility(0);
                            aboutActivity.getLayoutNewVersion().setVisibility(8);
                            Object value14 = aboutActivity.mImageView.getValue();
                            Intrinsics.checkNotNullExpressionValue(value14, "<get-mTagCheckUpdate>(...)");
                            ((ImageView) value14).setVisibility(0);
                            Object value15 = aboutActivity.mProgressBar.getValue();
                            Intrinsics.checkNotNullExpressionValue(value15, "<get-mProgressCheckUpdate>(...)");
                            ((ProgressBar) value15).setVisibility(8);
                            return;
                        // A new version hides the check button and shows the new-version layout
                        // with its progress views hidden. The enabled button's click goes to
                        // OpenReleaseListener.
                        case HAS_NEW:
                            ((android.widget.LinearLayout) aboutActivity.mBtnCheckUpdate.getValue()).setVisibility(8);
                            aboutActivity.getLayoutNewVersion().setVisibility(0);
                            aboutActivity.getProgressDownload().setVisibility(8);
                            aboutActivity.getTvDownloadText().setVisibility(8);
                            aboutActivity.getBtnDownloadOrInstall().setText(2131820848);
                            aboutActivity.getBtnDownloadOrInstall().setEnabled(true);
                            MaterialButton btnDownload = aboutActivity.getBtnDownloadOrInstall();
                            OpenReleaseListener openReleaseListener = new OpenReleaseListener(aboutActivity);
                            ToolbarUtils.setClickListener(btnDownload, 0, openReleaseListener, 1);
                            return;
                        // While downloading, the button is disabled and both the progress bar and
                        // its percentage text are shown.
                        case DOWNLOADING:
                            ((android.widget.LinearLayout) aboutActivity.mBtnCheckUpdate.getValue()).setVisibility(8);
                            aboutActivity.getLayoutNewVersion().setVisibility(0);
                            aboutActivity.getProgressDownload().setVisibility(0);
                            aboutActivity.getTvDownloadText().setVisibility(0);
                            aboutActivity.getBtnDownloadOrInstall().setText(2131820853);
                            aboutActivity.getBtnDownloadOrInstall().setEnabled(false);
                            // downloadProgress is treated as a fraction: 0.25 gives 2500 on the
                            // bar, with the int cast truncating toward zero, and 25.00% in the
                            // text.
                            aboutActivity.getProgressDownload().setProgress((int) (updateState.downloadProgress * 10000));
                            // String.format without a Locale uses the default one, so the decimal
                            // mark follows the device setting.
                            aboutActivity.getTvDownloadText().setText(String.format("%.2f%%", Arrays.copyOf(new Object[]{Float.valueOf(updateState.downloadProgress * 100)}, 1)));
                            return;
                        // After a successful download the button is enabled again, and its click
                        // goes to InstallUpdateListener.
                        case DOWNLOAD_SUCCEED:
                            ((android.widget.LinearLayout) aboutActivity.mBtnCheckUpdate.getValue()).setVisibility(8);
                            aboutActivity.getLayoutNewVersion().setVisibility(0);
                            aboutActivity.getProgressDownload().setVisibility(8);
                            aboutActivity.getTvDownloadText().setVisibility(8);
                            aboutActivity.getBtnDownloadOrInstall().setText(2131820853);
                            aboutActivity.getBtnDownloadOrInstall().setEnabled(true);
                            MaterialButton btnDownload2 = aboutActivity.getBtnDownloadOrInstall();
                            InstallUpdateListener installUpdateListener = new InstallUpdateListener(aboutActivity);
                            ToolbarUtils.setClickListener(btnDownload2, 0, installUpdateListener, 1);
                            return;
                        case DOWNLOAD_ERROR:
                            aboutActivity.showToast(updateState.message);
                            ToolbarUtils.getRepository(aboutActivity).resetUpdateState();
                            return;
                        // Any other status leaves the screen as it was.
                        default:
                            return;
                    }
                }
                return;
            case 9:
                FingerprintConfigActivity fingerprintConfigActivity = (FingerprintConfigActivity) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fingerprintConfigActivity, "this$0");
                // A null Boolean throws here. True sets RESULT_OK and finishes; false keeps the
                // screen open and toasts a fixed string resource.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool) {
                    fingerprintConfigActivity.setResult(-1);
                   fingerprintConfigActivity.finish();
                    return;
                }
                fingerprintConfigActivity.showToast(fingerprintConfigActivity.getString(2131820638));
                return;
            case 10:
                GitHubEmojisActivity gitHubEmojisActivity = (GitHubEmojisActivity) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(gitHubEmojisActivity, "this$0");
               // The emitted list is not read. The filter is re-run with the stored search token,
               // so each change in the value re-applies whatever was last typed.
               gitHubEmojisActivity.filterEmojis(gitHubEmojisActivity.mSearchToken);
                return;
            default:
                OpenUrlFragment openUrlFragment = (OpenUrlFragment) this.target;
                OpenGitHubUrlData openGitHubUrlData = (OpenGitHubUrlData) obj;
                int i21 = OpenUrlFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(openUrlFragment, "this$0");
                // Path segments are indexed by position: 0 is the owner, 1 the repository, and 3 a
                // branch or a number depending on the status. User and organization links use the
                // last segment.
                UrlOpenStatus urlOpenStatus = openGitHubUrlData.status;
                switch (urlOpenStatus) {
                    // Only LOADING shows the dialog. Every other handled status hides it before
                    // navigating.
                    case LOADING:
                        String text = openUrlFragment.getString(2131820843);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.text_check_link)");
                        Object value16 = openUrlFragment.loadingHelper.getValue();
                        ((LoadingDialog) value16).show(text);
                        return;
                    // OPEN_WEB passes the whole url to the LinkOpener held in the fragment's
                    // delegate field.
                    case OPEN_WEB:
                        openUrlFragment.hideLoading();
                        ((LinkOpener) openUrlFragment.customTabsHelper$delegate.getValue()).openUrl(openGitHubUrlData.url, null);
                        return;
                    case OPEN_USER:
                        openUrlFragment.hideLoading();
                        // CollectionsKt.last throws NoSuchElementException when paths is empty.
                        String str2 = CollectionsKt.last(openGitHubUrlData.paths);
                        openUrlFragment.startActivity(UserLauncher.createIntent(openUrlFragment.getContext(), str2));
                        return;
                    case OPEN_ORG:
                        openUrlFragment.hideLoading();
                        OrganizationLauncher.startFromFragment(openUrlFragment, CollectionsKt.last(openGitHubUrlData.paths));
                        return;
                    case OPEN_REPO:
                        openUrlFragment.hideLoading();
                        // Exactly four segments mark a branch link. Any other count opens the
                        // repository with a null ref.
                        if (openGitHubUrlData.paths.size() == 4) {
                            String str3 = openGitHubUrlData.paths.get(3);
                            repoArg = new RepoRef(str3, RefType.BRANCH);
                        }
                        String repoName = openGitHubUrlData.paths.get(1);
                        String ownerName = openGitHubUrlData.paths.get(0);
                        openUrlFragment.startActivity(RepoArgs.createIntent(openUrlFragment.getContext(), repoName, ownerName, repoArg));
                        return;
                    case OPEN_ISSUES:
                        openUrlFragment.hideLoading();
                        String repoName2 = openGitHubUrlData.paths.get(1);
                        String ownerName2 = openGitHubUrlData.paths.get(0);
                        Context j10 = openUrlFragment.getContext();
                        // The issue and pull request lists get an explicit Intent carrying the
                        // same two extra keys that IssueIntentArgs uses.
                        Intent defaultBundle = new Intent(j10, IssuesActivity.class);
                        defaultBundle.putExtra("ARG_REPO_NAME", repoName2);
                        defaultBundle.putExtra("ARG_OWNER_NAME", ownerName2);
                        openUrlFragment.startActivity(defaultBundle);
                        return;
                    case OPEN_ISSUE:
                        openUrlFragment.hideLoading();
                        String repoName3 = openGitHubUrlData.paths.get(1);
                        String ownerName3 = openGitHubUrlData.paths.get(0);
                        // Example: paths a, b, c, 42 give owner a, repository b and number 42. A
                        // non-numeric fourth segment makes parseInt throw NumberFormatException,
                        // and fewer than four segments make get throw.
                        int number = Integer.parseInt(openGitHubUrlData.paths.get(3));
                        openUrlFragment.startActivity(IssueIntentArgs.createIntent(openUrlFragment.getContext(), repoName3, ownerName3, number));
                        return;
                    case OPEN_PULLS:
                        openUrlFragment.hideLoading();
                        String repoName4 = openGitHubUrlData.paths.get(1);
                        String ownerName4 = openGitHubUrlData.paths.get(0);
                        Context j12 = openUrlFragment.getContext();
                        Intent defaultBundle3 = new Intent(j12, PullRequestsActivity.class);
                        defaultBundle3.putExtra("ARG_REPO_NAME", repoName4);
                        defaultBundle3.putExtra("ARG_OWNER_NAME", ownerName4);
                        openUrlFragment.startActivity(defaultBundle3);
                        return;
                    case OPEN_PULL:
                        openUrlFragment.hideLoading();
                        String repoName5 = openGitHubUrlData.paths.get(1);
                        String ownerName5 = openGitHubUrlData.paths.get(0);
                        int number2 = Integer.parseInt(openGitHubUrlData.paths.get(3));
                        // Same positional rule as the issue link, handed to PullRequestArguments
                        // instead.
                        openUrlFragment.startActivity(PullRequestArguments.createIntent(openUrlFragment.getContext(), repoName5, ownerName5, number2));
                        return;
                    // Other statuses return without hiding the loading dialog.
                    default:
                        return;
                }
        }
    }

    /**
     * Each constructor binds one screen type to the tag whose branch casts to it. Tags are not
     * assigned in declaration order, so a new screen needs both a new constructor and a matching
     * case.
     */
    public UiObserver(IssueActivity target) {
        super();
        this.tag = 0;
        this.target = target;
    }

    public UiObserver(EditCommentActivity target) {
        super();
        this.tag = 1;
        this.target = target;
    }

    public UiObserver(CreateIssueActivity target) {
        super();
        this.tag = 2;
        this.target = target;
    }

    public UiObserver(PullRequestActivity target) {
        super();
        this.tag = 5;
        this.target = target;
    }
    public UiObserver(OpenIssuesFragment target) {
        super();
        this.tag = 4;
        this.target = target;
    }
    public UiObserver(OpenIssues2Fragment target) {
        super();
        this.tag = 7;
        this.target = target;
    }

    public UiObserver(ClosedIssuesFragment target) {
        super();
        this.tag = 3;
        this.target = target;
    }
    public UiObserver(ClosedIssues2Fragment target) {
        super();
        this.tag = 6;
        this.target = target;
    }


    public UiObserver(AboutActivity target) {
        super();
        this.tag = 8;
        this.target = target;
    }
    public UiObserver(FingerprintConfigActivity target) {
        super();
        this.tag = 9;
        this.target = target;
    }

    public UiObserver(GitHubEmojisActivity target) {
        super();
        this.tag = 10;
        this.target = target;
    }

    /**
     * Tag 11 has no case of its own and is served by the default branch.
     */
    public UiObserver(OpenUrlFragment target) {
        super();
        this.tag = 11;
        this.target = target;
    }
}
