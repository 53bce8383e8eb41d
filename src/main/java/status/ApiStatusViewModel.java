/*
 * Probes three services once, in the constructor, and publishes each one's state through its own
 * LiveData. check sets LOADING and subscribes the probe. When the probe finishes, check replaces
 * LOADING with SUCCEED, or with FAILED and the error message.
 */
package status;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.core2.ServerSetting;
import app.ui.RxExtensionsKt;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import io.reactivex.Single;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * API 状态：GitHub v3（REST）、GitHub v4（GraphQL）和 MyGitHub 服务。
 * Each probe starts when the screen opens; a service that answers at all counts as up.
 */
public final class ApiStatusViewModel extends BaseViewModel {

    public final MutableLiveData<Resource2<ResourceState>> statusGithubV3 = new MutableLiveData<>();

    public final MutableLiveData<Resource2<ResourceState>> statusGithubV4 = new MutableLiveData<>();

    public final MutableLiveData<Resource2<ResourceState>> statusMygithub = new MutableLiveData<>();

    public ApiStatusViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        check("checkGithubV3", statusGithubV3, dataRepository.gitHubApi3.headRoot());
        check("checkGithubV4", statusGithubV4, dataRepository.gitHubApi4.headGraphQlEndpoint());
        // fromCallable delays the blocking HEAD call until subscription. OkHttp's execute returns
        // a response for any HTTP status and throws only when no response arrives.
        check("checkMygithub", statusMygithub, Single.fromCallable(() -> new OkHttpClient().newCall(
                new Request.Builder().url(ServerSetting.url("https://api-host.example/api/")).head().build()).execute()));
    }

    public final <T> void check(String tag, MutableLiveData<Resource2<ResourceState>> status, Single<T> probe) {
        // LOADING is set before subscribing, so a later SUCCEED or FAILED always replaces it.
        status.setValue(new Resource2<>(ResourceState.LOADING));
        RxExtensionsKt.subscribeObserver(probe, observeSingle(tag, it -> {
            // The probe's value is ignored, since any emission means the service answered.
            status.setValue(new Resource2<>(ResourceState.SUCCEED));
            return Unit.INSTANCE;
        }, error -> {
            status.setValue(new Resource2<>(ResourceState.FAILED, error.getMessage()));
            return Unit.INSTANCE;
        }));
    }
}
