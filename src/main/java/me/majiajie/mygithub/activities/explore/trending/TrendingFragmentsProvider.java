/*
 * Builds the two trending pages in tab order for TrendingActivity's fragmentsLazy. The shared
 * INSTANCE is stateless, and each invoke makes a new list of new fragments, which Lazy limits to
 * one call per activity.
 */
package me.majiajie.mygithub.activities.explore.trending;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trending.TrendingDevelopersFragment;
import trending.TrendingFragment;

public final class TrendingFragmentsProvider extends Lambda<ArrayList<Fragment>> implements Function0<ArrayList<Fragment>> {
    public static final TrendingFragmentsProvider INSTANCE = new TrendingFragmentsProvider();

    public TrendingFragmentsProvider() {
        super(0);
    }

    @Override
    public final ArrayList<Fragment> invoke() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new TrendingFragment());
        list.add(new TrendingDevelopersFragment());
        return list;
    }
}
