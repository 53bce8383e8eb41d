/*
 * Describes one GraphQL read of a single pull request in a repository, covering its header fields,
 * eight reaction counts and one page of timeline items, and implements Apollo's Query contract for
 * it. The constructor puts owner, repository name, number, page size and an optional cursor into
 * Variables, which exposes them as a map and writes them into the request body built by
 * OperationRequestBodyComposer. A response is parsed by SimpleOperationResponseParser with the
 * mapper from responseFieldMapper. That mapper walks Data to Repository to PullRequest, then to
 * Author, the reaction objects and the timeline fragment, reading each level's fields in the order
 * of its FIELDS array. Each result class holds final data fields and lazily caches its string form
 * and hash code.
 */
package app.graphql;

import app.github.model.CustomType;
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
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RepoPullRequestQuery implements Query<RepoPullRequestQuery.Data, RepoPullRequestQuery.Data, RepoPullRequestQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it in place of, or
   * next to, the document text.
   */
  public static final String OPERATION_ID = "60dfb6d93cf8cfcac74169b67ae4f5e439b0e050449114282cc45d8394a690f8";

  /**
   * Holds the full operation text, passed through minify once at class load. The eight reactions
   * selections query the same field with different content arguments, so GraphQL needs the aliases
   * THUMBS_UP, EYES and so on. Those aliases are also the response names that PullRequest.FIELDS
   * reads, so renaming one here means renaming it there. timelineItems takes $pageSize as first
   * and $endCursor as after. With pageSize 30 and an absent cursor the server applies the declared
   * default null and returns the first 30 items. Passing back pageInfo.endCursor continues after
   * them while hasNextPage is true.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query RepoPullRequestQuery($owner: String!, $repoName: String!, $number: Int!, $pageSize: Int!, $endCursor: String = null) {\n"
          + "  repository(name: $repoName, owner: $owner) {\n"
          + "    __typename\n"
          + "    pullRequest(number: $number) {\n"
          + "      __typename\n"
          + "      id\n"
          + "      title\n"
          + "      bodyHTML\n"
          + "      createdAt\n"
          + "      author {\n"
          + "        __typename\n"
          + "        login\n"
          + "        avatarUrl\n"
          + "      }\n"
          + "      closed\n"
          + "      THUMBS_UP: reactions(content: THUMBS_UP) {\n"
          + "        __typename\n"
          + "        totalCount\n"
          + "        viewerHasReacted\n"
          + "      }\n"
          + "      THUMBS_DOWN: reactions(content: THUMBS_DOWN) {\n"
          + "        __typename\n"
          + "        totalCount\n"
          + "        viewerHasReacted\n"
          + "      }\n"
          + "      LAUGH: reactions(content: LAUGH) {\n"
          + "        __typename\n"
          + "        totalCount\n"
          + "        viewerHasReacted\n"
          + "      }\n"
          + "      HOORAY: reactions(content: HOORAY) {\n"
          + "        __typename\n"
          + "        totalCount\n"
          + "        viewerHasReacted\n"
          + "      }\n"
          + "      CONFUSED: reactions(content: CONFUSED) {\n"
          + "        __typename\n"
          + "        totalCount\n"
          + "        viewerHasReacted\n"
          + "      }\n"
          + "      HEART: reactions(content: HEART) {\n"
          + "        __typename\n"
          + "        totalCount\n"
          + "        viewerHasReacted\n"
          + "      }\n"
          + "      ROCKET: reactions(content: ROCKET) {\n"
          + "        __typename\n"
          + "        totalCount\n"
          + "        viewerHasReacted\n"
          + "      }\n"
          + "      EYES: reactions(content: EYES) {\n"
          + "        __typename\n"
          + "        totalCount\n"
          + "        viewerHasReacted\n"
          + "      }\n"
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
          + "}"
  );

  /**
   * Returned by name(); one shared instance whose name() gives the operation name used in the
   * document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RepoPullRequestQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced. The composer and parser read the query's
   * inputs through variables().
   */
  public final RepoPullRequestQuery.Variables variables;

  /**
   * Owner, repoName and the endCursor wrapper must be non-null or checkNotNull fails before any
   * state is set. number and pageSize are taken as given, with no range check, so a zero or
   * negative pageSize goes to the server unchanged. To ask for an explicit null cursor, pass a
   * defined Input holding null; to let the document default apply, pass an Input that is not
   * defined.
   */
  public RepoPullRequestQuery(@NotNull String owner, @NotNull String repoName, int number,
      int pageSize, @NotNull Input<String> endCursor) {
    Utils.checkNotNull(owner, "owner == null");
    Utils.checkNotNull(repoName, "repoName == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    // Variables is built only after all three checks pass, so a query object never holds partial
    // inputs.
    variables = new Variables(owner, repoName, number, pageSize, endCursor);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RepoPullRequestQuery.Data wrapData(RepoPullRequestQuery.Data data) {
    // Data is both the raw and the wrapped type in the Query signature, so no conversion is needed
    // and the parsed object is returned unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RepoPullRequestQuery.Data> responseFieldMapper() {
    // Each call builds a fresh DataMapper, which in turn builds its own nested mappers, so
    // concurrent parses share no mapper instances.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates entirely to the library composer. autoPersistQueries and withQueryDocument decide
    // whether the identifier and/or the document text go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response<RepoPullRequestQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads a complete response from the source; custom scalars such as id, bodyHTML and createdAt
    // are converted through the given adapters while the mapper tree builds Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<RepoPullRequestQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can do the parsing;
    // the ByteString itself is not consumed.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<RepoPullRequestQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so only the custom scalar adapters registered there are
    // available for id, HTML, URI and date fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<RepoPullRequestQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
    // the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same as the overload above but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the five inputs in two forms that must agree: typed final fields, which the marshaller
   * writes, and valueMap, which valueMap() exposes. A change to one form without the other lets
   * the two views of the request diverge.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so the map lists owner, repoName, number, pageSize and
     * then endCursor. It is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final @NotNull String owner;

    public final @NotNull String repoName;

    public final int number;

    public final int pageSize;

    /**
     * Apollo Input wrapper rather than a plain String, so the code can tell "not supplied" apart
     * from "supplied as null"; only the defined flag decides whether the key is sent.
     */
    public final @NotNull Input<String> endCursor;

    public Variables(@NotNull String owner, @NotNull String repoName, int number, int pageSize,
             @NotNull Input<String> endCursor) {
      this.owner = owner;
      this.repoName = repoName;
      this.number = number;
      this.pageSize = pageSize;
      this.endCursor = endCursor;
      // Filled in the same order the marshaller writes the fields, so the map view and the written
      // request list the variables alike.
      this.valueMap.put("owner", owner);
      this.valueMap.put("repoName", repoName);
      this.valueMap.put("number", number);
      this.valueMap.put("pageSize", pageSize);
      // When endCursor is not defined, the key is left out entirely rather than stored as null.
      // For example, a query for number 5 and pageSize 30 with no cursor yields a map of exactly
      // four entries.
      if (endCursor.defined) {
        this.valueMap.put("endCursor", endCursor.value);
      }
    }

    /**
     * Returns a read-only view, not a copy: callers cannot change it through this view, but it
     * still tracks the backing map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller per call that reads the final fields through Variables.this, so it always
      // writes the values fixed at construction.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("owner", Variables.this.owner);
          writer.writeString("repoName", Variables.this.repoName);
          writer.writeInt("number", Variables.this.number);
          writer.writeInt("pageSize", Variables.this.pageSize);
          // Mirrors the valueMap rule: an undefined cursor writes nothing, while a defined one
          // writes its value, which may be null.
          if (Variables.this.endCursor.defined) {
            writer.writeString("endCursor", Variables.this.endCursor.value);
          }
        }
      };
    }
  }

  /**
   * Holds the LAUGH-aliased reactions result: the total count and whether the current viewer
   * reacted. Like the other reaction classes it compares and hashes by value, so two parses of
   * identical JSON are equal.
   */
  public static class LAUGH {
    /**
     * Describes the three response keys in the order Mapper reads them. All are marked
     * non-optional, and __typename is read as a plain string.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    /**
     * Only __typename is null-checked because the other two are primitives; a missing count or
     * flag would already have failed while reading.
     */
    public LAUGH(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    /**
     * Caches toString. A race can build the string twice, but both threads produce the same text
     * from final fields, so either write is fine.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Both fields are volatile, so a thread that sees
     * true also sees the finished hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from the final fields, e.g. LAUGH{__typename=ReactionConnection,
        // totalCount=3, viewerHasReacted=true} for those values.
        $toString = "LAUGH{"
            + "__typename=" + __typename + ", "
            + "totalCount=" + totalCount + ", "
            + "viewerHasReacted=" + viewerHasReacted
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test also rejects null. Exact subclass types are not compared, because the
      // class is not final.
      if (o instanceof LAUGH) {
        LAUGH that = (LAUGH) o;
        return ((this.__typename.equals(that.__typename)))
                && ((this.totalCount == that.totalCount))
                && ((this.viewerHasReacted == that.viewerHasReacted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1 and, for each field in turn, multiply by 1000003 and XOR in the field's hash;
        // int overflow simply wraps. After the first step h is 1000003, then __typename's hash is
        // XORed in. totalCount is XORed in directly, so a count of 0 leaves h unchanged at that
        // step. The flag adds Boolean's hash, 1231 for true or 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= Boolean.valueOf(viewerHasReacted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one LAUGH from the reader positioned on the aliased reactions object. It holds no
     * state, so one instance can be reused.
     */
    public static final class Mapper implements ResponseFieldMapper<LAUGH> {
      @Override
      public LAUGH map(ResponseReader reader) {
        // Indexes into FIELDS must keep matching the array's order; reordering FIELDS without
        // updating these reads would read the wrong keys.
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final boolean viewerHasReacted = reader.readBoolean(FIELDS[2]);
        return new LAUGH(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * Value holder for the HOORAY-aliased reactions result, with the same fields, caching and
   * equality rules as the other reaction classes.
   */
  public static class HOORAY {
    /**
     * Response keys for HOORAY, read by position in Mapper.map.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    /**
     * __typename must be non-null; count and flag are primitives and are taken as read.
     */
    public HOORAY(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      // Lazily builds and caches the text; the label is HOORAY so the log shows which reaction it
      // came from.
      if ($toString == null) {
        $toString = "HOORAY{"
            + "__typename=" + __typename + ", "
            + "totalCount=" + totalCount + ", "
            + "viewerHasReacted=" + viewerHasReacted
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another HOORAY with the same three values; a LAUGH with identical numbers is
      // never equal because the instanceof check differs.
      if (o instanceof HOORAY) {
        HOORAY that = (HOORAY) o;
        return ((this.__typename.equals(that.__typename)))
                && ((this.totalCount == that.totalCount))
                && ((this.viewerHasReacted == that.viewerHasReacted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR scheme over __typename, totalCount and the flag's Boolean hash,
        // computed once and then memoized.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= Boolean.valueOf(viewerHasReacted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three keys in FIELDS order and builds a HOORAY.
     */
    public static final class Mapper implements ResponseFieldMapper<HOORAY> {
      @Override
      public HOORAY map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final boolean viewerHasReacted = reader.readBoolean(FIELDS[2]);
        return new HOORAY(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * Value holder for the HEART-aliased reactions result: count plus whether the viewer reacted.
   */
  public static class HEART {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    /**
     * Rejects a null __typename; the two primitive fields need no check.
     */
    public HEART(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Text is cached on first use; later calls return the same String instance.
        $toString = "HEART{"
            + "__typename=" + __typename + ", "
            + "totalCount=" + totalCount + ", "
            + "viewerHasReacted=" + viewerHasReacted
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares __typename with equals and the two primitives with ==.
      if (o instanceof HEART) {
        HEART that = (HEART) o;
        return ((this.__typename.equals(that.__typename)))
                && ((this.totalCount == that.totalCount))
                && ((this.viewerHasReacted == that.viewerHasReacted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Hash is computed once from final fields; a repeated computation under a race yields the
        // same number.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= Boolean.valueOf(viewerHasReacted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper for HEART; PullRequest.Mapper keeps one instance and reuses it.
     */
    public static final class Mapper implements ResponseFieldMapper<HEART> {
      @Override
      public HEART map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final boolean viewerHasReacted = reader.readBoolean(FIELDS[2]);
        return new HEART(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * Value holder for the CONFUSED-aliased reactions result.
   */
  public static class CONFUSED {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    /**
     * __typename is required; a null from the reader fails here with the message shown.
     */
    public CONFUSED(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached textual form with the CONFUSED label.
        $toString = "CONFUSED{"
            + "__typename=" + __typename + ", "
            + "totalCount=" + totalCount + ", "
            + "viewerHasReacted=" + viewerHasReacted
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality covers all three fields; reference equality short-circuits first.
      if (o instanceof CONFUSED) {
        CONFUSED that = (CONFUSED) o;
        return ((this.__typename.equals(that.__typename)))
                && ((this.totalCount == that.totalCount))
                && ((this.viewerHasReacted == that.viewerHasReacted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same hash scheme; for example a false flag contributes 1237 at the last step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= Boolean.valueOf(viewerHasReacted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds CONFUSED from FIELDS[0..2] in order.
     */
    public static final class Mapper implements ResponseFieldMapper<CONFUSED> {
      @Override
      public CONFUSED map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final boolean viewerHasReacted = reader.readBoolean(FIELDS[2]);
        return new CONFUSED(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * Value holder for the ROCKET-aliased reactions result.
   */
  public static class ROCKET {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    /**
     * Stores the values as given after the __typename null check.
     */
    public ROCKET(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Builds and caches the text with the ROCKET label.
        $toString = "ROCKET{"
            + "__typename=" + __typename + ", "
            + "totalCount=" + totalCount + ", "
            + "viewerHasReacted=" + viewerHasReacted
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Rejects any object that is not a ROCKET, including null.
      if (o instanceof ROCKET) {
        ROCKET that = (ROCKET) o;
        return ((this.__typename.equals(that.__typename)))
                && ((this.totalCount == that.totalCount))
                && ((this.viewerHasReacted == that.viewerHasReacted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Memoized hash over the three fields.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= Boolean.valueOf(viewerHasReacted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper producing ROCKET from its three keys.
     */
    public static final class Mapper implements ResponseFieldMapper<ROCKET> {
      @Override
      public ROCKET map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final boolean viewerHasReacted = reader.readBoolean(FIELDS[2]);
        return new ROCKET(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * Value holder for the EYES-aliased reactions result.
   */
  public static class EYES {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    /**
     * Requires a non-null __typename; count and flag are copied directly.
     */
    public EYES(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached text with the EYES label.
        $toString = "EYES{"
            + "__typename=" + __typename + ", "
            + "totalCount=" + totalCount + ", "
            + "viewerHasReacted=" + viewerHasReacted
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Same three-field value comparison as the other reaction classes.
      if (o instanceof EYES) {
        EYES that = (EYES) o;
        return ((this.__typename.equals(that.__typename)))
                && ((this.totalCount == that.totalCount))
                && ((this.viewerHasReacted == that.viewerHasReacted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR hash, cached after the first call.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= Boolean.valueOf(viewerHasReacted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the EYES keys in FIELDS order.
     */
    public static final class Mapper implements ResponseFieldMapper<EYES> {
      @Override
      public EYES map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final boolean viewerHasReacted = reader.readBoolean(FIELDS[2]);
        return new EYES(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * Value holder for the THUMBS_UP-aliased reactions result.
   */
  public static class THUMBS_UP {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    /**
     * Null check on __typename only; the remaining fields are primitives.
     */
    public THUMBS_UP(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached text with the THUMBS_UP label.
        $toString = "THUMBS_UP{"
            + "__typename=" + __typename + ", "
            + "totalCount=" + totalCount + ", "
            + "viewerHasReacted=" + viewerHasReacted
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another THUMBS_UP with matching fields.
      if (o instanceof THUMBS_UP) {
        THUMBS_UP that = (THUMBS_UP) o;
        return ((this.__typename.equals(that.__typename)))
                && ((this.totalCount == that.totalCount))
                && ((this.viewerHasReacted == that.viewerHasReacted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Hash built once; a totalCount of 0 leaves h unchanged at its XOR step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= Boolean.valueOf(viewerHasReacted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds THUMBS_UP from the three keys.
     */
    public static final class Mapper implements ResponseFieldMapper<THUMBS_UP> {
      @Override
      public THUMBS_UP map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final boolean viewerHasReacted = reader.readBoolean(FIELDS[2]);
        return new THUMBS_UP(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * Value holder for the THUMBS_DOWN-aliased reactions result.
   */
  public static class THUMBS_DOWN {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    /**
     * Null check on __typename, then a plain copy of count and flag.
     */
    public THUMBS_DOWN(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached text with the THUMBS_DOWN label.
        $toString = "THUMBS_DOWN{"
            + "__typename=" + __typename + ", "
            + "totalCount=" + totalCount + ", "
            + "viewerHasReacted=" + viewerHasReacted
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Value comparison over the three fields.
      if (o instanceof THUMBS_DOWN) {
        THUMBS_DOWN that = (THUMBS_DOWN) o;
        return ((this.__typename.equals(that.__typename)))
                && ((this.totalCount == that.totalCount))
                && ((this.viewerHasReacted == that.viewerHasReacted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same memoized hash scheme as the other reaction holders.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= Boolean.valueOf(viewerHasReacted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds THUMBS_DOWN from the three keys.
     */
    public static final class Mapper implements ResponseFieldMapper<THUMBS_DOWN> {
      @Override
      public THUMBS_DOWN map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final boolean viewerHasReacted = reader.readBoolean(FIELDS[2]);
        return new THUMBS_DOWN(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * Holds the pull request author's login and avatar link. All three fields are required once an
   * author object is present, but the author itself may be absent, so PullRequest.author can be
   * null.
   */
  public static class Author {
    /**
     * avatarUrl is read as the URI custom scalar, so its conversion goes through the scalar
     * adapters. It is still stored as a String here.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("login", "login", null, false, Collections.emptyList()),
        ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList())
    };

    public final String __typename;

    public final String login;

    public final String avatarUrl;

    /**
     * Every field is checked, so a present author with a null login or avatar fails construction
     * instead of producing a partial object.
     */
    public Author(@NotNull String __typename, @NotNull String login, @NotNull String avatarUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.login = Utils.checkNotNull(login, "login == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
            + "__typename=" + __typename + ", "
            + "login=" + login + ", "
            + "avatarUrl=" + avatarUrl
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        // All three fields are non-null after construction, so equals can be called on them
        // without null guards.
        return ((this.__typename.equals(that.__typename)))
                && ((this.login.equals(that.login)))
                && ((this.avatarUrl.equals(that.avatarUrl)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Each String's hash is folded in after a multiply by 1000003, in field order, so swapping
        // login and avatarUrl values changes the result.
        h ^= login.hashCode();
        h *= 1000003;
        h ^= avatarUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String login = reader.readString(FIELDS[1]);
        // The cast is needed because readCustomType takes a CustomTypeField; FIELDS[2] was built
        // with forCustomType, so the cast holds.
        final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new Author(__typename, login, avatarUrl);
      }
    }
  }

  /**
   * Holds the pull request's header, author, eight reaction results and the timeline fragment. Its
   * Mapper reads these in one pass, and the constructor rejects null for every field except author
   * and fragments.
   */
  public static class PullRequest {
    public static final ResponseField[] FIELDS;

    static {
      // Each reaction alias needs its own argument map whose content value matches the enum used
      // in the query text. A wrong value would ask for a different reaction than the alias
      // suggests.
      Map<String, Object> thumbsUpArguments = new LinkedHashMap<>(1);
      thumbsUpArguments.put("content", "THUMBS_UP");
      Map<String, Object> thumbsDownArguments = new LinkedHashMap<>(1);
      thumbsDownArguments.put("content", "THUMBS_DOWN");
      Map<String, Object> laughArguments = new LinkedHashMap<>(1);
      laughArguments.put("content", "LAUGH");
      Map<String, Object> hoorayArguments = new LinkedHashMap<>(1);
      hoorayArguments.put("content", "HOORAY");
      Map<String, Object> confusedArguments = new LinkedHashMap<>(1);
      confusedArguments.put("content", "CONFUSED");
      Map<String, Object> heartArguments = new LinkedHashMap<>(1);
      heartArguments.put("content", "HEART");
      Map<String, Object> rocketArguments = new LinkedHashMap<>(1);
      rocketArguments.put("content", "ROCKET");
      Map<String, Object> eyesArguments = new LinkedHashMap<>(1);
      eyesArguments.put("content", "EYES");
      // Index order is the contract with Mapper.map: 0 to 4 are scalars, 5 is author, 6 is closed,
      // and 7 to 14 are the reaction aliases. author is the only entry marked optional. The
      // reaction entries use the alias as response name and reactions as the field name.
      FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
          ResponseField.forString("title", "title", null, false, Collections.emptyList()),
          ResponseField.forCustomType("bodyHTML", "bodyHTML", null, false, CustomType.HTML, Collections.emptyList()),
          ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
          ResponseField.forObject("author", "author", null, true, Collections.emptyList()),
          ResponseField.forBoolean("closed", "closed", null, false, Collections.emptyList()),
          ResponseField.forObject("THUMBS_UP", "reactions", Collections.unmodifiableMap(thumbsUpArguments), false, Collections.emptyList()),
          ResponseField.forObject("THUMBS_DOWN", "reactions", Collections.unmodifiableMap(thumbsDownArguments), false, Collections.emptyList()),
          ResponseField.forObject("LAUGH", "reactions", Collections.unmodifiableMap(laughArguments), false, Collections.emptyList()),
          ResponseField.forObject("HOORAY", "reactions", Collections.unmodifiableMap(hoorayArguments), false, Collections.emptyList()),
          ResponseField.forObject("CONFUSED", "reactions", Collections.unmodifiableMap(confusedArguments), false, Collections.emptyList()),
          ResponseField.forObject("HEART", "reactions", Collections.unmodifiableMap(heartArguments), false, Collections.emptyList()),
          ResponseField.forObject("ROCKET", "reactions", Collections.unmodifiableMap(rocketArguments), false, Collections.emptyList()),
          ResponseField.forObject("EYES", "reactions", Collections.unmodifiableMap(eyesArguments), false, Collections.emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };
    }

    public final String __typename;

    public final String id;

    public final String title;

    public final String bodyHTML;

    public final Date createdAt;

    public final Author author;

    public final boolean closed;

    public final THUMBS_UP thumbsUp;

    public final THUMBS_DOWN thumbsDown;

    public final LAUGH laugh;

    public final HOORAY hooray;

    public final CONFUSED confused;

    public final HEART heart;

    public final ROCKET rocket;

    public final EYES eyes;

    public final Fragments fragments;

    /**
     * Fourteen arguments are checked and stored in declaration order; author and fragments are not
     * checked and may be null.
     */
    public PullRequest(@NotNull String __typename, @NotNull String id, @NotNull String title,
        @NotNull String bodyHTML, @NotNull Date createdAt, Author author, boolean closed,
        @NotNull THUMBS_UP thumbsUp, @NotNull THUMBS_DOWN thumbsDown, @NotNull LAUGH laugh,
        @NotNull HOORAY hooray, @NotNull CONFUSED confused, @NotNull HEART heart,
        @NotNull ROCKET rocket, @NotNull EYES eyes, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.bodyHTML = Utils.checkNotNull(bodyHTML, "bodyHTML == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      // Stored without a check because the author field is optional in FIELDS and can come back
      // null.
      this.author = author;
      this.closed = closed;
      // The failure message uses the alias, e.g. THUMBS_UP == null, which matches the response key
      // rather than the Java field name.
      this.thumbsUp = Utils.checkNotNull(thumbsUp, "THUMBS_UP == null");
      this.thumbsDown = Utils.checkNotNull(thumbsDown, "THUMBS_DOWN == null");
      this.laugh = Utils.checkNotNull(laugh, "LAUGH == null");
      this.hooray = Utils.checkNotNull(hooray, "HOORAY == null");
      this.confused = Utils.checkNotNull(confused, "CONFUSED == null");
      this.heart = Utils.checkNotNull(heart, "HEART == null");
      this.rocket = Utils.checkNotNull(rocket, "ROCKET == null");
      this.eyes = Utils.checkNotNull(eyes, "EYES == null");
      // Stored as given, without a null check.
      this.fragments = fragments;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenates every field; nested objects use their own cached toString, so a null author
        // prints as null.
        $toString = "PullRequest{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "title=" + title + ", "
            + "bodyHTML=" + bodyHTML + ", "
            + "createdAt=" + createdAt + ", "
            + "author=" + author + ", "
            + "closed=" + closed + ", "
            + "THUMBS_UP=" + thumbsUp + ", "
            + "THUMBS_DOWN=" + thumbsDown + ", "
            + "LAUGH=" + laugh + ", "
            + "HOORAY=" + hooray + ", "
            + "CONFUSED=" + confused + ", "
            + "HEART=" + heart + ", "
            + "ROCKET=" + rocket + ", "
            + "EYES=" + eyes + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PullRequest) {
        PullRequest that = (PullRequest) o;
        // Only author gets a null-safe comparison; every other reference field is compared with
        // equals directly.
        return ((this.__typename.equals(that.__typename)))
                && ((this.id.equals(that.id)))
                && ((this.title.equals(that.title)))
                && ((this.bodyHTML.equals(that.bodyHTML)))
                && ((this.createdAt.equals(that.createdAt)))
                && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
                && ((this.closed == that.closed))
                && ((this.thumbsUp.equals(that.thumbsUp)))
                && ((this.thumbsDown.equals(that.thumbsDown)))
                && ((this.laugh.equals(that.laugh)))
                && ((this.hooray.equals(that.hooray)))
                && ((this.confused.equals(that.confused)))
                && ((this.heart.equals(that.heart)))
                && ((this.rocket.equals(that.rocket)))
                && ((this.eyes.equals(that.eyes)))
                && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Sixteen rounds of multiply-by-1000003 then XOR, one per field in declaration order; a
        // null author contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= bodyHTML.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(closed).hashCode();
        h *= 1000003;
        h ^= thumbsUp.hashCode();
        h *= 1000003;
        h ^= thumbsDown.hashCode();
        h *= 1000003;
        h ^= laugh.hashCode();
        h *= 1000003;
        h ^= hooray.hashCode();
        h *= 1000003;
        h ^= confused.hashCode();
        h *= 1000003;
        h ^= heart.hashCode();
        h *= 1000003;
        h ^= rocket.hashCode();
        h *= 1000003;
        h ^= eyes.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object so they are created once per PullRequest.Mapper and
     * reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<PullRequest> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final THUMBS_UP.Mapper thumbsUpFieldMapper = new THUMBS_UP.Mapper();

      public final THUMBS_DOWN.Mapper thumbsDownFieldMapper = new THUMBS_DOWN.Mapper();

      public final LAUGH.Mapper laughFieldMapper = new LAUGH.Mapper();

      public final HOORAY.Mapper hoorayFieldMapper = new HOORAY.Mapper();

      public final CONFUSED.Mapper confusedFieldMapper = new CONFUSED.Mapper();

      public final HEART.Mapper heartFieldMapper = new HEART.Mapper();

      public final ROCKET.Mapper rocketFieldMapper = new ROCKET.Mapper();

      public final EYES.Mapper eyesFieldMapper = new EYES.Mapper();

      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PullRequest map(ResponseReader reader) {
        // Reads the scalars in FIELDS order; id, bodyHTML and createdAt go through custom type
        // adapters, and createdAt comes back as a Date.
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String bodyHTML = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // readObject calls the ObjectReader only when the author object is present, passing a
        // reader scoped to that object.
        final Author author = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final boolean closed = reader.readBoolean(FIELDS[6]);
        // Each reaction alias is read by its own FIELDS entry, so the same underlying reactions
        // field yields eight distinct objects.
        final THUMBS_UP thumbsUp = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<THUMBS_UP>() {
          @Override
          public THUMBS_UP read(ResponseReader reader) {
            return thumbsUpFieldMapper.map(reader);
          }
        });
        final THUMBS_DOWN thumbsDown = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<THUMBS_DOWN>() {
          @Override
          public THUMBS_DOWN read(ResponseReader reader) {
            return thumbsDownFieldMapper.map(reader);
          }
        });
        final LAUGH laugh = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<LAUGH>() {
          @Override
          public LAUGH read(ResponseReader reader) {
            return laughFieldMapper.map(reader);
          }
        });
        final HOORAY hooray = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<HOORAY>() {
          @Override
          public HOORAY read(ResponseReader reader) {
            return hoorayFieldMapper.map(reader);
          }
        });
        final CONFUSED confused = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<CONFUSED>() {
          @Override
          public CONFUSED read(ResponseReader reader) {
            return confusedFieldMapper.map(reader);
          }
        });
        final HEART heart = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<HEART>() {
          @Override
          public HEART read(ResponseReader reader) {
            return heartFieldMapper.map(reader);
          }
        });
        final ROCKET rocket = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<ROCKET>() {
          @Override
          public ROCKET read(ResponseReader reader) {
            return rocketFieldMapper.map(reader);
          }
        });
        final EYES eyes = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<EYES>() {
          @Override
          public EYES read(ResponseReader reader) {
            return eyesFieldMapper.map(reader);
          }
        });
        // The fragment is read from the same reader as the pull request itself, not from a nested
        // object, because the fragment's fields sit directly on the pull request.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PullRequest(__typename, id, title, bodyHTML, createdAt, author, closed, thumbsUp, thumbsDown, laugh, hooray, confused, heart, rocket, eyes, fragments);
      }
    }

    /**
     * Wraps the timeline fragment read from the pull request's own fields; the wrapper requires
     * the fragment to be present.
     */
    public static class Fragments {
      public final PullRequestTimelineItemsFragment pullRequestTimelineItemsFragment;

      /**
       * A null fragment fails here, so any Fragments instance always carries one.
       */
      public Fragments(@NotNull PullRequestTimelineItemsFragment pullRequestTimelineItemsFragment) {
        this.pullRequestTimelineItemsFragment = Utils.checkNotNull(pullRequestTimelineItemsFragment, "pullRequestTimelineItemsFragment == null");
      }

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "pullRequestTimelineItemsFragment=" + pullRequestTimelineItemsFragment
              + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // The fragment field is non-null after construction, so equals is called on it directly.
          return ((this.pullRequestTimelineItemsFragment.equals(that.pullRequestTimelineItemsFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1 times 1000003, XORed with the fragment's hash.
          h ^= pullRequestTimelineItemsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename; readFragment uses it to reach the fragment's
         * fields at the current level.
         */
        public static final ResponseField[] $FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every read.
         */
        public final PullRequestTimelineItemsFragment.Mapper pullRequestTimelineItemsFragmentFieldMapper = new PullRequestTimelineItemsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates the timeline fields to the fragment's own mapper and wraps the result.
          final PullRequestTimelineItemsFragment pullRequestTimelineItemsFragment = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<PullRequestTimelineItemsFragment>() {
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

  /**
   * Holds the repository's __typename and the pull request found by number, which may be absent.
   */
  public static class Repository {
    public static final ResponseField[] FIELDS;

    static {
      // The number argument is a variable reference (kind Variable, variableName number), resolved
      // from the query's variables rather than stored as a literal.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> numberArgument = new LinkedHashMap<>(2);
      numberArgument.put("kind", "Variable");
      numberArgument.put("variableName", "number");
      arguments.put("number", Collections.unmodifiableMap(numberArgument));
      // pullRequest is marked optional, so a missing pull request gives null here instead of
      // failing construction.
      FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forObject("pullRequest", "pullRequest", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final String __typename;

    public final PullRequest pullRequest;

    /**
     * Only __typename is required; pullRequest may be null when the number does not match.
     */
    public Repository(@NotNull String __typename, PullRequest pullRequest) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pullRequest = pullRequest;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Repository{"
            + "__typename=" + __typename + ", "
            + "pullRequest=" + pullRequest
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Repository) {
        Repository that = (Repository) o;
        // Null-safe comparison on pullRequest, matching its optional status.
        return ((this.__typename.equals(that.__typename)))
                && ((this.pullRequest == null) ? (that.pullRequest == null) : this.pullRequest.equals(that.pullRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null pull request contributes 0 to the hash.
        h ^= (pullRequest == null) ? 0 : pullRequest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Repository> {
      /**
       * Reused across map calls; builds the PullRequest subtree when the object is present.
       */
      public final PullRequest.Mapper pullRequestFieldMapper = new PullRequest.Mapper();

      @Override
      public Repository map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The ObjectReader runs only for a present pull request, so a null result skips the whole
        // nested mapping.
        final PullRequest pullRequest = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<PullRequest>() {
          @Override
          public PullRequest read(ResponseReader reader) {
            return pullRequestFieldMapper.map(reader);
          }
        });
        return new Repository(__typename, pullRequest);
      }
    }
  }

  /**
   * Root of the response: the possibly-null repository. Its marshaller can write the data back out
   * through the library's writer.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Both arguments refer to variables, name to repoName and owner to owner, so the map keys
      // are the GraphQL argument names and the values point at the Variables keys.
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> nameArgument = new LinkedHashMap<>(2);
      nameArgument.put("kind", "Variable");
      nameArgument.put("variableName", "repoName");
      arguments.put("name", Collections.unmodifiableMap(nameArgument));
      Map<String, Object> ownerArgument = new LinkedHashMap<>(2);
      ownerArgument.put("kind", "Variable");
      ownerArgument.put("variableName", "owner");
      arguments.put("owner", Collections.unmodifiableMap(ownerArgument));
      // One root field, repository, marked optional, so an unknown owner or name yields Data with
      // a null repository.
      FIELDS = new ResponseField[] {
          ResponseField.forObject("repository", "repository", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final Repository repository;

    /**
     * Accepts null, matching the optional root field.
     */
    public Data(Repository repository) {
      this.repository = repository;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Builds a new marshaller per call that reads the final repository field.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when repository is null; otherwise passes the repository
          // wrapped in OptionalFieldMarshaller.
          writer.writeObject(FIELDS[0], Data.this.repository != null ? new OptionalFieldMarshaller(Data.this.repository) : null);
        }
      };
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "repository=" + repository
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null repositories are equal; otherwise the repository objects
        // decide.
        return ((this.repository == null) ? (that.repository == null) : this.repository.equals(that.repository));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null repository hashes to 1000003, the value after the first multiply.
        h ^= (repository == null) ? 0 : repository.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of the mapper tree returned by responseFieldMapper; each instance owns its
     * nested repository mapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final Repository.Mapper repositoryFieldMapper = new Repository.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the single root field FIELDS[0] through a SourceAdapter built from this mapper.
        final Repository repository = reader.readObject(FIELDS[0], new SourceAdapter(this));
        // The repository may be null here, and Data accepts that without a check.
        return new Data(repository);
      }
    }
  }
}
