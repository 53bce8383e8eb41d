/*
 * Declares the GitHub GraphQL calls the app makes, each returning an RxJava Single that emits
 * exactly one result or an error. Read calls yield the typed Data of a matching query class, and
 * list calls take an after cursor and a pageSize for paging. The last three calls are mutations on
 * an item identified by subjectId.
 */
package app.graphql;

import app.github.model.IssueState;
import app.github.model.PullRequestState;
import app.github.model.ReactionContent;
import app.github.model.SubjectType;
import okhttp3.Response;
import java.util.List;
import io.reactivex.Single;

public interface GitHubApi {

    Single<LoginQuery.Data> login();

    /**
     * Unlike the other calls, this yields a raw okhttp3 Response instead of query Data, so
     * decoding the body is left to the caller.
     */
    Single<Response> currentUser();

    Single<ListRepoQuery.Data> listRepos(String login, String after, int pageSize);

    Single<ListOrganizationsQuery.Data> listOrganizations(String login, String after, int pageSize);

    Single<UserQuery.Data> user(String login);

    Single<OrganizationIdQuery.Data> organizationId(String login);

    Single<ListOrganizationPeopleQuery.Data> listOrganizationPeople(String login, String after, int pageSize);

    Single<ListFollowersQuery.Data> listFollowers(String login, String after, int pageSize);

    Single<ListFollowingQuery.Data> listFollowing(String login, String after, int pageSize);

    Single<ListWatchingQuery.Data> listWatching(String login, String after, int pageSize);

    Single<StarredReposQuery.Data> starredRepos(String login, String after, int pageSize);

    Single<RepoQuery.Data> repo(String owner, String name);

    Single<RepoIdQuery.Data> repoId(String owner, String name);

    Single<UserIdQuery.Data> userId(String login);

    Single<ListRepoBranchesQuery.Data> listRepoBranches(String owner, String name, String after, int pageSize);

    Single<ListRepoTagsQuery.Data> listRepoTags(String owner, String name, String after, int pageSize);

    /**
     * Takes a single IssueState, while the viewer issue calls below accept a list of states.
     */
    Single<RepoIssuesQuery.Data> repoIssues(String owner, String name, IssueState issueState, String after, int pageSize);

    Single<RepoIssueQuery.Data> repoIssue(String owner, String name, int number, int pageSize);

    /**
     * Takes a list of ids in one call rather than one call per id.
     */
    Single<ListRepoByIdsQuery.Data> listReposByIds(List<String> ids);

    Single<ViewerMentionedIssuesQuery.Data> viewerMentionedIssues(String login, List<IssueState> issueState, String after, int pageSize);

    Single<ViewerAssignedIssuesQuery.Data> viewerAssignedIssues(String login, List<IssueState> issueState, String after, int pageSize);

    Single<ViewerCreatedIssuesQuery.Data> viewerCreatedIssues(String login, List<IssueState> issueState, String after, int pageSize);

    Single<SearchQuery.Data> search(String queryString, SubjectType type, String after, int pageSize);

    /**
     * Takes only the query string, with no type, cursor or page size.
     */
    Single<SearchCountQuery.Data> searchCount(String queryString);

    Single<RepoPullRequestQuery.Data> repoPullRequest(String owner, String name, int number, int pageSize);

    Single<ListRepoPullRequestQuery.Data> listRepoPullRequests(String owner, String name, List<PullRequestState> issueState, String after, int pageSize);

    /**
     * issueId is an int here, while comments are added with a String subjectId.
     */
    Single<ListRepoIssueCommentQuery.Data> listRepoIssueComments(String owner, String name, int issueId, String after, int pageSize);

    Single<ListRepoPullRequestCommentQuery.Data> listRepoPullRequestComments(String owner, String name, int issueId, String after, int pageSize);

    Single<AddCommentMutation.Data> addComment(String subjectId, String body);

    Single<IssueAddReactionMutation.Data> addReaction(ReactionContent content, String subjectId);

    Single<IssueRemoveReactionMutation.Data> removeReaction(ReactionContent content, String subjectId);

}
