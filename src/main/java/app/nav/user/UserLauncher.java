/*
 * Builds and starts intents for UserActivity, and on the receiving side reads the login back out
 * of the intent. Both sides use the "ARG_LOGIN" extra key, so the key in createIntent and the key
 * in the constructor must stay the same.
 */
package app.nav.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.collections.IntentBuilder;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.user.UserActivity;

public final class UserLauncher {
    public String login;

    public UserLauncher(UserActivity userActivity) {
        new WeakReference<>(userActivity);
        this.login = userActivity.getIntent().getStringExtra("ARG_LOGIN");
    }

    public static Intent createIntent(Context context, String login) {
        return IntentBuilder.newIntentWithExtra(context, UserActivity.class, "ARG_LOGIN", login);
    }

    public static void start(Activity activity, String login) {
        activity.startActivity(UserLauncher.createIntent(activity, login));
    }

    public static void startFromFragment(Fragment fragment, String login) {
        // The intent is built with the fragment's context but started through the fragment itself.
        Intent intent = UserLauncher.createIntent(fragment.getContext(), login);
        fragment.startActivity(intent);
    }
}
