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
    Single<ListRepoTagsQuery.Data> getCommitPage(String owner, String repo, String after, int count);

    Single<ListWatchingQuery.Data> getTeamPage(String login, String after, int count);

    Single<IssueAddReactionMutation.Data> getNodeRecord(ReactionContent content, String subjectId);

    Single<IssueRemoveReactionMutation.Data> getNodeById(ReactionContent content, String subjectId);

    Single<ListFollowersQuery.Data> getUsersPage(String login, String after, int count);

    Single<ListFollowingQuery.Data> getWatcherPage(String login, String after, int count);

    Single<ListRepoBranchesQuery.Data> getRepositoryPage(String owner, String repo, String after, int count);

    Single<ListOrganizationPeopleQuery.Data> getOrganizationPage(String org, String after, int count);

    Single<ListRepoQuery.Data> getLicensePage(String login, String after, int count);

    Single<ViewerAssignedIssuesQuery.Data> getIssuePage(String login, List<IssueState> states, String after, int count);

    Single<ViewerCreatedIssuesQuery.Data> getCommentPage(String login, List<IssueState> states, String after, int count);

    Single<ViewerMentionedIssuesQuery.Data> getCurrentUserIssues(String login, List<IssueState> states, String after, int count);

    Single<LoginQuery.Data> getViewer();

    Single<UserQuery.Data> getUserByLogin(String login);

    Single<UserIdQuery.Data> getRepositoryByName(String login);

    Single<OrganizationIdQuery.Data> lookup(String login);

    Single<StarredReposQuery.Data> getGistPage(String login, String after, int count);

    Single<RepoIssuesQuery.Data> getPullRequestPage(String owner, String repo, IssueState state, String after, int count);

    Single<ListRepoPullRequestQuery.Data> getPullRequestsByState(String owner, String repo, List<PullRequestState> states, String after, int count);

    Single<RepoIssueQuery.Data> getBranchPage(String owner, String repo, int number, int count);

    Single<RepoPullRequestQuery.Data> getStatusPage(String owner, String repo, int number, int count);

    Single<RepoIdQuery.Data> getTagByName(String owner, String repo);

    Single<SearchQuery.Data> getReleasePage(String text, SubjectType type, String after, int count);

    Single<RepoQuery.Data> getLabelByName(String name, String owner);

    Single<okhttp3.Response> getCurrentUser();

    Single<SearchCountQuery.Data> getRateLimit(String text);

    Single<ListRepoIssueCommentQuery.Data> getCheckRunPage(String owner, String repo, int number, String after, int count);

    Single<ListRepoPullRequestCommentQuery.Data> getCheckSuitePage(String owner, String repo, int number, String after, int count);

    Single<ListOrganizationsQuery.Data> getDeploymentPage(String login, String after, int count);

    Single<ListRepoByIdsQuery.Data> renderMarkdown(List<String> ids);

    Single<AddCommentMutation.Data> getFileContent(String subjectId, String body);
}
