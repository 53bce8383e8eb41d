/*
 * Shows a repository's pull requests as two swipeable tabs, open first and closed second. onCreate
 * inflates the layout, copies owner and repository names from the starter arguments onto the view
 * model, gives the app bar one colour per tab, hands the ViewPager2 an adapter over the two page
 * factories and then binds the TabLayout to it. Views, arguments, colours and titles sit in Kotlin
 * lazy delegates that compute once on first read. The view finders must first run after
 * setContentView, because a null found earlier would be cached and returned from then on.
 */
package me.majiajie.mygithub.activities.other.repo.pullrequests;

import me.majiajie.mygithub.R;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.functions.Function0;
import app.github.mapping.UiCallback;
import adapter.TabPagerAdapter;
import app.issues2.IssueListViewModel;
import app.issues.IssuesArguments;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import util.ActivityUtils;
import kotlin.Lazy;

import ui.util.ThemeAttrs;

import java.util.Arrays;

import me.majiajie.mygithub.view.DrawsBackgroundAppBarLayout;

import kotlin.LazyKt;

public final class PullRequestsActivity extends BaseViewModelActivity<IssueListViewModel> {
    /**
     * Computed once on first read; onCreate reads it twice and both reads get the same
     * IssuesArguments object.
     */
    public final Lazy starter$delegate = LazyKt.lazy(new StarterFactory());

    public final Lazy drawsAppBarLayout$delegate = LazyKt.lazy(new AppBarLayoutFinder());

    public final Lazy tabLayout$delegate = LazyKt.lazy(new TabLayoutFinder());

    public final Lazy viewPager$delegate = LazyKt.lazy(new ViewPagerFinder());

    public final Lazy tabColors$delegate = LazyKt.lazy(new TabColorsFactory());

    public final Lazy tabTitles$delegate = LazyKt.lazy(new TabTitlesFactory());

    public final Integer[] tabIcons = new Integer[]{Integer.valueOf(2131165359), Integer.valueOf(2131165301)};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427532);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(2131231510));
        ActivityUtils.setupWindow(this);
        setTitle(getString(2131820889));
        // viewModel comes from the base class and is cast to the list view model this activity is
        // parameterised with.
        IssueListViewModel issueListViewModel = (IssueListViewModel)viewModel;
        IssuesArguments issuesStarter = (IssuesArguments)starter$delegate.getValue();
        String owner = issuesStarter.ownerName;
        String name = ((IssuesArguments)starter$delegate.getValue()).repoName;
        // Both names are stored before the pager is given its adapter, so they are already in
        // place when pages are created.
        issueListViewModel.mRepoName = name;
        issueListViewModel.mOwnerName = owner;
        DrawsBackgroundAppBarLayout drawsAppBarLayout = (DrawsBackgroundAppBarLayout)drawsAppBarLayout$delegate.getValue();
        int[] tabColors = (int[])tabColors$delegate.getValue();
        // A copy is passed so the cached colour array is not shared with the app bar; index 0
        // holds the open colour and index 1 the closed colour, the same order as the pages.
        drawsAppBarLayout.setTabColors(Arrays.copyOf(tabColors, tabColors.length));
        ViewPager2 viewPager = (ViewPager2)viewPager$delegate.getValue();
        // Page order is fixed here: position 0 builds the open fragment and position 1 the closed
        // one, which the colour order above follows.
        viewPager.setAdapter(new TabPagerAdapter(this, CollectionsKt.listOf(new Function0[]{OpenPullRequestsPage.INSTANCE, ClosedPullRequestsPage.INSTANCE})));
        TabLayout tabLayout = (TabLayout)tabLayout$delegate.getValue();
        ViewPager2 viewPager2 = (ViewPager2)viewPager$delegate.getValue();
        // Attaching must come after setAdapter, since TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter; once attached it makes one tab per
        // adapter item and keeps tab and page selection in step.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new UiCallback(this));
        mediator.attach();
    }

    private final class StarterFactory extends Lambda<IssuesArguments> implements Function0<IssuesArguments> {
        public StarterFactory() {
            super(0);
        }

        @Override
        public final IssuesArguments invoke() {
            // The arguments are built from the activity itself, so this must not run before the
            // activity exists; the lazy delegate defers it to the first read in onCreate.
            return new IssuesArguments(PullRequestsActivity.this);
        }
    }

    private final class AppBarLayoutFinder extends Lambda<DrawsBackgroundAppBarLayout> implements Function0<DrawsBackgroundAppBarLayout> {
        public AppBarLayoutFinder() {
            super(0);
        }

        @Override
        public final DrawsBackgroundAppBarLayout invoke() {
            return (DrawsBackgroundAppBarLayout)PullRequestsActivity.this.findViewById(2131231032);
        }
    }

    private final class TabLayoutFinder extends Lambda<TabLayout> implements Function0<TabLayout> {
        public TabLayoutFinder() {
            super(0);
        }

        @Override
        public final TabLayout invoke() {
            return (TabLayout)PullRequestsActivity.this.findViewById(2131231461);
        }
    }

    private final class ViewPagerFinder extends Lambda<ViewPager2> implements Function0<ViewPager2> {
        public ViewPagerFinder() {
            super(0);
        }

        @Override
        public final ViewPager2 invoke() {
            return (ViewPager2)PullRequestsActivity.this.findViewById(2131231628);
        }
    }

    private final class TabColorsFactory extends Lambda<int[]> implements Function0<int[]> {
        public TabColorsFactory() {
            super(0);
        }

        @Override
        public final int[] invoke() {
            // Both colours are resolved against the activity's current theme, one per page in
            // open, closed order.
            return new int[] {ThemeAttrs.resolveAttribute2(PullRequestsActivity.this, R.attr.issueOpenColor), ThemeAttrs.resolveAttribute2(PullRequestsActivity.this, R.attr.issueClosedColor)};
        }
    }

    private final class TabTitlesFactory extends Lambda<String[]> implements Function0<String[]> {
        public TabTitlesFactory() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            // Two titles, one per page, loaded from resources once and then cached by
            // tabTitles$delegate.
            return new String[] {PullRequestsActivity.this.getString(2131820789), PullRequestsActivity.this.getString(2131820788)};
        }
    }

    @Override
    public int getDayTheme() {
        return 2131886324;
    }

    @Override
    public int getNightTheme() {
        return 2131886348;
    }

    /**
     * Returns the cached array, so every call hands back the same instance; changes made to it are
     * seen by later callers.
     */
    public final String[] getTabTitles() {
        return (String[]) tabTitles$delegate.getValue();
    }

    public static final int DEFAULT_TAB_INDEX = 0;
}
