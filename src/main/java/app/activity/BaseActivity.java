/*
 * Drops a second launch of the same activity target that arrives within 500 ms of the last one
 * that went through, and makes the toolbar home button behave like the back key. Both behaviours
 * are inherited by every subclass.
 */
package app.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {
    public String lastClassName = "";
    public long lastLaunchTime;

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The target is keyed by its component class name, or else by its intent action. An intent
        // with neither gets no key and is never blocked.
        String key = null;
        ComponentName cn = intent == null ? null : intent.getComponent();
        if (cn != null && cn.getClassName() != null) {
            key = cn.getClassName();
        } else if (intent != null) {
            key = intent.getAction();
        }

        boolean doLaunch = true;
        if (key != null) {
            // Capture the key for the next compare
            if (Intrinsics.areEqual(key, lastClassName) && lastLaunchTime >= SystemClock.uptimeMillis() - 500) {
                doLaunch = false;
            } else {
                lastClassName = key;
                lastLaunchTime = SystemClock.uptimeMillis();
            }
        }

        if (doLaunch) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow in the action bar reports android.R.id.home. Returning true stops further
        // handling of it.
        if (item.getItemId()== android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
