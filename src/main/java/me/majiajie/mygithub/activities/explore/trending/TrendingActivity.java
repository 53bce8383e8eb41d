/*
 * Shows trending content in two tabs, repositories then developers, with a ViewPager tied to a
 * TabLayout, and slides two hint text views in or out whenever the selected page changes. Each
 * view, the tab titles and the fragment list are fetched on first use through Lazy fields, each
 * backed by a small Function0 loader, so the view loaders only work once setContentView has run.
 * onCreate wires the adapter and tabs, then adds a page listener that cancels any running hint
 * animation and starts a new pair chosen by the page index.
 */
package me.majiajie.mygithub.activities.explore.trending;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.BaseViewModelActivity;

import common.FragmentTitlePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

import trending.TrendingViewModel;

import app.ui.ToolbarUtils;

/**
 * 浏览-趋势
 */
public final class TrendingActivity extends BaseViewModelActivity<TrendingViewModel> {
    /**
     * Each Lazy calls its loader on the first getValue and returns the cached result after that,
     * so each view is looked up at most once per activity.
     */
    public final Lazy hintRepoLazy = LazyKt.lazy(new TrendingHintRepoLoader());

    public final Lazy hintDevLazy = LazyKt.lazy(new TrendingHintDevLoader());

    public final Lazy tabLayoutLazy = LazyKt.lazy(new TrendingTabLayoutLoader());

    public final Lazy viewPagerLazy = LazyKt.lazy(new TrendingViewPagerLoader());

    public final Lazy tabTitlesLazy = LazyKt.lazy(new TrendingTabTitlesLoader());

    /**
     * The fragment list and tabTitlesLazy are paired by index in the adapter, so both must keep
     * the same length and order.
     */
    public final Lazy fragmentsLazy = LazyKt.lazy(TrendingFragmentsProvider.INSTANCE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any view Lazy is read, or findViewById would return null and the
        // cached value would stay null.
        setContentView(2131427392);

        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        setTitle(2131820892);

        // Page 0 is shown first, so the developer hint starts fully transparent; onPageSelected
        // raises it back to 1 before animating it.
        getHintDev().setAlpha(0f);

        // Both the fragment list and the title array hold two entries, giving two pages and two
        // tabs.
        getViewPager().setAdapter(new FragmentTitlePagerAdapter<>(getSupportFragmentManager(), (List) fragmentsLazy.getValue(), (String[]) tabTitlesLazy.getValue()));
        ((TabLayout) tabLayoutLazy.getValue()).setupWithViewPager(getViewPager());

        ViewPager viewPager = getViewPager();
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // 取消上一个的动画效果
                if (getHintDev().getAnimation() != null) {
                    getHintDev().getAnimation().cancel();
                }
                if (getHintRepo().getAnimation() != null) {
                    getHintRepo().getAnimation().cancel();
                }
                // Without this, the alpha of 0 set in onCreate would keep the developer hint
                // hidden while its animation runs.
                getHintDev().setAlpha(1f);
                // Position 0 slides the repository hint in from the left and the developer hint
                // out to the right; any other position (only 1 exists here) does the reverse.
                if (position == 0) {
                    getHintRepo().startAnimation(AnimationUtils.loadAnimation(TrendingActivity.this, R.anim.text_translate_in_left));
                    getHintDev().startAnimation(AnimationUtils.loadAnimation(TrendingActivity.this, R.anim.text_translate_out_right));
                } else {
                    getHintRepo().startAnimation(AnimationUtils.loadAnimation(TrendingActivity.this, R.anim.text_translate_out_left));
                    getHintDev().startAnimation(AnimationUtils.loadAnimation(TrendingActivity.this, R.anim.text_translate_in_right));
                }
            }
        };
        // 添加页面切换监听
        viewPager.addOnPageChangeListener(listener);
    }

    private TextView getHintRepo() {
        return (TextView) hintRepoLazy.getValue();
    }

    private TextView getHintDev() {
        return (TextView) hintDevLazy.getValue();
    }

    public final ViewPager getViewPager() {
        return (ViewPager) viewPagerLazy.getValue();
    }

    /**
     * Loader used only by hintRepoLazy; the other loaders below work the same way for their own
     * view.
     */
    final class TrendingHintRepoLoader extends Lambda<TextView> implements Function0<TextView> {
        public TrendingHintRepoLoader() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) TrendingActivity.this.findViewById(2131231114);
        }
    }

    final class TrendingHintDevLoader extends Lambda<TextView> implements Function0<TextView> {
        public TrendingHintDevLoader() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) TrendingActivity.this.findViewById(2131231109);
        }
    }

    final class TrendingTabLayoutLoader extends Lambda<TabLayout> implements Function0<TabLayout> {
        public TrendingTabLayoutLoader() {
            super(0);
        }

        @Override
        public final TabLayout invoke() {
            return (TabLayout) TrendingActivity.this.findViewById(2131231461);
        }
    }

    final class TrendingViewPagerLoader extends Lambda<ViewPager> implements Function0<ViewPager> {
        public TrendingViewPagerLoader() {
            super(0);
        }

        @Override
        public final ViewPager invoke() {
            return (ViewPager) TrendingActivity.this.findViewById(2131231628);
        }
    }

    final class TrendingTabTitlesLoader extends Lambda<String[]> implements Function0<String[]> {
        public TrendingTabTitlesLoader() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            // The order must match TrendingFragmentsProvider: index 0 (repositories) pairs with
            // TrendingFragment, and index 1 (developers) pairs with TrendingDevelopersFragment.
            String[] titles = new String[2];
            titles[0] = TrendingActivity.this.getString(R.string.trending_tab_repositories);
            titles[1] = TrendingActivity.this.getString(R.string.trending_tab_developers);
            return titles;
        }
    }
}
