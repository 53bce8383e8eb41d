package login.ui;

import android.view.View;

import app.function.Function1;

import f9.Lambda;

import me.majiajie.mygithub.activities.login.JWTAuthFragment;
import me.majiajie.mygithub.activities.login.LoginViewModel;

import t8.Unit;

/**
 * Click handler that starts a login; the cast assumes the fragment's viewModel is a
 * LoginViewModel.
 */
public final class JwtAuthClickListener extends Lambda implements Function1 {

    public final JWTAuthFragment fragment;

    public JwtAuthClickListener(JWTAuthFragment jWTAuthFragment) {
        super(1);
        this.fragment = jWTAuthFragment;
    }

    public final void invoke(View view) {
        ((LoginViewModel) this.fragment.viewModel).login();
    }

    /**
     * Untyped Function1 entry point; anything but a View fails the cast.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
