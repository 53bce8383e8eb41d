/*
 * Holds the profile screen state in three LiveData fields (user details, follow state and
 * contribution stats) and makes the network calls that fill them through the repository inherited
 * from BaseViewModel. loadUser fetches details for a login and, on success, sets the follow state
 * before the details. toggleFollow reads that follow state to choose between following and
 * unfollowing. Both methods skip work that is already in flight, and every callback reports back
 * only by setting LiveData values, which UserObserver renders.
 */
package app.nav.user;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import app.model.ContributionsData;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import kotlin.jvm.functions.Function1;
import app.github.mapping.ResponseMapper2;
import app.github.mapping.ResponseMapper;
import app.graphql.UserQuery;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;
import app.ui.RxExtensionsKt;
import app.ui.loading.LoadState2;
import app.ui.loading.Resource;

import java.util.Objects;

public final class UserViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<UserQuery.UserDetails>> userInfo = new MutableLiveData<>();
    public final MutableLiveData<LoadState2<Boolean>> followState;
    /**
     * Filled by UserStatsSuccess and UserStatsError; no code in this class writes it.
     */
    public final MutableLiveData<Resource<ContributionsData>> stats;
    /**
     * Replaced by each loadUser call that gets past its guard; toggleFollow follows or unfollows
     * whichever login was stored here last.
     */
    public String login = "";

    public UserViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        this.followState = new MutableLiveData<>();
        this.stats = new MutableLiveData<>();
    }

    public final void toggleFollow() {
        LoadState2<Boolean> state = this.followState.getValue();
        // While a request is in flight a second toggle does nothing, so rapid taps send only one
        // request.
        if (state != null && state.loading) {
            return;
        }
        MutableLiveData<LoadState2<Boolean>> followState = this.followState;
        LoadState2<Boolean> previous;
        // Marks the state as loading but keeps the previous value, so the value read back below
        // still tells whether the user is currently followed.
        followState.setValue(new LoadState2<>((previous = followState.getValue()) == null ? null : previous.value, null, true));
        LoadState2<Boolean> current = this.followState.getValue();
        // Only a value of TRUE chooses unfollow. FALSE, or a null value such as before the details
        // have loaded, chooses follow.
        if (current != null && Objects.equals(current.value, Boolean.TRUE)) {
            GitHubRepository repository = dataRepository;
            String login = this.login;
            final class UnfollowSuccess extends Lambda implements Function1 {
                public final void onResult(Object it) {
                    UserViewModel.this.followState.setValue(new LoadState2<>(Boolean.FALSE, null, false, 4));
                }

                public UnfollowSuccess() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    onResult(object);
                    return Unit.INSTANCE;
                }
            }
            final class UnfollowError extends Lambda implements Function1 {
                public final void invoke(Throwable it) {
                    MutableLiveData<LoadState2<Boolean>> followState = UserViewModel.this.followState;
                    LoadState2<Boolean> state;
                    // On failure the value from before the request is kept and the error is
                    // attached; UserObserver uses both to show a toast and restore the star.
                    followState.setValue(new LoadState2<>((state = followState.getValue()) == null ? null : state.value, it, false, 4));
                }

                public UnfollowError() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    invoke((Throwable) object);
                    return Unit.INSTANCE;
                }
            }
            // The tag and both callbacks go to observeSingle from BaseViewModel, and the mapped
            // API call is then subscribed with the resulting observer.
            DisposableSingleObserver observer = observeSingle("unfollowPeople", new UnfollowSuccess(), new UnfollowError());
            // The two calls use different mappers, CHECK_SUCCESS here and requireCompleted for
            // follow, applied before subscription.
            Single call = repository.gitHubApi3.unfollowUser(login).map(ResponseMapper.CHECK_SUCCESS);
            RxExtensionsKt.subscribeObserver(call, observer);
        } else {
            GitHubRepository repository = dataRepository;
            String login = this.login;
            final class FollowSuccess extends Lambda implements Function1 {
                public final void onResult(Object it) {
                    // On success the state becomes following and is no longer loading.
                    UserViewModel.this.followState.setValue(new LoadState2<>(Boolean.TRUE, null, false, 4));
                }

                public FollowSuccess() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    onResult(object);
                    return Unit.INSTANCE;
                }
            }
            final class FollowError extends Lambda implements Function1 {
                public final void invoke(Throwable it) {
                    MutableLiveData<LoadState2<Boolean>> followState = UserViewModel.this.followState;
                    LoadState2<Boolean> state;
                    // As with unfollow, a failure keeps the previous value and records the error.
                    followState.setValue(new LoadState2<>((state = followState.getValue()) == null ? null : state.value, it, false, 4));
                }

                public FollowError() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    invoke((Throwable) object);
                    return Unit.INSTANCE;
                }
            }
            DisposableSingleObserver observer = observeSingle("followPeople", new FollowSuccess(), new FollowError());
            Single call = repository.gitHubApi3.followUser(login).map(ResponseMapper2.requireCompleted);
            RxExtensionsKt.subscribeObserver(call, observer);
        }
    }

    public final void loadUser(String login) {
        // A repeated call for the same login is skipped while a request is loading or once details
        // are held; a different login always reloads.
        if (Objects.equals(this.login, login)) {
            Resource<UserQuery.UserDetails> current = userInfo.getValue();
            if (current != null && current.isLoading()) {
                return;
            }
            Resource<UserQuery.UserDetails> cached = userInfo.getValue();
            if ((cached == null ? null : cached.data) != null) {
                return;
            }
        }
        this.login = login;
        // Clears the previous user's details before the request starts, so no stale profile stays
        // in userInfo.
        userInfo.setValue(new Resource<>(null, null));
        final class UserInfoSuccess extends Lambda implements Function1 {
            public final void invoke(UserQuery.UserDetails it) {
                // followState is set before userInfo, so when the profile renders, toggleFollow
                // already sees the loaded follow value.
                UserViewModel.this.followState.setValue(new LoadState2<>(Boolean.valueOf(it.viewerIsFollowing), null, false, 4));
                UserViewModel.this.userInfo.setValue(new Resource<>(it, null));
            }

            public UserInfoSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                invoke((UserQuery.UserDetails) object);
                return Unit.INSTANCE;
            }
        }
        final class UserInfoError extends Lambda implements Function1 {
            public final void invoke(Throwable it) {
                // A failure records only the error; followState keeps whatever value it had.
                UserViewModel.this.userInfo.setValue(new Resource<>(null, it));
            }

            public UserInfoError() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                invoke((Throwable) object);
                return Unit.INSTANCE;
            }
        }
        // The repository's loadUser gets the login and the observer that observeSingle builds from
        // both callbacks.
        dataRepository.loadUser(login, observeSingle("getGitHubUserInfo_CacheFirst", new UserInfoSuccess(), new UserInfoError()));
    }
}
