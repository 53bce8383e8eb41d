/*
 * Click handler for PageMeFragment's new-version notice that opens AboutActivity. As a Kotlin
 * Function1 it can be passed wherever a (View) -> Unit lambda is expected.
 */
package activities.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.base.BaseFragment;
import me.majiajie.mygithub.activities.main.PageMeFragment;
import me.majiajie.mygithub.activities.settings.AboutActivity;

/**
 * 点击新版本提示打开关于页面（在那里下载新版本）
 */
public final class OpenNewVersionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PageMeFragment fragment;

    public OpenNewVersionAction(PageMeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        BaseFragment baseFragment = this.fragment;
        Activity activity = baseFragment.activity;
        // Throws NullPointerException when the fragment holds no activity, so startActivity is not
        // reached.
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point: casts the argument to View and returns Unit.
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }
}
