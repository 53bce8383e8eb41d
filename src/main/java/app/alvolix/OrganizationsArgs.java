/*
 * Reads the login argument of the organizations list screen from the intent that started the given
 * activity and stores it in a public field.
 */
package app.alvolix;

import android.content.Intent;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.list.ListOrganizationsActivity;

public final class OrganizationsArgs {

    public String login;

    public OrganizationsArgs(ListOrganizationsActivity activity) {
        // the reference is created but not kept
        new WeakReference(activity);
        Intent intent = activity.getIntent();
        // A missing login extra leaves login null.
        login = intent.getStringExtra("ARG_LOGIN");
    }
}
