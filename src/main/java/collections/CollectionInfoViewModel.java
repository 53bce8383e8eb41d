/*
 * Keeps one collection's repo list and two state streams as LiveData for the screen to observe.
 * loadRepos first publishes a starting load event. It then builds a Single from local storage or
 * from the remote API, depending on enabled, and subscribes an observer whose callbacks write the
 * list and then a final success or error event. enabled is fixed once in the constructor, so the
 * data source stays the same for the life of the view model. collectionId must be assigned before
 * loading, and actionStateLiveData is written by the removal callbacks in the other classes.
 */
package collections;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import app.core.BaseViewModel;
import data.collection.CollectionRepoSimpleInfo;
import app.ui.loading.LoadEvent;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import app.core2.GitHubRepository;
import app.core2.RepoLoadTask;
import app.core2.SettingsStore;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.observers.DisposableSingleObserver;
import app.issue.timeline.RepoItem;
import app.ui.RxExtensionsKt;

public final class CollectionInfoViewModel extends BaseViewModel {
    /**
     * Chooses the local branch both in loadRepos and in repo removal; it is read-only after
     * construction.
     */
    public final boolean enabled;
    /**
     * Must hold a decimal number before a local load, because Long.parseLong throws
     * NumberFormatException otherwise.
     */
    public String collectionId = "";
    public final MutableLiveData<List<Pair<CollectionRepoSimpleInfo, RepoItem>>> reposLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<LoadEvent>> refreshStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<ResourceState>> actionStateLiveData = new MutableLiveData<>();

    /**
     * A first load (refresh false) is never blocked. A refresh while the state is REFRESH returns
     * at once, but a refresh after, say, SUCCEED_REFRESH goes ahead.
     */
    public final void loadRepos(boolean refresh) {
        // A refresh is not started again while one is already running.
        if (!refresh || this.refreshStateLiveData.getValue() == null || !((LoadEvent) this.refreshStateLiveData.getValue().state == LoadEvent.REFRESH)) {
            // Published before the request so the view shows progress, and so that a second
            // refresh call sees REFRESH and is ignored.
            this.refreshStateLiveData.setValue(new Resource2((refresh ? LoadEvent.REFRESH : LoadEvent.FIRST_LOAD), null, 2));
            boolean z = refresh;

            final class LoadReposSuccessFunction extends Lambda implements Function1 {
                public final boolean $refresh;

                public LoadReposSuccessFunction(boolean refreshing) {
                    super(1);
                    this.$refresh = refreshing;
                }

                /**
                 * Writes the list before the final event, so observers of the list run before
                 * observers of the state.
                 */
                public final void invoke(List<Pair<CollectionRepoSimpleInfo, RepoItem>> list) {
                    Intrinsics.checkNotNullParameter(list, "list");
                    CollectionInfoViewModel.this.reposLiveData.setValue(list);
                    MutableLiveData<Resource2<LoadEvent>> stateLiveData = CollectionInfoViewModel.this.refreshStateLiveData;
                    boolean hasData = !list.isEmpty();
                    // Example: refresh false with an empty list gives SUCCEED_FIRST_LOAD_NO_DATA;
                    // refresh true with rows gives SUCCEED_REFRESH.
                    LoadEvent event = this.$refresh ? hasData ? LoadEvent.SUCCEED_REFRESH : LoadEvent.SUCCEED_REFRESH_NO_DATA
                            : hasData ? LoadEvent.SUCCEED_FIRST_LOAD : LoadEvent.SUCCEED_FIRST_LOAD_NO_DATA;
                    stateLiveData.setValue(new Resource2(event, null, 2));
                }

                @Override
                public Object invoke(Object p1) {
                    invoke((List) p1);
                    return Unit.INSTANCE;
                }
            }

            final class LoadReposErrorFunction extends Lambda implements Function1 {
                public final boolean $refresh;

                public LoadReposErrorFunction(boolean refreshing) {
                    super(1);
                    this.$refresh = refreshing;
                }

                public final void invoke(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Only the event changes, so reposLiveData keeps its previous list; the
                    // message is null when the throwable carries none.
                    CollectionInfoViewModel.this.refreshStateLiveData.setValue(new Resource2(this.$refresh ? LoadEvent.ERROR_REFRESH : LoadEvent.ERROR_FIRST_LOAD, it.getMessage()));
                }

                @Override
                public Object invoke(Object p1) {
                    invoke((Throwable) p1);
                    return Unit.INSTANCE;
                }
            }

            // One observer carries both callbacks and is subscribed to whichever Single is built
            // below.
            DisposableSingleObserver observer = observeSingle("getCollectionRepos", new LoadReposSuccessFunction(z), new LoadReposErrorFunction(z));
            if (this.enabled) {
                GitHubRepository gitHubRepository = this.dataRepository;
                long parseLong = Long.parseLong(this.collectionId);
                Objects.requireNonNull(gitHubRepository);
                Intrinsics.checkNotNullParameter(observer, "observer");
                // Local path: the numeric id passes through two successive RepoLoadTask maps of
                // the repository to yield the list of pairs.
                Single localCollectionRepos = Single.just(Long.valueOf(parseLong)).map(new RepoLoadTask(gitHubRepository, 8)).map(new RepoLoadTask(gitHubRepository, 9));
                Intrinsics.checkNotNullExpressionValue(localCollectionRepos, "just(collectionId)\n     \u2026          }\n            }");
                RxExtensionsKt.subscribeObserver(localCollectionRepos, observer);
                // Returning here keeps the remote request from also running.
                return;
            }
            GitHubRepository gitHubRepository2 = this.dataRepository;
            String str = this.collectionId;
            Objects.requireNonNull(gitHubRepository2);
            Intrinsics.checkNotNullParameter(str, "collectionId");
            Intrinsics.checkNotNullParameter(observer, "observer");
            // Remote path: the string id is flat-mapped into a repository request, the result is
            // unwrapped, and it is then mapped into the list of pairs.
            Single just = new SingleJust<>(str).flatMap(new RepoLoadTask(gitHubRepository2, 3));
            Intrinsics.checkNotNullExpressionValue(just, "just(collectionId)\n     \u2026t.toLong())\n            }");
            Single remoteCollectionRepos = RxExtensionsKt.unwrapResult(just).map(new RepoLoadTask(gitHubRepository2, 4));
            Intrinsics.checkNotNullExpressionValue(remoteCollectionRepos, "just(collectionId)\n     \u2026          }\n            }");
            RxExtensionsKt.subscribeObserver(remoteCollectionRepos, observer);
        }
    }

    /**
     * Before the cut-off, this throws if SettingsStore.instance is not yet set, and a null login
     * is looked up as an empty string.
     */
    public CollectionInfoViewModel(GitHubRepository dataRepository) {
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
