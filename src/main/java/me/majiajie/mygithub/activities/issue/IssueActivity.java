/*
 * Displays one issue, passed as a serializable extra together with the repository full name. The
 * app bar and status bar are coloured by the issue's open or closed state, the toolbar shows its
 * number, state and repository, and an IssueFragment driven by an IssueController shows the body.
 * The comment button launches the comment screen for a result; when it returns RESULT_OK with
 * COMMENT_SUCCEED set, the controller refreshes the comments and a toast confirms.
 */
package me.majiajie.mygithub.activities.issue;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.data.Issue;
import me.majiajie.mygithub.route.Navigator;
import me.majiajie.mygithub.toast.Toaster;
import me.majiajie.mygithub.utils.FragmentUtils;

/**
 * 显示一个Issue
 */
public class IssueActivity extends BaseActivity implements IssueContract.View2 {
    private Issue issue;
    private String fullName;
    /**
     * Kept as a field so onActivityResult can ask it to refresh comments after a comment is
     * posted.
     */
    private IssueController controller;

    /**
     * The same value is used to launch the comment screen and to match its result in
     * onActivityResult.
     */
    private final int requestCode = 1122;

    private void loadExtras(Intent intent){
        issue = (Issue) intent.getSerializableExtra("issue");
        fullName = intent.getStringExtra("fullname");
    }

    /**
     * 应用Issue状态的对应颜色
     */
    public void applyStatusColors() {
        int appBarColor;
        int statusBarColor;


        // The match ignores case; any state other than "open", such as "closed", gets the
        // closed-issue colours.
        if (issue.getState().equalsIgnoreCase("open")) {
            appBarColor = R.color.github_open_issues;
            statusBarColor = R.color.github_open_issues_dark;
        } else {
            appBarColor = R.color.github_close_issues;
            statusBarColor = R.color.github_close_issues_dark;
        }

        // The status bar colour can only be set on API 21 and later; the app bar is coloured on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
        }

        findViewById(R.id.app_bar).setBackgroundColor(ContextCompat.getColor(this, appBarColor));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, another request code, or a result with no intent is ignored.
        if(requestCode == this.requestCode
                && resultCode == RESULT_OK
                && data != null){
            if(data.getBooleanExtra("COMMENT_SUCCEED",false)){
                controller.refreshComments();
                Toaster.getInstance().showToast(this,"Comment succeed");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadExtras(getIntent());

        // On Lollipop and later the window must draw system bar backgrounds, with translucent
        // status cleared, for the setStatusBarColor call in applyStatusColors to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Remove status bar tint
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_issue);

        // Must follow setContentView, because it looks up the app bar view.
        applyStatusColors();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // For issue 42 in state "open" the title becomes "#42 open".
        toolbar.setTitle("#" + issue.getNumber() + " " + issue.getState());
        toolbar.setSubtitle(fullName);
        setSupportActionBar(toolbar);
        enableHomeAsUp();

        ((TextView) findViewById(R.id.tv_issue)).setText(issue.getTitle());

        IssueFragment fragment = IssueFragment.newInstance(issue);

        // The controller is given both this activity, as View2, and the fragment, and also serves
        // as the fragment's presenter.
        controller = new IssueController(this,fragment,issue,fullName);
        fragment.setPresenter(controller);

        FragmentUtils.addFragment(getSupportFragmentManager(),fragment,R.id.frameLayout);

        findViewById(R.id.fab_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.startCommentActivity(IssueActivity.this,fullName,issue.getNumber(),requestCode);
            }
        });
    }
}
