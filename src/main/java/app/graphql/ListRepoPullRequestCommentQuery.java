/*
 * Builds a GraphQL query that fetches one page of a pull request's timeline (comments, commits and
 * events) from a repository, and maps the reply into immutable value objects. A caller supplies
 * owner, repository name, pull request number, page size and an optional cursor.
 * composeRequestBody serializes the document and Variables, and the parse methods hand the reply
 * to SimpleOperationResponseParser with the mapper from responseFieldMapper. Mapping runs top down
 * through Data, Repository and PullRequest, each reading fields by index from its RESPONSE_FIELDS,
 * and ends in PullRequestTimelineItemsFragment.Mapper on the same JSON object as the pull request.
 * timelineItems takes first $pageSize after $endCursor and returns pageInfo, so the next page is
 * requested with the endCursor it returned.
 */
package app.graphql;

import static com.apollographql.apollo.api.ResponseField.forFragment;
import static com.apollographql.apollo.api.ResponseField.forObject;
import static com.apollographql.apollo.api.ResponseField.forString;

import app.issue.timeline.PullRequestTimelineItemsFragment;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ListRepoPullRequestCommentQuery implements Query<ListRepoPullRequestCommentQuery.Data, ListRepoPullRequestCommentQuery.Data, ListRepoPullRequestCommentQuery.Variables> {
  /**
   * Minified once when the class loads and returned by queryDocument. Every fragment the query
   * spreads is defined below it, including the peopleItem, orgItem, botItem and mannequinItem used
   * by assignment events. Reactions are requested eight times under aliases such as THUMBS_UP, one
   * per content type, so each totalCount and viewerHasReacted lands under its own key; name is
   * likewise aliased to userName and orgName. A change to any selection must be matched in the
   * mappers here and in PullRequestTimelineItemsFragment.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ListRepoPullRequestCommentQuery($owner: String!, $repoName: String!, $number: Int!, $pageSize: Int!, $endCursor: String) {\n"
      + "  repository(name: $repoName, owner: $owner) {\n"
      + "    __typename\n"
      + "    pullRequest(number: $number) {\n"
      + "      __typename\n"
      + "      ...PullRequestTimelineItemsFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PullRequestTimelineItemsFragment on PullRequest {\n"
      + "  __typename\n"
      + "  timelineItems(first: $pageSize, after: $endCursor) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      ... on IssueComment {\n"
      + "        ...IssueCommentItem\n"
      + "      }\n"
      + "      ... on RenamedTitleEvent {\n"
      + "        ...IssueRenameTitleItem\n"
      + "      }\n"
      + "      ... on LabeledEvent {\n"
      + "        ...IssueLabeledItem\n"
      + "      }\n"
      + "      ... on UnlabeledEvent {\n"
      + "        ...IssueUnlabeledItem\n"
      + "      }\n"
      + "      ... on ReopenedEvent {\n"
      + "        ...IssueReopenedItem\n"
      + "      }\n"
      + "      ... on ClosedEvent {\n"
      + "        ...IssueClosedItem\n"
      + "      }\n"
      + "      ... on MilestonedEvent {\n"
      + "        ...IssueMilestonedItem\n"
      + "      }\n"
      + "      ... on DemilestonedEvent {\n"
      + "        ...IssueDemilestonedItem\n"
      + "      }\n"
      + "      ... on PinnedEvent {\n"
      + "        ...IssuePinnedItem\n"
      + "      }\n"
      + "      ... on UnpinnedEvent {\n"
      + "        ...IssueUnpinnedItem\n"
      + "      }\n"
      + "      ... on AssignedEvent {\n"
      + "        ...IssueAssignedItem\n"
      + "      }\n"
      + "      ... on UnassignedEvent {\n"
      + "        ...IssueUnassignedItem\n"
      + "      }\n"
      + "      ... on LockedEvent {\n"
      + "        ...IssueLockedItem\n"
      + "      }\n"
      + "      ... on UnlockedEvent {\n"
      + "        ...IssueUnlockedItem\n"
      + "      }\n"
      + "      ... on ReviewRequestedEvent {\n"
      + "        ...PullRequestReviewRequestedItem\n"
      + "      }\n"
      + "      ... on PullRequestCommit {\n"
      + "        ...PullRequestCommitItem\n"
      + "      }\n"
      + "    }\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      endCursor\n"
      + "      hasNextPage\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueCommentItem on IssueComment {\n"
      + "  __typename\n"
      + "  id\n"
      + "  databaseId\n"
      + "  author {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  bodyHTML\n"
      + "  createdAt\n"
      + "  createdViaEmail\n"
      + "  THUMBS_UP: reactions(content: THUMBS_UP) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    viewerHasReacted\n"
      + "  }\n"
      + "  THUMBS_DOWN: reactions(content: THUMBS_DOWN) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    viewerHasReacted\n"
      + "  }\n"
      + "  LAUGH: reactions(content: LAUGH) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    viewerHasReacted\n"
      + "  }\n"
      + "  HOORAY: reactions(content: HOORAY) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    viewerHasReacted\n"
      + "  }\n"
      + "  CONFUSED: reactions(content: CONFUSED) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    viewerHasReacted\n"
      + "  }\n"
      + "  HEART: reactions(content: HEART) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    viewerHasReacted\n"
      + "  }\n"
      + "  ROCKET: reactions(content: ROCKET) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    viewerHasReacted\n"
      + "  }\n"
      + "  EYES: reactions(content: EYES) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    viewerHasReacted\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueRenameTitleItem on RenamedTitleEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  currentTitle\n"
      + "  previousTitle\n"
      + "}\n"
      + "fragment IssueLabeledItem on LabeledEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  label {\n"
      + "    __typename\n"
      + "    name\n"
      + "    color\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueUnlabeledItem on UnlabeledEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  label {\n"
      + "    __typename\n"
      + "    name\n"
      + "    color\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueReopenedItem on ReopenedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueClosedItem on ClosedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueMilestonedItem on MilestonedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  milestoneTitle\n"
      + "}\n"
      + "fragment IssueDemilestonedItem on DemilestonedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  milestoneTitle\n"
      + "}\n"
      + "fragment IssuePinnedItem on PinnedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueUnpinnedItem on UnpinnedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueAssignedItem on AssignedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  assignee {\n"
      + "    __typename\n"
      + "    ... on User {\n"
      + "      ...peopleItem\n"
      + "    }\n"
      + "    ... on Organization {\n"
      + "      ...orgItem\n"
      + "    }\n"
      + "    ... on Bot {\n"
      + "      ...botItem\n"
      + "    }\n"
      + "    ... on Mannequin {\n"
      + "      ...mannequinItem\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment peopleItem on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  login\n"
      + "  userName:name\n"
      + "  avatarUrl\n"
      + "}\n"
      + "fragment orgItem on Organization {\n"
      + "  __typename\n"
      + "  id\n"
      + "  login\n"
      + "  avatarUrl\n"
      + "  orgName:name\n"
      + "}\n"
      + "fragment botItem on Bot {\n"
      + "  __typename\n"
      + "  id\n"
      + "  login\n"
      + "  avatarUrl\n"
      + "}\n"
      + "fragment mannequinItem on Mannequin {\n"
      + "  __typename\n"
      + "  id\n"
      + "  login\n"
      + "  avatarUrl\n"
      + "  url\n"
      + "  resourcePath\n"
      + "  updatedAt\n"
      + "}\n"
      + "fragment IssueUnassignedItem on UnassignedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  assignee {\n"
      + "    __typename\n"
      + "    ... on User {\n"
      + "      ...peopleItem\n"
      + "    }\n"
      + "    ... on Organization {\n"
      + "      ...orgItem\n"
      + "    }\n"
      + "    ... on Bot {\n"
      + "      ...botItem\n"
      + "    }\n"
      + "    ... on Mannequin {\n"
      + "      ...mannequinItem\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueLockedItem on LockedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  lockReason\n"
      + "}\n"
      + "fragment IssueUnlockedItem on UnlockedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "}\n"
      + "fragment PullRequestReviewRequestedItem on ReviewRequestedEvent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  requestedReviewer {\n"
      + "    __typename\n"
      + "    ... on Actor {\n"
      + "      login\n"
      + "    }\n"
      + "    ... on Team {\n"
      + "      name\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PullRequestCommitItem on PullRequestCommit {\n"
      + "  __typename\n"
      + "  id\n"
      + "  commit {\n"
      + "    __typename\n"
      + "    author {\n"
      + "      __typename\n"
      + "      user {\n"
      + "        __typename\n"
      + "        login\n"
      + "      }\n"
      + "      name\n"
      + "      avatarUrl\n"
      + "    }\n"
      + "    committedDate\n"
      + "    messageHeadline\n"
      + "  }\n"
      + "}");

  /**
   * Single shared instance returned by name(); its name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListRepoPullRequestCommentQuery";
    }
  };

  public final Variables variables;

  /**
   * owner and repoName fail at once if null; number and pageSize are primitives and need no check.
   * endCursor must itself be a non-null Input even on the first page, where an Input holding no
   * value keeps the cursor out of the request.
   */
  public ListRepoPullRequestCommentQuery(String owner, String repoName, int number, int pageSize,
      Input<String> endCursor) {
    Utils.checkNotNull(owner, "owner == null");
    Utils.checkNotNull(repoName, "repoName == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    variables = new Variables(owner, repoName, number, pageSize, endCursor);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned unchanged; composeRequestBody hands the whole operation, this id
    // included, to OperationRequestBodyComposer.
    return "191d4cad8e53ba514fc2b53e6147a805a1fd736fee6f19a2aa0904fa28d22348";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * autoPersistQueries and withQueryDocument pass through as given; the two shorter overloads
   * below fix them to false and true, so they always send the full document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here: the ByteString forms first wrap the bytes in an okio Buffer,
   * and the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  public Response<ListRepoPullRequestCommentQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<ListRepoPullRequestCommentQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<ListRepoPullRequestCommentQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<ListRepoPullRequestCommentQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Convenience forms that never use persisted queries and always include the document.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a new DataMapper on each call, and its nested mappers are created along with it.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data serves as both the raw and the wrapped result type, so it is returned as is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Holds the five query variables both as fields and as an ordered map. valueMap is a
   * LinkedHashMap, so keys keep the order owner, repoName, number, pageSize, endCursor; it is
   * transient, so Java serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String owner;

    public final String repoName;

    public final int number;

    public final int pageSize;

    public final Input<String> endCursor;

    public Variables(String owner, String repoName, int number, int pageSize,
        Input<String> endCursor) {
      this.owner = owner;
      this.repoName = repoName;
      this.number = number;
      this.pageSize = pageSize;
      this.endCursor = endCursor;
      this.valueMap.put("owner", owner);
      this.valueMap.put("repoName", repoName);
      this.valueMap.put("number", number);
      this.valueMap.put("pageSize", pageSize);
      // endCursor enters the map only when its Input is defined. A defined Input whose value is
      // null still adds the key with null; an undefined one leaves the key out, so timelineItems
      // gets no after cursor.
      if (endCursor.defined) {
        this.valueMap.put("endCursor", endCursor.value);
      }
    }

    /**
     * Callers get a read-only view; the map behind it belongs to this instance and is filled once
     * in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same variables with the same endCursor rule as the constructor, so the serialized
     * form matches valueMap: owner "a", repoName "b", number 7, pageSize 20 and an undefined
     * cursor give four entries and no endCursor.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("owner", owner);
          writer.writeString("repoName", repoName);
          writer.writeInt("number", number);
          writer.writeInt("pageSize", pageSize);
          if (endCursor.defined) {
            writer.writeString("endCursor", endCursor.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply, holding the optional repository object.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field: repository, with its name and owner arguments bound to the repoName
     * and owner variables. The true marks it optional, so repository may map to null.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      forObject("repository", "repository",
            new UnmodifiableMapBuilder<String, Object>(2)
                            .put("name", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "repoName")
                                .build())
                            .put("owner", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "owner")
                                .build())
                        .build(),
          true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Repository repository;

    public Data(Repository repository) {
      this.repository = repository;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null repository is written as null; otherwise PullRequestCommentRepositoryMarshaller
          // writes it under the same field.
          writer.writeObject(RESPONSE_FIELDS[0], repository != null ? new PullRequestCommentRepositoryMarshaller(repository) : null);
        }
      };
    }

    /**
     * Equal when both repositories are null or are equal; the cache fields take no part.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.repository == null ? that.repository == null : this.repository.equals(that.repository));
      }
      return false;
    }

    /**
     * hashCode and hashCodeMemoized cache the hash. The value is stored before the volatile flag
     * is set, so a thread that sees the flag also sees the value; racing threads may each compute
     * it, but they store the same number.
     */
    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Trace with repository null: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (repository == null) ? 0 : repository.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Built on the first call and kept; a race at most builds the same string twice.
     */
    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "repository=" + repository
          + "}";
      }
      return toString;
    }

    /**
     * Maps the root object, reading repository through a NodeReaderCallback that is given this
     * mapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final Repository.RepositoryMapper repositoryFieldMapper = new Repository.RepositoryMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reply may hold null for repository, which the optional field allows, giving a Data
        // with a null repository.
        final Repository repository = reader.readObject(RESPONSE_FIELDS[0], new NodeReaderCallback(this));
        return new Data(repository);
      }
    }
  }

  /**
   * Repository level of the reply: its __typename and the optional pullRequest.
   */
  public static class Repository {
    /**
     * Index 0 is the required __typename; index 1 is pullRequest, with its number argument bound
     * to the number variable and marked optional. RepositoryMapper reads by these indices, so
     * reordering the array changes what is read.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forObject("pullRequest", "pullRequest",
            new UnmodifiableMapBuilder<String, Object>(1)
                            .put("number", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "number")
                                .build())
                        .build(),
          true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final PullRequest pullRequest;

    /**
     * A null __typename throws here; pullRequest may be null.
     */
    public Repository(String typename, PullRequest pullRequest) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pullRequest = pullRequest;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Repository) {
        Repository that = (Repository) o;
        return (this.typename.equals(that.typename))
         && (this.pullRequest == null ? that.pullRequest == null : this.pullRequest.equals(that.pullRequest));
      }
      return false;
    }

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and XORing its hash, with int overflow
        // wrapping: from 1, h becomes (1000003 ^ typename hash) * 1000003 ^ pullRequest hash,
        // using 0 for a null pullRequest.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (pullRequest == null) ? 0 : pullRequest.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Repository{"
          + "__typename=" + typename + ", "
          + "pullRequest=" + pullRequest
          + "}";
      }
      return toString;
    }

    public static final class RepositoryMapper implements ResponseFieldMapper<Repository> {
      public final PullRequest.PullRequestMapper pullRequestFieldMapper = new PullRequest.PullRequestMapper();

      @Override
      public Repository map(ResponseReader reader) {
        // Reads __typename first, then pullRequest as a nested object mapped by
        // pullRequestFieldMapper; a null pullRequest in the reply yields null without calling the
        // mapper.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final PullRequest pullRequest = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<PullRequest>() {
          @Override
          public PullRequest read(ResponseReader reader) {
            return pullRequestFieldMapper.map(reader);
          }
        });
        return new Repository(typename, pullRequest);
      }
    }
  }

  /**
   * Pull request level: its __typename plus the timeline fragment, which is read from this same
   * JSON object rather than a nested one.
   */
  public static class PullRequest {
    /**
     * Both entries describe __typename; map reads only index 0, and the fragment is located
     * through FragmentsMapper's own field.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    /**
     * typename is checked and fragments is not, but equals and hashCode call fragments directly,
     * so it must be non-null, which PullRequestMapper provides through a Fragments that rejects a
     * null fragment.
     */
    public PullRequest(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PullRequest) {
        PullRequest that = (PullRequest) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "PullRequest{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    public static final class PullRequestMapper implements ResponseFieldMapper<PullRequest> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public PullRequest map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The same reader goes to fragmentsFieldMapper, so the fragment sees the pull request's
        // own fields, such as timelineItems.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PullRequest(typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread on a pull request; the constructor throws on null so equals
     * and hashCode can call it without checks.
     */
    public static class Fragments {
      public final PullRequestTimelineItemsFragment pullRequestTimelineItemsFragment;

      public Fragments(PullRequestTimelineItemsFragment pullRequestTimelineItemsFragment) {
        this.pullRequestTimelineItemsFragment = Utils.checkNotNull(pullRequestTimelineItemsFragment, "pullRequestTimelineItemsFragment == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.pullRequestTimelineItemsFragment.equals(that.pullRequestTimelineItemsFragment));
        }
        return false;
      }

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One field only: with fragment hash f, h = 1000003 ^ f.
          h ^= pullRequestTimelineItemsFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "pullRequestTimelineItemsFragment=" + pullRequestTimelineItemsFragment
            + "}";
        }
        return toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no type conditions, used by map as the field
         * handed to readFragment.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
          forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        public final PullRequestTimelineItemsFragment.Mapper pullRequestTimelineItemsFragmentFieldMapper = new PullRequestTimelineItemsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback delegates to PullRequestTimelineItemsFragment.Mapper; a null result would
          // make the Fragments constructor throw.
          final PullRequestTimelineItemsFragment pullRequestTimelineItemsFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PullRequestTimelineItemsFragment>() {
            @Override
            public PullRequestTimelineItemsFragment read(ResponseReader reader) {
              return pullRequestTimelineItemsFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(pullRequestTimelineItemsFragment);
        }
      }
    }
  }
}
