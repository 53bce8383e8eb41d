/*
 * Shows one issue. onCreate passes owner, repository and number to IssueListViewModel and builds
 * an IssueController. The controller turns uiState into the adapter's rows and calls back for user
 * links, sharing, URLs and reactions. UiObserver reacts to the same uiState. The comment button
 * opens EditCommentActivity for the loaded issue, and a successful result reloads through
 * loadIssues(true, true).
 */
package me.majiajie.mygithub.activities.other.repo.issue;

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
import issues.IssueIntentArgs;
import issues.IssueListViewModel;
import issues.UiObserver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.other.repo.issue.comment.EditCommentActivity;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * One issue: header (title, body, author, reactions) and its timeline, paged; the app bar takes
 * the open or closed colour (UiObserver case 0); the button writes a comment, after which the
 * timeline reloads.
 */
public final class IssueActivity extends BaseViewModelActivity<IssueListViewModel> {

    public static final int NO_ID = 0;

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

    public IssueController mIssueController;

    public final RecyclerView getRecycler() {
        return (RecyclerView) mRecycler.getValue();
    }

    public final ExtendedFloatingActionButton getFloatBtnComment() {
        return (ExtendedFloatingActionButton) mFloatBtnComment.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_detail);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        IssueIntentArgs starter = new IssueIntentArgs(this);
        // The title is the issue number, such as "#42"; the rest of the header comes from the
        // loaded issue.
        setTitle("#" + starter.number);
        viewModel.owner = starter.ownerName;
        viewModel.repoName = starter.repoName;
        // The issue number goes into fetchOffset.
        viewModel.fetchOffset = starter.number;
        // Base link of the issue on the configured server; comment links append "#issuecomment-"
        // and the comment id.
        String issueUrl = ServerSetting.url("https://github.com/") + starter.ownerName + "/" + starter.repoName + "/issues/" + starter.number;
        mIssueController = new IssueController(viewModel.uiState,
                login -> {
                    UserLauncher.start(this, login);
                    return Unit.INSTANCE;
                },
                () -> {
                    ActivityUtils.shareText(this, issueUrl, "Share issue");
                    return Unit.INSTANCE;
                },
                commentId -> {
                    ActivityUtils.shareText(this, issueUrl + "#issuecomment-" + commentId, "Share comment");
                    return Unit.INSTANCE;
                },
                OpenUrlFragment.findOrCreate(getSupportFragmentManager()).openUrlListener,
                // The view model's names are swapped: reactToIssue adds a reaction, reactToComment removes one.
                (id, content) -> {
                    viewModel.reactToIssue(id, content);
                    return Unit.INSTANCE;
                },
                (id, content) -> {
                    viewModel.reactToComment(id, content);
                    return Unit.INSTANCE;
                });
        // The controller's load-more event asks the view model for the next timeline page.
        mIssueController.setLoadMoreListener(() -> {
            viewModel.loadMore();
            return Unit.INSTANCE;
        });
        getRecycler().setLayoutManager(new LinearLayoutManager(this));
        // The controller owns the adapter; the recycler only displays it.
        getRecycler().setAdapter(mIssueController.getAdapter());
        ((LoadDataView) mViewLoad.getValue()).setListener(() -> {
            // Retry from the error view repeats the first load with the same arguments as
            // onCreate.
            viewModel.loadIssues(false, false);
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
        viewModel.loadIssues(false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COMMENT && resultCode == RESULT_OK) {
            // Reloads only when the editor reports RESULT_OK; a cancelled editor leaves the
            // timeline as it is.
            viewModel.loadIssues(true, true);
        }
    }

    @Override
    public int getDayTheme() {
        // The same theme pair as PullRequestActivity.
        return 2131886324;
    }

    @Override
    public int getNightTheme() {
        return 2131886348;
    }
}
