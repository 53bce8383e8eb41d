package login.ui;

import app.function.Function1;

import f9.Lambda;

import app.ui.loading.Resource;

import me.majiajie.mygithub.activities.login.LoginViewModel;

import t8.Unit;

/**
 * Any success result sends the login screen to the main activity; the result value itself is
 * ignored.
 */
public final class LoginSuccessObserver extends Lambda implements Function1 {

    public final LoginViewModel viewModel;

    public LoginSuccessObserver(LoginViewModel loginViewModel) {
        super(1);
        this.viewModel = loginViewModel;
    }

    public final void onSuccess(Object obj) {
        // postValue, so this may run off the main thread.
        this.viewModel.loginState.postValue(new Resource<>(LoginViewModel.Event.GO_MAIN_ACTIVITY, null, 2));
    }

    @Override
    public Object invoke(Object obj) {
        onSuccess(obj);
        return Unit.INSTANCE;
    }
}
