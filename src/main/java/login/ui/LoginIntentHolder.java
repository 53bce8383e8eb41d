/*
 * Captures the token from the intent that launched LoginActivity. The activity is held through a
 * WeakReference, so this holder does not keep it alive. If the intent has no data URI or no token
 * parameter, token stays null.
 */
package login.ui;

import android.net.Uri;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.login.LoginActivity;

public final class LoginIntentHolder {

    public String token;

    public WeakReference<LoginActivity> activityRef;

    public LoginIntentHolder(LoginActivity loginActivity) {
        this.activityRef = new WeakReference<>(loginActivity);
        // The token arrives as a query parameter of the launch URI
        Uri data = loginActivity.getIntent().getData();
        if (data != null) {
            this.token = data.getQueryParameter("token");
        }
    }
}
