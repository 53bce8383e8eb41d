/*
 * Opens the organization screen from an activity or a fragment, passing the organization login
 * under the "ARG_LOGIN" intent extra, and reads that same extra back on the screen's side. Both
 * start methods and the constructor must agree on that key.
 */
package app.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.org.OrganizationActivity;

public final class OrganizationLauncher {
  public String login;

  public OrganizationLauncher(OrganizationActivity activity) {
    new WeakReference<>(activity);
    // Null when the starting intent carried no such extra.
    login = activity.getIntent().getStringExtra("ARG_LOGIN");
  }

  public static void start(Activity context, String login) {
    Intent intent = new Intent(context, OrganizationActivity.class);
    intent.putExtra("ARG_LOGIN", login);
    context.startActivity(intent);
  }

  public static void startFromFragment(Fragment context, String login) {
    Context mContext = context.getContext();
    Intent intent = new Intent(mContext, OrganizationActivity.class);
    intent.putExtra("ARG_LOGIN", login);
    context.startActivity(intent);
  }
}
