/*
 * Reads the owner and repository names from the extras of the intent that started the
 * issue-creation activity; each field is null when its extra is absent.
 */
package issue.create;

import android.content.Intent;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.repo.issue.create.CreateIssueActivity;

public final class CreateIssueArguments {

    public String ownerName;
    public String repoName;

    public CreateIssueArguments(CreateIssueActivity activity) {
        new WeakReference<>(activity);
        Intent intent = activity.getIntent();
        ownerName = intent.getStringExtra("ARG_OWNER_NAME");
        repoName = intent.getStringExtra("ARG_REPO_NAME");
    }
}
