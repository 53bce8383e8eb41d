/*
 * Click handler on the Me page that opens the list of repositories the signed-in user watches.
 * invoke(View) builds an Intent for ListWatchingActivity, puts the current login under ARG_LOGIN
 * and starts it from the fragment's activity; invoke(Object) adapts it to Function1 and returns
 * Unit.
 */
package home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.main.PageMeFragment;
import me.majiajie.mygithub.activities.other.list.ListWatchingActivity;

// 我的页面：打开当前用户 watch 的仓库列表
public final class WatchingClickListener extends Lambda implements Function1 {
    public final PageMeFragment fragment;

    public WatchingClickListener(PageMeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(View it) {
        // The clicked view is only checked for null; which view was clicked plays no part in the
        // result.
        Intrinsics.checkNotNullParameter(it, "it");
        BaseFragment baseFragment = fragment;
        Activity activity = baseFragment.activity;
        Intrinsics.checkNotNull(activity);
        Intent intent = new Intent(activity, ListWatchingActivity.class);
        intent.putExtra("ARG_LOGIN", fragment.viewModel.dataRepository.getCurrentLogin());
        activity.startActivity(intent);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
