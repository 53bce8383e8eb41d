/*
 * Shows a repository's issues in two tabs, open and closed, through a ViewPager whose pages are
 * IssuesListFragments built per state with the full name from the "fullname" Intent extra. The
 * activity listens to tab selection to switch the floating button, and that button opens the
 * new-issue screen for the same repository.
 */
package me.majiajie.mygithub.activities.repoissues;

import android.a.e;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.b.l;
import android.support.v4.b.q;
import android.support.v4.b.v;
import android.view.View;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.data.source.IssueRepository;
import me.majiajie.mygithub.databinding.ActivityRepoIssuesBinding;
import me.majiajie.mygithub.navigation.Navigator;

/**
 * 指定仓库的Issues分类界面
 */
public class RepoIssuesActivity extends BaseActivity
        implements TabLayout.b_2 {

    /**
     * 用于分类显示Issues
     *
     * @see me.majiajie.mygithub.data.source.IssueRepository.IssueState
     */
    private static final IssueRepository.IssueState[] ISSUE_STATES = {IssueRepository.IssueState.OPEN, IssueRepository.IssueState.CLOSED};

    /**
     * {@link #ISSUE_STATES}对应的TabLayout Indicator颜色
     */
    private static final int[] TAB_COLORS = {0xff4caf50, 0xfff44336};

    private String fullName;

    private ActivityRepoIssuesBinding binding;

    /**
     * 读取Intent传递的数据
     */
    void readIntent(Intent intent) {
        fullName = intent.getStringExtra("fullname");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityRepoIssuesBinding) e.a(this, R.layout.activity_repo_issues);

        // fullName has to be read before the pager adapter is created, because its pages are built
        // with it.
        readIntent(getIntent());

        //Toolbar设置
        setupToolbar(binding.toolbar, R.string.title_activity_repoissues);
        enableHomeAsUp();

        //TabLayout设置
        binding.viewPager.setAdapter(new IssuesPagerAdapter(e()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.a(this);
        // Colors are matched to tabs by position, so TAB_COLORS must keep the same length and
        // order as ISSUE_STATES.
        binding.indicator.setTabColors(TAB_COLORS);

        //点击事件
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openNewIssue(RepoIssuesActivity.this,fullName);
            }
        });

    }

    @Override
    public void a(TabLayout.e tab) {
        // Position 0 is the OPEN tab from ISSUE_STATES and gets fab.a(); every other tab, here
        // only CLOSED, gets fab.b().
        if(tab.c() == 0){
            binding.fab.a();
        }else{
            binding.fab.b();
        }

    }

    @Override
    public void b(TabLayout.e tab) {

    }

    @Override
    public void c(TabLayout.e tab) {

    }

    /**
     * Page i is the issue list for ISSUE_STATES[i], and page count and titles come from the same
     * array, so adding a state there adds a tab.
     */
    public class IssuesPagerAdapter extends v {

        public IssuesPagerAdapter(q fm) {
            super(fm);
        }

        @Override
        public l a(int i) {
            return IssuesListFragment.newInstance(ISSUE_STATES[i], fullName);
        }

        @Override
        public int b() {
            return ISSUE_STATES.length;
        }

        @Override
        public CharSequence b(int position) {
            return ISSUE_STATES[position].toString();
        }
    }
}
