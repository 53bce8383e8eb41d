package me.majiajie.mygithub.activities.login;

import android.os.Build;

import androidx.lifecycle.q_2;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.ui.RxExtensionsKt;
import app.ui.loading.Resource2;

import data.collection.UserInfo;

import java.util.Objects;

/**
 * Keeps the entered token and the fetched user, and reports each step through state.
 */
public final class LoginViewModel extends BaseViewModel {

    public String token;
    public UserInfo userInfo;

    public final q_2<Resource2<LoginState>> state = new q_2<>();

    /**
     * 输入的token
     */
    public final void setToken(String token) {
        // A null token reports TOKEN_UN and leaves the stored token unchanged.
        if (token == null) {
            this.state.m(new Resource2<>(LoginState.TOKEN_UN, null, 2));
        } else {
            // The same token again does nothing, so repeated input starts no second request.
            if (b3.a_2.b(this.token, token)) return;
            this.token = token;
            // A token equal to the current account id goes straight to GO_MAIN_ACTIVITY without
            // fetching.
            if (!b3.a_2.b(this.dataRepository.getCurrentAccountId(), token)) {
                // 每个token只获取一次用户信息
                this.fetchUserInfo();
            } else {
                this.state.m(new Resource2<>(LoginState.GO_MAIN_ACTIVITY, null, 2));
            }

        }
    }

    // 安装来源
    public String installer = "";
    public final void fetchUserInfo() {
        this.state.m(new Resource2<>(LoginState.LOADING, null, 2));
        GitHubRepository repository = this.dataRepository;
        String installer = this.installer;
        String token = this.token;
        // A null token is sent as an empty string.
        String jwtToken = token == null ? "" : token;
        o8.a_2 observer = observeSingle("tokenAuth",
            // 获取用户信息成功
            new e9.l_2<UserInfo, t8.m_2>() {
                @Override
                public final t8.m_2 invoke(UserInfo it) {
                    b3.a_2.g(it, "it");

                    LoginViewModel.this.userInfo = it;
                    LoginViewModel.this.state.m(new Resource2<>(LoginState.GET_USERINFO_SUCCEED, null, 2));
                    return t8.m_2.a;
                }
            },

            // 获取用户信息失败
            new e9.l_2<Throwable, t8.m_2>() {
                @Override
                public final t8.m_2 invoke(Throwable it) {
                    b3.a_2.g(it, "it");
                    // The message may be null; it is passed on as is.
                    LoginViewModel.this.state.m(new Resource2<>(LoginState.ERROR_UNKNOW, it.getMessage()));
                    return t8.m_2.a;
                }
            });

        Objects.requireNonNull(repository);
        b3.a_2.g(installer, "installer");
        b3.a_2.g(jwtToken, "jwtToken");
        b3.a_2.g(observer, "observer");

        // Sends the device brand and model plus the Android release, along with the fixed values
        // and installer.
        RxExtensionsKt.subscribeObserver(
            RxExtensionsKt.unwrapResult(repository.myGitHubOAuthApi.authorize(
                Build.BRAND + " " + Build.MODEL,
                b3.a_2.q("Android ", Build.VERSION.RELEASE),
                "2.1.0", 111, "YingYongBao", installer, jwtToken)), observer);
    }

    public LoginViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }


    public enum LoginState {
        TOKEN_UN,
        ERROR_UNKNOW,
        GET_USERINFO_SUCCEED,
        GO_MAIN_ACTIVITY,
        LOADING;
    }

}
