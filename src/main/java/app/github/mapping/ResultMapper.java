package app.github.mapping;

import api.ApiResult;
import app.entity.FeedEntity;
import activities.main.GitHubFeedInfo;
import graphql.GraphQlException;
import app.graphql.IssueAddReactionMutation;
import app.graphql.IssueRemoveReactionMutation;
import app.graphql.ListFollowingQuery;
import app.graphql.ListOrganizationsQuery;
import app.graphql.ListRepoIssueCommentQuery;
import app.graphql.ListRepoPullRequestQuery;
import app.graphql.RepoQuery;
import app.graphql.SearchCountQuery;
import app.graphql.ViewerMentionedIssuesQuery;

/**
 * One shared, stateless function per kind. apply dispatches on kind, so each constant must only
 * receive the input type its case casts to; any other input fails with ClassCastException.
 */
public final class ResultMapper implements n.a_2, d8.d_2 {
  public static final ResultMapper openHelperMapper = new ResultMapper(0);

  public static final ResultMapper tokenResultMapper = new ResultMapper(1);

  public static final ResultMapper entityToDao = new ResultMapper(2);

  public static final ResultMapper reactionAddMapper = new ResultMapper(3);

  public static final ResultMapper reactionRemoveMapper = new ResultMapper(4);

  public static final ResultMapper errorCheckMapper = new ResultMapper(5);

  public static final ResultMapper pairMapper = new ResultMapper(6);

  public static final ResultMapper issueMapper = new ResultMapper(7);

  public static final ResultMapper repoMapper = new ResultMapper(8);

  public static final ResultMapper userMapper = new ResultMapper(9);

  public static final ResultMapper followerUserMapper = new ResultMapper(10);

  public static final ResultMapper repoListMapper = new ResultMapper(11);

  public static final ResultMapper valueMapper = new ResultMapper(12);

  public static final ResultMapper resultMapper = new ResultMapper(13);

  public final int kind;

  public ResultMapper(int i) {
    this.kind = i;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0: 
        return ((i1.a_2) obj).g();
      case 1: 
        m2.p_2 it = (m2.p_2) obj;
        // When it.b() is true, the first element of it.c gives the GraphQlException message.
        // Otherwise a non-null it.b is passed on. If neither applies, the failure is "unknown
        // error".
        return it.b() ? z7.n_2.c(new GraphQlException(((m2.f_2) it.c.get(0)).a)) : it.b != null ? new k8.c_2<>(it.b) : z7.n_2.c(new IllegalArgumentException("unknown error"));
      case 2: 
        return new GitHubFeedInfo((FeedEntity) obj);
      case 3: 
        IssueAddReactionMutation.Data data = (IssueAddReactionMutation.Data) obj;
        b3.a_2.g(data, "it");
        IssueAddReactionMutation.AddReaction addReaction = data.addReaction;
        // A null payload becomes an exception, so downstream never receives null.
        if (addReaction == null) {
          throw new RuntimeException("add reaction error");
        }
        return addReaction;
      case 4: 
        IssueRemoveReactionMutation.Data data2 = (IssueRemoveReactionMutation.Data) obj;
        b3.a_2.g(data2, "it");
        IssueRemoveReactionMutation.RemoveReaction removeReaction = data2.removeReaction;
        if (removeReaction == null) {
          throw new RuntimeException("remove reaction error");
        }
        return removeReaction;
      case 5: 
        zd.a0_2 it2 = (zd.a0_2) obj;
        b3.a_2.g(it2, "it");
        if (it2.a()) {
          return new Object();
        }
         
        // A response for which it2.a() is false is thrown inside zd.i_2, carrying the whole
        // response.
        throw new zd.i_2(it2);
      case 6: 
        SearchCountQuery.SearchCountData searchCountData = (SearchCountQuery.SearchCountData) obj;
        b3.a_2.g(searchCountData, "it");
        // Order is repository count first, user count second. Both repo and user are dereferenced
        // without a null check.
        return new t8.f_2<Integer, Integer>(searchCountData.repo.count, searchCountData.user.count);
      case 7: 
        ListRepoIssueCommentQuery.Data data3 = (ListRepoIssueCommentQuery.Data) obj;
        b3.a_2.g(data3, "it");
        ListRepoIssueCommentQuery.Repository repository = data3.repository;
        Object value = null;
        if (repository != null) {
          value = repository.issue;
        }
        // A missing repository and a missing issue both end in the same "issue not found" error.
        if (value == null) {
          throw new RuntimeException("issue not found");
        }
        return value;
      case 8: 
        RepoQuery.Data data4 = (RepoQuery.Data) obj;
        b3.a_2.g(data4, "it");
        RepoQuery.Repository repository2 = data4.repository;
        if (repository2 == null) {
          throw new RuntimeException("repo not found");
        }
        return repository2;
      case 9: 
        ListFollowingQuery.Data data5 = (ListFollowingQuery.Data) obj;
        b3.a_2.g(data5, "it");
        ListFollowingQuery.User user = data5.user;
        Object value2 = null;
        if (user != null) {
          value2 = user.following;
        }
        if (value2 == null) {
          throw new RuntimeException("user not found");
        }
        return value2;
      case 10: 
        ListOrganizationsQuery.Data data6 = (ListOrganizationsQuery.Data) obj;
        b3.a_2.g(data6, "it");
        ListOrganizationsQuery.User user2 = data6.user;
        Object value3 = null;
        if (user2 != null) {
          value3 = user2.organizations;
        }
        if (value3 == null) {
          throw new RuntimeException("user not found");
        }
        return value3;
      case 11: 
        ListRepoPullRequestQuery.Data data7 = (ListRepoPullRequestQuery.Data) obj;
        b3.a_2.g(data7, "it");
        ListRepoPullRequestQuery.Repository repository3 = data7.repository;
        Object value4 = null;
        if (repository3 != null) {
          value4 = repository3.pullRequests;
        }
        if (value4 == null) {
          throw new RuntimeException("repo not found");
        }
        return value4;
      case 12: 
        ViewerMentionedIssuesQuery.Data data8 = (ViewerMentionedIssuesQuery.Data) obj;
        b3.a_2.g(data8, "it");
        // There is no null check here, so a null viewer throws NullPointerException rather than a
        // named error.
        return data8.viewer.issues;
      default: 
        ApiResult it3 = (ApiResult) obj;
        b3.a_2.g(it3, "it");
        // Success needs both isSucceed() and non-null data. Otherwise getMsg() becomes the
        // IllegalArgumentException message.
        return it3.isSucceed() && it3.getData() != null ? z7.n_2.e(it3.getData()) : z7.n_2.c(new IllegalArgumentException(it3.getMsg()));
    }
  }
}
