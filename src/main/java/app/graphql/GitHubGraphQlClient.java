/*
 * Implements GraphQlApi by turning each call into a generated Apollo query or mutation against the
 * GitHub GraphQL endpoint, returned as an RxJava Single. The constructor builds one ApolloClient
 * over the given OkHttpClient with a disk HTTP cache and a date adapter, and every later request
 * shares that client. Each request method follows the same path: build the operation, call query
 * or mutate, adapt it with Rx2Apollo.from, narrow it with singleOrError, then pass it through
 * unwrapResponse. The constructor must finish before any request, since the methods read
 * apolloClient directly.
 */
package app.graphql;

import app.core2.ServerSetting;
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
import graphql.GraphQlApi;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;

public class GitHubGraphQlClient implements GraphQlApi {

    /**
     * Built once in the constructor and used by every query and mutation method; it is public and
     * not final, so reassigning it changes where all later requests go.
     */
    public ApolloClient apolloClient;
    /**
     * Holds the same OkHttpClient instance that was handed to the Apollo builder;
     * headGraphQlEndpoint passes this whole object to UiCallback, so this public field is
     * reachable from there.
     */
    public OkHttpClient okHttpClient;

    public GitHubGraphQlClient(OkHttpClient client, File cacheDir) {

        // The store keeps cached HTTP responses in cacheDir with a size limit of 1024*1024 =
        // 1,048,576 bytes, and is wrapped in ApolloHttpCache below.
        DiskLruHttpCacheStore apolloSqlHelper = new DiskLruHttpCacheStore(cacheDir, 1024*1024);

        ApolloClient.Builder builder = ApolloClient.builder();
        // The endpoint string goes through ServerSetting.url before it becomes the server URL, so
        // the actual target is whatever that method returns.
        builder = builder.serverUrl(ServerSetting.url("https://api.github.com/graphql"));
        builder = builder.okHttpClient(client);
        builder = builder.httpCache(new ApolloHttpCache(apolloSqlHelper));
        // Registers IsoDateAdapter for the DATETIME custom scalar, so values of that type are
        // converted by it when responses are parsed and variables are written.
        builder = builder.addCustomTypeAdapter(CustomType.DATETIME, new IsoDateAdapter());

        apolloClient = builder.build();

        this.okHttpClient = client;
    }

    /**
     * Sends ListRepoTagsQuery with the nullable labels wrapped by Input.fromNullable, while owner,
     * repo and pageSize are passed as plain values. singleOrError makes the Single fail if the
     * Apollo observable emits no item or more than one.
     */
    @Override
    public Single<ListRepoTagsQuery.Data> listRepoTags(String owner, String repo, String labels, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoTagsQuery(
                    owner, repo, Input.fromNullable(labels), pageSize))).singleOrError());
    }

    // Maps each Apollo response through ResultMapper.
    public final <T> Single<T> unwrapResponse(Single<Response<T>> input) {

        // Uses flatMap because tokenResultMapper returns a Single for each Response; an error from
        // that Single, or from the input, ends the returned Single with that error.
        return input.flatMap(ResultMapper.tokenResultMapper);
    }

    /**
     * Sends ListWatchingQuery with organization as is and the nullable teamSlug wrapped as an
     * Input.
     */
    @Override
    public Single<ListWatchingQuery.Data> listWatching(String organization, String teamSlug, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListWatchingQuery(
                    organization, Input.fromNullable(teamSlug), pageSize))).singleOrError());

    }

    /**
     * The String repoOwner is the first constructor argument and the ReactionContent subjectId the
     * second; the request goes through mutate rather than query.
     */
    @Override
    public Single<IssueAddReactionMutation.Data> addReaction(ReactionContent subjectId, String repoOwner) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.mutate(new IssueAddReactionMutation(
                repoOwner, subjectId
            ))).singleOrError());
    }

    /**
     * Same shape as addReaction: token is passed first and the ReactionContent input second to
     * IssueRemoveReactionMutation, sent through mutate.
     */
    @Override
    public Single<IssueRemoveReactionMutation.Data> removeReaction(ReactionContent input, String token) {

        return unwrapResponse(Rx2Apollo.from(this.apolloClient.mutate(
            new IssueRemoveReactionMutation(
                token, input))).singleOrError());
    }

    @Override
    public Single<ListFollowersQuery.Data> listFollowers(String org, String token, int pageSize) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListFollowersQuery(
                    org, Input.fromNullable(token), pageSize))).singleOrError());
    }

    /**
     * Unlike the other list methods, token here is passed as a plain String, and only branch is
     * wrapped with Input.fromNullable.
     */
    @Override
    public Single<ListRepoBranchesQuery.Data> listRepoBranches(String org, String token, String branch, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoBranchesQuery(
                    org, token, Input.fromNullable(branch), pageSize))).singleOrError());
    }

    @Override
    public Single<ListOrganizationPeopleQuery.Data> listOrganizationPeople(String org, String key, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListOrganizationPeopleQuery(
                    org, Input.fromNullable(key), pageSize))).singleOrError());
    }

    @Override
    public Single<ListRepoQuery.Data> listRepos(String org, String token, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoQuery(
                    org, Input.fromNullable(token), pageSize))).singleOrError());
    }

    /**
     * Both the states list and the after cursor are wrapped with Input.fromNullable, so either may
     * be null; login and pageSize go in as is.
     */
    @Override
    public Single<ViewerAssignedIssuesQuery.Data> viewerAssignedIssues(String login, List<IssueState> states, String after, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ViewerAssignedIssuesQuery(
                    login, Input.fromNullable(states), Input.fromNullable(after), pageSize))).singleOrError());
    }

    @Override
    public Single<ViewerCreatedIssuesQuery.Data> viewerCreatedIssues(String login, List<IssueState> states, String after, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ViewerCreatedIssuesQuery(
                    login, Input.fromNullable(states), Input.fromNullable(after), pageSize))).singleOrError());
    }

    /**
     * LoginQuery is built with no arguments, so nothing from the caller shapes this request.
     */
    @Override
    public Single<LoginQuery.Data> login() {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new LoginQuery())).singleOrError());
    }


    @Override
    public Single<UserQuery.Data> user(String token) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new UserQuery(token))).singleOrError());
    }

    @Override
    public Single<StarredReposQuery.Data> starredRepos(String login, String cursor, int pageSize) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new StarredReposQuery(
                    login, Input.fromNullable(cursor), pageSize))).singleOrError());
    }

    @Override
    public Single<RepoIssuesQuery.Data> repoIssues(String org, String repo, IssueState state, String cursor, int count) {

        // The single state is put into a one-element list because RepoIssuesQuery takes a list of
        // states. If state is null, the list still holds one null element, so the Input is built
        // from a non-null list.
        List<IssueState> list = new ArrayList<>();

        list.add(state);

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoIssuesQuery(
                    org, repo, Input.fromNullable(list), Input.fromNullable(cursor), count))).singleOrError());
    }

    @Override
    public Single<ListRepoPullRequestQuery.Data> listRepoPullRequests(String org, String repo, List<PullRequestState> states, String cursor, int count) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoPullRequestQuery(
                    org, repo, Input.fromNullable(states), Input.fromNullable(cursor), count))).singleOrError());
    }

    /**
     * Builds RepoIssueQuery with groupSize and maxRepoNameLength as its third and fourth arguments
     * and Input.absent() as the last, which leaves that variable out of the request entirely.
     */
    @Override
    public Single<RepoIssueQuery.Data> getBranchPage(String org, String repo, int groupSize, int maxRepoNameLength) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoIssueQuery(
                    org, repo, groupSize, maxRepoNameLength, Input.absent()))).singleOrError());
    }

    @Override
    public Single<RepoIdQuery.Data> repoId(String org, String repo) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoIdQuery(
                    org, repo))).singleOrError());
    }

    @Override
    public Single<UserIdQuery.Data> userId(String name) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new UserIdQuery(
                    name))).singleOrError());
    }

    /**
     * The constructor order differs from the parameter order: key and groupSize come before the
     * nullable token, which is wrapped and passed last.
     */
    @Override
    public Single<SearchQuery.Data> search(String org, SubjectType key, String token, int groupSize) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new SearchQuery(
                    org, key, groupSize, Input.fromNullable(token)))).singleOrError());
    }

    @Override
    public Single<RepoQuery.Data> repo(String org, String repo) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoQuery(org, repo))).singleOrError());
    }

    /**
     * Unlike the other methods, this does not go through Apollo. It wraps a UiCallback built with
     * this client in SingleCreate, and RxJavaPlugins.onAssembly applies any installed assembly
     * hook, as Single.create would. The result is not passed through unwrapResponse.
     */
    @Override
    public Single<okhttp3.Response> headGraphQlEndpoint() {

        UiCallback callback = new UiCallback(this);

        return RxJavaPlugins.onAssembly(new SingleCreate<>(callback));
    }

    @Override
    public Single<SearchCountQuery.Data> searchCount(String message) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new SearchCountQuery(message))).singleOrError());
    }

    @Override
    public Single<OrganizationIdQuery.Data> organizationId(String key) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new OrganizationIdQuery(key))).singleOrError());
    }

    /**
     * The parameters are reordered for the constructor: runCount, then batches, then the nullable
     * token last. The token is fourth here but ends up fifth.
     */
    @Override
    public Single<ListRepoIssueCommentQuery.Data> listRepoIssueComments(String org, String repo, int runCount, String token, int batches) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoIssueCommentQuery(
                    org, repo, runCount, batches, Input.fromNullable(token)))).singleOrError());
    }

    /**
     * Passes Input.absent() as the last argument, omitting that variable from the request, where
     * listRepoIssueComments passes a token in the same position.
     */
    @Override
    public Single<RepoPullRequestQuery.Data> repoPullRequest(String org, String repo, int runCount, int batches) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new RepoPullRequestQuery(
                    org, repo, runCount, batches, Input.absent()))).singleOrError());
    }

    @Override
    public Single<ListOrganizationsQuery.Data> listOrganizations(String org, String token, int batches) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListOrganizationsQuery(
                    org, Input.fromNullable(token), batches))).singleOrError());
    }

    /**
     * Mirrors viewerAssignedIssues, with token in the cursor position and batches as the page
     * size; states and token are both wrapped as nullable Inputs.
     */
    @Override
    public Single<ViewerMentionedIssuesQuery.Data> viewerMentionedIssues(String login, List<IssueState> states, String token, int batches) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ViewerMentionedIssuesQuery(
                    login, Input.fromNullable(states), Input.fromNullable(token), batches))).singleOrError());
    }

    @Override
    public Single<ListFollowingQuery.Data> listFollowing(String org, String token, int pageSize) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListFollowingQuery(
                    org, Input.fromNullable(token), pageSize))).singleOrError());
    }

    /**
     * The ids list is passed directly instead of being wrapped in an Input, so it is not treated
     * as optional here.
     */
    @Override
    public Single<ListRepoByIdsQuery.Data> listReposByIds(List<String> ids) {

        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.query(
                new ListRepoByIdsQuery(ids))).singleOrError());
    }

    /**
     * As with listRepoIssueComments, the constructor receives checkSuiteCount, then suiteCount,
     * then the nullable token last, which reorders the method's parameters.
     */
    @Override
    public Single<ListRepoPullRequestCommentQuery.Data> listRepoPullRequestComments(String org, String repo, int checkSuiteCount, String token, int suiteCount) {
        return unwrapResponse(Rx2Apollo.from(this.apolloClient.query(
            new ListRepoPullRequestCommentQuery(org, repo, checkSuiteCount, suiteCount, Input.fromNullable(token)))).singleOrError());
    }

    /**
     * Sends AddCommentMutation through mutate with issueId and input as plain strings, neither
     * wrapped in an Input.
     */
    @Override
    public Single<AddCommentMutation.Data> addComment(String issueId, String input) {
        return this.unwrapResponse(
            Rx2Apollo.from(this.apolloClient.mutate(
                new AddCommentMutation(issueId, input))).singleOrError());
    }
}
