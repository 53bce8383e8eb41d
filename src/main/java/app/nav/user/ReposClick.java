/*
 * Click callback that opens the repository list of the shown user. The untyped invoke casts its
 * argument to View, runs the typed invoke and returns Unit, as Function1 requires.
 */
package app.nav.user;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.list.ListRepoActivity;
import me.majiajie.mygithub.activities.other.user.UserActivity;

public final class ReposClick extends Lambda
implements Function1 {
    public final UserActivity activity;

    public final void invoke(View view) {
        UserActivity userActivity = this.activity;
        // Only the login, read from the activity's starter at click time, is passed to the list
        // screen.
        String login = userActivity.getStarter().login;
        Intent intent = new Intent(this.activity, ListRepoActivity.class);
        intent.putExtra("ARG_LOGIN", login);
        userActivity.startActivity(intent);
    }

    public ReposClick(UserActivity userActivity) {
        super(1);
        this.activity = userActivity;
    }

    @Override
    public Object invoke(Object object) {
        invoke((View) object);
        return Unit.INSTANCE;
    }
}
