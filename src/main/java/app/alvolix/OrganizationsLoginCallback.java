/*
 * Function1 adapter that hands each received string to the organizations activity's showToast.
 */
package app.alvolix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.other.list.ListOrganizationsActivity;

public final class OrganizationsLoginCallback extends Lambda implements Function1 {

    public OrganizationsLoginCallback(ListOrganizationsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final ListOrganizationsActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String login) {
        activity.showToast(login);
    }
}
