/*
 * Click callback that opens the list of accounts the shown user follows. The untyped invoke casts
 * its argument to View, runs the typed invoke and returns Unit, as Function1 requires.
 */
package app.nav.user;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.list.ListFollowingActivity;
import me.majiajie.mygithub.activities.other.user.UserActivity;

public final class FollowingClick extends Lambda
implements Function1 {
    public final UserActivity activity;

    public final void invoke(View view) {
        UserActivity userActivity = this.activity;
        // The login is read from the activity's starter on each click and sent under "ARG_LOGIN",
        // along with a fixed integer under "ARG_TITLE_RES".
        String login = userActivity.getStarter().login;
        Intent intent = new Intent(this.activity, ListFollowingActivity.class);
        intent.putExtra("ARG_LOGIN", login);
        intent.putExtra("ARG_TITLE_RES", 2131820904);
        userActivity.startActivity(intent);
    }

    public FollowingClick(UserActivity userActivity) {
        super(1);
        this.activity = userActivity;
    }

    @Override
    public Object invoke(Object object) {
        invoke((View) object);
        return Unit.INSTANCE;
    }
}
