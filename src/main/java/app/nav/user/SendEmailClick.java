/*
 * Click callback that starts an email to the shown user's address through an implicit VIEW intent
 * with a mailto URI. Before starting the intent it checks that an installed app can handle it, and
 * otherwise shows a toast, so a device without a mail app does not break the click.
 */
package app.nav.user;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.graphql.UserQuery;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.user.UserActivity;

public final class SendEmailClick extends Lambda
implements Function1 {
    public final UserQuery.UserDetails user;
    public final UserActivity activity;

    public final void invoke(View view) {
        CharSequence email = this.user.email;
        // An empty address makes the click a no-op.
        boolean hasEmail = email.length() > 0;
        if (hasEmail) {
            UserActivity userActivity = this.activity;
            String address = this.user.email;
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("mailto:");
            stringBuilder.append(address);
            intent.setData(Uri.parse(stringBuilder.toString()));
            // resolveActivity returns null when no activity matches, and in that case
            // startActivity would throw ActivityNotFoundException.
            if (intent.resolveActivity(userActivity.getPackageManager()) != null) {
                userActivity.startActivity(intent);
            } else {
                userActivity.showToast("no support app");
            }
        }
    }

    public SendEmailClick(UserQuery.UserDetails userDetails, UserActivity userActivity) {
        super(1);
        this.user = userDetails;
        this.activity = userActivity;
    }

    @Override
    public Object invoke(Object object) {
        invoke((View) object);
        return Unit.INSTANCE;
    }
}
