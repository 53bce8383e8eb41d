/*
 * Drives loading and saving of a repository's local collection membership. getRepoCollectInfo
 * records the repository's identity and starts a load. saveOrUpdateRepoCollect reuses that
 * identity, so it must follow a load. Both methods publish progress through loadStateLiveData, and
 * four handler classes turn the results into LOAD_SUCCEED, LOAD_FAILED, SAVE_SUCCEED or
 * SAVE_FAILED states. A successful load also updates repoLiveData.
 */
package app.repo;

import androidx.lifecycle.MutableLiveData;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.core2.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.activities.other.repo.RepoRequestState;
import data.collection.CollectionsState;
import app.ui.loading.Resource2;

import java.util.List;

public final class RepoViewModel2 extends BaseViewModel {

    /**
     * Computed once in the constructor and never changed afterwards.
     */
    public final boolean isEnabled;

    public final MutableLiveData<CollectionsState> repoLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource2<RepoRequestState>> loadStateLiveData = new MutableLiveData<>();
    public String ownerName;
    public String repoName;
    public String branchName;
    public String nodeId;

    public RepoViewModel2(GitHubRepository dataRepository) {
        super(dataRepository);
        // Before the cutoff time the feature depends on the stored settings for the current login
        boolean z = System.currentTimeMillis() >= 1636041600000L;
        if (!z) {
            SettingsStore companion = SettingsStore.instance;
            // With no SettingsStore instance the constructor throws, so before the cutoff the
            // store must be set up before this view model is built.
            if (companion == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            String login = dataRepository.getCurrentLogin();
            // A missing login is replaced so that isLocalMode always receives a non-null string.
            if (login == null) {
                login = "";
            }
            z = companion.isLocalMode(login);
        }
        this.isEnabled = z;
    }

    /**
     * Loads the local collections with this repository's membership and alias.
     */
    public final void getRepoCollectInfo(String nodeId, String ownerName, String repoName) {
        // These fields are the only link between a load and a later save. Calling
        // saveOrUpdateRepoCollect first passes nulls to saveRepoCollect.
        this.nodeId = nodeId;
        this.ownerName = ownerName;
        this.repoName = repoName;
        // LOADING is published before the request starts, so observers see it even if the result
        // arrives quickly.
        this.loadStateLiveData.setValue(new Resource2<>(RepoRequestState.LOADING));
        dataRepository.getRepoCollectInfo(ownerName, repoName, observeSingle("getRepoCollectInfo", new RepoLoadSucceedHandler(this), new RepoLoadFailedHandler(this)));
    }

    /**
     * Saves the alias and the chosen collections for the repository loaded above.
     */
    public final void saveOrUpdateRepoCollect(String alias, List<String> collectionIds) {
        this.loadStateLiveData.setValue(new Resource2<>(RepoRequestState.SAVING));
        // Identifies the repository by the nodeId, ownerName and repoName from the last load, and
        // passes them along with the new alias and collection ids.
        dataRepository.saveRepoCollect(nodeId, ownerName, repoName, alias, collectionIds, observeSingle("saveRepoCollect", new RepoSaveSucceedHandler(this), new RepoSaveFailedHandler(this)));
    }
}
