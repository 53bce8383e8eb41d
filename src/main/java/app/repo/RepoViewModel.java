/*
 * Holds the state of one repository screen as LiveData and sends the GitHub REST calls that change
 * it. RepoLoadCallback and RepoErrorCallback fill repoLiveData, starredLiveData and
 * watchStateLiveData after the repository query. toggleStar and setWatchState then read the owner
 * login and repository name back out of repoLiveData to build their requests, so they need a
 * loaded repository to send real names. Both mark their LoadState2 as loading first and refuse to
 * start while an earlier call of theirs is still loading. Each request's result or error goes to
 * callbacks that write it back into the same LiveData.
 */
package app.repo;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.core2.RepoContentLoader;
import app.github.mapping.ResponseMapper;
import app.github.mapping.ResponseMapper2;
import app.github.mapping.UiCallback;
import app.github.model.SubscriptionState;
import model.Subscription;
import app.graphql.RepoQuery;
import app.ui.RxExtensionsKt;
import app.ui.loading.LoadState2;
import app.ui.loading.RefType;
import app.ui.loading.RepoRef;
import app.ui.loading.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Objects;

public final class RepoViewModel extends BaseViewModel {
    /**
     * These two names are set from outside this class. loadReadme requires both to be non-null and
     * throws otherwise, while the star and watch calls take their names from repoLiveData instead.
     */
    public String ownerName;
    public String repoName;
    /**
     * This is the viewer's current watch subscription for the repository. Its loading flag is true
     * while a setWatchState request is in flight.
     */
    public final MutableLiveData<LoadState2<SubscriptionState>> watchStateLiveData = new MutableLiveData<>();
    /**
     * This holds the result of the last repository query: data on success, or the error on
     * failure.
     */
    public final MutableLiveData<Resource<RepoQuery.Repository>> repoLiveData = new MutableLiveData<>();
    /**
     * This holds the README text for the ref in refLiveData. It is reset to a Resource with
     * neither data nor error each time a new ref starts loading.
     */
    public final MutableLiveData<Resource<String>> readmeLiveData = new MutableLiveData<>();
    public final MutableLiveData<LoadState2<Boolean>> starredLiveData = new MutableLiveData<>();
    /**
     * This is the ref whose README was last requested. loadReadme compares against its name to
     * skip repeat requests.
     */
    public final MutableLiveData<RepoRef> refLiveData = new MutableLiveData<>();

    /**
     * Stars the repository unless it is known to be starred, in which case it unstars it. A
     * missing value counts as not starred, so a toggle before any state has loaded sends a star
     * request.
     */
    public final void toggleStar() {
        LoadState2<Boolean> current = this.starredLiveData.getValue();
        // Taps are ignored while a star or unstar request is still in flight, so at most one such
        // request runs at a time.
        if (current != null && current.loading) {
            return;
        }
        MutableLiveData<LoadState2<Boolean>> starred = this.starredLiveData;
        LoadState2<Boolean> previous = starred.getValue();
        // This enters the loading state but keeps the old value, so the UI can go on showing the
        // current star state. It also clears any earlier error.
        starred.setValue(new LoadState2<>(previous == null ? null : previous.value, null, true));
        LoadState2<Boolean> data = this.starredLiveData.getValue();
        // This is read after the setValue above, but because the value was carried over, it still
        // reflects the state before the toggle.
        boolean isStarred = data == null ? false : Intrinsics.areEqual(data.value, Boolean.TRUE);
        String name = "";
        if (isStarred) {
            GitHubRepository gitHubRepository = this.dataRepository;
            Resource<RepoQuery.Repository> resource = this.repoLiveData.getValue();
            RepoQuery.Repository repo;
            RepoQuery.Owner owner;
            String ownerName;
            // If the repository, its owner or the login is missing, the owner falls back to an
            // empty string, and the request is still sent with it.
            if (resource == null || (repo = resource.data) == null || (owner = repo.owner) == null
                    || (ownerName = owner.login) == null) {
                ownerName = "";
            }
            // The repository name gets the same fallback and stays at the empty string set above
            // when it is missing.
            resource = this.repoLiveData.getValue();
            if (resource != null) {
                repo = resource.data;
                if (repo != null) {
                    String repoName = repo.name;
                    if (repoName != null) {
                        name = repoName;
                    }
                }
            }

            // On success the starred value becomes false and loading ends. The response object is
            // only null-checked, not read.
            final class UnstarSuccessCallback extends Lambda implements Function1 {
                public final void onResult(Object it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    RepoViewModel.this.starredLiveData.setValue(new LoadState2<>(Boolean.FALSE, null, false, 4));
                }

                public UnstarSuccessCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    onResult(o1);
                    return Unit.INSTANCE;
                }
            }
            // On failure the value from before the request is kept, the error is attached and
            // loading ends, so the user can toggle again.
            final class UnstarErrorCallback extends Lambda implements Function1 {
                public final void invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    MutableLiveData<LoadState2<Boolean>> starred = RepoViewModel.this.starredLiveData;
                    LoadState2<Boolean> previous = starred.getValue();
                    starred.setValue(new LoadState2<>(previous == null ? null : previous.value, it, false, 4));
                }

                public UnstarErrorCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((Throwable) o1);
                    return Unit.INSTANCE;
                }
            }

            // The callbacks are bound to an observer before the request is built. The tag names
            // the operation for observeSingle.
            DisposableSingleObserver handle = observeSingle("unstarRepo", new UnstarSuccessCallback(), new UnstarErrorCallback());
            Objects.requireNonNull(gitHubRepository);
            Intrinsics.checkNotNullParameter(ownerName, "ownerName");
            Intrinsics.checkNotNullParameter(name, "repoName");
            Intrinsics.checkNotNullParameter(handle, "observer");
            // The raw response is mapped by ResponseMapper.CHECK_SUCCESS, and the mapped result or
            // its error is what reaches the callbacks.
            Single request = gitHubRepository.gitHubApi3.unstarRepo(ownerName, name).map(ResponseMapper.CHECK_SUCCESS);

            Intrinsics.checkNotNullExpressionValue(request, "mGitHubApi3.unstar(owner…)\n            }\n        }");
            // The request runs only once it is subscribed here, with the handle receiving the
            // outcome.
            RxExtensionsKt.subscribeObserver(request, handle);
        } else {
            // The star path mirrors the unstar path above. It differs only in the API call, its
            // mapper and the value written on success.
            GitHubRepository gitHubRepository = this.dataRepository;
            Resource<RepoQuery.Repository> resource = this.repoLiveData.getValue();
            RepoQuery.Repository repo;
            RepoQuery.Owner owner;
            String ownerName;
            if (resource == null || (repo = resource.data) == null || (owner = repo.owner) == null
                    || (ownerName = owner.login) == null) {
                ownerName = "";
            }
            resource = this.repoLiveData.getValue();
            if (resource != null) {
                repo = resource.data;
                if (repo != null) {
                    String repoName = repo.name;
                    if (repoName != null) {
                        name = repoName;
                    }
                }
            }

            // On success the starred value becomes true and loading ends.
            final class StarSuccessCallback extends Lambda implements Function1 {
                public final void onResult(Object it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    RepoViewModel.this.starredLiveData.setValue(new LoadState2<>(Boolean.TRUE, null, false, 4));
                }

                public StarSuccessCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    onResult(o1);
                    return Unit.INSTANCE;
                }
            }
            // On failure the pre-request value is kept with the error attached, as in the unstar
            // path.
            final class StarErrorCallback extends Lambda implements Function1 {
                public final void invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    MutableLiveData<LoadState2<Boolean>> starred = RepoViewModel.this.starredLiveData;
                    LoadState2<Boolean> previous = starred.getValue();
                    starred.setValue(new LoadState2<>(previous == null ? null : previous.value, it, false, 4));
                }

                public StarErrorCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((Throwable) o1);
                    return Unit.INSTANCE;
                }
            }

            DisposableSingleObserver handle = observeSingle("starRepo", new StarSuccessCallback(), new StarErrorCallback());
            Objects.requireNonNull(gitHubRepository);
            Intrinsics.checkNotNullParameter(ownerName, "ownerName");
            Intrinsics.checkNotNullParameter(name, "repoName");
            Intrinsics.checkNotNullParameter(handle, "observer");
            // Starring is checked by ResponseMapper2.requireCompleted, not by the mapper the
            // unstar request uses.
            Single request = gitHubRepository.gitHubApi3.starRepo(ownerName, name).map(ResponseMapper2.requireCompleted);

            Intrinsics.checkNotNullExpressionValue(request, "mGitHubApi3.star(ownerNa…)\n            }\n        }");
            RxExtensionsKt.subscribeObserver(request, handle);
        }
    }

    /**
     * Changes the viewer's watch subscription to newState. It does nothing while a watch request
     * is loading, or when newState equals the current value; for example, asking for SUBSCRIBED
     * while already SUBSCRIBED sends no request. A missing current value never equals newState, so
     * the first call always sends a request.
     */
    public final void setWatchState(SubscriptionState newState) {
        Intrinsics.checkNotNullParameter(newState, "state");
        LoadState2<SubscriptionState> current = this.watchStateLiveData.getValue();
        if (!(current != null && current.loading)) {
            LoadState2<SubscriptionState> data = this.watchStateLiveData.getValue();
            SubscriptionState oldState = data == null ? null : data.value;
            if (oldState != newState) {
                MutableLiveData<LoadState2<SubscriptionState>> watchState = this.watchStateLiveData;
                data = watchState.getValue();
                // This marks the state as loading and keeps the old value until the server
                // answers.
                watchState.setValue(new LoadState2<>(data == null ? null : data.value, null, true));
                GitHubRepository gitHubRepository = this.dataRepository;
                Resource<RepoQuery.Repository> resource = this.repoLiveData.getValue();
                String repoName3 = "";
                String ownerName;
                RepoQuery.Repository repo;
                RepoQuery.Owner owner;
                // The owner and repository names fall back to empty strings when the repository
                // has not loaded, as in toggleStar.
                if (resource == null || (repo = resource.data) == null || (owner = repo.owner) == null
                        || (ownerName = owner.login) == null) {
                    ownerName = "";
                }
                resource = this.repoLiveData.getValue();
                if (resource != null) {
                    repo = resource.data;
                    if (repo != null) {
                        String name = repo.name;
                        if (name != null) {
                            repoName3 = name;
                        }
                    }
                }

                // The success path writes the state that the mapped request emits, not newState
                // directly, so UiCallback decides the final value.
                final class WatchStateSuccessCallback extends Lambda implements Function1 {
                    public final void invoke(SubscriptionState it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        RepoViewModel.this.watchStateLiveData.setValue(new LoadState2<>(it, null, false, 4));
                    }

                    public WatchStateSuccessCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        invoke((SubscriptionState) o1);
                        return Unit.INSTANCE;
                    }
                }
                // On failure the previous state is kept with the error attached and loading is
                // cleared.
                final class WatchStateErrorCallback extends Lambda implements Function1 {
                    public final void invoke(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        MutableLiveData<LoadState2<SubscriptionState>> watchState = RepoViewModel.this.watchStateLiveData;
                        LoadState2<SubscriptionState> previous = watchState.getValue();
                        watchState.setValue(new LoadState2<>(previous == null ? null : previous.value, it, false, 4));
                    }

                    public WatchStateErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        invoke((Throwable) o1);
                        return Unit.INSTANCE;
                    }
                }

                DisposableSingleObserver handle = observeSingle("repoWatchStateChange",
                        new WatchStateSuccessCallback(),
                        new WatchStateErrorCallback());
                Objects.requireNonNull(gitHubRepository);
                Intrinsics.checkNotNullParameter(ownerName, "ownerName");
                Intrinsics.checkNotNullParameter(repoName3, "repoName");
                Intrinsics.checkNotNullParameter(newState, "state");
                Intrinsics.checkNotNullParameter(handle, "observer");
                Single subscription;
                // UNSUBSCRIBED deletes the subscription. Other states go through setSubscription
                // with two flags: SUBSCRIBED sends (true, false) and IGNORED sends (false, true).
                if (newState == SubscriptionState.UNSUBSCRIBED) {
                    subscription = gitHubRepository.gitHubApi3.deleteSubscription(ownerName, repoName3);
                } else {
                    subscription = gitHubRepository.gitHubApi3.setSubscription(ownerName, repoName3, new Subscription(newState == SubscriptionState.SUBSCRIBED, newState == SubscriptionState.IGNORED));
                }
                // UiCallback(newState) maps either response, so both branches reach the observer
                // as the same kind of Single.
                Single apiObservable = subscription.map(new UiCallback(newState));
                Intrinsics.checkNotNullExpressionValue(apiObservable, "if (state == Subscriptio…)\n            }\n        }");
                RxExtensionsKt.subscribeObserver(apiObservable, handle);
            }
        }
    }

    /**
     * Loads the README for a branch or tag name into readmeLiveData. RepoLoadCallback calls it
     * after the repository loads, and it can be called again when the user picks another ref.
     */
    public final void loadReadme(String ref, RefType type) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        Intrinsics.checkNotNullParameter(type, "type");
        RepoRef currentRef = refLiveData.getValue();
        // Only the names are compared, so a repeat call with the same name is skipped even when
        // the type differs. A missing current ref always lets the request through.
        if (!Intrinsics.areEqual(currentRef == null ? null : currentRef.name, ref)) {
            refLiveData.setValue(new RepoRef(ref, type));
            // The old README is cleared before the request starts, so stale text for the previous
            // ref is not shown while the new one loads.
            readmeLiveData.setValue(new Resource<>(null, null));
            GitHubRepository gitHubRepository = dataRepository;
            String repoName = this.repoName;
            // These checks throw if ownerName or repoName was never set.
            Intrinsics.checkNotNull(repoName);
            String ownerName = this.ownerName;
            Intrinsics.checkNotNull(ownerName);

            final class ReadmeSuccessCallback extends Lambda implements Function1 {
                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // On success the processed README string is stored with no error.
                    RepoViewModel.this.readmeLiveData.setValue(new Resource<>(it, null));
                }

                public ReadmeSuccessCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((String) o1);
                    return Unit.INSTANCE;
                }
            }
            final class ReadmeErrorCallback extends Lambda implements Function1 {
                public final void invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // On failure the error is stored with no data. refLiveData keeps the new ref,
                    // so a retry with the same name is skipped.
                    RepoViewModel.this.readmeLiveData.setValue(new Resource<>(null, it));
                }

                public ReadmeErrorCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((Throwable) o1);
                    return Unit.INSTANCE;
                }
            }

            DisposableSingleObserver observer = observeSingle("getGitHubRepoReadme", new ReadmeSuccessCallback(), new ReadmeErrorCallback());
            Objects.requireNonNull(gitHubRepository);
            Intrinsics.checkNotNullParameter(repoName, "repoName");
            Intrinsics.checkNotNullParameter(ownerName, "ownerName");
            Intrinsics.checkNotNullParameter(ref, "ref");
            Intrinsics.checkNotNullParameter(observer, "observer");
            // The README response body is turned into a string, then passed through
            // RepoContentLoader, which also receives the owner, repository and ref.
            Single readme = gitHubRepository.gitHubApi3.getReadme(ownerName, repoName, ref)
                    .map(ResponseMapper.STRING_BODY)
                    .map(new RepoContentLoader(ownerName, repoName, ref));
            Intrinsics.checkNotNullExpressionValue(readme, "gitHubApi3.getRepoReadm…\"$baseSrc\")\n            }");
            RxExtensionsKt.subscribeObserver(readme, observer);
        }
    }

    public RepoViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
    }
}
