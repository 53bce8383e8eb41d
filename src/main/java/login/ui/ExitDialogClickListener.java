/*
 * A click callback for the login screen's exit dialog. It dismisses the dialog, then finishes the
 * fragment's host activity, but only while the fragment is attached, since getActivity returns
 * null otherwise. The Object overload casts its argument to View and returns Unit.
 */
package login.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.login.LoginFragment;

import kotlin.Unit;

public final class ExitDialogClickListener extends Lambda implements Function1 {

    public final LoginFragment fragment;

    public final AlertDialog dialog;

    public ExitDialogClickListener(AlertDialog alertDialog, LoginFragment loginFragment) {
        super(1);
        this.dialog = alertDialog;
        this.fragment = loginFragment;
    }

    public final void invoke(View view) {
        this.dialog.dismiss();
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
