// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, vendor code served only by JitPack):
// the members the app (settings AboutActivity, ui/util RequestPermissionClickListener) uses. ensure(...)
// answers, for each trigger item, whether all the permissions are granted; missing ones are asked for
// through the activity, whose answer this stand-in does not wait for.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    public static final Object TRIGGER = new Object();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.map(trigger -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                activity.requestPermissions(missing.toArray(new String[0]), 0);
            }
            return missing.isEmpty();
        });
    }
}
