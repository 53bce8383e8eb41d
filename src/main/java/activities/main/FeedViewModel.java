/*
 * Holds the home feed state. It keeps a paged list of feed rows from the local database, mapped to
 * GitHubFeedInfo, along with the current user from that database. It also holds a RefreshState
 * LiveData that FeedObserver renders and a Resource2 for the user-info update. Construction wires
 * the paged list, then starts reloadFeed when feeds are already stored or refreshFeed when none
 * are, and finally calls updateUserInfo. Each action checks its own LiveData to skip a duplicate
 * request and posts a busy state. It then subscribes an observer that observeSingle builds from a
 * success action and an error action, and these post the final state.
 */
package activities.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.core.BaseViewModel;
import app.entity.FeedEntity;
import app.entity.UserEntity;
import app.ui.loading.RefreshState;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import app.github.mapping.ResultMapper;
import me.majiajie.mygithub.data.coredb.CoreDB;
import app.core2.GitHubRepository;
import app.core2.RepoLoadTask;
import app.ui.RxExtensionsKt;

/**
 * 首页动态
 */
public final class FeedViewModel extends BaseViewModel {

    /**
     * 动态数据
     */
    public final LiveData<PagedList<GitHubFeedInfo>> feeds;

    /**
     * 用户信息更新状态
     */
    public final MutableLiveData<Resource2<ResourceState>> userInfoState = new MutableLiveData<>();

    public final LiveData<UserEntity> user;
    /**
     * Written by refreshFeed, reloadFeed and their callbacks, and read back by both methods to
     * skip a duplicate request.
     */
    public final MutableLiveData<RefreshState> feedState;

    public FeedViewModel(GitHubRepository dataRepository) {
        super(dataRepository);

        /*
         * 监听来自数据源的用户信息更新
         */
        CoreDB coreDB = this.dataRepository.localDataSource.coreDb;
        // The local database must be present; a null coreDb throws NullPointerException here and
        // at each later read.
        kotlin.jvm.internal.Intrinsics.checkNotNull(coreDB);
        user = coreDB.issueDao().observe();

        //动态刷新状态
        feedState = new MutableLiveData<>();

        CoreDB coreDB2 = this.dataRepository.localDataSource.coreDb;
        kotlin.jvm.internal.Intrinsics.checkNotNull(coreDB2);
        DataSource.Factory<Integer, FeedEntity> factory = coreDB2.repoDao().getFeedsPaged();
        DataSource.Factory<Integer, GitHubFeedInfo> mappedFactory = factory.map(ResultMapper.entityToDao);
        // Pages hold 30 items, and the first load asks for 90, three pages. More items are
        // requested within 60 of either loaded end, placeholders are off, and at most 160 items
        // are kept. The paging library needs maxSize of at least pageSize + 2 × prefetchDistance,
        // here 30 + 120 = 150, which 160 meets.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(30).setPrefetchDistance(60).setEnablePlaceholders(false).setInitialLoadSizeHint(90).setMaxSize(160).build();

        // The built LiveData produces a new PagedList from the factory whenever the current data
        // source is invalidated, so feeds re-emits without an explicit call.
        LiveData pagedList = new LivePagedListBuilder<>(mappedFactory, config).build();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder(thi\u2026tor)\n            .build()");

        feeds = pagedList;

        /*
        数据库为空则先刷新
         */
        CoreDB coreDB3 = this.dataRepository.localDataSource.coreDb;
        kotlin.jvm.internal.Intrinsics.checkNotNull(coreDB3);
        // feedState is created above, before this point, because both reloadFeed and refreshFeed
        // read its current value. A stored count above 0 keeps the cached items visible while
        // reloading, and a count of 0 starts the full first load.
        if (coreDB3.repoDao().countFeeds() > 0) {
            reloadFeed();
        } else {
            refreshFeed();
        }
        updateUserInfo();
    }

    /**
     * 刷新动态
     */
    public final void refreshFeed() {
        RefreshState state = feedState.getValue();
        // Only a first load already in progress makes this call return.
        if (state != null && state.loading) return;

        // Marks a first load as running before the request starts, so a second call stops at the
        // check above.
        feedState.setValue(new RefreshState(true, false, null, null, false, 28));

        class RefreshSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public RefreshSuccessAction() {
                super(1);
            }

            public final void onInvoke(Object it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                RefreshState value;
                MutableLiveData<RefreshState> state = feedState;
                CoreDB coreDB2 = dataRepository.localDataSource.coreDb;
                kotlin.jvm.internal.Intrinsics.checkNotNull(coreDB2);
                // The empty flag is computed after the request finishes. If the database still
                // holds no feeds, a count of 0, FeedObserver shows the no-data view instead of the
                // list.
                boolean noData = coreDB2.repoDao().countFeeds() <= 0;

                value = new RefreshState(false, false, null, null, noData, 12);
                state.setValue(value);
            }

            @Override
            public Object invoke(Object o1) {
                onInvoke(o1);
                return kotlin.Unit.INSTANCE;
            }

        }
        class RefreshErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public RefreshErrorAction() {
                super(1);
            }

            public final void invoke(Throwable it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The throwable goes into a different RefreshState argument than in reloadFeed's
                // error action, so a failed first load and a failed reload reach different error
                // fields.
                feedState.setValue(new RefreshState(false, false, null, it, false, 20));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return kotlin.Unit.INSTANCE;
            }

        }

        /*
        创建订阅并启动请求
         */
        io.reactivex.observers.DisposableSingleObserver observer = observeSingle("refreshGitHubFeed",
                new RefreshSuccessAction(),
                new RefreshErrorAction());
        // Both feed actions start the same repository call, refreshCurrentUser; they differ only
        // in the states their callbacks post.
        dataRepository.refreshCurrentUser(observer);
    }

    /**
     * 已有缓存数据时刷新动态
     */
    public final void reloadFeed() {
        RefreshState state = feedState.getValue();
        // Only a reload already in progress makes this call return.
        if (state != null && state.refreshing) return;

        feedState.setValue(new RefreshState(false, true, null, null, false, 28));

        class ReloadSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public ReloadSuccessAction() {
                super(1);
            }

            public final void onInvoke(Object it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Success posts a state with no flag set and no error, which FeedObserver renders
                // as normal content, stopping the spinner.
                feedState.setValue(new RefreshState(false, false, null, null, false, 28));
            }

            @Override
            public Object invoke(Object o1) {
                onInvoke(o1);
                return kotlin.Unit.INSTANCE;
            }

        }
        class ReloadErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public ReloadErrorAction() {
                super(1);
            }

            public final void invoke(Throwable it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                feedState.setValue(new RefreshState(false, false, it, null, false, 24));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return kotlin.Unit.INSTANCE;
            }

        }

        /*
        创建订阅并启动请求
         */
        io.reactivex.observers.DisposableSingleObserver observer = observeSingle("refreshGitHubFeed",
                new ReloadSuccessAction(),
                new ReloadErrorAction());
        dataRepository.refreshCurrentUser(observer);

    }

    /**
     * 更新用户信息
     */
    public final void updateUserInfo() {
        Resource2<ResourceState> resource = userInfoState.getValue();
        ResourceState state = resource == null ? null : resource.state;
        // A request still LOADING makes this call return, so only one user update runs at a time.
        if (state == ResourceState.LOADING) return;

        userInfoState.setValue(new Resource2<>(ResourceState.LOADING, null, 2));
        GitHubRepository repository = dataRepository;

        class UserUpdateSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public UserUpdateSuccessAction() {
                super(1);
            }

            public final void onInvoke(Object it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                userInfoState.setValue(new Resource2<>(ResourceState.SUCCEED, null, 2));
            }

            @Override
            public Object invoke(Object o1) {
                onInvoke(o1);
                return kotlin.Unit.INSTANCE;
            }

        }
        class UserUpdateErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public UserUpdateErrorAction() {
                super(1);
            }

            public final void invoke(Throwable it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The failure carries the throwable's message, which may be null, to whatever
                // observes userInfoState.
                userInfoState.setValue(new Resource2<>(ResourceState.FAILED, it.getMessage()));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return kotlin.Unit.INSTANCE;
            }

        }

        /*
        创建订阅并启动请求
         */
        io.reactivex.observers.DisposableSingleObserver observer = observeSingle("updateUserInfo",
                new UserUpdateSuccessAction(),
                new UserUpdateErrorAction());

        // The login query's result is mapped through RepoLoadTask before the observer receives it.
        // The success action ignores the value and only marks SUCCEED.
        io.reactivex.Single loginInfo = repository.gitHubApi4.login().map(new RepoLoadTask(repository, 13));
        RxExtensionsKt.subscribeObserver(loginInfo, observer);
    }
}
