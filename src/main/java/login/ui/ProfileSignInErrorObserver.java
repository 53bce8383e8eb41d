/*
 * The error path of AuthViewModel.login. It posts FAILED with the throwable's message, which may
 * be null, to authState. postValue delivers the value on the main thread, so this may run on any
 * thread.
 */
package login.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

import kotlin.Unit;

public final class ProfileSignInErrorObserver extends Lambda implements Function1 {

    public final AuthViewModel viewModel;

    public ProfileSignInErrorObserver(AuthViewModel authViewModel) {
        super(1);
        this.viewModel = authViewModel;
    }

    public final void invoke(Throwable throwable) {
        this.viewModel.authState.postValue(new Resource2<>(ResourceState.FAILED, throwable.getMessage()));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
