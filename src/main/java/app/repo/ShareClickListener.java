/*
 * Shares the repository shown in RepoActivity through ShareUtils, using its repository and owner
 * names and the name of the currently selected ref.
 */
package app.repo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.RepoRef;

import me.majiajie.mygithub.activities.other.repo.RepoActivity;

import app.paging.ShareUtils;

public final class ShareClickListener extends Lambda implements Function1 {
    public final RepoActivity this$0;

    public ShareClickListener(RepoActivity repoActivity) {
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
        String string = repoActivity.getStarter().repoName;
        String string2 = this.this$0.getStarter().ownerName;
        RepoRef ref = ((RepoViewModel) this.this$0.viewModel).refLiveData.getValue();
        // When refLiveData holds no ref yet, null is passed in place of the ref name.
        ShareUtils.share(repoActivity, string, string2, ref == null ? null : ref.name);
    }
}
