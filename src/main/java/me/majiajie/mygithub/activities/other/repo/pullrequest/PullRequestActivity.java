/*
 * Shows one pull request on the issue screen's layout. onCreate passes owner, repository and
 * number to PullRequestViewModel and builds an IssueController. The controller turns uiState into
 * the adapter's rows and calls back for user links, sharing, URLs and reactions. UiObserver reacts
 * to the same uiState. The comment button opens EditCommentActivity for the loaded item, and a
 * successful result reloads through loadPullRequests(true, true).
 */
package me.majiajie.mygithub.activities.other.repo.pullrequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.core2.ServerSetting;
import app.issue.IssueController;
import app.nav.user.UserLauncher;
import github.link.OpenUrlFragment;
import util.ActivityUtils;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import comment.IssueCommentStarter;
import issues.IssueBean;
import app.ui.pullrequest.PullRequestArguments;
import app.ui.pullrequest.PullRequestViewModel;
import issues.UiObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.other.repo.issue.comment.EditCommentActivity;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * One pull request: header (title, body, author, reactions) and its timeline (commits, review requests
 * and the issue events), paged; the app bar takes the open or closed colour (UiObserver case 5); the
 * button writes a comment, after which the timeline reloads.
 */
public final class PullRequestActivity extends BaseViewModelActivity<PullRequestViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Request code that onActivityResult matches to reload after a comment.
     */
    public static final int REQUEST_COMMENT = 1;

    /**
     * Each lazy view runs findViewById on first getValue(), so none may be read before
     * setContentView.
     */
    public final Lazy mViewLoad = LazyKt.lazy(() -> (LoadDataView) findViewById(R.id.view_load));

    public final Lazy mLayoutRoot = LazyKt.lazy(() -> (CoordinatorLayout) findViewById(R.id.layout_root));

    public final Lazy mAppBarLayout = LazyKt.lazy(() -> (AppBarLayout) findViewById(R.id.app_bar));

    public final Lazy mRecycler = LazyKt.lazy(() -> (RecyclerView) findViewById(R.id.recycler_view));

    public final Lazy mFloatBtnComment = LazyKt.lazy(() -> (ExtendedFloatingActionButton) findViewById(R.id.fab_comment));

    public IssueController controller;

    public final RecyclerView getRecycler() {
        return (RecyclerView) mRecycler.getValue();
    }

    public final ExtendedFloatingActionButton getFloatBtnComment() {
        return (ExtendedFloatingActionButton) mFloatBtnComment.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as IssueActivity, so the view ids below are shared with it.
        setContentView(R.layout.activity_issue_detail);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        PullRequestArguments starter = new PullRequestArguments(this);
        // The title is the pull request number; the rest of the header comes from the loaded data.
        setTitle("#" + starter.number);
        viewModel.owner = starter.ownerName;
        viewModel.repoName = starter.repoName;
        // The pull request number goes into cursorIndex.
        viewModel.cursorIndex = starter.number;
        // Built with "/pull/", not "/issues/"; comment links append "#issuecomment-" and the
        // comment id.
        String issueUrl = ServerSetting.url("https://github.com/") + starter.ownerName + "/" + starter.repoName + "/pull/" + starter.number;
        controller = new IssueController(viewModel.uiState,
                login -> {
                    UserLauncher.start(this, login);
                    return Unit.INSTANCE;
                },
                () -> {
                    ActivityUtils.shareText(this, issueUrl, "Share pull request");
                    return Unit.INSTANCE;
                },
                commentId -> {
                    ActivityUtils.shareText(this, issueUrl + "#issuecomment-" + commentId, "Share comment");
                    return Unit.INSTANCE;
                },
                OpenUrlFragment.findOrCreate(getSupportFragmentManager()).openUrlListener,
                (id, content) -> {
                    viewModel.addReaction(id, content);
                    return Unit.INSTANCE;
                },
                (id, content) -> {
                    viewModel.removeReaction(id, content);
                    return Unit.INSTANCE;
                });
        // The controller's load-more event asks the view model for the next timeline page.
        controller.setLoadMoreListener(() -> {
            viewModel.loadMore();
            return Unit.INSTANCE;
        });
        getRecycler().setLayoutManager(new LinearLayoutManager(this));
        // The controller owns the adapter; the recycler only displays it.
        getRecycler().setAdapter(controller.getAdapter());
        ((LoadDataView) mViewLoad.getValue()).setListener(() -> {
            // Retry from the error view repeats the first load with the same arguments as
            // onCreate.
            viewModel.loadPullRequests(false, false);
            return Unit.INSTANCE;
        });
        ToolbarUtils.setClickListener(getFloatBtnComment(), 0, (View view) -> {
            // uiState is null, or has no issue, until the first load succeeds, so taps before then
            // do nothing.
            IssueBean bean = viewModel.uiState.getValue();
            if (bean != null && bean.issue != null) {
                startActivityForResult(IssueCommentStarter.createIntent(this, EditCommentActivity.class, bean.issue.issueId), REQUEST_COMMENT);
            }
            return Unit.INSTANCE;
        }, 1);
        // Observed before the first load so the loading state also reaches UiObserver.
        viewModel.uiState.observe(this, new UiObserver(this));
        viewModel.loadPullRequests(false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COMMENT && resultCode == RESULT_OK) {
            // Reloads only when the editor reports RESULT_OK; a cancelled editor leaves the
            // timeline as it is.
            viewModel.loadPullRequests(true, true);
        }
    }

    @Override
    public int getDayTheme() {
        // The same theme pair as IssueActivity.
        return 2131886324;
    }

    @Override
    public int getNightTheme() {
        return 2131886348;
    }
}
