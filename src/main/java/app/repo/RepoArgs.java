/*
 * Carries RepoActivity's launch arguments. The constructor reads repository name, owner name and
 * RepoRef back out of the activity's intent. The static helpers build that intent with the same
 * three keys and start it from an activity or a fragment, so both sides share one set of keys.
 */
package app.repo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.collections.IntentBuilder;

import java.lang.ref.WeakReference;

import app.ui.loading.RepoRef;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;

public final class RepoArgs {
    public String repoName;
    public String ownerName;
    public RepoRef repoRef;

    public RepoArgs(RepoActivity activity) {
        new WeakReference<>(activity);
        Intent intent = activity.getIntent();
        this.repoName = intent.getStringExtra("ARG_REPO_NAME");
        this.ownerName = intent.getStringExtra("ARG_OWNER_NAME");
        // getParcelableExtra returns null when the extra is absent, so repoRef may be null, as may
        // either name.
        this.repoRef = (RepoRef) intent.getParcelableExtra("ARG_REF");
    }

    public static Intent createIntent(Context context, String string, String string2, RepoRef repoRef) {
        // IntentBuilder.newIntentWithExtra supplies the target class and the repository-name
        // extra; the owner and ref extras are added here.
        Intent intent = IntentBuilder.newIntentWithExtra(context, RepoActivity.class, "ARG_REPO_NAME", string);
        intent.putExtra("ARG_OWNER_NAME", string2);
        intent.putExtra("ARG_REF", repoRef);
        return intent;
    }

    /**
     * start and startFromFragment differ only in which object's startActivity launches the intent
     * and where the Context comes from.
     */
    public static void start(Activity activity, String string, String string2, RepoRef repoRef) {
        activity.startActivity(createIntent(activity, string, string2, repoRef));
    }

    public static void startFromFragment(androidx.fragment.app.Fragment fragment, String string, String string2, RepoRef repoRef) {
        fragment.startActivity(createIntent(fragment.getContext(), string, string2, repoRef));
    }
}
