/*
 * Serves data to the UI from the GitHub REST, GraphQL and trending-HTML services, the blog
 * service, the app's own API and the local databases. Most network methods share one shape: take a
 * Single from an API, wrap it in a SingleMap whose mapper picks out the wanted part of the
 * response, and hand it to RxExtensionsKt.subscribeObserver with the caller's
 * DisposableSingleObserver, which then receives the result or the error. Background writes go
 * through subscribeLogErrors, with no caller observer. Synchronous getters read the login and core
 * databases directly, and helper models are built lazily on first use, except orgModel, which
 * exists from construction.
 */
package app.core2;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import data.collection.CollectionsState;
import io.reactivex.internal.operators.single.SingleMap;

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
import java.util.Locale;

import androidx.lifecycle.LiveData;

import app.ui.loading.DateRange;

import blog.BlogCategory;
import blog.GitHubBlogSummary;

import data.collection.TrendDev;
import data.collection.TrendRepo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import listitems.PeopleViewHolderBean;

import app.blog2.BlogCrawler;
import app.blog2.DataRepository;
import app.blog2.EmojiSyncCallback;
import app.blog2.FeedFetcher;
import app.blog2.SyncState;
import app.blog2.UpdateChecker;
import app.blog2.UpdateState;
import app.blog2.UpdateStatus;
import app.blog2.UsageTracker;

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

import io.reactivex.observers.DisposableSingleObserver;

import app.model.RepoResponse;
import models.Repository;

import service.GitHubBlog;
import service.MyGitHubApi;
import service.MyGitHubOAuthAPI;

import me.majiajie.mygithub.data.logindb.LoginEntity;

import app.issue.timeline.RepoItem;

import app.ui.RxExtensionsKt;

/**
 * 显示管理数据的 Repository 类
 *
 * 提供来自 GitHubApi、GitHubBlog 和本地数据库来源的数据
 */
public final class GitHubRepository {

  /**
   * The API fields are injected through the constructor and never reassigned; gitHubApi4 is the
   * GraphQL API and gitHubApiHtml the trending API.
   */
  public final MyGitHubApi myGitHubApi;
  public final MyGitHubOAuthAPI myGitHubOAuthApi;
  public final GitHubApi gitHubApi3;
  public final GraphQlApi gitHubApi4;
  public final TrendingApi gitHubApiHtml;
  public final GitHubBlog gitHubBlog;

  /**
   * Holds coreDb, which is checked for null before use, plus norDb and loginDb, which are used
   * without such a check.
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
    // Nothing is reset when no state has been published yet.
    UpdateState state = orgModel.getState().getValue();

    if (state == null) {
      return;
    }

    UpdateChecker updateModel = orgModel;

    // Any status not listed, such as a check or download still running, leaves the state
    // untouched.
    switch (state.status) {
      case DOWNLOAD_ERROR:
        // The same state object is changed in place and set again so observers are notified and
        // its other fields stay as they were.
        state.setStatus(UpdateStatus.HAS_NEW);
        updateModel.getState().setValue(state);
        break;
      case DOWNLOAD_SUCCEED:
      case CHECK_ERROR:
      case NO_NEW:
        // A fresh UpdateState replaces the old one, discarding the result of the finished check or
        // download.
        updateModel.getState().setValue(new UpdateState(null, null, null, 0.0f, 15));
        break;
    }
  }

  /**
   * 在后台保存一条记录
   *
   * 记录的 id 优先取 repoItem 的 id，其次取 peopleData 的 id，都没有时为空字符串
   */
  public final void insertRepoRecord(RepoItem repoItem, PeopleViewHolderBean peopleData) {
    // Example: repoItem with id "r1" gives "r1"; repoItem null or with a null id and peopleData
    // with id "p1" gives "p1"; both missing gives "".
    String recordId = (repoItem == null
      ? null
      : repoItem.id) == null
        ? ((peopleData == null
        ? null
        : peopleData.id) == null ? "" : peopleData.id)
        : (repoItem == null
          ? null
          : repoItem.id);
    // The write runs inside a SingleCreate and is subscribed with subscribeLogErrors, so the
    // caller gets no result and failures are only logged.
    SingleCreate task = new SingleCreate<>(new LoginSessionTask(this, recordId, repoItem, peopleData));

    RxExtensionsKt.subscribeLogErrors(task);
  }

  public final void saveSearchHistory(String word) {
    // The word and the flag 1 are passed to UserLookupTask as given; the save runs like
    // insertRepoRecord, with failures only logged.
    SingleCreate task = new SingleCreate<>(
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
                         DisposableSingleObserver<SearchQuery.Search> requestHandle) {
    Single apiCall = gitHubApi4.search(searchText, searchType, afterCursor, count);

    // The mapper extracts the search field from the GraphQL response before it reaches
    // requestHandle.
    ResponseMapper mapper = ResponseMapper.FIELD_VALUE;

    SingleMap observer = new SingleMap<>(apiCall, mapper);

    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  public final void syncEmojis(DisposableSingleObserver<Object> mbRequest) {
    SyncState searchModel = (SyncState) this.searchModel.getValue();
    if (mbRequest != null) {
      // The observer is queued before the isSyncing check, so a caller arriving during a running
      // sync still gets that sync's outcome without starting a second request; a null observer
      // just triggers the sync.
      searchModel.observers.add(mbRequest);
    }
    if (searchModel.isSyncing) {
      return;
    }
    // Set before the request starts so that later calls return early at the check above.
    searchModel.isSyncing = true;

    SettingsStore store = SettingsStore.instance;
    // Publishes the updating flag in the shared settings store as well as on the sync model.
    store.setEmojisUpdating(true);

    Single apiObservable = searchModel.api.getEmojis("");

    // UiCallback maps the emoji response using the sync model, and EmojiSyncCallback then receives
    // it; both are built around the same SyncState.
    SingleMap singleObserver = new SingleMap(
      apiObservable, new UiCallback(searchModel));

    EmojiSyncCallback emojiSyncCallback = new EmojiSyncCallback(searchModel);
    RxExtensionsKt.subscribeObserver(singleObserver, emojiSyncCallback);
  }

  public final FingerprintConfigEntity getSettings() {
    FingerprintConfigDao dao;

    // The core database can be absent, in which case the DAO is skipped as well.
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
      // When there is no core database or no stored row, a new default FingerprintConfigEntity is
      // returned; nothing is written to the database here.
      return new FingerprintConfigEntity(1, false, false, false, false, false, false, false, 254);
    }
    return settings;
  }

  public final Emoji findLocalRepo(String name) {
    // A null or empty name returns null without querying the emoji table.
    return name == null || name.length() == 0 ?
      null :
      localDataSource.norDb.emojiDao().findByKey(name);
  }

  /**
   * load user's profile
   */
  public final void loadUser(String username, DisposableSingleObserver<UserQuery.UserDetails> mbRequest) {
    // The USER_OR_FAIL mapper turns the GraphQL response into the user details handed to
    // mbRequest.
    Single apiObservable = gitHubApi4.user(username);

    ResponseMapper mapper = ResponseMapper.USER_OR_FAIL;

    SingleMap observer = new SingleMap(apiObservable, mapper);

    RxExtensionsKt.subscribeObserver(observer, mbRequest);
  }

  public final String getCurrentLogin() {
    // Both login getters query the session synchronously on the calling thread and return null
    // when no session is stored.
    LoginEntity session = localDataSource.loginDb.loginDao().getSession();
    return session == null
      ? null
      : session.name;
  }
  public final String getCurrentAccountId() {
    LoginEntity session = localDataSource.loginDb.loginDao().getSession();
    // Returns the session's token field, not a separate account number.
    return session == null
      ? null
      : session.token;
  }

  public final UserEntity getCurrentUserInfo() {
    UserEntity user = null;

    // Same lookup as getSettings: no core database or no stored row yields null.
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
                                  DisposableSingleObserver<Boolean> requestHandle) {
    Single requestObservable = gitHubApi4.repoId(owner, repoName);

    // The Boolean delivered is whatever isNonBlank yields for the repoId response.
    ResponseMapper2 functionType = ResponseMapper2.isNonBlank;

    SingleMap observer = new SingleMap<>(requestObservable, functionType);

    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  public final void fetchRepoItems(ReactionContent reactionType, String subjectId,
                            DisposableSingleObserver<IssueAddReactionMutation.AddReaction> mbRequest) {
    // Adds the given reaction to the subject; fetchRepoList below is the matching remove call.
    Single apiObservable = gitHubApi4.addReaction(reactionType, subjectId);

    SingleMap singleObserver =
      new SingleMap<>(apiObservable, ResultMapper.reactionAddMapper);

    RxExtensionsKt.subscribeObserver(singleObserver, mbRequest);
  }
  public final void fetchRepoList(ReactionContent reactionContent, String contextId, DisposableSingleObserver<IssueRemoveReactionMutation.RemoveReaction> resultCallback) {
    Single apiObservable = gitHubApi4.removeReaction(reactionContent, contextId);

    SingleMap observer = new SingleMap(apiObservable, ResultMapper.reactionRemoveMapper);

    RxExtensionsKt.subscribeObserver(observer, resultCallback);
  }

  public final void fetchFollowers(String login, String startCursor, int first, DisposableSingleObserver<ListFollowersQuery.Followers> mbRequest) {
    Single apiObservable = gitHubApi4.listFollowers(login, startCursor, first);

    ResponseMapper mapper = ResponseMapper.USER_FROM_DATA;
    SingleMap singleObserver = new SingleMap(apiObservable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, mbRequest);
  }

  public final void fetchOrgRepos(String orgLogin,
                           String startCursor,
                           int maxCount, DisposableSingleObserver<ListOrganizationPeopleQuery.MembersWithRole> resultCallback) {
    Single apiCall = gitHubApi4.listOrganizationPeople(orgLogin, startCursor, maxCount);

    ResponseMapper mapper = ResponseMapper.ORGANIZATION_FROM_RESULT;

    SingleMap singleObserver = new SingleMap<>(apiCall, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchPushedOrgRepos(String orgLogin, int page, int pageSize, DisposableSingleObserver<List<Repository>> resultCallback) {
    // REST call with fixed type "all", sort "pushed" and null for the next argument; no mapper is
    // applied, so the page of repositories reaches resultCallback unchanged.
    Single listApiCall = gitHubApi3.listOrgRepos(orgLogin, "all", "pushed", null, page, pageSize);
    RxExtensionsKt.subscribeObserver(listApiCall, resultCallback);
  }

  public final void fetchOrganizations(String login, String startCursor, int maxCount, DisposableSingleObserver<ListOrganizationsQuery.Organizations> resultCallback) {
    Single apiObservable = gitHubApi4.listOrganizations(login, startCursor, maxCount);
    ResultMapper mapper = ResultMapper.followerUserMapper;
    SingleMap singleObserver = new SingleMap(apiObservable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchRepos(String login, String afterCursor, int count, DisposableSingleObserver<ListRepoQuery.Repositories> resultCallback) {
    // Cursor-paged GraphQL query: afterCursor is the cursor of the previous page and count the
    // page size.
    Single requestApiObservable = gitHubApi4.listRepos(login, afterCursor, count);

    ResponseMapper3 mapper = ResponseMapper3.userFromData;
    SingleMap singleObserver = new SingleMap(requestApiObservable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchBranches(String owner, String repo, String startCursor, int maxCount, DisposableSingleObserver<ListRepoBranchesQuery.Refs> resultCallback) {
    Single apiObservable = gitHubApi4.listRepoBranches(owner, repo, startCursor, maxCount);
    ResponseMapper mapper = ResponseMapper.REPO_FROM_DATA;
    SingleMap singleObserver = new SingleMap(apiObservable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchRepoContents(String owner, String repoName, String nextPage, String tag, DisposableSingleObserver<List<RepoResponse>> resultCallback) {
    // JSON_LIST_BODY maps the REST response to the list of contents entries delivered to the
    // caller.
    Single apiObservable = gitHubApi3.getContents(owner, repoName, nextPage, tag);
    ResponseMapper mapper = ResponseMapper.JSON_LIST_BODY;
    SingleMap singleObserver = new SingleMap(apiObservable, mapper);
    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchIssues(String login, String password, IssueState state, String after, int limit, DisposableSingleObserver<RepoIssuesQuery.Issues> resultCallback) {
    Single apiObservable = gitHubApi4.repoIssues(login, password, state, after, limit);
    SingleMap singleObserver = new SingleMap(apiObservable, ResponseMapper.REPO_FROM_RESULT);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchIssuesByStates(String owner, String repo, List<? extends PullRequestState> stateList, String afterCursor, int count, DisposableSingleObserver<ListRepoPullRequestQuery.PullRequests> mbRequest) {
    // The cast only narrows the wildcard type for the API call; the list itself is passed on.
    Single apiObservable = gitHubApi4.listRepoPullRequests(owner, repo, (List<PullRequestState>) stateList, afterCursor, count);
    ResultMapper mapper = ResultMapper.repoListMapper;
    SingleMap singleObserver = new SingleMap(apiObservable, mapper);
    RxExtensionsKt.subscribeObserver(singleObserver, mbRequest);
  }

  public final void fetchTags(String requestUser, String context, String endCursor, int count, DisposableSingleObserver<ListRepoTagsQuery.Refs> requestHandle) {
    Single apiObservable = gitHubApi4.listRepoTags(requestUser, context, endCursor, count);
    ResponseMapper2 functionType = ResponseMapper2.extractRepo;

    SingleMap observer = new SingleMap<>(apiObservable, functionType);

    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  public final void fetchStarredRepos(String login, String bootstrapServers, int size, DisposableSingleObserver<StarredReposQuery.StarredRepositories> resultCallback) {
    Single apiObservable = gitHubApi4.starredRepos(login, bootstrapServers, size);
    ResponseMapper requestFactory = ResponseMapper.USER_FROM_RESULT;

    SingleMap observer = new SingleMap(apiObservable, requestFactory);
    RxExtensionsKt.subscribeObserver(observer, resultCallback);
  }

  public final void fetchRepoEvents(List<? extends IssueState> states, String startCursor, int first, DisposableSingleObserver<ViewerAssignedIssuesQuery.Issues> resultCallback) {
    GraphQlApi gitHubApi4 = this.gitHubApi4;
    // The viewer's login comes from the locally stored user; with no stored user an empty login is
    // sent and the query still runs.
    UserEntity user = getCurrentUserInfo();
    String userLogin;

    if (user == null) {
      userLogin = null;
    } else {
      userLogin = user.login;
    }

    if (userLogin == null) {
      userLogin = "";
    }
    Single apiCallSingle = gitHubApi4.viewerAssignedIssues(userLogin, (List<IssueState>) states, startCursor, first);
    ResponseMapper2 mapper = ResponseMapper2.extractBody;
    SingleMap singleObserver = new SingleMap(apiCallSingle, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchCreatedIssues(List<? extends IssueState> states, String afterCursor, int count, DisposableSingleObserver<ViewerCreatedIssuesQuery.Issues> resultCallback) {
    GraphQlApi gitHubApi4 = this.gitHubApi4;
    // Same login fallback as fetchRepoEvents: no stored user or no login gives "".
    UserEntity userInfo = getCurrentUserInfo();
    String userLogin;
    if (userInfo == null) {
      userLogin = null;
    } else {
      userLogin = userInfo.login;
    }
    if (userLogin == null) {
      userLogin = "";
    }
    Single apiService = gitHubApi4.viewerCreatedIssues(userLogin, (List<IssueState>) states, afterCursor, count);
    ResponseMapper3 mapper = ResponseMapper3.viewerIssuesFromData;
    SingleMap singleObserver = new SingleMap(apiService, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, resultCallback);
  }

  public final void fetchMentionedIssues(List<? extends IssueState> states, String after, int maxCount, DisposableSingleObserver<ViewerMentionedIssuesQuery.Issues> mbRequest) {
    GraphQlApi gitHubApi4 = this.gitHubApi4;

    // Same login fallback again; only the query and mapper differ between these three viewer issue
    // methods.
    UserEntity user = getCurrentUserInfo();

    String userLogin;

    if (user == null) {
      userLogin = null;
    } else {
      userLogin = user.login;
    }

    if (userLogin == null) {
      userLogin = "";
    }
    Single observable = gitHubApi4.viewerMentionedIssues(userLogin, (List<IssueState>) states, after, maxCount);
    ResultMapper mapper = ResultMapper.valueMapper;
    SingleMap singleObserver = new SingleMap(observable, mapper);

    RxExtensionsKt.subscribeObserver(singleObserver, mbRequest);
  }

  public final void fetchWatching(String login, String bootstrapServers, int size, DisposableSingleObserver<ListWatchingQuery.Watching> resultCallback) {
    Single apiObservable = gitHubApi4.listWatching(login, bootstrapServers, size);
    ResponseMapper2 mapper = ResponseMapper2.extractUser;
    SingleMap observer = new SingleMap(apiObservable, mapper);
    RxExtensionsKt.subscribeObserver(observer, resultCallback);
  }

  public final boolean isNotLoggedIn() {
    // True when the login database holds no session; it reads the database synchronously.
    LoginEntity session = localDataSource.loginDb.loginDao().getSession();
    return session == null;
  }

  public final void refreshCurrentUser(DisposableSingleObserver<Object> requestHandle) {
    // Getting the lazy value creates the DataRepository on first use.
    DataRepository userRepository = (DataRepository) userModel.getValue();

    UserEntity user = null;

    // Reads the stored user through the DataRepository's own localDataSource rather than calling
    // getCurrentUserInfo.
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

      // ActionTask loads the user's data for the stored login; its result is mapped by
      // eventsFromData and then by UiCallback before reaching requestHandle.
      SingleCreate task = new SingleCreate(
        new ActionTask(userRepository, login));

      SingleMap mapped = new SingleMap<>(task, ResponseMapper3.eventsFromData);

      mapped = new SingleMap(mapped, new UiCallback(userRepository));

      RxExtensionsKt.subscribeObserver(mapped, requestHandle);

      // result only marks whether the request was started; it stays null when no user is stored.
      result = Unit.INSTANCE;
    } else {
      result = null;
    }
    if (result == null) {
      // With no stored user the error goes straight to requestHandle, which has not been
      // subscribed to anything in that case.
      requestHandle.onError(
        new IllegalArgumentException("user not found"));
    }
  }

  /**
   * GitHub trending 仓库，language 为空时不限语言
   */
  public final void trendingRepositories(DateRange dateRange, String language, DisposableSingleObserver<List<TrendRepo>> requestHandle) {
    // The range is sent as its enum constant name in lower case; Locale.ROOT keeps the conversion
    // the same on every device locale, such as Turkish, where the default locale would change the
    // letter i.
    Single apiCall = gitHubApiHtml.trendingRepos(language, dateRange.name().toLowerCase(Locale.ROOT));
    SingleMap observer = new SingleMap<>(apiCall, ResponseMapper2.parseTrending);
    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  /**
   * GitHub trending 开发者
   */
  public final void trendingDevelopers(DateRange dateRange, String language, DisposableSingleObserver<List<TrendDev>> requestHandle) {
    Single apiCall = gitHubApiHtml.trendingDevelopers(language, dateRange.name().toLowerCase(Locale.ROOT));
    // Same request shape as trendingRepositories, but the HTML is parsed by parseSearchHtml into
    // developer entries.
    SingleMap observer = new SingleMap<>(apiCall, ResponseMapper3.parseSearchHtml);
    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  /**
   * 本地保存的某类博客
   */
  public final LiveData<List<GitHubBlogSummary>> getBlogs(BlogCategory type) {
    // The LiveData is keyed by the category's enum constant name and keeps updating as the blog
    // table changes.
    return localDataSource.norDb.blogDao().observeByType(type.name());
  }

  /**
   * 从 RSS 刷新某类博客
   */
  public final void refreshGitHubBlog(BlogCategory type, DisposableSingleObserver<Object> requestHandle) {
    // A new FeedFetcher is made per refresh but shares the single lazily built BlogCrawler.
    new FeedFetcher((BlogCrawler) blogModel.getValue(), type).invoke(requestHandle);
  }

  /**
   * 本地缓存的收藏夹数量
   */
  public final void countCollections(DisposableSingleObserver<Integer> requestHandle) {
    CoreDB db = localDataSource.coreDb;
    // A missing core database is reported to the observer as an error rather than as a count of
    // zero.
    if (db == null) {
      requestHandle.onError(new IllegalStateException("core database not available"));
      return;
    }
    RxExtensionsKt.subscribeObserver(db.collectionDao().countCollections(), requestHandle);
  }

  /**
   * 从服务器刷新收藏夹列表，结果为服务器是否有收藏夹
   */
  public final void refreshCollections(DisposableSingleObserver<Boolean> requestHandle) {
    // The two RepoLoadTask steps run in order on the unwrapped result; the second produces the
    // Boolean delivered to requestHandle.
    Single apiCall = RxExtensionsKt.unwrapResult(myGitHubApi.getCollections());
    SingleMap saved = new SingleMap<>(apiCall, new RepoLoadTask(this, 11));
    SingleMap observer = new SingleMap<>(saved, new RepoLoadTask(this, 12));
    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  /**
   * 仓库的收藏状态：别名、所在的本地收藏夹和全部本地收藏夹
   */
  public final void getRepoCollectInfo(String ownerName, String repoName, DisposableSingleObserver<CollectionsState> requestHandle) {
    // RepoContentLoader runs with flag 0 here and 1 in saveRepoCollect; its result is mapped by
    // RepoLoadTask into the CollectionsState.
    SingleCreate task = new SingleCreate<>(new RepoContentLoader(this, ownerName, repoName, 0));
    SingleMap observer = new SingleMap<>(task, new RepoLoadTask(this, 0));
    RxExtensionsKt.subscribeObserver(observer, requestHandle);
  }

  /**
   * 保存仓库的别名和所在的本地收藏夹
   */
  public final void saveRepoCollect(String nodeId, String ownerName, String repoName, String alias, List<String> collectionIds, DisposableSingleObserver<Object> requestHandle) {
    SingleCreate task = new SingleCreate<>(new RepoContentLoader(this, ownerName, repoName, 1));
    // RepoSyncTask receives the loader's result together with the collection ids, node id, names
    // and alias to store.
    SingleMap observer = new SingleMap<>(task, new RepoSyncTask(collectionIds, this, nodeId, repoName, ownerName, alias));
    RxExtensionsKt.subscribeObserver(observer, requestHandle);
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
    // Each lazy model is created on its first getValue call, so building the repository does no
    // work for models that are never used.
    this.blogModel = LazyKt.lazy(() -> new BlogCrawler(gitHubBlog, localDataSource.norDb));
    this.userModel = LazyKt.lazy(() -> new DataRepository(gitHubApi3, localDataSource));
    this.searchModel = LazyKt.lazy(() -> new SyncState(gitHubApi3, localDataSource.norDb));
    // UsageTracker gets a CurrentLoginProvider bound to this repository, so it reads the current
    // login whenever it needs it.
    this.configModel = LazyKt.lazy(() -> new UsageTracker(myGitHubApi, new CurrentLoginProvider(this)));
    // Unlike the other models, the update checker is created at once, so resetUpdateState can use
    // it without a lazy lookup.
    this.orgModel = new UpdateChecker(mGitHubApi3);
  }
}
