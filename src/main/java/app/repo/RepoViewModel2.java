package app.repo;

import app.core.BaseViewModel;
import data.GitHubRepository;
import app.core2.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.activities.other.repo.RepoRequestState;
import data.collection.CollectionsState;
import app.ui.loading.Resource2;

/**
 * isEnabled is fixed at construction and never recomputed, even once the clock passes the cutoff.
 */
public final class RepoViewModel2 extends BaseViewModel {

    public final boolean isEnabled;

    public final androidx.lifecycle.q_2<CollectionsState> repoLiveData = new androidx.lifecycle.q_2<>();

    public final androidx.lifecycle.q_2<Resource2<RepoRequestState>> loadStateLiveData = new androidx.lifecycle.q_2<>();
    public String ownerName;
    public String repoName;
    public String branchName;

    public RepoViewModel2(GitHubRepository dataRepository) {
        super(dataRepository);
        // Before the cutoff time the feature depends on the stored settings for the current login
        boolean z = System.currentTimeMillis() >= 1636041600000L;
        if (!z) {
            // Before the cutoff, SettingsStore.instance must already be set, or construction
            // throws.
            SettingsStore companion = SettingsStore.instance;
            if (companion == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            String login = repository.getLoginName();
            if (login == null) {
                login = "";
            }
            z = companion.isLocalMode(login);
        }
        this.isEnabled = z;
    }
}
