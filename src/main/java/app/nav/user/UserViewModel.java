package app.nav.user;

import androidx.lifecycle.q_2;

import app.common.Unit;
import app.contributions.ContributionStats;
import app.core.BaseViewModel;
import app.data.GitHubRepository;
import app.function.Function1;
import app.github.mapping.FollowResponseMapper;
import app.github.mapping.UnfollowResponseMapper;
import app.graphql.UserQuery;
import app.lambda.Lambda;
import app.rx.ApiObservable;
import app.rx.RequestHandle;
import app.ui.RxExtensionsKt;
import app.ui.loading.LoadingState;
import app.ui.loading.Resource;

import java.util.Objects;

/**
 * Holds the user info, follow state and contribution stats for one login.
 */
public final class UserViewModel extends BaseViewModel {
    public final q_2<Resource<UserQuery.UserDetails>> userInfo = new q_2<>();
    public final q_2<LoadingState<Boolean>> followState;
    public final q_2<Resource<ContributionStats>> stats;
    /**
     * The empty default means the first loadUser with any non-empty login always requests.
     */
    public String login = "";

    public UserViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        this.followState = new q_2<>();
        this.stats = new q_2<>();
    }

    /**
     * A tap while a follow request is still loading is ignored. Without this guard, a second
     * request could start against the same pending state.
     */
    public final void toggleFollow() {
        LoadingState<Boolean> state = this.followState.d();
        if (state != null && state.loading) {
            return;
        }
        q_2<LoadingState<Boolean>> followState = this.followState;
        LoadingState<Boolean> previous;
        // The loading state keeps the previous follow value, so the error handlers can restore it.
        followState.m(new LoadingState<>((previous = followState.d()) == null ? null : previous.value, null, true));
        LoadingState<Boolean> current = this.followState.d();
        // The direction comes from the current value: TRUE unfollows, while FALSE or null follows.
        if (current != null && Objects.equals(current.value, Boolean.TRUE)) {
            GitHubRepository repository = dataRepository;
            String login = this.login;
            final class UnfollowSuccess extends Lambda implements Function1 {
                public final void onResult(Object it) {
                    // Success stores the opposite of the old value, with no error.
                    UserViewModel.this.followState.m(new LoadingState<>(Boolean.FALSE, null, false, 4));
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
                    q_2<LoadingState<Boolean>> followState = UserViewModel.this.followState;
                    LoadingState<Boolean> state;
                    // Failure keeps the stored value and attaches the error, which the observer
                    // toasts.
                    followState.m(new LoadingState<>((state = followState.d()) == null ? null : state.value, it, false, 4));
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
            RequestHandle observer = observeSingle("unfollowPeople", new UnfollowSuccess(), new UnfollowError());
            ApiObservable call = repository.mGitHubApi3.unfollow(login).map(UnfollowResponseMapper.INSTANCE);
            RxExtensionsKt.subscribe(call, observer);
        } else {
            GitHubRepository repository = dataRepository;
            String login = this.login;
            final class FollowSuccess extends Lambda implements Function1 {
                public final void onResult(Object it) {
                    UserViewModel.this.followState.m(new LoadingState<>(Boolean.TRUE, null, false, 4));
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
                    q_2<LoadingState<Boolean>> followState = UserViewModel.this.followState;
                    LoadingState<Boolean> state;
                    // Failure keeps the stored value and attaches the error, which the observer
                    // toasts.
                    followState.m(new LoadingState<>((state = followState.d()) == null ? null : state.value, it, false, 4));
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
            RequestHandle observer = observeSingle("followPeople", new FollowSuccess(), new FollowError());
            ApiObservable call = repository.mGitHubApi3.follow(login).map(FollowResponseMapper.INSTANCE);
            RxExtensionsKt.subscribe(call, observer);
        }
    }

    public final void loadUser(String login) {
        // A repeat call for the same login is skipped while a load is in progress or after data
        // has arrived. After an error, it loads again.
        if (Objects.equals(this.login, login)) {
            Resource<UserQuery.UserDetails> current = userInfo.d();
            if (current != null && current.isLoading()) {
                return;
            }
            Resource<UserQuery.UserDetails> cached = userInfo.d();
            if ((cached == null ? null : cached.data) != null) {
                return;
            }
        }
        // The login is stored before the request, so toggleFollow targets this user.
        this.login = login;
        // A resource with neither data nor error is posted before the request starts.
        userInfo.m(new Resource<>(null, null));
        final class UserInfoSuccess extends Lambda implements Function1 {
            public final void invoke(UserQuery.UserDetails it) {
                // The follow state is seeded from the loaded user before the user info is posted.
                UserViewModel.this.followState.m(new LoadingState<>(Boolean.valueOf(it.viewerIsFollowing), null, false, 4));
                UserViewModel.this.userInfo.m(new Resource<>(it, null));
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
                // An error replaces any earlier data with null, and the next call for this login
                // retries.
                UserViewModel.this.userInfo.m(new Resource<>(null, it));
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
        dataRepository.loadUser(login, observeSingle("getGitHubUserInfo_CacheFirst", new UserInfoSuccess(), new UserInfoError()));
    }
}
