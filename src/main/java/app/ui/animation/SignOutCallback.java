/*
 * Single observer for the sign-out request. On success it starts LoginActivity as the root of a
 * fresh task and finishes the settings screen; on failure it only shows the error message as a
 * toast.
 */
package app.ui.animation;

import android.content.Intent;

import io.reactivex.observers.DisposableSingleObserver;
import me.majiajie.mygithub.activities.login.LoginActivity;
import me.majiajie.mygithub.activities.settings.SettingsActivity;

/**
 * 退出登录完成后回到登录页，清空之前的页面
 */
public final class SignOutCallback extends DisposableSingleObserver<Object> {

    public final SettingsActivity activity;

    public SignOutCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so Back
        // cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast(e.getMessage());
    }
}
