/*
 * Observer for the start screen that serves two LiveData streams with one class, chosen by kind.
 */
package startup;

import android.content.Intent;

import androidx.lifecycle.Observer;

import me.majiajie.mygithub.activities.login.LoginActivity;
import me.majiajie.mygithub.activities.main.MainActivity;
import me.majiajie.mygithub.activities.start.StartActivity;

/**
 * Kind 0 routes on navigateLiveData (session stored: MainActivity, else LoginActivity) and closes
 * the start screen; kind 1 shows stateLiveData's message.
 */
public final class StartObserver implements Observer<Object> {
    public final StartActivity activity;
    public final int kind;

    public StartObserver(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // Null means no routing decision has been made yet, so the screen stays open.
                if (value == null) {
                    return;
                }
                // A value that is not a Boolean fails this cast.
                if ((Boolean) value) {
                    MainActivity.startMain(activity);
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
                // Finishing after routing removes the start screen from the back stack, so Back
                // does not return to it.
                activity.finish();
                break;
            // Every kind other than 0 takes this path, and a null message shows nothing.
            default:
                if (value != null) {
                    activity.showToast((String) value);
                }
                break;
        }
    }
}
