/*
 * Builds the Intent that opens IssueActivity with repository name, owner name and issue number as
 * extras, and reads the same three extras back in the constructor. Both sides must use the same
 * three keys.
 */
package issues;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.collections.IntentBuilder;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.repo.issue.IssueActivity;

public final class IssueIntentArgs {

    public String repoName;
    public String ownerName;
    public int number;

    public IssueIntentArgs(IssueActivity target) {
        new WeakReference<>(target);
        Intent intent = target.getIntent();
        this.repoName = intent.getStringExtra("ARG_REPO_NAME");
        this.ownerName = intent.getStringExtra("ARG_OWNER_NAME");
        // An Intent without the number extra yields 0.
        this.number = intent.getIntExtra("ARG_NUMBER", 0);
    }

    /**
     * The repository name goes in through IntentBuilder and the other two extras through putExtra;
     * the link branch of UiObserver calls this method as well.
     */
    public static Intent createIntent(Context context, String repoName, String ownerName, int number) {
        Intent intent = IntentBuilder.newIntentWithExtra(context, IssueActivity.class, "ARG_REPO_NAME", repoName);
        intent.putExtra("ARG_OWNER_NAME", ownerName);
        intent.putExtra("ARG_NUMBER", number);
        return intent;
    }

    /**
     * Convenience for callers holding a Fragment: it builds the same Intent as createIntent from
     * the fragment's Context and starts it from that fragment.
     */
    public static void openIssue(Fragment fragment, String repo, String owner, int number) {
        Intent intent = IssueIntentArgs.createIntent(fragment.getContext(), repo, owner, number);
        fragment.startActivity(intent);
    }
}
