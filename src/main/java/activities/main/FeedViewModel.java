package activities.main;

import androidx.lifecycle.LiveData;

import app.core.BaseViewModel;
import app.entity.FeedEntity;
import app.entity.UserEntity;
import app.ui.loading.RefreshState;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import app.github.mapping.ResultMapper;
import me.majiajie.mygithub.data.coredb.CoreDB;
import repository.GitHubRepository;
import repository.RepositoryFunction;
import app.ui.RxExtensionsKt;

/**
 * 首页动态
 */
public final class FeedViewModel extends BaseViewModel {

    /**
     * 动态数据
     */
    public final LiveData<c1.j_2<FeedItem>> feeds;

    /**
     * 用户信息更新状态
     */
    public final androidx.lifecycle.q_2<Resource2<ResourceState>> userInfoState = new androidx.lifecycle.q_2<>();

    public final LiveData<UserEntity> user;
    public final androidx.lifecycle.q_2<RefreshState> feedState;

    /**
     * Starts work as soon as it is built: one feed request (reload or refresh, chosen by cached
     * row count) and one user info request. feedState is assigned before either call because both
     * read it, and a final field read earlier would still be null.
     */
    public FeedViewModel(GitHubRepository dataRepository) {
        super(dataRepository);

        /*
         * 监听来自数据源的用户信息更新
         */
        CoreDB coreDB = this.dataRepository.localDataSource.coreDB;
        b3.a_2.e(coreDB);
        user = coreDB.issueDao().loadUser();

        //动态刷新状态
        feedState = new androidx.lifecycle.q_2<>();

        CoreDB coreDB2 = this.dataRepository.localDataSource.coreDB;
        b3.a_2.e(coreDB2);
        c1.g_2.a_2<Integer, FeedEntity> factory = coreDB2.repoDao().dataSourceFactory();
        c1.f_2 mappedFactory = new c1.f_2(factory, new c1.e_2(ResultMapper.INSTANCE));
        c1.j_2.e_2 config = new c1.j_2.e_2(30, 60, false, 90, 160);

        // Each FeedEntity row passes through ResultMapper, which is how a FeedEntity factory
        // yields the FeedItem list stored in feeds.
        LiveData pagedList = new c1.h_2(l.a_2.e, null, mappedFactory, config, l.a_2.d, l.a_2.e, null).b;

        b3.a_2.d(pagedList, "LivePagedListBuilder(thi\u2026tor)\n            .build()");

        feeds = pagedList;

        /*
        数据库为空则先刷新
         */
        CoreDB coreDB3 = this.dataRepository.localDataSource.coreDB;
        b3.a_2.e(coreDB3);
        // Cached rows take the reload path, which sets refreshing so only the swipe indicator
        // spins; an empty table takes the refresh path, which sets loading for the full loading
        // view.
        if (coreDB3.repoDao().count() > 0) {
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
        // Guards only on loading; a reload marked refreshing does not stop this call, and both
        // send the same request tag.
        RefreshState state = feedState.d();
        if (state != null && state.loading) return;

        feedState.m(new RefreshState(true, false, null, null, false, 28));

        class RefreshSuccessAction extends f9.k_2 implements e9.l_2 {
            public RefreshSuccessAction() {
                super(1);
            }

            public final void onInvoke(Object it) {
                b3.a_2.g(it, "it");

                RefreshState value;
                androidx.lifecycle.q_2<RefreshState> state = feedState;
                CoreDB coreDB2 = dataRepository.localDataSource.coreDB;
                b3.a_2.e(coreDB2);
                // Empty is judged from the table after the request succeeds, so it is true only
                // when zero rows remain.
                boolean noData = coreDB2.repoDao().count() <= 0;

                value = new RefreshState(false, false, null, null, noData, 12);
                state.m(value);
            }

            @Override
            public Object invoke(Object o1) {
                onInvoke(o1);
                return t8.m_2.a;
            }

        }
        class RefreshErrorAction extends f9.k_2 implements e9.l_2 {
            public RefreshErrorAction() {
                super(1);
            }

            public final void invoke(Throwable it) {
                b3.a_2.g(it, "it");
                feedState.m(new RefreshState(false, false, null, it, false, 20));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return t8.m_2.a;
            }

        }

        /*
        创建订阅并启动请求
         */
        o8.a_2 observer = observeSingle("refreshGitHubFeed",
                new RefreshSuccessAction(),
                new RefreshErrorAction());
        dataRepository.refreshCurrentUser(observer);
    }

    /**
     * 已有缓存数据时刷新动态
     */
    public final void reloadFeed() {
        RefreshState state = feedState.d();
        // Guards only on refreshing; a full refresh marked loading does not block this call.
        if (state != null && state.refreshing) return;

        feedState.m(new RefreshState(false, true, null, null, false, 28));

        class ReloadSuccessAction extends f9.k_2 implements e9.l_2 {
            public ReloadSuccessAction() {
                super(1);
            }

            public final void onInvoke(Object it) {
                b3.a_2.g(it, "it");
                feedState.m(new RefreshState(false, false, null, null, false, 28));
            }

            @Override
            public Object invoke(Object o1) {
                onInvoke(o1);
                return t8.m_2.a;
            }

        }
        class ReloadErrorAction extends f9.k_2 implements e9.l_2 {
            public ReloadErrorAction() {
                super(1);
            }

            public final void invoke(Throwable it) {
                b3.a_2.g(it, "it");
                // Failure puts the throwable in the third argument, the other slot from
                // refreshFeed's failure, so FeedObserver shows the two failures differently.
                feedState.m(new RefreshState(false, false, it, null, false, 24));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return t8.m_2.a;
            }

        }

        /*
        创建订阅并启动请求
         */
        o8.a_2 observer = observeSingle("refreshGitHubFeed",
                new ReloadSuccessAction(),
                new ReloadErrorAction());
        dataRepository.refreshCurrentUser(observer);

    }

    /**
     * 更新用户信息
     */
    public final void updateUserInfo() {
        Resource2<ResourceState> resource = userInfoState.d();
        ResourceState state = resource == null ? null : resource.status;
        // A request still LOADING blocks a second one; any other status, or no value yet, lets it
        // run.
        if (state == ResourceState.LOADING) return;

        userInfoState.m(new Resource2<>(ResourceState.LOADING, null, 2));
        GitHubRepository repository = dataRepository;

        class UserUpdateSuccessAction extends f9.k_2 implements e9.l_2 {
            public UserUpdateSuccessAction() {
                super(1);
            }

            public final void onInvoke(Object it) {
                b3.a_2.g(it, "it");
                userInfoState.m(new Resource2<>(ResourceState.SUCCEED, null, 2));
            }

            @Override
            public Object invoke(Object o1) {
                onInvoke(o1);
                return t8.m_2.a;
            }

        }
        class UserUpdateErrorAction extends f9.k_2 implements e9.l_2 {
            public UserUpdateErrorAction() {
                super(1);
            }

            public final void invoke(Throwable it) {
                b3.a_2.g(it, "it");
                // Failure keeps only the throwable's message, which may be null.
                userInfoState.m(new Resource2<>(ResourceState.FAILED, it.getMessage()));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return t8.m_2.a;
            }

        }

        /*
        创建订阅并启动请求
         */
        o8.a_2 observer = observeSingle("updateUserInfo",
                new UserUpdateSuccessAction(),
                new UserUpdateErrorAction());

        z7.n_2 loginInfo = repository.mGitHubApi4.getLoginInfo().f(new RepositoryFunction(repository, 13));
        RxExtensionsKt.subscribe(loginInfo, observer);
    }
}
