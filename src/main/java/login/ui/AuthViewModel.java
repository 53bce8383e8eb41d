package login.ui;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;

import app.core2.GitHubRepository;

import app.ui.loading.Resource;
import app.ui.loading.ResourceState;

public final class AuthViewModel extends BaseViewModel {

  /**
   * Sign-in outcome, posted by the profile sign-in observers, possibly from a background thread.
   */
  public final MutableLiveData<Resource<ResourceState>> authState = new MutableLiveData<>();

  public AuthViewModel(GitHubRepository dataRepository) {
    super(dataRepository);
  }
}
