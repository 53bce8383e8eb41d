/*
 * Opens the branch/tag picker for the repository shown by RepoActivity, passing the ref currently
 * selected so the picker can mark it.
 */
package app.repo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.loading.RepoRef;
import me.majiajie.mygithub.activities.other.repo.RepoActivity;
import me.majiajie.mygithub.activities.other.repo.branch.RepoBranchOrTagSelectActivity;

/**
 * Opens the branch/tag picker for this repository; the chosen ref comes back in onActivityResult
 * (request code 2012).
 */
public final class BranchClickListener extends Lambda implements Function1 {
    /**
     * The activity whose click this handles and whose view model holds the current ref.
     */
    public final RepoActivity this$0;

    public BranchClickListener(RepoActivity repoActivity) {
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
        // The ref is null until one has been picked, and null is passed on as the current name.
        RepoRef ref = ((RepoViewModel) activity.viewModel).refLiveData.getValue();
        // The result comes back to the activity under request code 2012. Owner and repository name
        // come from the activity's starter.
        RepoBranchOrTagSelectActivity.startForResult(activity, 2012, activity.getStarter().ownerName, activity.getStarter().repoName, ref == null ? null : ref.name);
    }
}
