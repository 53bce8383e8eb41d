package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * ViewPager2 pages of a tabbed screen: one factory per page, in tab order; each page is a new
 * fragment from its factory.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public final List<? extends Function0> pages;

    public TabPagerAdapter(FragmentActivity activity, List<? extends Function0> pages) {
        super(activity);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) pages.get(position).invoke();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
