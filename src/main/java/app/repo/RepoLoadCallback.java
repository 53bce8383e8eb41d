/*
 * Handles a successful repository query: it publishes the viewer's star state, watch state and the
 * repository itself to RepoViewModel, then starts the README load. A ref given at construction is
 * used first; otherwise the repository's default branch is used. With neither, no README is
 * requested.
 */
package app.repo;

import app.graphql.RepoQuery;
import app.ui.loading.LoadState2;
import app.ui.loading.RefType;
import app.ui.loading.RepoRef;
import app.ui.loading.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepoLoadCallback extends Lambda implements Function1 {
    public final RepoRef ref;
    public final RepoViewModel viewModel;

    public final void invoke(RepoQuery.Repository it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.starredLiveData.setValue(new LoadState2<>(Boolean.valueOf(it.viewerHasStarred), null, false, 4));
        viewModel.watchStateLiveData.setValue(new LoadState2<>(it.viewerSubscription, null, false, 4));
        viewModel.repoLiveData.setValue(new Resource<>(it, null));
        RepoRef ref = this.ref;
        // A given ref keeps its own type, while the default-branch fallback is always loaded as
        // RefType.BRANCH. loadReadme itself skips the request if that ref name is already the
        // current one.
        if (ref != null) {
            viewModel.loadReadme(ref.name, ref.type);
        } else {
            RepoQuery.DefaultBranchRef branchRef = it.defaultBranchRef;
            if (branchRef != null) {
                RepoViewModel repoViewModel = viewModel;
                String ref2 = branchRef.name;
                Intrinsics.checkNotNullExpressionValue(ref2, "ref.name()");
                repoViewModel.loadReadme(ref2, RefType.BRANCH);
            }
        }
    }

    public RepoLoadCallback(RepoViewModel viewModel, RepoRef ref) {
        super(1);
        this.viewModel = viewModel;
        this.ref = ref;
    }

    @Override
    public Object invoke(Object o) {
        invoke((RepoQuery.Repository) o);
        return Unit.INSTANCE;
    }
}
