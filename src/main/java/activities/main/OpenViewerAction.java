/*
 * Click action for the profile avatar. It starts ViewerActivity from the fragment's host activity,
 * then calls overridePendingTransition(0, 0), which turns off the enter and exit animations for
 * that switch.
 */
package activities.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.base.BaseFragment;
import me.majiajie.mygithub.activities.main.PageMeFragment;
import me.majiajie.mygithub.activities.me.viewer.ViewerActivity;

/**
 * 点击头像打开ViewerActivity
 */
public final class OpenViewerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PageMeFragment fragment;

    public OpenViewerAction(PageMeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        BaseFragment baseFragment = this.fragment;
        Activity activity = baseFragment.activity;
        // The fragment must be attached: a null activity throws NullPointerException before
        // anything starts.
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new Intent(activity, ViewerActivity.class));
        // This must follow startActivity, because the override applies to the transition that was
        // just started.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return kotlin.Unit.INSTANCE;
    }
}
