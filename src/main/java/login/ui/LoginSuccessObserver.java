/*
 * The success path of a login call. It ignores the emitted value and posts GO_MAIN_ACTIVITY with
 * no data to the view model's state. postValue delivers the value on the main thread, whatever
 * thread calls this.
 */
package login.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.loading.Resource2;

import me.majiajie.mygithub.activities.login.LoginViewModel;

import kotlin.Unit;

public final class LoginSuccessObserver extends Lambda implements Function1 {

    public final LoginViewModel viewModel;

    public LoginSuccessObserver(LoginViewModel loginViewModel) {
        super(1);
        this.viewModel = loginViewModel;
    }

    public final void onSuccess(Object obj) {
        this.viewModel.state.postValue(new Resource2<>(LoginViewModel.LoginState.GO_MAIN_ACTIVITY, null, 2));
    }

    @Override
    public Object invoke(Object obj) {
        onSuccess(obj);
        return Unit.INSTANCE;
    }
}
