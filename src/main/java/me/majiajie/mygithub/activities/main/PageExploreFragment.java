/*
 * Explore tab page. Its binding comes from PageExploreFragment$Inflater, and onActivityCreated
 * titles the optional toolbar and makes the search, trending and blog entries open their
 * activities.
 */
package me.majiajie.mygithub.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseFragment;
import kotlin.Unit;
import me.majiajie.mygithub.databinding.MainExploreFragmentBinding;
import app.binding.ToolbarListBinding;
import app.entity.UserEntity;
import app.ui.ToolbarUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import activities.main.FeedViewModel;
import androidx.viewbinding.ViewBinding;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.explore.blog.BlogActivity;
import me.majiajie.mygithub.activities.explore.search.SearchActivity;
import me.majiajie.mygithub.activities.explore.trending.TrendingActivity;

public final class PageExploreFragment extends BaseBindingFragment<FeedViewModel, MainExploreFragmentBinding> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, MainExploreFragmentBinding> getBindingInflater() {
        // Returns the shared singleton, which the binding base class calls to create this
        // fragment's binding.
        return (Function3)PageExploreFragment$Inflater.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The fragment lifecycle checks that the super call ran.
        super.onActivityCreated(savedInstanceState);

        ViewBinding binding = this.binding;
        // The binding must exist by this callback. checkNotNull throws if it is null, and it is
        // read again before each use below.
        Intrinsics.checkNotNull(binding);
        final ToolbarListBinding toolbarBinding = ((MainExploreFragmentBinding)binding).toolbar;
        // A layout without a toolbar skips both the title and ToolbarUtils.setupToolbar.
        if(toolbarBinding != null){
            final Toolbar toolbar = (Toolbar)toolbarBinding.getRoot();
            if(toolbar != null){
                toolbar.setTitle(R.string.title_explore);
                ToolbarUtils.setupToolbar(this, toolbar);
            }
        }

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final LinearLayout btnSearch = ((MainExploreFragmentBinding)binding).btnSearch;
        Intrinsics.checkNotNullExpressionValue(btnSearch, "mBinding.btnSearch");
        ToolbarUtils.setClickListener(btnSearch, 0, (Function1)(new Function1() {
            public Object invoke(Object view) {
                this.invoke((View)view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final BaseFragment fragment = PageExploreFragment.this;
                int defaultIndex = PageExploreFragment.DEFAULT_INDEX;
                final Activity activity = fragment.activity;
                // The fragment's activity must still be attached when clicked; a null activity
                // throws here instead of starting anything.
                Intrinsics.checkNotNull(activity);
                Intent intent = new Intent(activity, SearchActivity.class);
                // SearchActivity is the only destination here that gets an extra:
                // ARG_NO_CHECK_USER set to true.
                intent.putExtra("ARG_NO_CHECK_USER", true);
                activity.startActivity(intent);
            }
        }), 1);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final LinearLayout btnTrending = ((MainExploreFragmentBinding)binding).btnTrending;
        Intrinsics.checkNotNullExpressionValue(btnTrending, "mBinding.btnTrending");
        ToolbarUtils.setClickListener(btnTrending, 0, (Function1)(new Function1() {
            public Object invoke(Object view) {
                this.invoke((View)view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final BaseFragment fragment = PageExploreFragment.this;
                int defaultIndex = PageExploreFragment.DEFAULT_INDEX;
                final Activity activity = fragment.activity;
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intent intent = new Intent(activity, TrendingActivity.class);
                // Trending opens with a plain intent and no extras.
                activity.startActivity(intent);
            }
        }), 1);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final LinearLayout btnBlog = ((MainExploreFragmentBinding)binding).btnBlog;
        Intrinsics.checkNotNullExpressionValue(btnBlog, "mBinding.btnBlog");
        ToolbarUtils.setClickListener(btnBlog, 0, (Function1)(new Function1() {
            public Object invoke(Object view) {
                this.invoke((View)view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final BaseFragment fragment = PageExploreFragment.this;
                int defaultIndex = PageExploreFragment.DEFAULT_INDEX;
                final Activity activity = fragment.activity;
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intent intent = new Intent(activity, BlogActivity.class);
                // Blog opens with a plain intent and no extras, from the same attached activity.
                activity.startActivity(intent);
            }
        }), 1);

        // The build flavour is compared with the store that hides the blog entry for a review account
        if (Intrinsics.areEqual("YingYongBao", "HuaWei")) {
            final UserEntity user = this.viewModel.dataRepository.getCurrentUserInfo();
            if (Intrinsics.areEqual(user == null ? null : user.login, "sample-reviewer")) {
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((MainExploreFragmentBinding)binding).btnBlog.setVisibility(View.GONE);
            }
        }
    }

}
