/*
 * Supplies the owning fragment's arguments Bundle to NavArgsLazy. If the arguments are still null
 * when they are read, it throws IllegalStateException naming the fragment instead of returning
 * null.
 */
package me.majiajie.mygithub.activities.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JWTAuthArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Fragment ");
        sb.append(fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }

    public JWTAuthArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
