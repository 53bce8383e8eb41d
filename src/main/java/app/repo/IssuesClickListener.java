/*
 * Opens the issues screen for the repository shown in RepoActivity, passing the names the activity
 * was started with.
 */
package app.repo;

import android.view.View;

import app.issues.IssuesArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;

public final class IssuesClickListener extends Lambda implements Function1 {
    public final RepoActivity this$0;

    public IssuesClickListener(RepoActivity repoActivity) {
        super(1);
        this.this$0 = repoActivity;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((View) object);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        RepoActivity activity = this.this$0;
        int n2 = RepoActivity.NO_FLAGS;
        // Argument order is repository name first, then owner name, both read from the activity's
        // starter arguments.
        IssuesArguments.launch(activity, activity.getStarter().repoName, this.this$0.getStarter().ownerName);
    }
}
