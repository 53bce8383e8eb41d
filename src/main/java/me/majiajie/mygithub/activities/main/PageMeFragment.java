/*
 * Sets up a page fragment built on a FeedViewModel and a MeBinding produced by
 * MainMeFragmentInflater. Once the activity is created, it observes the view-model's user,
 * user-info state and organisation state, each through a MeObserver given this fragment and a
 * distinct index. It picks one of two backgrounds from the stored theme and wires the swipe
 * refresh and each button to its own listener holding this fragment. Setup runs in a fixed order
 * and ends with an exception if the SettingsStore instance is missing.
 */
package me.majiajie.mygithub.activities.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.base.BaseBindingFragment;
import kotlin.NoWhenBranchMatchedException;
import app.binding.MeBinding;
import kotlin.jvm.functions.Function3;
import activities.main.FeedViewModel;
import home.FollowersClickListener;
import home.FollowingClickListener;
import home.IssuesClickListener;
import activities.main.MeObserver;
import home.OrganizationsClickListener;
import home.RepositoriesClickListener;
import activities.main.SettingsClickListener;
import home.StarsClickListener;
import home.WatchingClickListener;
import app.github.mapping.UiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.core2.SettingsStore;
import app.ui.ToolbarUtils;

public final class PageMeFragment
extends BaseBindingFragment<FeedViewModel, MeBinding>{

    /**
     * Inflating of the binding.
     */
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, MeBinding> getBindingInflater() {
        // The base class obtains the binding through this shared inflater, which fails with a
        // NullPointerException naming the first required view absent from the layout.
        return MainMeFragmentInflater.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final AppCompatActivity activity = this.activity;
        // A null activity skips clearing the support action bar without failing.
        if (activity != null) {
            activity.setSupportActionBar(null);
        }

        // Observers are tied to the view lifecycle owner; the indices 0, 1 and 2 passed to
        // MeObserver separate the user, user-info state and organisation state registrations.
        viewModel.user.observe(getViewLifecycleOwner(), new MeObserver(this, 0));

        viewModel.userInfoState.observe(getViewLifecycleOwner(), new MeObserver(this, 1));

        final Context context = this.context;
        // Throws NullPointerException if the fragment has no context, before any theme or click
        // setup happens.
        Intrinsics.checkNotNull(context);
        boolean dark;
        SettingsStore settingsStore = SettingsStore.instance;
        // If SettingsStore.instance is null, this block is skipped and the exception below is
        // thrown. By then the first two observers are registered but no background or listener is
        // set.
        if (settingsStore != null) {
            switch (settingsStore.getTheme()) {
                case AUTO:
                    // follow the system night mode on API 28 and above
                    dark = Build.VERSION.SDK_INT >= 28 && (context.getResources().getConfiguration().uiMode & 48) == 32;
                    break;
                case DAY:
                    dark = false;
                    break;
                case NIGHT:
                    dark = true;
                    break;
                default:
                    // Thrown for a theme value outside the three handled cases, stopping setup
                    // before a background is chosen.
                    throw new NoWhenBranchMatchedException();
            }

            // Example: NIGHT sets dark to true and applies the first drawable, while DAY sets it
            // to false and applies the second.
            if (dark) {
                Intrinsics.checkNotNull(binding);
                binding.background.setBackgroundResource(2131165436);
            } else {
                Intrinsics.checkNotNull(binding);
                binding.background.setBackgroundResource(2131165435);
            }

            Intrinsics.checkNotNull(binding);
            // UiCallback receives this fragment and runs when the swipe refresh is triggered.
            binding.swipeRefresh.setOnRefreshListener(new UiCallback(this));

            ImageView btnSetting = binding.btnSetting;
            // Each checkNotNullExpressionValue throws with the quoted field name if that binding
            // field is null.
            Intrinsics.checkNotNullExpressionValue(btnSetting, "mBinding.btnSetting");
            ToolbarUtils.setClickListener(btnSetting, 0, new SettingsClickListener(this), 1);

            LinearLayout btnRepositories = binding.btnRepositories;
            Intrinsics.checkNotNullExpressionValue(btnRepositories, "mBinding.btnRepositories");
            ToolbarUtils.setClickListener(btnRepositories, 0, new RepositoriesClickListener(this), 1);

            LinearLayout btnOrganizations = binding.btnOrganizations;
            Intrinsics.checkNotNullExpressionValue(btnOrganizations, "mBinding.btnOrganizations");
            ToolbarUtils.setClickListener(btnOrganizations, 0, new OrganizationsClickListener(this), 1);


            LinearLayout btnStars = binding.btnStars;
            Intrinsics.checkNotNullExpressionValue(btnStars, "mBinding.btnStars");
            ToolbarUtils.setClickListener(btnStars, 0, new StarsClickListener(this), 1);

            LinearLayout btnWatching = binding.btnWatching;
            Intrinsics.checkNotNullExpressionValue(btnWatching, "mBinding.btnWatching");
            ToolbarUtils.setClickListener(btnWatching, 0, new WatchingClickListener(this), 1);

            LinearLayout btnFollowing = binding.btnFollowing;
            Intrinsics.checkNotNullExpressionValue(btnFollowing, "mBinding.btnFollowing");
            ToolbarUtils.setClickListener(btnFollowing, 0, new FollowingClickListener(this), 1);

            LinearLayout btnFollowers = binding.btnFollowers;
            Intrinsics.checkNotNullExpressionValue(btnFollowers, "mBinding.btnFollowers");
            ToolbarUtils.setClickListener(btnFollowers, 0, new FollowersClickListener(this), 1);

            LinearLayout btnIssues = binding.btnIssues;
            Intrinsics.checkNotNullExpressionValue(btnIssues, "mBinding.btnIssues");
            ToolbarUtils.setClickListener(btnIssues, 0, new IssuesClickListener(this), 1);

            // Organisation state is observed last, so it is registered only when setup reached
            // this point without an exception.
            viewModel.dataRepository.orgModel.getState().observe(getViewLifecycleOwner(), new MeObserver(this, 2));
            return;
        }
        // Throws for the uninitialized instance property, so the throw null after it is not
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public static final int DEFAULT_MODE = 0;
}
