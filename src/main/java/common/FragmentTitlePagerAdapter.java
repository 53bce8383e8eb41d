/*
 * Backs a ViewPager in which the fragment list fixes both the page count and the page order.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, each page titled by the string at its index.
 */
public final class FragmentTitlePagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    public final List<T> fragments;
    public final String[] titles;

    public FragmentTitlePagerAdapter(FragmentManager fm, List<T> fragments, String[] titles) {
        // With this behaviour, only the page on screen reaches RESUMED and the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance; FragmentPagerAdapter asks for it only when that page's
        // fragment is not already attached.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, because a title is requested for
        // every position below getCount().
        return titles[position];
    }
}
