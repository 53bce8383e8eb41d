package app.core2;

import callback.RequestCallbacks;

import app.data.FingerprintConfigDao;
import app.data.SingleEntityDao;

import blog.Emoji;

import app.entity.FingerprintConfigEntity;
import app.entity.UserEntity;

import app.github.GitHubApi;
import app.github.TrendingApi;

import graphql.GraphQlApi;
import app.graphql.IssueAddReactionMutation;
import app.graphql.IssueRemoveReactionMutation;
import app.graphql.ListFollowersQuery;
import app.graphql.ListOrganizationPeopleQuery;
import app.graphql.ListOrganizationsQuery;
import app.graphql.ListRepoBranchesQuery;
import app.graphql.ListRepoPullRequestQuery;
import app.graphql.ListRepoQuery;
import app.graphql.ListRepoTagsQuery;
import app.graphql.ListWatchingQuery;
import app.graphql.RepoIssuesQuery;
import app.graphql.SearchQuery;
import app.graphql.StarredReposQuery;
import app.graphql.UserQuery;
import app.graphql.ViewerAssignedIssuesQuery;
import app.graphql.ViewerCreatedIssuesQuery;
import app.graphql.ViewerMentionedIssuesQuery;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import listitems.PeopleViewHolderBean;

import app.blog2.BlogCrawler;
import manager.ConfigChecker;
import app.blog2.DataRepository;
import app.blog2.EmojiSyncCallback;
import app.blog2.SyncState;
import app.blog2.UpdateChecker;
import app.blog2.UpdateState;
import app.blog2.UpdateStatus;

import app.github.mapping.ActionTask;
import app.github.mapping.ResponseMapper;
import app.github.mapping.ResponseMapper2;
import app.github.mapping.ResponseMapper3;
import app.github.mapping.ResultMapper;
import app.github.mapping.UiCallback;

import me.majiajie.mygithub.data.coredb.CoreDB;

import app.github.model.IssueState;
import app.github.model.PullRequestState;
import app.github.model.ReactionContent;
import app.github.model.SubjectType;

import request.RequestHandle;

import response.RepoResponse;
import response.Repository;

import service.GitHubBlog;
import service.MyGitHubApi;
import service.MyGitHubOAuthAPI;

import session.SessionRecord;

import app.issue.timeline.RepoItem;

import app.ui.RxExtensionsKt;

/**
 * 显示管理数据的 Repository 类
 *
 * 提供来自 GitHubApi、GitHubBlog 和本地数据库来源的数据
 */
public final class GitHubRepository {

  /**
   * Network sources are fixed at construction. The lazy models below capture these fields, so the
   * fields must be set before any model is first used.
   */
  public final MyGitHubApi myGitHubApi;
  public final MyGitHubOAuthAPI myGitHubOAuthApi;
  public final GitHubApi gitHubApi3;
  public final GraphQlApi gitHubApi4;
  public final TrendingApi gitHubApiHtml;
  public final GitHubBlog gitHubBlog;

  /**
   * coreDb may be null, so every read through it here checks for null first. loginDb and norDb are
   * used without a check.
   */
  public final DatabaseHolder localDataSource;

  /**
   * 负责抓取 blog
   */
  public final Lazy blogModel;

  /**
   * 管理当前登录用户信息
   */
  public final Lazy userModel;

  /**
   * 更新 Emoji
   */
  public final Lazy searchModel;

  /**
   * checking config
   */
  public final Lazy configModel;

  /**
   * checking update
   */
  public final UpdateChecker orgModel;

  /**
   * 检查失败、没有新版本或下载成功时，重置检查更新的状态；下载失败时，状态恢复为有新版本。
   */
  public final void resetUpdateState() {
    // A null state means there is nothing to reset, so the call does nothing.
    UpdateState state = orgModel.getState().d();

    if (state == null) {
      return;
    }

    UpdateChecker updateModel = orgModel;

    // Any status not listed below leaves the state unchanged.
    switch (state.status) {
      case DOWNLOAD_ERROR:
        // The existing state object keeps all its other fields; only its status goes back to
        // HAS_NEW.
        state.setStatus(UpdateStatus.HAS_NEW);
        updateModel.getState().m(state);
        break;
      case DOWNLOAD_SUCCEED:
      case CHECK_ERROR:
      case NO_NEW:
        // A freshly built state replaces the old one, so nothing from the last check or download
        // is kept.
        updateModel.getState().m(new UpdateState(null, null, null, 0.0f, 15));
        break;
    }
  }

  /**
   * 在后台保存一条记录
   *
   * 记录的 id 优先取 repoItem 的 id，其次取 peopleData 的 id，都没有时为空字符串
   */
  public final void insertRepoRecord(RepoItem repoItem, PeopleViewHolderBean peopleData) {
    // repoItem.id wins even when peopleData.id is also set. For example, repoItem null and
    // peopleData.id "p2" gives "p2", and both missing gives "". The id is never null.
    String recordId = (repoItem == null
      ? null
      : repoItem.id) == null
        ? ((peopleData == null
        ? null
        : peopleData.id) == null ? "" : peopleData.id)
        : (repoItem == null
          ? null
          : repoItem.id);
    // The write runs in the background. The caller gets no result and no failure back.
    k8.a_2 task = new k8.a_2<>(new LoginSessionTask(this, recordId, repoItem, peopleData));

    RxExtensionsKt.subscribeLogErrors(task);
  }

  /**
   * Same background pattern as insertRepoRecord. The word is passed on exactly as given.
   */
  public final void saveSearchHistory(String word) {
    k8.a_2 task = new k8.a_2<>(
      new UserLookupTask(this, word, 1));

    RxExtensionsKt.subscribeLogErrors(task);
  }

  /**
   * search by [searchText] and [searchType]
   */
  public final void searchRepos(String searchText,
                         SubjectType searchType,
                         String afterCursor,
                         int count,
                         RequestHandle<SearchQuery.Search> requestHandle) {
    // Each query method follows one pattern: build the API call, pair it with a mapper, then
    // subscribe with the caller's handle.
    z7.n_2 apiCall = gitHubApi4.getReleasePage(searchText, searchType, afterCursor, count);

    ResponseMapper mapper = ResponseMapper.FIELD_VALUE;

    k8.e_2 observer = new k8.e_2<>(apiCall, mapper);

    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  public final void syncAll(RequestHandle<Object> mbRequest) {
    // The caller's handle is registered even when a sync is already running, so a second call
    // joins that sync instead of starting another.
    SyncState searchModel = (SyncState) this.searchModel.getValue();
    if (mbRequest != null) {
      searchModel.observers.add(mbRequest);
    }
    // The flag is set before the request is built, so only one emoji request runs at a time.
    if (searchModel.isSyncing) {
      return;
    }
    searchModel.isSyncing = true;

    SettingsStore store = SettingsStore.instance;
    store.setEmojisUpdating(true);

    z7.n_2 apiObservable = searchModel.api.getEmojis("");

    k8.e_2 singleObserver = new k8.e_2(
      apiObservable, new UiCallback(searchModel));

    EmojiSyncCallback emojiSyncCallback = new EmojiSyncCallback(searchModel);
    RxExtensionsKt.subscribeObserver(singleObserver, emojiSyncCallback);
  }

  /**
   * Never returns null. When the core database, its DAO or the stored row is missing, a default
   * entity is built on each call.
   */
  public final FingerprintConfigEntity getSettings() {
    FingerprintConfigDao dao;

    CoreDB db = localDataSource.coreDb;
    FingerprintConfigEntity settings = null;
    if (db != null) {
      dao = db.collectionDetailDao();
    } else {
      dao = null;
    }
    if (dao != null) {
      settings = dao.get();
    }
    if (settings == null) {
      return new FingerprintConfigEntity(1, false, false, false, false, false, false, false, 254);
    }
    return settings;
  }

  /**
   * A null or empty name returns null without touching the database.
   */
  public final Emoji findLocalRepo(String name) {
    return name == null || name.length() == 0 ?
      null :
      localDataSource.norDb.emojiDao().find(name);
  }

  /**
   * load user's profile
   */
  public final void loadUser(String username, RequestHandle<UserQuery.UserDetails> mbRequest) {
    z7.n_2 apiObservable = gitHubApi4.getUserByLogin(username);

    ResponseMapper mapper = ResponseMapper.USER_OR_FAIL;

    k8.e_2 observer = new k8.e_2(apiObservable, mapper);

    RxExtensionsKt.subscribeObserver(observer, mbRequest);
  }

  /**
   * Null when no session is stored.
   */
  public final String getCurrentLogin() {
    SessionRecord session = localDataSource.loginDb.sessionDao().getSession();
    return session == null
      ? null
      : session.login;
  }
  /**
   * Null when no session is stored.
   */
  public final String getCurrentAccountId() {
    SessionRecord session = localDataSource.loginDb.sessionDao().getSession();
    return session == null
      ? null
      : session.accountId;
  }

  /**
   * Returns null when the core database, its DAO or the stored user is missing, so callers must
   * handle null.
   */
  public final UserEntity getCurrentUserInfo() {
    UserEntity user = null;

    CoreDB db = localDataSource.coreDb;
    SingleEntityDao singleEntityDao;
    if (db != null) {
      singleEntityDao = db.issueDao();
    } else {
      singleEntityDao = null;
    }
    if (singleEntityDao != null) {
      user = singleEntityDao.get();
    }
    return user;
  }

  public final void isRepoStarred(String owner,
                                  String repoName,
                                  RequestHandle<Boolean> requestHandle) {
    z7.n_2 requestObservable = gitHubApi4.getTagByName(owner, repoName);

    ResponseMapper2 functionType = ResponseMapper2.isNonBlank;

    k8.e_2 observer = new k8.e_2<>(requestObservable, functionType);

    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  public final void fetchRepoItems(ReactionContent reactionType, String subjectId,
                            RequestHandle<IssueAddReactionMutation.AddReaction> mbRequest) {
    z7.n_2 apiObservable = gitHubApi4.getNodeRecord(reactionType, subjectId);

    k8.e_2 singleObserver =
      new k8.e_2<>(apiObservable, ResultMapper.reactionAddMapper);

    RxExtensionsKt.subscribeObserver(singleObserver, mbRequest);
  }
  public final void fetchRepoList(ReactionContent reactionContent, String contextId, RequestHandle<IssueRemoveReactionMutation.RemoveReaction> resultCallback) {
    z7.n_2 apiObservable = gitHubApi4.getNodeById(reactionContent, contextId);

    k8.e_2 observer = new k8.e_2(apiObservable, ResultMapper.reactionRemoveMapper);

    RxExtensionsKt.subscribeObserver(observer, resultCallback);
  }

  public final void fetchUserRepos(String login, String startCursor, int first, RequestHandle<ListFollowersQuery.Followers> mbRequest) {
    z7.n_2 apiObservable = gitHubApi4.getUsersPage(login, startCursor, first);

    ResponseMapper mapper = ResponseMapper.USER_FROM_DATA;
    k8.e_2 singleObserver = new k8.e_2(apiObservable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, mbRequest);
  }

  public final void fetchOrgRepos(String orgLogin,
                           String startCursor,
                           int maxCount, RequestHandle<ListOrganizationPeopleQuery.MembersWithRole> resultCallback) {
    z7.n_2 apiCall = gitHubApi4.getOrganizationPage(orgLogin, startCursor, maxCount);

    ResponseMapper mapper = ResponseMapper.ORGANIZATION_FROM_RESULT;

    k8.e_2 singleObserver = new k8.e_2<>(apiCall, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  /**
   * This call uses page numbers rather than a cursor. It goes to the REST API and is subscribed
   * directly with no mapper, so the handle gets the list as returned.
   */
  public final void fetchPushedOrgRepos(String orgLogin, int page, int pageSize, RequestHandle<List<Repository>> resultCallback) {
    z7.n_2 listApiCall = gitHubApi3.listOrganizationRepos(orgLogin, "all", "pushed", null, page, pageSize);
    RxExtensionsKt.subscribeObserver(listApiCall, resultCallback);
  }

  public final void fetchUserFollowing(String login, String startCursor, int maxCount, RequestHandle<ListOrganizationsQuery.Organizations> resultCallback) {
    z7.n_2 apiObservable = gitHubApi4.getDeploymentPage(login, startCursor, maxCount);
    ResultMapper mapper = ResultMapper.followerUserMapper;
    k8.e_2 singleObserver = new k8.e_2(apiObservable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchUserStarred(String login, String afterCursor, int count, RequestHandle<ListRepoQuery.Repositories> resultCallback) {
    z7.n_2 requestApiObservable = gitHubApi4.getLicensePage(login, afterCursor, count);

    ResponseMapper3 mapper = ResponseMapper3.userFromData;
    k8.e_2 singleObserver = new k8.e_2(requestApiObservable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchRepoIssues(String owner, String repo, String startCursor, int maxCount, RequestHandle<ListRepoBranchesQuery.Refs> resultCallback) {
    z7.n_2 apiObservable = gitHubApi4.getRepositoryPage(owner, repo, startCursor, maxCount);
    ResponseMapper mapper = ResponseMapper.REPO_FROM_DATA;
    k8.e_2 singleObserver = new k8.e_2(apiObservable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchReleaseByTag(String owner, String repoName, String nextPage, String tag, RequestHandle<List<RepoResponse>> resultCallback) {
    z7.n_2 apiObservable = gitHubApi3.getContents(owner, repoName, nextPage, tag);
    ResponseMapper mapper = ResponseMapper.CONTENT_LIST;
    k8.e_2 singleObserver = new k8.e_2(apiObservable, mapper);
    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchIssues(String login, String password, IssueState state, String after, int limit, RequestHandle<RepoIssuesQuery.Issues> resultCallback) {
    z7.n_2 apiObservable = gitHubApi4.getPullRequestPage(login, password, state, after, limit);
    k8.e_2 singleObserver = new k8.e_2(apiObservable, ResponseMapper.REPO_FROM_RESULT);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchIssuesByStates(String owner, String repo, List<? extends PullRequestState> stateList, String afterCursor, int count, RequestHandle<ListRepoPullRequestQuery.PullRequests> mbRequest) {
    z7.n_2 apiObservable = gitHubApi4.getIssueSearch(owner, repo, (List<PullRequestState>) stateList, afterCursor, count);
    ResultMapper mapper = ResultMapper.repoListMapper;
    k8.e_2 singleObserver = new k8.e_2(apiObservable, mapper);
    RxExtensionsKt.subscribeObserver(singleObserver, mbRequest);
  }

  public final void fetchBranches(String requestUser, String context, String endCursor, int count, RequestHandle<ListRepoTagsQuery.Refs> requestHandle) {
    z7.n_2 apiObservable = gitHubApi4.getCommitPage(requestUser, context, endCursor, count);
    ResponseMapper2 functionType = ResponseMapper2.extractRepo;

    k8.e_2 observer = new k8.e_2<>(apiObservable, functionType);

    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  public final void fetchUserOrgs(String login, String bootstrapServers, int size, RequestHandle<StarredReposQuery.StarredRepositories> resultCallback) {
    z7.n_2 apiObservable = gitHubApi4.getGistPage(login, bootstrapServers, size);
    ResponseMapper requestFactory = ResponseMapper.USER_FROM_RESULT;

    k8.e_2 observer = new k8.e_2(apiObservable, requestFactory);
    RxExtensionsKt.subscribeObserver(observer, resultCallback);
  }

  public final void fetchRepoEvents(List<? extends IssueState> states, String startCursor, int first, RequestHandle<ViewerAssignedIssuesQuery.Issues> resultCallback) {
    GraphQlApi gitHubApi4 = this.gitHubApi4;
    UserEntity user = getCurrentUserInfo();
    String userLogin;

    if (user == null) {
      userLogin = null;
    } else {
      userLogin = user.login;
    }

    // With no stored user the query still runs, using an empty login instead of failing.
    if (userLogin == null) {
      userLogin = "";
    }
    // The cast only changes the static type; the same list object is passed on.
    z7.n_2 apiCallSingle = gitHubApi4.getIssuePage(userLogin, (List<IssueState>) states, startCursor, first);
    ResponseMapper2 mapper = ResponseMapper2.extractBody;
    k8.e_2 singleObserver = new k8.e_2(apiCallSingle, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchRepoForks(List<? extends IssueState> states, String afterCursor, int count, RequestHandle<ViewerCreatedIssuesQuery.Issues> resultCallback) {
    GraphQlApi gitHubApi4 = this.gitHubApi4;
    UserEntity userInfo = getCurrentUserInfo();
    String userLogin;
    if (userInfo == null) {
      userLogin = null;
    } else {
      userLogin = userInfo.login;
    }
    // Same empty-login fallback as fetchRepoEvents.
    if (userLogin == null) {
      userLogin = "";
    }
    z7.n_2 apiService = gitHubApi4.getCommentPage(userLogin, (List<IssueState>) states, afterCursor, count);
    ResponseMapper3 mapper = ResponseMapper3.errorMapper;
    k8.e_2 singleObserver = new k8.e_2(apiService, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchRepoContributors(List<? extends IssueState> states, String after, int maxCount, RequestHandle<ViewerMentionedIssuesQuery.Issues> mbRequest) {
    GraphQlApi gitHubApi4 = this.gitHubApi4;

    UserEntity user = getCurrentUserInfo();

    String userLogin;

    if (user == null) {
      userLogin = null;
    } else {
      userLogin = user.login;
    }

    // Same empty-login fallback as fetchRepoEvents.
    if (userLogin == null) {
      userLogin = "";
    }
    z7.n_2 observable = gitHubApi4.getMilestonePage(userLogin, (List<IssueState>) states, after, maxCount);
    ResultMapper mapper = ResultMapper.valueMapper;
    k8.e_2 singleObserver = new k8.e_2(observable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, mbRequest);
  }

  public final void fetchUserGists(String login, String bootstrapServers, int size, RequestHandle<ListWatchingQuery.Watching> resultCallback) {
    z7.n_2 apiObservable = gitHubApi4.getTeamPage(login, bootstrapServers, size);
    ResponseMapper2 mapper = ResponseMapper2.extractUser;
    k8.e_2 observer = new k8.e_2(apiObservable, mapper);
    RxExtensionsKt.subscribeObserver(observer, resultCallback);
  }

  /**
   * Only the presence of a session is checked. A stored user record plays no part here.
   */
  public final boolean isNotLoggedIn() {
    SessionRecord session = localDataSource.loginDb.sessionDao().getSession();
    return session == null;
  }

  public final void refreshCurrentUser(RequestHandle<Object> requestHandle) {
    DataRepository userRepository = (DataRepository) userModel.getValue();

    UserEntity user = null;

    // The stored user is read through the user model's own data source, with the same null checks
    // as getCurrentUserInfo.
    CoreDB db = userRepository.localDataSource.coreDb;
    SingleEntityDao singleEntityDao;
    if (db != null) {
      singleEntityDao = db.issueDao();
    } else {
      singleEntityDao = null;
    }
    if (singleEntityDao != null) {
      user = singleEntityDao.get();
    }
    Unit result;
    if (user != null) {

      String login = user.login;

      k8.a_2 task = new k8.a_2(
        new ActionTask(userRepository, login));

      // The task's result is mapped first, then wrapped again with the user model's callback
      // before the caller subscribes.
      k8.e_2 mapped = new k8.e_2<>(task, ResponseMapper3.emptyResult);

      mapped = new k8.e_2(mapped, new UiCallback(userRepository));

      RxExtensionsKt.subscribeObserver(mapped, requestHandle);

      // result only records whether a request was started.
      result = Unit.INSTANCE;
    } else {
      result = null;
    }
    // Without a stored user there is no login to refresh with. The handle gets a "user not found"
    // error instead of a request.
    if (result == null) {
      ((RequestCallbacks.ResultHandler) requestHandle).onError(
        new IllegalArgumentException("user not found"));
    }
  }

  public GitHubRepository(
    MyGitHubApi mMyGitHubApi,
    MyGitHubOAuthAPI mMyGitHubOAuthAPI,
    GitHubApi mGitHubApi3,
    GraphQlApi mGitHubApi4,
    TrendingApi mGitHubApiHtml,
    GitHubBlog mGitHubBlog,
    DatabaseHolder mLocalDataSource) {

    this.myGitHubApi = mMyGitHubApi;
    this.myGitHubOAuthApi = mMyGitHubOAuthAPI;
    this.gitHubApi3 = mGitHubApi3;
    this.gitHubApi4 = mGitHubApi4;
    this.gitHubApiHtml = mGitHubApiHtml;
    this.gitHubBlog = mGitHubBlog;
    this.localDataSource = mLocalDataSource;
    // These models are created on first use, so building the repository does not touch their
    // sources. orgModel is built eagerly.
    this.blogModel = LazyKt.lazy(() -> new BlogCrawler(gitHubBlog, localDataSource.norDb));
    this.userModel = LazyKt.lazy(() -> new DataRepository(gitHubApi3, localDataSource));
    this.searchModel = LazyKt.lazy(() -> new SyncState(gitHubApi3, localDataSource.norDb));
    // The provider reads the login on every invoke, so later logins and logouts are seen.
    this.configModel = LazyKt.lazy(() -> new ConfigChecker(myGitHubApi, new CurrentLoginProvider(this)));
    this.orgModel = new UpdateChecker(mGitHubApi3);
  }
}
