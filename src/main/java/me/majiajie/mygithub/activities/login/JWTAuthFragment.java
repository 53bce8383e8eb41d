/*
 * Login screen that takes a token from its navigation arguments and checks the token's signature
 * against an RSA public key stored as a raw resource. It passes the token to LoginViewModel only
 * if that check passes, and passes null otherwise. It also records the installer package name in
 * the view model, then observes the view model's state for the view lifecycle.
 */
package me.majiajie.mygithub.activities.login;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;

import app.binding.HexagonCardBinding;
import app.ui.base.BaseBindingFragment;

import io.jsonwebtoken.Jwts;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import login.JWTAuthFragmentArgs;

import me.majiajie.mygithub.R;

import app.collections.LiveDataObserver;

/**
 * 使用JWT令牌登录的界面
 */
public final class JWTAuthFragment extends BaseBindingFragment<LoginViewModel, HexagonCardBinding> {
    /**
     * The args are parsed from the fragment's Bundle on the first getValue; JWTAuthArgsProvider
     * throws if the fragment has no arguments.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(JWTAuthFragmentArgs.class), new JWTAuthArgsProvider(this));

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, HexagonCardBinding> getBindingInflater() {
        return JWTAuthFragmentInflater.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context ctx = this.context;
        // With no context attached, viewModel.installer is left unchanged.
        if (ctx != null) {
            LoginViewModel viewModel = this.viewModel;
            String installerPackageName = ctx.getPackageManager().getInstallerPackageName(ctx.getApplicationInfo().packageName);
            if (installerPackageName == null) {
                // A null installer name is stored as an empty string, so the field is never set to
                // null here.
                installerPackageName = "";
            }
            viewModel.installer = installerPackageName;
        }
        String jwt = ((JWTAuthFragmentArgs) navArgsLazy.getValue()).token;
        String verifiedJWT = null;
        if (jwt != null) {
            boolean valid = true;
            try {
                InputStream ins = getResources().openRawResource(R.raw.jwt_public_key);
                // The raw file holds Base64 text of an X.509-encoded RSA public key; the decoded
                // bytes feed X509EncodedKeySpec.
                byte[] bytes = Base64.decode(ByteStreamsKt.readBytes(ins), Base64.DEFAULT);
                ins.close();
                PublicKey publicKey =
                        KeyFactory.getInstance("RSA").generatePublic(
                                new X509EncodedKeySpec(bytes)
                        );
                // parseClaimsJws throws when the signature or token format does not check out; any
                // exception in this block, including one from loading the key, marks the token
                // invalid.
                Jwts.parser().setSigningKey(publicKey).parseClaimsJws(jwt);
            } catch (Exception e) {
                e.printStackTrace();
                valid = false;
            }
            if (valid) {
                // 密钥验证有效
                verifiedJWT = jwt;
            }
        }
        // Called even when verifiedJWT is null, so a missing or rejected token reaches the view
        // model as null.
        viewModel.setToken(verifiedJWT);
        viewModel.state.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
    }
}
