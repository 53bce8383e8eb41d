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
public final class OpenViewerAction extends f9.k_2 implements e9.l_2 {
    public final PageMeFragment fragment;

    public OpenViewerAction(PageMeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Starts ViewerActivity from the fragment's activity field, not from the clicked view's
     * context.
     */
    public final void invoke(View it) {
        b3.a_2.g(it, "it");
        BaseFragment baseFragment = this.fragment;
        Activity activity = baseFragment.activity;
        b3.a_2.e(activity);
        b3.a_2.g(activity, "activity");
        activity.startActivity(new Intent(activity, ViewerActivity.class));
        // Zero for both animations opens ViewerActivity with no transition; this has to follow
        // startActivity.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return t8.m_2.a;
    }
}
