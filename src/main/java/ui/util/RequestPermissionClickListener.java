/*
 * Dialog button listener that requests a set of runtime permissions with RxPermissions and hands
 * the outcome to a consumer. The activity is held only weakly, so the pending dialog does not keep
 * it alive. A click does nothing once the activity has been collected or is finishing.
 */
package ui.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import java.lang.ref.WeakReference;

public final class RequestPermissionClickListener implements DialogInterface.OnClickListener {

    public final WeakReference activityRef;
    public final RxPermissions viewModelProvider;
    public final String[] permissions;
    public final Consumer _action;

    public RequestPermissionClickListener(WeakReference activityRef,
                                          RxPermissions viewModelProvider,
                                          String[] permissions, Consumer action) {
        this.activityRef = activityRef;
        this.viewModelProvider = viewModelProvider;
        this.permissions = permissions;
        this._action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = (Activity) activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            // A one-item observable carrying RxPermissions.TRIGGER starts the request; ensure
            // turns that emission into the permission request, and subscribe passes whatever it
            // emits to _action.
            ObservableJust<Object> trigger = new ObservableJust<>(RxPermissions.TRIGGER);
            Observable observable = (Observable) viewModelProvider.ensure(permissions).apply(trigger);
            observable.subscribe(_action);
        }
    }
}
