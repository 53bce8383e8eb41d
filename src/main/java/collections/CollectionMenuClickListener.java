/*
 * Handles the three popup-menu actions for one repo in a collection, with kind picking the branch:
 * sharing a link, opening the alias editor for a result, or removing the repo. Removal goes
 * through the activity's CollectionInfoViewModel. Its callbacks drop the repo from reposLiveData
 * and report through actionStateLiveData, and its enabled flag picks a local task or a remote API
 * call. Every branch returns true, so the menu treats the click as handled.
 */
package collections;

import android.content.Intent;
import android.view.MenuItem;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.base.BaseViewModelActivity;
import data.collection.CollectionRepoSimpleInfo;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import app.core2.GitHubRepository;
import app.core2.ServerSetting;
import repository.RemoveRepoTask;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.observers.DisposableSingleObserver;
import app.ui.RxExtensionsKt;
import util.ActivityUtils;

import me.majiajie.mygithub.activities.collections.info.CollectionActivity;
import me.majiajie.mygithub.activities.collections.info.EditAliasActivity;

public final class CollectionMenuClickListener implements MenuItem.OnMenuItemClickListener {
    // 0: share the repo, 1: edit its alias, otherwise: remove it from the collection.
    public final int kind;
    /**
     * Receives the share chooser and the alias result, and supplies the view model for removal.
     */
    public final CollectionActivity activity;
    /**
     * The repo the menu was opened for; its id drives the edit and remove branches.
     */
    public final CollectionRepoSimpleInfo bean;

    public CollectionMenuClickListener(CollectionActivity collectionActivity, CollectionRepoSimpleInfo collectionRepoSimpleInfo, int i) {
        this.kind = i;
        this.activity = collectionActivity;
        this.bean = collectionRepoSimpleInfo;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        long j;
        DisposableSingleObserver requestHandle;
        switch(this.kind) {
            case 0:
                CollectionActivity collectionActivity = this.activity;
                CollectionRepoSimpleInfo collectionRepoSimpleInfo = this.bean;
                Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
                Intrinsics.checkNotNullParameter(collectionRepoSimpleInfo, "$bean");
                // The link is the ServerSetting.url base followed by owner/repo; for example,
                // owner a and repo b append a/b to the base.
                ActivityUtils.shareText(collectionActivity, ServerSetting.url("https://github.com/") + collectionRepoSimpleInfo.getOwnerName() + "/" + collectionRepoSimpleInfo.getRepoName(), "Share repo");
                return true;
            case 1:
                CollectionActivity collectionActivity2 = this.activity;
                CollectionRepoSimpleInfo collectionRepoSimpleInfo2 = this.bean;
                Intrinsics.checkNotNullParameter(collectionActivity2, "this$0");
                Intrinsics.checkNotNullParameter(collectionRepoSimpleInfo2, "$bean");
                long id = collectionRepoSimpleInfo2.getId();
                String alias = collectionRepoSimpleInfo2.getAlias();
                // ARG_ID and ARG_ALIAS are the keys EditAliasArgs reads, and the result comes back
                // to the activity with request code 2000.
                Intent intent = new Intent(collectionActivity2, EditAliasActivity.class);
                intent.putExtra("ARG_ID", id);
                intent.putExtra("ARG_ALIAS", alias);
                collectionActivity2.startActivityForResult(intent, 2000);
                return true;
            default:
                BaseViewModelActivity baseViewModelActivity = this.activity;
                CollectionRepoSimpleInfo collectionRepoSimpleInfo3 = this.bean;
                Intrinsics.checkNotNullParameter(baseViewModelActivity, "this$0");
                Intrinsics.checkNotNullParameter(collectionRepoSimpleInfo3, "$bean");
                int i = CollectionActivity.INDEX_DEFAULT;
                // The cast requires the activity's view model to be a CollectionInfoViewModel, and
                // requireNonNull stops here if it is null.
                CollectionInfoViewModel collectionInfoViewModel = (CollectionInfoViewModel) baseViewModelActivity.viewModel;
                Objects.requireNonNull(collectionInfoViewModel);
                // On success the repo is filtered out of reposLiveData and SUCCEED is posted; on
                // failure FAILED is posted with the error message.
                requestHandle = collectionInfoViewModel.observeSingle("deleteRepo", new RemoveRepoFromListFunction(collectionInfoViewModel, collectionRepoSimpleInfo3), new RemoveRepoErrorFunction(collectionInfoViewModel));
                if (collectionInfoViewModel.enabled) {
                    GitHubRepository gitHubRepository = collectionInfoViewModel.dataRepository;
                    // A collection id that is not a number, such as abc, becomes 0 here instead of
                    // throwing.
                    Long longOrNull = StringsKt.toLongOrNull(collectionInfoViewModel.collectionId);
                    j = longOrNull == null ? 0 : longOrNull.longValue();
                    long repoId = collectionRepoSimpleInfo3.getId();
                    Objects.requireNonNull(gitHubRepository);
                    // Local path: the removal runs as a callable when subscribed, and no LOADING
                    // state is posted first.
                    RemoveRepoTask removeRepoTask = new RemoveRepoTask(gitHubRepository, repoId, j);
                    RxExtensionsKt.subscribeObserver(new SingleFromCallable<>(removeRepoTask), requestHandle);
                } else {
                    // Only the remote path posts LOADING before the request.
                    collectionInfoViewModel.actionStateLiveData.setValue(new Resource2(ResourceState.LOADING, null, 2));
                    GitHubRepository gitHubRepository2 = collectionInfoViewModel.dataRepository;
                    Long longOrNull2 = StringsKt.toLongOrNull(collectionInfoViewModel.collectionId);
                    j = longOrNull2 == null ? 0 : longOrNull2.longValue();
                    long repoId2 = collectionRepoSimpleInfo3.getId();
                    Objects.requireNonNull(gitHubRepository2);
                    // The API takes the collection id first, then the repo id; its unwrapped
                    // result is subscribed with the same observer.
                    RxExtensionsKt.subscribeObserver(RxExtensionsKt.unwrapResult(gitHubRepository2.myGitHubApi.deleteRepoFromCollection(j, repoId2)), requestHandle);
                }
                return true;
        }
    }
}
