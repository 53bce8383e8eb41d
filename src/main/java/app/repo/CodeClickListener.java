/*
 * Opens the code browser for the repository shown in RepoActivity. On click it reads the current
 * ref from the view model's refLiveData. Only when a ref is set does it start RepoCodeActivity,
 * passing owner, repository name and the ref.
 */
package app.repo;

import android.content.Intent;
import android.view.View;

import app.ui.base.BaseViewModelActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.RepoRef;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;
import me.majiajie.mygithub.activities.other.repo.code.RepoCodeActivity;

public final class CodeClickListener extends Lambda implements Function1 {
    public final RepoActivity this$0;

    public CodeClickListener(RepoActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((View) object);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        BaseViewModelActivity baseActivity = this.this$0;
        int n2 = RepoActivity.NO_FLAGS;
        RepoRef ref = ((RepoViewModel) baseActivity.viewModel).refLiveData.getValue();
        // Until refLiveData holds a ref, the click is silently ignored.
        if (ref != null) {
            RepoActivity repoActivity = this.this$0;
            String str = repoActivity.getStarter().ownerName;
            String str2 = repoActivity.getStarter().repoName;
            Intent intent = new Intent(this.this$0, RepoCodeActivity.class);
            // The owner goes under the key ARG_OWNER here, unlike the ARG_OWNER_NAME key that
            // RepoArgs and PullRequestsClickListener use.
            intent.putExtra("ARG_OWNER", str);
            intent.putExtra("ARG_REPO_NAME", str2);
            intent.putExtra("ARG_REF", ref);
            repoActivity.startActivity(intent);
        }
    }
}
