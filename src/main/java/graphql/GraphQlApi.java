/*
 * Contract of the GitHub GraphQL client as RxJava Singles, each of which emits either one result
 * or an error. List methods share a trailing after and count pair of arguments, the reaction and
 * comment mutations take a subject id, and the lookups take a login or an owner with a repository
 * name.
 */
package graphql;

import app.github.model.IssueState;
import app.github.model.PullRequestState;
import app.github.model.ReactionContent;
import app.github.model.SubjectType;

import app.graphql.AddCommentMutation;
import app.graphql.IssueAddReactionMutation;
import app.graphql.IssueRemoveReactionMutation;
import app.graphql.ListFollowersQuery;
import app.graphql.ListFollowingQuery;
import app.graphql.ListOrganizationPeopleQuery;
import app.graphql.ListOrganizationsQuery;
import app.graphql.ListRepoBranchesQuery;
import app.graphql.ListRepoByIdsQuery;
import app.graphql.ListRepoIssueCommentQuery;
import app.graphql.ListRepoPullRequestCommentQuery;
import app.graphql.ListRepoPullRequestQuery;
import app.graphql.ListRepoQuery;
import app.graphql.ListRepoTagsQuery;
import app.graphql.ListWatchingQuery;
import app.graphql.LoginQuery;
import app.graphql.OrganizationIdQuery;
import app.graphql.RepoIdQuery;
import app.graphql.RepoIssueQuery;
import app.graphql.RepoIssuesQuery;
import app.graphql.RepoPullRequestQuery;
import app.graphql.RepoQuery;
import app.graphql.SearchCountQuery;
import app.graphql.SearchQuery;
import app.graphql.StarredReposQuery;
import app.graphql.UserIdQuery;
import app.graphql.UserQuery;
import app.graphql.ViewerAssignedIssuesQuery;
import app.graphql.ViewerCreatedIssuesQuery;
import app.graphql.ViewerMentionedIssuesQuery;

import io.reactivex.Single;

import java.util.List;

/**
 * The GitHub GraphQL service (app.graphql.GitHubGraphQlClient): one method per operation, each
 * answering the operation's data.
 */
public interface GraphQlApi {
    /**
     * List methods end with after and then count; those scoped to a repository put the owner and
     * repo pair first.
     */
    Single<ListRepoTagsQuery.Data> listRepoTags(String owner, String repo, String after, int count);

    Single<ListWatchingQuery.Data> listWatching(String login, String after, int count);

    /**
     * addReaction and removeReaction take the same pair, content and then subject id, so one value
     * can be used to add a reaction and later remove it.
     */
    Single<IssueAddReactionMutation.Data> addReaction(ReactionContent content, String subjectId);

    Single<IssueRemoveReactionMutation.Data> removeReaction(ReactionContent content, String subjectId);

    Single<ListFollowersQuery.Data> listFollowers(String login, String after, int count);

    Single<ListFollowingQuery.Data> listFollowing(String login, String after, int count);

    Single<ListRepoBranchesQuery.Data> listRepoBranches(String owner, String repo, String after, int count);

    Single<ListOrganizationPeopleQuery.Data> listOrganizationPeople(String org, String after, int count);

    Single<ListRepoQuery.Data> listRepos(String login, String after, int count);

    /**
     * The three viewer issue lists take a list of IssueState values, while repoIssues below takes
     * a single state.
     */
    Single<ViewerAssignedIssuesQuery.Data> viewerAssignedIssues(String login, List<IssueState> states, String after, int count);

    Single<ViewerCreatedIssuesQuery.Data> viewerCreatedIssues(String login, List<IssueState> states, String after, int count);

    Single<ViewerMentionedIssuesQuery.Data> viewerMentionedIssues(String login, List<IssueState> states, String after, int count);

    /**
     * Takes no arguments, unlike user and userId, which name the account by login.
     */
    Single<LoginQuery.Data> login();

    Single<UserQuery.Data> user(String login);

    Single<UserIdQuery.Data> userId(String login);

    Single<OrganizationIdQuery.Data> organizationId(String login);

    Single<StarredReposQuery.Data> starredRepos(String login, String after, int count);

    Single<RepoIssuesQuery.Data> repoIssues(String owner, String repo, IssueState state, String after, int count);

    Single<ListRepoPullRequestQuery.Data> listRepoPullRequests(String owner, String repo, List<PullRequestState> states, String after, int count);

    /**
     * Answers RepoIssueQuery.Data for one item number and takes a count but no after value, like
     * repoPullRequest below.
     */
    Single<RepoIssueQuery.Data> getBranchPage(String owner, String repo, int number, int count);

    Single<RepoPullRequestQuery.Data> repoPullRequest(String owner, String repo, int number, int count);

    Single<RepoIdQuery.Data> repoId(String owner, String repo);

    Single<SearchQuery.Data> search(String text, SubjectType type, String after, int count);

    /**
     * The argument order here is name then owner, the reverse of the owner, repo order used by the
     * other repository methods.
     */
    Single<RepoQuery.Data> repo(String name, String owner);

    /**
     * This is the only method that emits a raw okhttp3 Response instead of an operation's Data.
     */
    Single<okhttp3.Response> headGraphQlEndpoint();

    Single<SearchCountQuery.Data> searchCount(String text);

    Single<ListRepoIssueCommentQuery.Data> listRepoIssueComments(String owner, String repo, int number, String after, int count);

    Single<ListRepoPullRequestCommentQuery.Data> listRepoPullRequestComments(String owner, String repo, int number, String after, int count);

    Single<ListOrganizationsQuery.Data> listOrganizations(String login, String after, int count);

    /**
     * Takes a whole list of ids and no after and count pair, so all of them go in one request.
     */
    Single<ListRepoByIdsQuery.Data> listReposByIds(List<String> ids);

    /**
     * subjectId is the node id of the issue or pull request, and IssueCommentViewModel passes its
     * issueId here.
     */
    Single<AddCommentMutation.Data> addComment(String subjectId, String body);
}
