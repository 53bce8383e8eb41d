/*
 * The error path of a login call. It posts ERROR_UNKNOW with the throwable's message, which may be
 * null, to the view model's state. postValue hands the value to the main thread, so this may run
 * on any thread.
 */
package login.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.loading.Resource2;

import me.majiajie.mygithub.activities.login.LoginViewModel;

import kotlin.Unit;

public final class LoginErrorObserver extends Lambda implements Function1 {

    public final LoginViewModel viewModel;

    public LoginErrorObserver(LoginViewModel loginViewModel) {
        super(1);
        this.viewModel = loginViewModel;
    }

    public final void invoke(Throwable throwable) {
        this.viewModel.state.postValue(new Resource2<>(LoginViewModel.LoginState.ERROR_UNKNOW, throwable.getMessage()));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
