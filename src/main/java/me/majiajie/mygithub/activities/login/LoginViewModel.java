/*
 * Handles token login and reports every step through one LiveData of LoginState. setToken ignores
 * repeats, reports null, and either jumps straight to GO_MAIN_ACTIVITY or calls fetchUserInfo.
 * fetchUserInfo posts LOADING and sends device details plus the token to the repository's auth
 * API. On success it stores the returned user and posts GET_USERINFO_SUCCEED, and
 * saveLoginUserInfo then persists that user with the token. The token and userInfo fields carry
 * state between these calls.
 */
package me.majiajie.mygithub.activities.login;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.core2.UserInfoSaver;
import app.ui.RxExtensionsKt;
import app.ui.loading.Resource2;

import data.collection.UserInfo;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import login.ui.LoginErrorObserver;
import login.ui.LoginSuccessObserver;

public final class LoginViewModel extends BaseViewModel {

    /**
     * Holds the last token accepted. It stays null until setToken gets a non-null value, and while
     * null it is sent as an empty string.
     */
    public String token;
    /**
     * Only the fetch success callback assigns it, so saveLoginUserInfo sees null if it runs before
     * GET_USERINFO_SUCCEED.
     */
    public UserInfo userInfo;

    /**
     * The screen observes this single channel. The error state carries the throwable's message.
     */
    public final MutableLiveData<Resource2<LoginState>> state = new MutableLiveData<>();

    /**
     * 输入的token
     */
    public final void setToken(String token) {
        if (token == null) {
            // A null token posts TOKEN_UN and leaves the stored token unchanged.
            this.state.setValue(new Resource2<>(LoginState.TOKEN_UN, null, 2));
        } else {
            // Passing the same token again does nothing, so repeated calls neither refetch nor
            // repost.
            if (Intrinsics.areEqual(this.token, token)) return;
            this.token = token;
            // Compares the repository's current account id with the token itself. A match skips
            // the network and posts GO_MAIN_ACTIVITY.
            if (!Intrinsics.areEqual(this.dataRepository.getCurrentAccountId(), token)) {
                // 每个token只获取一次用户信息
                this.fetchUserInfo();
            } else {
                this.state.setValue(new Resource2<>(LoginState.GO_MAIN_ACTIVITY, null, 2));
            }

        }
    }

    // 安装来源
    public String installer = "";
    /**
     * Sent to the server exactly as set. It stays an empty string unless assigned before
     * fetchUserInfo.
     */
    public final void fetchUserInfo() {
        // LOADING is posted synchronously, before the request is built.
        this.state.setValue(new Resource2<>(LoginState.LOADING, null, 2));
        GitHubRepository repository = this.dataRepository;
        String installer = this.installer;
        String token = this.token;
        String jwtToken = token == null ? "" : token;
        DisposableSingleObserver observer = observeSingle("tokenAuth",
            // 获取用户信息成功
            new Function1<UserInfo, Unit>() {
                @Override
                public final Unit invoke(UserInfo it) {
                    Intrinsics.checkNotNullParameter(it, "it");

                    LoginViewModel.this.userInfo = it;
                    LoginViewModel.this.state.setValue(new Resource2<>(LoginState.GET_USERINFO_SUCCEED, null, 2));
                    return Unit.INSTANCE;
                }
            },

            // 获取用户信息失败
            new Function1<Throwable, Unit>() {
                @Override
                public final Unit invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The message may be null when the throwable carries none.
                    LoginViewModel.this.state.setValue(new Resource2<>(LoginState.ERROR_UNKNOW, it.getMessage()));
                    return Unit.INSTANCE;
                }
            });

        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(installer, "installer");
        Intrinsics.checkNotNullParameter(jwtToken, "jwtToken");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // The device string joins brand and model with a space, so "acme" and "X1" give "acme X1".
        // Release "12" gives "Android 12". The reply is unwrapped and then delivered to the
        // observer.
        RxExtensionsKt.subscribeObserver(
            RxExtensionsKt.unwrapResult(repository.myGitHubOAuthApi.authorize(
                Build.BRAND + " " + Build.MODEL,
                Intrinsics.stringPlus("Android ", Build.VERSION.RELEASE),
                "2.1.0", 111, "YingYongBao", installer, jwtToken)), observer);
    }

    /**
     * Retry after a failed exchange: asks the server again with the same token.
     */
    public final void login() {
        fetchUserInfo();
    }

    /**
     * Stores the fetched user as the session (LoginDB) and the user row (CoreDB), then reports
     * GO_MAIN_ACTIVITY, or ERROR_UNKNOW on failure.
     */
    public final void saveLoginUserInfo(Context context, String uuid) {
        // Assumes a successful fetch has already set userInfo. The save runs inside a
        // SingleCreate, and both outcomes go to observers that hold this view model.
        RxExtensionsKt.subscribeObserver(
            new SingleCreate<>(new UserInfoSaver(this.dataRepository, this.userInfo, this.token, context, uuid)),
            observeSingle("saveLoginUserInfo", new LoginSuccessObserver(this), new LoginErrorObserver(this)));
    }

    public LoginViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }


    /**
     * These are the values posted through state; loading and error steps use the same channel.
     */
    public enum LoginState {
        TOKEN_UN,
        ERROR_UNKNOW,
        GET_USERINFO_SUCCEED,
        GO_MAIN_ACTIVITY,
        LOADING;
    }

}
