/*
 * The success path of AuthViewModel.login. It receives the String produced by the mapped login
 * chain, reports it as the profile sign-in to MobclickAgent, then posts SUCCEED to authState. Any
 * value that is not a String fails at the cast in the Object overload.
 */
package login.ui;

import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

import kotlin.Unit;

public final class ProfileSignInObserver extends Lambda implements Function1 {

    public final AuthViewModel viewModel;

    public ProfileSignInObserver(AuthViewModel authViewModel) {
        super(1);
        this.viewModel = authViewModel;
    }

    public final void invoke(String id) {
        MobclickAgent.onProfileSignIn(id);
        this.viewModel.authState.postValue(new Resource2<>(ResourceState.SUCCEED, null, 2));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
