package startup;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;

/**
 * Launch routing: navigateLiveData tells StartActivity whether a login session is stored (true:
 * go to MainActivity, false: go to LoginActivity). stateLiveData carries a message to show.
 */
public final class StartViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> navigateLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> stateLiveData = new MutableLiveData<>();

    public StartViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        navigateLiveData.setValue(!dataRepository.isNotLoggedIn());
    }
}
