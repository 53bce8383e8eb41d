/*
 * Packs repository name, owner name and pull request number into Intent extras that open
 * PullRequestActivity, and reads them back when that activity builds this holder. The extra keys
 * used in createIntent and in the constructor must stay identical, or the fields come back null or
 * zero.
 */
package app.ui.pullrequest;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.collections.IntentBuilder;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.repo.pullrequest.PullRequestActivity;

public final class PullRequestArguments {
   public String ownerName;
   public int number;
   public String repoName;

   public static Intent createIntent(Context context, String repoName, String ownerName, int number) {
      Intent intent = IntentBuilder.newIntentWithExtra(context, PullRequestActivity.class, "ARG_REPO_NAME", repoName);
      intent.putExtra("ARG_OWNER_NAME", ownerName);
      intent.putExtra("ARG_NUMBER", number);
      return intent;
   }

   public static void start(Fragment fragment, String repoName, String ownerName, int number) {
      fragment.startActivity(createIntent(fragment.getContext(), repoName, ownerName, number));
   }

   public PullRequestArguments(PullRequestActivity activity) {
      new WeakReference(activity);
      Intent intent = activity.getIntent();
      this.repoName = intent.getStringExtra("ARG_REPO_NAME");
      this.ownerName = intent.getStringExtra("ARG_OWNER_NAME");
      // If the extra is absent, getIntExtra returns the default 0, so a number of 0 means none was
      // supplied.
      this.number = intent.getIntExtra("ARG_NUMBER", 0);
   }
}
