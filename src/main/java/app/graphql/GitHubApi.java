package app.graphql;

import app.github.model.IssueState;
import app.github.model.PullRequestState;
import app.github.model.ReactionContent;
import app.github.model.SubjectType;
import http.RawResponse;
import java.util.List;
import reactive.ApiObservable;

/**
 * Entry points for the GraphQL calls. Paged calls take a cursor `after` and a pageSize and return
 * one page per call. The next page's cursor comes from the previous result's pageInfo.
 */
public interface GitHubApi {

    ApiObservable<LoginQuery.Data> login();

    /**
     * The only call that returns a RawResponse instead of parsed query data.
     */
    ApiObservable<RawResponse> currentUser();

    /**
     * The result type is ListRepoQuery.Data, whose query orders repositories by PUSHED_AT,
     * descending.
     */
    ApiObservable<ListRepoQuery.Data> listRepos(String login, String after, int pageSize);

    ApiObservable<ListOrganizationsQuery.Data> listOrganizations(String login, String after, int pageSize);

    ApiObservable<UserQuery.Data> user(String login);

    ApiObservable<OrganizationIdQuery.OrganizationIdData> organizationId(String login);

    ApiObservable<ListOrganizationPeopleQuery.Data> listOrganizationPeople(String login, String after, int pageSize);

    ApiObservable<ListFollowersQuery.Data> listFollowers(String login, String after, int pageSize);

    ApiObservable<ListFollowingQuery.Data> listFollowing(String login, String after, int pageSize);

    ApiObservable<ListWatchingQuery.Data> listWatching(String login, String after, int pageSize);

    ApiObservable<StarredReposQuery.Data> starredRepos(String login, String after, int pageSize);

    ApiObservable<RepoQuery.Data> repo(String owner, String name);

    ApiObservable<RepoIdQuery.Data> repoId(String owner, String name);

    ApiObservable<UserIdQuery.Data> userId(String login);

    ApiObservable<ListRepoBranchesQuery.Data> listRepoBranches(String owner, String name, String after, int pageSize);

    ApiObservable<ListRepoTagsQuery.Data> listRepoTags(String owner, String name, String after, int pageSize);

    ApiObservable<RepoIssuesQuery.Data> repoIssues(String owner, String name, IssueState issueState, String after, int pageSize);

    /**
     * Here pageSize limits the nested items of a single issue, not a list of issues.
     */
    ApiObservable<RepoIssueQuery.Data> repoIssue(String owner, String name, int number, int pageSize);

    /**
     * Looks up repositories by id; this call takes no cursor or page size.
     */
    ApiObservable<ListRepoByIdsQuery.Data> listReposByIds(List<String> ids);

    ApiObservable<ViewerMentionedIssuesQuery.Data> viewerMentionedIssues(String login, List<IssueState> issueState, String after, int pageSize);

    ApiObservable<ViewerAssignedIssuesQuery.Data> viewerAssignedIssues(String login, List<IssueState> issueState, String after, int pageSize);

    ApiObservable<ViewerCreatedIssuesQuery.Data> viewerCreatedIssues(String login, List<IssueState> issueState, String after, int pageSize);

    ApiObservable<SearchQuery.Data> search(String queryString, SubjectType type, String after, int pageSize);

    ApiObservable<SearchCountQuery.SearchCountData> searchCount(String queryString);

    ApiObservable<RepoPullRequestQuery.Data> repoPullRequest(String owner, String name, int number, int pageSize);

    ApiObservable<ListRepoPullRequestQuery.Data> listRepoPullRequests(String owner, String name, List<PullRequestState> issueState, String after, int pageSize);

    ApiObservable<ListRepoIssueCommentQuery.Data> listRepoIssueComments(String owner, String name, int issueId, String after, int pageSize);

    ApiObservable<ListRepoPullRequestCommentQuery.Data> listRepoPullRequestComments(String owner, String name, int issueId, String after, int pageSize);

    ApiObservable<AddCommentMutation.Data> addComment(String subjectId, String body);

    /**
     * The argument order is content, then subjectId. This is the reverse of addComment, which
     * takes subjectId first.
     */
    ApiObservable<IssueAddReactionMutation.Data> addReaction(ReactionContent content, String subjectId);

    ApiObservable<IssueRemoveReactionMutation.Data> removeReaction(ReactionContent content, String subjectId);

}
