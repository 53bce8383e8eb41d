/*
 * A click callback that starts login by casting the fragment's viewModel to LoginViewModel and
 * calling login(). A viewModel of any other type throws ClassCastException here. The Object
 * overload casts to View and returns Unit.
 */
package login.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.login.JWTAuthFragment;
import me.majiajie.mygithub.activities.login.LoginViewModel;

import kotlin.Unit;

public final class JwtAuthClickListener extends Lambda implements Function1 {

    public final JWTAuthFragment fragment;

    public JwtAuthClickListener(JWTAuthFragment jWTAuthFragment) {
        super(1);
        this.fragment = jWTAuthFragment;
    }

    public final void invoke(View view) {
        ((LoginViewModel) this.fragment.viewModel).login();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
