package app.graphql;

import app.github.mapping.ResultMapper;
import app.github.mapping.UiCallback;
import app.github.model.CustomType;
import app.github.model.IssueState;
import app.github.model.PullRequestState;
import app.github.model.ReactionContent;
import app.github.model.SubjectType;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.cache.http.ApolloHttpCache;
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore;
import com.apollographql.apollo.rx2.Rx2Apollo;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;

/**
 * A single ApolloClient, built once in the constructor, serves every method. Each method creates a
 * new operation object per call and passes the Rx-wrapped Apollo call through unwrapResponse.
 */
public class GitHubGraphQlClient implements ViewModelFactory {

    /**
     * Both fields are public and non-final, so replacing one after construction does not rebuild
     * the other.
     */
    public ApolloClient apolloClient;
    public OkHttpClient okHttpClient;

    public GitHubGraphQlClient(OkHttpClient client, File cacheDir) {

        // The disk HTTP cache in cacheDir is capped at 1024*1024 = 1,048,576 bytes (1 MiB), and
        // older entries are evicted past that size.
        DiskLruHttpCacheStore apolloSqlHelper = new DiskLruHttpCacheStore(cacheDir, 1024*1024);

        ApolloClient.Builder builder = ApolloClient.builder();
        // Every query and mutation is sent to this one endpoint. It is fixed when the client is
        // built.
        builder = builder.serverUrl("https://api.github.com/graphql");
        builder = builder.okHttpClient(client);
        builder = builder.httpCache(new ApolloHttpCache(apolloSqlHelper));
        // DATETIME fields in every response are converted by IsoDateAdapter. The adapter has to be
        // registered before build().
        builder = builder.addCustomTypeAdapter(CustomType.DATETIME, new IsoDateAdapter());

        apolloClient = builder.build();

        // Apollo was built with this same OkHttpClient, so both share its interceptors and
        // connection pool.
        this.okHttpClient = client;
    }

    @Override
    public z7.n_2<DeploymentsQuery.Data> getCommitPage(String owner, String repo, String labels, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new DeploymentsQuery(
                    repo, owner, Input.b(labels), pageSize))).d());
    }

    // Maps each Apollo response through ResultMapper.
    public final <T> z7.n_2<T> unwrapResponse(z7.n_2<Response<T>> input) {

        return input.d(ResultMapper.RESPONSE_DATA);
    }

    @Override
    public z7.n_2<EventsQuery.Data> getTeamPage(String organization, String teamSlug, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new EventsQuery(
                    organization, Input.b(teamSlug), pageSize))).d());

    }

    @Override
    public z7.n_2<AddReactionMutation.Data> getNodeRecord(ReactionContent subjectId, String repoOwner) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.mutate(new AddReactionMutation(
                repoOwner, subjectId
            ))).d());
    }

    @Override
    public z7.n_2<IssueRemoveReactionMutation.Data> getNodeById(ReactionContent input, String token) {

        return unwrapResponse(Rx2Apollo.from(this.apolloClient.mutate(
            new IssueRemoveReactionMutation(
                token, input))).d());
    }

    @Override
    public z7.n_2<FollowersQuery.Data> getUsersPage(String org, String token, int pageSize) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new FollowersQuery(
                    org, Input.b(token), pageSize))).d());
    }

    @Override
    public z7.n_2<ForksQuery.Data> getRepositoryPage(String org, String token, String branch, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ForksQuery(
                    token, org, Input.b(branch), pageSize))).d());
    }

    @Override
    public z7.n_2<ListOrganizationPeopleQuery.Data> getOrganizationPage(String org, String key, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListOrganizationPeopleQuery(
                    org, Input.b(key), pageSize))).d());
    }

    @Override
    public z7.n_2<LicenseQuery.Data> getLicensePage(String org, String token, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new LicenseQuery(
                    org, Input.b(token), pageSize))).d());
    }

    @Override
    public z7.n_2<ViewerAssignedIssuesQuery.Data> getIssuePage(String login, List<IssueState> states, String after, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ViewerAssignedIssuesQuery(
                    login, Input.b(states), Input.b(after), pageSize))).d());
    }

    @Override
    public z7.n_2<ViewerCreatedIssuesQuery.Data> getCommentPage(String login, List<IssueState> states, String after, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ViewerCreatedIssuesQuery(
                    login, Input.b(states), Input.b(after), pageSize))).d());
    }

    @Override
    public z7.n_2<LoginQuery.Data> getViewer() {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new LoginQuery())).d());
    }


    @Override
    public z7.n_2<UserQuery.Data> getUserByLogin(String token) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new UserQuery(token))).d());
    }

    @Override
    public z7.n_2<StarredReposQuery.Data> getGistPage(String login, String cursor, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new StarredReposQuery(
                    login, Input.b(cursor), pageSize))).d());
    }

    @Override
    public z7.n_2<RepoIssuesQuery.Data> getPullRequestPage(String org, String repo, IssueState state, String cursor, int count) {

        // A one-element list is always built, even when state is null, so the query then receives
        // a list holding a single null entry.
        List<IssueState> list = new ArrayList<>();

        list.add(state);

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoIssuesQuery(
                    org, repo, Input.b(list), Input.b(cursor), count))).d());
    }

    @Override
    public z7.n_2<PullRequestsByStateQuery.Data> getPullRequestsByState(String org, String repo, List<PullRequestState> states, String cursor, int count) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new PullRequestsByStateQuery(
                    org, repo, Input.b(states), Input.b(cursor), count))).d());
    }

    @Override
    public z7.n_2<RepoIssueQuery.Data> getBranchPage(String org, String repo, int groupSize, int maxRepoNameLength) {

        // Input.absent() leaves the final variable out of the request entirely rather than sending
        // it with a value.
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoIssueQuery(
                    org, repo, groupSize, maxRepoNameLength, Input.absent()))).d());
    }

    @Override
    public z7.n_2<RepoIdQuery.Data> getTagByName(String org, String repo) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoIdQuery(
                    org, repo))).d());
    }

    @Override
    public z7.n_2<ListRepoQuery.Data> getRepositoryByName(String name) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoQuery(
                    name))).d());
    }

    @Override
    public z7.n_2<RepoStatusesQuery.Data> getReleasePage(String org, SubjectType key, String token, int groupSize) {
        // The groupSize argument is passed before token, while the parameter list has token first.
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoStatusesQuery(
                    org, key, groupSize, Input.b(token)))).d());
    }

    @Override
    public z7.n_2<RepoQuery.Data> getLabelByName(String org, String repo) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoQuery(org, repo))).d());
    }

    @Override
    public z7.n_2<lc.g0_2> getCurrentUser() {

        // The callback keeps a reference to this client. RxJavaPlugins.onAssembly lets any
        // globally installed RxJava assembly hook wrap the result.
        UiCallback callback = new UiCallback(this);

        return RxJavaPlugins.onAssembly(new k8.a_2<>(callback));
    }

    @Override
    public z7.n_2<SearchCountQuery.Data> getRateLimit(String message) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new SearchCountQuery(message))).d());
    }

    @Override
    public z7.n_2<LookupQuery.Data> lookup(String key) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new LookupQuery(key))).d());
    }

    @Override
    public z7.n_2<ListRepoIssueCommentQuery.Data> getCheckRunPage(String org, String repo, int runCount, String token, int batches) {
        // batches is passed before token, although token comes first among this method's
        // parameters.
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoIssueCommentQuery(
                    org, repo, runCount, batches, Input.b(token)))).d());
    }

    @Override
    public z7.n_2<RepoPullRequestQuery.Data> getStatusPage(String org, String repo, int runCount, int batches) {
        // As in getBranchPage, the final variable is left out of the request.
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoPullRequestQuery(
                    org, repo, runCount, batches, Input.absent()))).d());
    }

    @Override
    public z7.n_2<ListRepoReleasesQuery.Data> getDeploymentPage(String org, String token, int batches) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoReleasesQuery(
                    org, Input.b(token), batches))).d());
    }

    @Override
    public z7.n_2<CurrentUserQuery.Data> getCurrentUserIssues(String login, List<IssueState> states, String token, int batches) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new CurrentUserQuery(
                    login, Input.b(states), Input.b(token), batches))).d());
    }

    @Override
    public z7.n_2<ListOrganizationRepositoriesQuery.Data> getWatcherPage(String org, String token, int pageSize) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListOrganizationRepositoriesQuery(
                    org, Input.b(token), pageSize))).d());
    }

    /**
     * ids goes into ListRepoByIdsQuery as is, with no nullable wrapper, unlike the cursor
     * arguments elsewhere.
     */
    @Override
    public z7.n_2<ListRepoByIdsQuery.Data> renderMarkdown(List<String> ids) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoByIdsQuery(ids))).d());
    }

    @Override
    public z7.n_2<ListRepoPullRequestCommentQuery.Data> getCheckSuitePage(String org, String repo, int checkSuiteCount, String token, int suiteCount) {
        // suiteCount is passed before token, while the parameter list has token first.
        return unwrapResponse(Rx2Apollo.from(this.apolloClient.query(
            new ListRepoPullRequestCommentQuery(org, repo, checkSuiteCount, suiteCount, Input.b(token)))).d());
    }

    @Override
    public z7.n_2<AddCommentMutation.Data> getFileContent(String issueId, String input) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.mutate(
                new AddCommentMutation(issueId, input))).d());
    }
}
