/*
 * Carries the owner and repository names to and from the issues screen. launch stores them as
 * intent extras, and the constructor reads them back from the activity's intent. Both sides must
 * use the same extra keys.
 */
package app.issues;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.repo.issues.IssuesActivity;

/**
 * {@link IssuesActivity}所需参数的封装
 */
public final class IssuesArguments {

    public String ownerName;

    public String repoName;

    /**
     * repoName comes before ownerName here, so callers must pass them in that order.
     */
    public static void launch(Activity activity, String repoName, String ownerName) {
        Intent intent = new Intent(activity, IssuesActivity.class);
        intent.putExtra("ARG_OWNER_NAME", ownerName);
        intent.putExtra("ARG_REPO_NAME", repoName);
        activity.startActivity(intent);
    }

    public IssuesArguments(Activity activity) {
        WeakReference<Activity> weakRef = new WeakReference<>(activity);
        Intent intent = activity.getIntent();
        // getStringExtra returns null for an absent extra, so either field may be null.
        repoName = intent.getStringExtra("ARG_REPO_NAME");
        ownerName = intent.getStringExtra("ARG_OWNER_NAME");
    }


}
