/*
 * Hosts the login navigation graph. It creates a LoginIntentHolder and looks up the NavController
 * lazily. In onCreate and onNewIntent, a non-empty token with the login main fragment as current
 * destination leads to navigation to another destination, with the token passed as its "token"
 * argument. onNewIntent first refreshes the token from the incoming Uri's token query parameter. A
 * RESULT_OK answer to request 1000 recreates the activity.
 */
package me.majiajie.mygithub.activities.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import app.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import login.ui.LoginIntentHolder;

import me.majiajie.mygithub.R;

import util.ActivityUtils;

/**
 * 登录相关界面的承载Activity
 */
public final class LoginActivity extends BaseActivity {
    /**
     * The starter wraps this activity and is made once; the NavController is found on first use,
     * which must come after setContentView.
     */
    public final Lazy starterLazy = LazyKt.lazy(new LoginStarterFactory());
    public final Lazy navControllerLazy = LazyKt.lazy(new LoginNavControllerLoader());

    @Override
    public int getDayTheme() {
        return 2131886325;
    }

    @Override
    public int getNightTheme() {
        return 2131886349;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427422);
        ActivityUtils.setupWindow(this);

        // 已有令牌且位于登录首页时，直接切换到JWT验证界面
        if (!TextUtils.isEmpty(getStarter().token)) {
            // On any other destination, or with no current destination, onCreate does no
            // navigation.
            NavDestination dest = getNavController().getCurrentDestination();
            if (dest != null && dest.getId() == R.id.loginMainFragment) {
                NavController controller = getNavController();
                Bundle args = new Bundle();
                args.putString("token", getStarter().token);
                controller.navigate(2131230794, args, null, null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // recreate() rebuilds the activity, so onCreate runs again and rechecks the token and
            // destination.
            recreate();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LoginIntentHolder starter = getStarter();
        // The token is updated only while the held activity is present and not finishing; a data
        // Uri without a token parameter sets the token to null, and a Uri with ?token=abc sets it
        // to "abc".
        Activity activity = (LoginActivity) starter.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            Uri data = intent.getData();
            if (data != null) {
                starter.token = data.getQueryParameter("token");
            }
            // setIntent makes later getIntent calls return this new intent.
            activity.setIntent(intent);
        }
        // Unlike onCreate, being on any other destination here shows a toast instead of doing
        // nothing.
        if (!TextUtils.isEmpty(getStarter().token)) {
            NavDestination dest = getNavController().getCurrentDestination();
            if (dest != null && dest.getId() == R.id.loginMainFragment) {
                NavController controller = getNavController();
                Bundle args = new Bundle();
                args.putString("token", getStarter().token);
                controller.navigate(2131230794, args, null, null);
            } else {
                showToast(getString(2131820870));
            }
        }
    }

    public final LoginIntentHolder getStarter() {
        return (LoginIntentHolder) starterLazy.getValue();
    }

    public final NavController getNavController() {
        return (NavController) navControllerLazy.getValue();
    }

    final class LoginStarterFactory extends Lambda<LoginIntentHolder> implements Function0<LoginIntentHolder> {
        public LoginStarterFactory() {
            super(0);
        }

        @Override
        public final LoginIntentHolder invoke() {
            return new LoginIntentHolder(LoginActivity.this);
        }
    }

    final class LoginNavControllerLoader extends Lambda<NavController> implements Function0<NavController> {
        public LoginNavControllerLoader() {
            super(0);
        }

        @Override
        public final NavController invoke() {
            LoginActivity activity = LoginActivity.this;
            return Navigation.findNavController(activity, 2131231316);
        }
    }
}
