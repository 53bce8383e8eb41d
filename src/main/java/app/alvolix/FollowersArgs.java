/*
 * Reads the launch arguments of the followers list screen from the intent that started the given
 * activity. It copies the login string and a title resource id into public fields.
 */
package app.alvolix;

import android.content.Intent;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.list.ListFollowersActivity;

public final class FollowersArgs {

    public String login;

    public int titleRes;

    public FollowersArgs(ListFollowersActivity activity) {
        // the reference is created but not kept
        new WeakReference(activity);
        Intent intent = activity.getIntent();
        login = intent.getStringExtra("ARG_LOGIN");
        // A missing title extra yields 0, and a missing login extra leaves login null.
        titleRes = intent.getIntExtra("ARG_TITLE_RES", 0);
    }
}
