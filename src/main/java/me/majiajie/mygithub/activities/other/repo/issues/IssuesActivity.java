/*
 * Shows a repository's issues on two pager pages, open then closed, both from the one
 * IssuesViewModel. The button starts CreateIssueActivity with owner and repository. When it
 * returns RESULT_OK, only the open issues are reloaded, with loadOpenIssues(true, true).
 */
package me.majiajie.mygithub.activities.other.repo.issues;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import adapter.TabPagerAdapter;
import app.github.mapping.UiCallback;
import app.issues.ClosedIssuesFragment;
import app.issues.IssuesArguments;
import app.issues.IssuesViewModel;
import app.issues.OpenIssuesFragment;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.other.repo.issue.create.CreateIssueActivity;

/**
 * A repository's issues in two tabs, open and closed, sharing IssuesViewModel; the button opens
 * the new-issue editor, and a created issue reloads the open tab.
 */
public final class IssuesActivity extends BaseViewModelActivity<IssuesViewModel> {

    /**
     * Request code that onActivityResult matches after the editor closes.
     */
    public static final int REQUEST_CREATE_ISSUE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issues);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        IssuesArguments starter = new IssuesArguments(this);
        setTitle(starter.repoName);
        // Both names are set before the pages exist, so every page loads the named repository.
        viewModel.mOwnerName = starter.ownerName;
        viewModel.mRepoName = starter.repoName;
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // Page order, open then closed, must match getTabTitles.
        viewPager.setAdapter(new TabPagerAdapter(this, CollectionsKt.listOf(new Function0[]{
                () -> new OpenIssuesFragment(), () -> new ClosedIssuesFragment()})));
        new TabLayoutMediator((TabLayout) findViewById(R.id.tabLayout), viewPager, new UiCallback(this)).attach();
        ToolbarUtils.setClickListener(findViewById(R.id.fabNewIssue), 0, (View view) -> {
            Intent intent = new Intent(this, CreateIssueActivity.class);
            // The same extra keys IssuesArguments read for this screen are passed on to the
            // editor.
            intent.putExtra("ARG_OWNER_NAME", starter.ownerName);
            intent.putExtra("ARG_REPO_NAME", starter.repoName);
            startActivityForResult(intent, REQUEST_CREATE_ISSUE);
            return Unit.INSTANCE;
        }, 1);
    }

    /**
     * Index 0 is open issues and 1 closed, as in the pager.
     */
    public final String[] getTabTitles() {
        return new String[]{getString(R.string.issues_tab_open), getString(R.string.issues_tab_closed)};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CREATE_ISSUE && resultCode == RESULT_OK) {
            // A new issue is open, so the closed page is left alone.
            viewModel.loadOpenIssues(true, true);
        }
    }
}
