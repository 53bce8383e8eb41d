/*
 * Starts PullRequestsActivity for the repository shown in RepoActivity, passing its repository and
 * owner names as intent extras.
 */
package app.repo;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;
import me.majiajie.mygithub.activities.other.repo.pullrequests.PullRequestsActivity;

public final class PullRequestsClickListener extends Lambda implements Function1 {
    public final RepoActivity this$0;

    public PullRequestsClickListener(RepoActivity repoActivity) {
        super(1);
        this.this$0 = repoActivity;
    }

    @Override
    public Object invoke(Object c2) {
        this.invoke((View) c2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        RepoActivity repoActivity = this.this$0;
        int n2 = RepoActivity.NO_FLAGS;
        String repoName = repoActivity.getStarter().repoName;
        String string = this.this$0.getStarter().ownerName;
        Intent intent = new Intent(this.this$0, PullRequestsActivity.class);
        intent.putExtra("ARG_REPO_NAME", repoName);
        // The owner goes under ARG_OWNER_NAME here, while CodeClickListener uses ARG_OWNER for
        // RepoCodeActivity.
        intent.putExtra("ARG_OWNER_NAME", string);
        repoActivity.startActivity(intent);
    }
}
