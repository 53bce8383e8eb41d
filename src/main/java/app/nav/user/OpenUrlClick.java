/*
 * Click callback that opens the user's website in a browser through ActivityUtils. UserObserver
 * builds a new instance with the latest details on each successful load, so the callback never
 * reads stale details.
 */
package app.nav.user;

import android.view.View;

import util.ActivityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.graphql.UserQuery;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.user.UserActivity;

public final class OpenUrlClick extends Lambda
implements Function1 {
    public final UserQuery.UserDetails user;
    public final UserActivity activity;

    public final void invoke(View view) {
        String websiteUrl = this.user.websiteUrl;
        // A null websiteUrl makes the click do nothing; a non-null value, even an empty one, is
        // passed on.
        if (websiteUrl != null) {
            ActivityUtils.openInBrowser(this.activity, websiteUrl);
        }
    }

    public OpenUrlClick(UserQuery.UserDetails userDetails, UserActivity userActivity) {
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
