/*
 * Holds the alias editor's save state and a flag, fixed at construction, that chooses local
 * storage; saveState is written by SaveAliasSuccessFunction and SaveAliasErrorFunction.
 */
package collections;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.core.BaseViewModel;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import app.core2.GitHubRepository;
import app.core2.SettingsStore;

public final class EditAliasViewModel extends BaseViewModel {
    public final boolean enabled;
    public final MutableLiveData<Resource2<ResourceState>> saveState = new MutableLiveData<>();

    /**
     * The flag is decided as in CollectionInfoViewModel: before the cut-off, a missing
     * SettingsStore.instance throws, and a null login is looked up as an empty string.
     */
    public EditAliasViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        boolean z;
        // Before the cut-off time the stored setting for the current login decides; afterwards it is always on.
        if (!(System.currentTimeMillis() >= 1636041600000L)) {
            SettingsStore instance = SettingsStore.instance;
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            String currentLogin = this.dataRepository.getCurrentLogin();
            if (currentLogin == null) {
                currentLogin = "";
            }
            z = instance.isLocalMode(currentLogin);
        } else {
            z = true;
        }
        this.enabled = z;
    }
}
