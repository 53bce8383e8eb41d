/*
 * Turns GraphQL responses, Retrofit responses and API wrapper results into the values or Single
 * streams that callers need, and signals an error when a required part is missing. Each shared
 * static instance fixes one kind code, and apply switches on that code to choose the mapping. The
 * instances hold no other state, so one instance can serve many streams at once.
 */
package app.github.mapping;

import androidx.arch.core.util.Function;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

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

public final class ResultMapper implements Function, io.reactivex.functions.Function {
  /**
   * Each kind from 0 to 13 is used by exactly one of these instances.
   */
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

  /**
   * Kind is set once per instance, and any value outside 0 to 12 takes the ApiResult branch.
   */
  public final int kind;

  public ResultMapper(int i) {
    this.kind = i;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0: 
        // Kind 0 maps an open database to its file path.
        return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).getPath();
      case 1: 
        Response it = (Response) obj;
        // Kind 1 returns a Single, not a plain value. The first GraphQL error's message becomes a
        // GraphQlException, otherwise non-null data is emitted, and a response with neither errors
        // nor data fails with an IllegalArgumentException.
        return it.hasErrors() ? Single.error(new GraphQlException(((Error) it.getErrors().get(0)).getMessage())) : it.getData() != null ? new SingleJust<>(it.getData()) : Single.error(new IllegalArgumentException("unknown error"));
      case 2: 
        // Kind 2 wraps a stored feed entity in a GitHubFeedInfo.
        return new GitHubFeedInfo((FeedEntity) obj);
      case 3: 
        IssueAddReactionMutation.Data data = (IssueAddReactionMutation.Data) obj;
        Intrinsics.checkNotNullParameter(data, "it");
        // Kinds 3 and 4 unwrap the mutation payload, and a null payload throws, which an RxJava
        // map turns into an error signal.
        IssueAddReactionMutation.AddReaction addReaction = data.addReaction;
        if (addReaction == null) {
          throw new RuntimeException("add reaction error");
        }
        return addReaction;
      case 4: 
        IssueRemoveReactionMutation.Data data2 = (IssueRemoveReactionMutation.Data) obj;
        Intrinsics.checkNotNullParameter(data2, "it");
        IssueRemoveReactionMutation.RemoveReaction removeReaction = data2.removeReaction;
        if (removeReaction == null) {
          throw new RuntimeException("remove reaction error");
        }
        return removeReaction;
      case 5: 
        retrofit2.Response it2 = (retrofit2.Response) obj;
        Intrinsics.checkNotNullParameter(it2, "it");
        // Kind 5 checks only the HTTP status. A 2xx response gives a placeholder Object, because a
        // map cannot return null, and any other code throws an HttpException that carries the
        // response.
        if (it2.isSuccessful()) {
          return new Object();
        }
         
        throw new HttpException(it2);
      case 6: 
        SearchCountQuery.Data searchCountData = (SearchCountQuery.Data) obj;
        Intrinsics.checkNotNullParameter(searchCountData, "it");
        // Kind 6 pairs the repository count first with the user count second.
        return new Pair<Integer, Integer>(searchCountData.repo.repositoryCount, searchCountData.user.userCount);
      case 7: 
        ListRepoIssueCommentQuery.Data data3 = (ListRepoIssueCommentQuery.Data) obj;
        Intrinsics.checkNotNullParameter(data3, "it");
        // Kinds 7, 9, 10 and 11 read a nested field, and a null parent or a null child both end in
        // the same not-found error.
        ListRepoIssueCommentQuery.Repository repository = data3.repository;
        Object value = null;
        if (repository != null) {
          value = repository.issue;
        }
        if (value == null) {
          throw new RuntimeException("issue not found");
        }
        return value;
      case 8: 
        RepoQuery.Data data4 = (RepoQuery.Data) obj;
        Intrinsics.checkNotNullParameter(data4, "it");
        RepoQuery.Repository repository2 = data4.repository;
        if (repository2 == null) {
          throw new RuntimeException("repo not found");
        }
        return repository2;
      case 9: 
        ListFollowingQuery.Data data5 = (ListFollowingQuery.Data) obj;
        Intrinsics.checkNotNullParameter(data5, "it");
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
        Intrinsics.checkNotNullParameter(data6, "it");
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
        Intrinsics.checkNotNullParameter(data7, "it");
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
        Intrinsics.checkNotNullParameter(data8, "it");
        // Kind 12 returns the viewer's issues connection as it stands.
        return data8.viewer.issues;
      default: 
        ApiResult it3 = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(it3, "it");
        // Kind 13 needs both isSucceed and non-null data. Otherwise the result's own msg becomes
        // the error text, so a failed result with msg "bad token" fails with that text.
        return it3.isSucceed() && it3.getData() != null ? Single.just(it3.getData()) : Single.error(new IllegalArgumentException(it3.getMsg()));
    }
  }
}
