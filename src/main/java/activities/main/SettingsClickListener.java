/*
 * Click callback that opens the settings screen from the me page. The View overload takes the
 * fragment's activity and starts SettingsActivity for a result. The Object overload casts its
 * argument to View, delegates and returns Unit.
 */
package activities.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.main.PageMeFragment;
import me.majiajie.mygithub.activities.settings.SettingsActivity;

// 我的页面中打开设置页面的点击事件
public final class SettingsClickListener extends Lambda implements Function1 {

    public final PageMeFragment fragment;

    public SettingsClickListener(PageMeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BaseFragment baseFragment = fragment;
        Activity activity = baseFragment.activity;
        // Throws a NullPointerException when the fragment holds no activity, so the click must
        // arrive while one is set.
        Intrinsics.checkNotNull(activity);
        // The activity's result for this launch is delivered with request code 1001, and whatever
        // handles that result has to match this number.
        activity.startActivityForResult(
                new Intent(
                        activity,
                        SettingsActivity.class
                ), 1001
        );
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
