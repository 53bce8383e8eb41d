/*
 * A click callback for the privacy dialog's agree button. It stores the VALUE_AGREE_PRIVACY flag
 * as true in the SettingsStore singleton, then initializes the analytics SDK through UMConfigure
 * with the fragment's context, and finally dismisses the dialog. The Object overload casts to View
 * and returns Unit.
 */
package login.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.umeng.commonsdk.UMConfigure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.core2.SettingsStore;

import me.majiajie.mygithub.activities.login.LoginFragment;

import kotlin.Unit;

public final class PrivacyAgreeClickListener extends Lambda implements Function1 {

    public final LoginFragment fragment;

    public final AlertDialog dialog;

    public PrivacyAgreeClickListener(LoginFragment loginFragment, AlertDialog alertDialog) {
        super(1);
        this.fragment = loginFragment;
        this.dialog = alertDialog;
    }

    public final void invoke(View view) {
        SettingsStore settingsStore = SettingsStore.instance;
        // Remember the consent, then start analytics
        settingsStore.store.putBoolean("VALUE_AGREE_PRIVACY", true);
        // getContext returns null if the fragment is no longer attached, so the SDK then receives
        // a null context.
        UMConfigure.init(this.fragment.getContext(), "YOUR_UMENG_APP_KEY", "YingYongBao", 1, null);
        this.dialog.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
