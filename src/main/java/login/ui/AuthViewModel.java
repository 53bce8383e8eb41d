package login.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;

import app.core2.GitHubRepository;
import app.core2.LoginSessionTask;
import app.ui.RxExtensionsKt;

import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

public final class AuthViewModel extends BaseViewModel {

  /**
   * Sign-in outcome, posted by the profile sign-in observers, possibly from a background thread.
   */
  public final MutableLiveData<Resource2<ResourceState>> authState = new MutableLiveData<>();

  /**
   * Checks the personal access token against GET /user, stores the session and the user with the
   * token (LoginSessionTask), then reports the sign-in.
   */
  public final void login(Context context, String uuid, String token) {
    authState.setValue(new Resource2<>(ResourceState.LOADING, null, 2));
    RxExtensionsKt.subscribeObserver(
        dataRepository.gitHubApi3.getAuthenticatedUser("token " + token)
            .map(new LoginSessionTask(dataRepository, context, uuid, token)),
        observeSingle("login", new ProfileSignInObserver(this), new ProfileSignInErrorObserver(this)));
  }

  public AuthViewModel(GitHubRepository dataRepository) {
    super(dataRepository);
  }
}
