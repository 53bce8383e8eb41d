/*
 * Fetches one issue of a repository, chosen by owner, repository name and issue number, together
 * with its title, HTML body, creation time, author, closed flag, eight reaction tallies and one
 * page of timeline items. A caller builds the query with its variables, sends the body from
 * composeRequestBody and hands the reply to parse, which descends through Data.DataMapper,
 * Repository.RepositoryMapper and Issue.IssueMapper, reading fields in the order of their
 * $responseFields arrays. The result classes hold final fields and cache toString and hashCode on
 * first use. Paging is driven by pageSize and the optional endCursor, and
 * IssueTimelineItemsFragment decodes the timeline page.
 */
package app.graphql;

import app.github.model.CustomType;
import app.issue.timeline.IssueTimelineItemsFragment;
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RepoIssueQuery implements Query<RepoIssueQuery.Data, RepoIssueQuery.Data, RepoIssueQuery.Variables> {
  /**
   * Minified once when the class loads and returned unchanged by queryDocument. The eight aliased
   * reactions selections ask for the same field with different content values; their aliases are
   * the response names that Issue.$responseFields reads, so renaming an alias here without
   * changing the matching ResponseField leaves that reaction unread. endCursor defaults to null in
   * the document, so a first page can omit it. The fragment definitions after the query are what
   * the spread of IssueTimelineItemsFragment and its nested spreads resolve to.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query RepoIssueQuery($owner: String!, $repoName: String!, $number: Int!, $pageSize: Int!, $endCursor: String = null) {\n"
      + "  repository(name: $repoName, owner: $owner) {\n"
      + "    __typename\n"
      + "    issue(number: $number) {\n"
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
      + "      ...IssueTimelineItemsFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment IssueTimelineItemsFragment on Issue {\n"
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
      + "}"
  );

  /**
   * Names the operation with the same string that follows the query keyword in QUERY_DOCUMENT;
   * being static, the one instance is shared by all queries through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RepoIssueQuery";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); the library resolves the
   * Variable-kind arguments in the $responseFields arrays, such as repoName and number, against
   * the values held here.
   */
  public final Variables variables;

  /**
   * Null checks happen here rather than in Variables, so a query built through this constructor
   * has non-null owner, repoName and endCursor. endCursor is an Input wrapper so that a caller can
   * leave it undefined, which omits the key and lets the document default of null apply, or define
   * it with the endCursor from a previous page's pageInfo to fetch the next page of timeline
   * items.
   */
  public RepoIssueQuery(@NotNull String owner, @NotNull String repoName, int number,
      int pageSize, @NotNull Input<String> endCursor) {
    Utils.checkNotNull(owner, "owner == null");
    Utils.checkNotNull(repoName, "repoName == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    variables = new Variables(owner, repoName, number, pageSize, endCursor);
  }

  @Override
  public String operationId() {
    // Fixed identifier of this operation, which the request body composer can send when automatic
    // persisted queries are turned on.
    return "36c3a094ff3afd0a77d92bf1ea342fa44e30a8ebdfc67b25b7fc2534458627fe";
  }

  @Override
  public String queryDocument() {
    // The same minified string for every instance; only the variables differ between two queries.
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The query's raw data type and its result type are both Data, so the mapped object is handed
    // back unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    // Returns the field itself, not a copy, so callers see the same valueMap that the request body
    // is written from.
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new DataMapper on each call; that mapper creates the nested Repository and Issue
    // mappers once and reuses them for every object it reads within one parse.
    return new Data.DataMapper();
  }

  /**
   * Delegates body construction to the library: autoPersistQueries decides whether the operationId
   * goes with the request and withQueryDocument whether the full document text does.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Reads a JSON reply from source, hands its data object to the mapper from responseFieldMapper
   * and wraps the data and any GraphQL errors in a Response; scalarTypeAdapters converts the
   * custom scalars read for the ID, HTML, DATETIME and URI fields. Read failures surface as
   * IOException.
   */
  public Response<RepoIssueQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so both parse forms go
   * through the same reading path.
   */
  public Response<RepoIssueQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<RepoIssueQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; callers that registered their own adapters for the custom
    // scalars need the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<RepoIssueQuery.Data> parse(ByteString byteString) throws IOException {
    // Byte-string form of the default-adapter parse; the two-argument overload wraps the bytes in
    // a Buffer before reading.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: no automatic persisted query, and the full QUERY_DOCUMENT always travels with
    // the request.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same fixed flags as the one-argument form, with ScalarTypeAdapters.DEFAULT used to write the
    // variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the reply: holds only the repository object, since the query selects nothing else at
   * the top level.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, index 0, used by both the marshaller and DataMapper. Its name and owner arguments
     * are maps of kind Variable that point at the repoName and owner variables, and the true flag
     * marks the field as nullable in the reply.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("repository", "repository", new UnmodifiableMapBuilder<String     , Object>(2)
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "repoName")
            .build())
        .put("owner", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "owner")
            .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries null for repository, so code that reads issue data has to test
     * it before descending into issue.
     */
    public final @Nullable Repository repository;

    /**
     * Cache for toString, filled on first call; transient keeps it out of Java serialization and
     * volatile lets other threads see the stored string. Two threads racing may both build it,
     * which does no harm because the fields are final and both strings come out equal.
     */
    public transient volatile String $toString;

    /**
     * Cached hash value, meaningful only once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because any int, including 0, is a valid hash, so the cached value
     * alone cannot tell whether it has been computed.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the nested types, because repository is nullable in the reply.
     */
    public Data(@Nullable Repository repository) {
      this.repository = repository;
    }

    /**
     * Writes this object back out through a ResponseWriter, the reverse of DataMapper; a null
     * repository is written as a null field value rather than skipped.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // the repository object is written by its own marshaller
          writer.writeObject($responseFields[0], repository != null ? new LicenseWriter(repository) : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached because every field is final, so the string cannot go stale once built.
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
      // Null-aware comparison: two Data objects with null repository are equal, and one null
      // against one non-null is not.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.repository == null) ? (that.repository == null) : this.repository.equals(that.repository));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null repository this computes h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003,
      // so every Data without a repository hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (repository == null) ? 0 : repository.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the top-level data object of a reply into Data; its RepositoryMapper is created once
     * per DataMapper and reused.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final Repository.RepositoryMapper repositoryFieldMapper = new Repository.RepositoryMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the anonymous reader only when the repository value is present; a null
        // value comes back as null and goes straight to the Data constructor.
        final Repository repository = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Repository>() {
          @Override
          public Repository read(ResponseReader reader) {
            return repositoryFieldMapper.map(reader);
          }
        });
        return new Data(repository);
      }
    }
  }

  /**
   * The repository level of the reply: its GraphQL type name and the requested issue.
   */
  public static class Repository {
    /**
     * Index 0 is the type name, read as a non-null string; index 1 is the nullable issue object
     * whose number argument is bound to the number variable, so the issue fetched follows
     * Variables.number.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("issue", "issue", new UnmodifiableMapBuilder<String, Object>(1)
        .put("number", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "number")
            .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Null when the reply has null for issue, so a reply with a repository but no matching issue
     * still maps.
     */
    public final @Nullable Issue issue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Repository(@NotNull String __typename, @Nullable Issue issue) {
      // Utils.checkNotNull throws NullPointerException with the given message, so a reply whose
      // __typename is null fails here instead of producing a half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.issue = issue;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Repository{"
            + "__typename=" + __typename + ", "
            + "issue=" + issue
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
        // __typename is compared with equals directly because the constructor guarantees it is
        // non-null; issue needs the null-aware form.
        return this.__typename.equals(that.__typename)
         && ((this.issue == null) ? (that.issue == null) : this.issue.equals(that.issue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes fields in a fixed order, multiplying by 1000003 before each XOR, so swapping the
      // order changes the result; with a null issue the final XOR adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (issue == null) ? 0 : issue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Repository from the reader positioned on the repository object, reusing one
     * IssueMapper for the nested issue.
     */
    public static final class RepositoryMapper implements ResponseFieldMapper<Repository> {
      public final Issue.IssueMapper issueFieldMapper = new Issue.IssueMapper();

      @Override
      public Repository map(ResponseReader reader) {
        // Fields are read by position, index 0 then index 1, so these indices must track the order
        // of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final Issue issue = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Issue>() {
          @Override
          public Issue read(ResponseReader reader) {
            return issueFieldMapper.map(reader);
          }
        });
        // The constructor enforces the non-null type name, so a reply missing it stops here.
        return new Repository(__typename, issue);
      }
    }
  }

  /**
   * The issue itself: scalar fields, the optional author, the eight reaction tallies under their
   * aliases and the timeline fragment held in Fragments.
   */
  public static class Issue {
    /**
     * Indices 0 to 14 are read by IssueMapper by position, so reordering entries breaks the
     * mapping. Custom-type entries carry CustomType.ID, HTML or DATETIME so the reader picks a
     * scalar adapter; the reaction entries use the alias as response name and reactions as the
     * field name, with a literal content argument rather than a variable.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("bodyHTML", "bodyHTML", null, false, CustomType.HTML, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("author", "author", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("closed", "closed", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("THUMBS_UP", "reactions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("content", "THUMBS_UP")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("THUMBS_DOWN", "reactions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("content", "THUMBS_DOWN")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("LAUGH", "reactions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("content", "LAUGH")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("HOORAY", "reactions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("content", "HOORAY")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("CONFUSED", "reactions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("content", "CONFUSED")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("HEART", "reactions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("content", "HEART")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("ROCKET", "reactions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("content", "ROCKET")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("EYES", "reactions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("content", "EYES")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Read through the ID scalar adapter, which yields a String here.
     */
    public final @NotNull String id;

    public final @NotNull String title;

    /**
     * HTML text read through the HTML scalar and held as a String.
     */
    public final @NotNull String bodyHTML;

    /**
     * Produced by the DATETIME scalar adapter in the ScalarTypeAdapters passed to parse.
     */
    public final @NotNull Date createdAt;

    /**
     * The one nullable object field of the issue; a reply with null author yields null here.
     */
    public final @Nullable Author author;

    /**
     * Read with readBoolean into a primitive, so it has no null state.
     */
    public final boolean closed;

    /**
     * Reaction tallies, one class per alias; the constructor requires all eight.
     */
    public final @NotNull ReactionThumbsUp thumbsUp;

    public final @NotNull ReactionThumbsDown thumbsDown;

    public final @NotNull ReactionLaugh laugh;

    public final @NotNull ReactionHooray hooray;

    public final @NotNull ReactionConfused confused;

    public final @NotNull ReactionHeart heart;

    public final @NotNull ReactionRocket rocket;

    public final @NotNull ReactionEyes eyes;

    /**
     * Holds the timeline page, read from the same JSON object as the other issue fields rather
     * than from a nested one.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Every reference argument except author and fragments goes through checkNotNull; the messages
     * for the reactions use the alias names, such as THUMBS_UP == null, to match the reply keys.
     */
    public Issue(@NotNull String __typename, @NotNull String id, @NotNull String title,
        @NotNull String bodyHTML, @NotNull Date createdAt, @Nullable Author author, boolean closed,
        @NotNull ReactionThumbsUp thumbsUp, @NotNull ReactionThumbsDown thumbsDown,
        @NotNull ReactionLaugh laugh, @NotNull ReactionHooray hooray,
        @NotNull ReactionConfused confused, @NotNull ReactionHeart heart,
        @NotNull ReactionRocket rocket, @NotNull ReactionEyes eyes, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.bodyHTML = Utils.checkNotNull(bodyHTML, "bodyHTML == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.author = author;
      this.closed = closed;
      this.thumbsUp = Utils.checkNotNull(thumbsUp, "THUMBS_UP == null");
      this.thumbsDown = Utils.checkNotNull(thumbsDown, "THUMBS_DOWN == null");
      this.laugh = Utils.checkNotNull(laugh, "LAUGH == null");
      this.hooray = Utils.checkNotNull(hooray, "HOORAY == null");
      this.confused = Utils.checkNotNull(confused, "CONFUSED == null");
      this.heart = Utils.checkNotNull(heart, "HEART == null");
      this.rocket = Utils.checkNotNull(rocket, "ROCKET == null");
      this.eyes = Utils.checkNotNull(eyes, "EYES == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Reactions are labelled with their aliases, so the text lines up with the JSON keys of
        // the reply.
        $toString = "Issue{"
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
      if (o instanceof Issue) {
        Issue that = (Issue) o;
        // Compares all sixteen fields; author is the one compared null-aware.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.bodyHTML.equals(that.bodyHTML)
         && this.createdAt.equals(that.createdAt)
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
         && this.closed == that.closed
         && this.thumbsUp.equals(that.thumbsUp)
         && this.thumbsDown.equals(that.thumbsDown)
         && this.laugh.equals(that.laugh)
         && this.hooray.equals(that.hooray)
         && this.confused.equals(that.confused)
         && this.heart.equals(that.heart)
         && this.rocket.equals(that.rocket)
         && this.eyes.equals(that.eyes)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fields in the same order as equals, so equal issues hash equally. closed
      // contributes Boolean.hashCode, 1231 for true and 1237 for false, and a null author
      // contributes 0.
      if (!$hashCodeMemoized) {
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
     * One mapper per nested type is kept in a field, so a single IssueMapper reads author,
     * reactions and fragments without allocating new mappers for each issue.
     */
    public static final class IssueMapper implements ResponseFieldMapper<Issue> {
      public final Author.AuthorMapper authorFieldMapper = new Author.AuthorMapper();

      public final ReactionThumbsUp.ReactionThumbsUpMapper thumbsUpFieldMapper = new ReactionThumbsUp.ReactionThumbsUpMapper();

      public final ReactionThumbsDown.ReactionThumbsDownMapper thumbsDownFieldMapper = new ReactionThumbsDown.ReactionThumbsDownMapper();

      public final ReactionLaugh.ReactionLaughMapper laughFieldMapper = new ReactionLaugh.ReactionLaughMapper();

      public final ReactionHooray.ReactionHoorayMapper hoorayFieldMapper = new ReactionHooray.ReactionHoorayMapper();

      public final ReactionConfused.ReactionConfusedMapper confusedFieldMapper = new ReactionConfused.ReactionConfusedMapper();

      public final ReactionHeart.ReactionHeartMapper heartFieldMapper = new ReactionHeart.ReactionHeartMapper();

      public final ReactionRocket.ReactionRocketMapper rocketFieldMapper = new ReactionRocket.ReactionRocketMapper();

      public final ReactionEyes.ReactionEyesMapper eyesFieldMapper = new ReactionEyes.ReactionEyesMapper();

      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Issue map(ResponseReader reader) {
        // Reads proceed in array order 0 to 14, then the fragment; the index of each read must
        // match its entry in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // The cast is needed because readCustomType takes a CustomTypeField; its return type is
        // inferred from the assignment, here String for ID.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String bodyHTML = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Same call shape as id, but the DATETIME adapter hands back a Date.
        final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // Nullable author: a null value in the reply gives null without invoking AuthorMapper.
        final Author author = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        // Index 6; a primitive boolean, so closed has no absent state in Issue.
        final boolean closed = reader.readBoolean($responseFields[6]);
        // The THUMBS_UP alias entry at index 7; the reaction reads at indices 8 to 14 follow the
        // same pattern with their own mappers.
        final ReactionThumbsUp thumbsUp = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<ReactionThumbsUp>() {
          @Override
          public ReactionThumbsUp read(ResponseReader reader) {
            return thumbsUpFieldMapper.map(reader);
          }
        });
        final ReactionThumbsDown thumbsDown = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<ReactionThumbsDown>() {
          @Override
          public ReactionThumbsDown read(ResponseReader reader) {
            return thumbsDownFieldMapper.map(reader);
          }
        });
        final ReactionLaugh laugh = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<ReactionLaugh>() {
          @Override
          public ReactionLaugh read(ResponseReader reader) {
            return laughFieldMapper.map(reader);
          }
        });
        final ReactionHooray hooray = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ReactionHooray>() {
          @Override
          public ReactionHooray read(ResponseReader reader) {
            return hoorayFieldMapper.map(reader);
          }
        });
        final ReactionConfused confused = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<ReactionConfused>() {
          @Override
          public ReactionConfused read(ResponseReader reader) {
            return confusedFieldMapper.map(reader);
          }
        });
        final ReactionHeart heart = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ReactionHeart>() {
          @Override
          public ReactionHeart read(ResponseReader reader) {
            return heartFieldMapper.map(reader);
          }
        });
        final ReactionRocket rocket = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<ReactionRocket>() {
          @Override
          public ReactionRocket read(ResponseReader reader) {
            return rocketFieldMapper.map(reader);
          }
        });
        final ReactionEyes eyes = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<ReactionEyes>() {
          @Override
          public ReactionEyes read(ResponseReader reader) {
            return eyesFieldMapper.map(reader);
          }
        });
        // Not a nested object read: the fragment's selections sit on the issue object itself, so
        // FragmentsMapper is given the same reader.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // Arguments follow the constructor order, which differs from nothing in the array but must
        // match the parameter list exactly.
        return new Issue(__typename, id, title, bodyHTML, createdAt, author, closed, thumbsUp, thumbsDown, laugh, hooray, confused, heart, rocket, eyes, fragments);
      }
    }

    /**
     * Groups the named fragments spread onto the issue; here only IssueTimelineItemsFragment,
     * which carries the timeline nodes and pageInfo used for paging.
     */
    public static class Fragments {
      public final @NotNull IssueTimelineItemsFragment issueTimelineItemsFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull IssueTimelineItemsFragment issueTimelineItemsFragment) {
        // A missing fragment result fails construction here with this message.
        this.issueTimelineItemsFragment = Utils.checkNotNull(issueTimelineItemsFragment, "issueTimelineItemsFragment == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "issueTimelineItemsFragment=" + issueTimelineItemsFragment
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
          // Delegates to the fragment's own equals; no null case is needed since the constructor
          // rejects null.
          return this.issueTimelineItemsFragment.equals(that.issueTimelineItemsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= issueTimelineItemsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the issue's reader through readFragment, keyed on __typename.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment entry keyed on __typename; the reader looks up the current object's
         * type name before calling the ObjectReader.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for each issue it reads.
         */
        public final IssueTimelineItemsFragment.Mapper issueTimelineItemsFragmentFieldMapper = new IssueTimelineItemsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          IssueTimelineItemsFragment issueTimelineItemsFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<IssueTimelineItemsFragment>() {
            @Override
            public IssueTimelineItemsFragment read(ResponseReader reader) {
              return issueTimelineItemsFragmentFieldMapper.map(reader);
            }
          });
          // Built even when the fragment reader returned null, in which case the constructor's
          // check throws.
          return new Fragments(issueTimelineItemsFragment);
        }
      }
    }
  }

  /**
   * The EYES alias of reactions: its type name, total count and whether the viewer has reacted.
   */
  public static class ReactionEyes {
    /**
     * Three entries read by ReactionEyesMapper in order: __typename as string, totalCount as int
     * and viewerHasReacted as boolean, all marked non-null by the false flag.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Primitive int read with readInt from the JSON number in the reply.
     */
    public final int totalCount;

    public final boolean viewerHasReacted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionEyes(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled EYES, the alias, instead of the class name.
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
      if (o instanceof ReactionEyes) {
        ReactionEyes that = (ReactionEyes) o;
        // Primitive fields compare with ==, the type name with equals.
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount
         && this.viewerHasReacted == that.viewerHasReacted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with viewerHasReacted false: after the type name and count are mixed, h is
      // multiplied by 1000003 and XORed with 1237; true would XOR 1231 instead. totalCount is
      // XORed in as is, so a count of 0 leaves h unchanged at that step.
      if (!$hashCodeMemoized) {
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
     * Holds no state; reads the three fields in array order and builds the object.
     */
    public static final class ReactionEyesMapper implements ResponseFieldMapper<ReactionEyes> {
      @Override
      public ReactionEyes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCount = reader.readInt($responseFields[1]);
        final boolean viewerHasReacted = reader.readBoolean($responseFields[2]);
        return new ReactionEyes(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * The ROCKET alias, shaped like ReactionEyes; IssueMapper reads it from index 13 of
   * Issue.$responseFields.
   */
  public static class ReactionRocket {
    /**
     * Same three non-null fields and positions as the other reaction classes, so one reader shape
     * serves all eight.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionRocket(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      // Only the type name is checked; the count and flag are primitives with no null state.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled ROCKET to match the response key.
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
      if (o instanceof ReactionRocket) {
        ReactionRocket that = (ReactionRocket) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount
         && this.viewerHasReacted == that.viewerHasReacted;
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
        // A count of 5 XORs 5 into h at this step, so counts differing by one bit change the hash.
        h ^= totalCount;
        h *= 1000003;
        h ^= Boolean.valueOf(viewerHasReacted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, totalCount and viewerHasReacted from indices 0, 1 and 2.
     */
    public static final class ReactionRocketMapper implements ResponseFieldMapper<ReactionRocket> {
      @Override
      public ReactionRocket map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCount = reader.readInt($responseFields[1]);
        final boolean viewerHasReacted = reader.readBoolean($responseFields[2]);
        return new ReactionRocket(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * The HEART alias, read by IssueMapper from index 12 of Issue.$responseFields.
   */
  public static class ReactionHeart {
    /**
     * Index order here is what ReactionHeartMapper relies on.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionHeart(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      // Rejects a reply whose reaction object lacks its type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled HEART after the alias.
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
      if (o instanceof ReactionHeart) {
        ReactionHeart that = (ReactionHeart) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount
         && this.viewerHasReacted == that.viewerHasReacted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing scheme as the other reaction classes: type name, then count, then 1231 or 1237
      // for the flag.
      if (!$hashCodeMemoized) {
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
     * Builds one ReactionHeart per issue from the nested HEART object.
     */
    public static final class ReactionHeartMapper implements ResponseFieldMapper<ReactionHeart> {
      @Override
      public ReactionHeart map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCount = reader.readInt($responseFields[1]);
        final boolean viewerHasReacted = reader.readBoolean($responseFields[2]);
        return new ReactionHeart(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * The CONFUSED alias, read from index 11 of Issue.$responseFields.
   */
  public static class ReactionConfused {
    /**
     * Non-null string, int and boolean at indices 0, 1 and 2.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionConfused(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled CONFUSED after the alias.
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
      if (o instanceof ReactionConfused) {
        ReactionConfused that = (ReactionConfused) o;
        // Two tallies are equal only when type name, count and viewer flag all match.
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount
         && this.viewerHasReacted == that.viewerHasReacted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and reused, since all three inputs are final.
      if (!$hashCodeMemoized) {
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
     * Reads the three fields by position and hands them to the constructor.
     */
    public static final class ReactionConfusedMapper implements ResponseFieldMapper<ReactionConfused> {
      @Override
      public ReactionConfused map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCount = reader.readInt($responseFields[1]);
        final boolean viewerHasReacted = reader.readBoolean($responseFields[2]);
        return new ReactionConfused(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * The HOORAY alias, read from index 10 of Issue.$responseFields.
   */
  public static class ReactionHooray {
    /**
     * Read by ReactionHoorayMapper in this index order.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionHooray(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      // The type name is the only reference field and the only one checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled HOORAY after the alias.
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
      if (o instanceof ReactionHooray) {
        ReactionHooray that = (ReactionHooray) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount
         && this.viewerHasReacted == that.viewerHasReacted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with totalCount 0 and viewerHasReacted true, the count step leaves h as it was
      // and the last step XORs 1231.
      if (!$hashCodeMemoized) {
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
     * Builds a ReactionHooray from the nested HOORAY object.
     */
    public static final class ReactionHoorayMapper implements ResponseFieldMapper<ReactionHooray> {
      @Override
      public ReactionHooray map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCount = reader.readInt($responseFields[1]);
        final boolean viewerHasReacted = reader.readBoolean($responseFields[2]);
        return new ReactionHooray(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * The LAUGH alias, read from index 9 of Issue.$responseFields.
   */
  public static class ReactionLaugh {
    /**
     * Same layout as the other reaction classes: type name, count, viewer flag.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionLaugh(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled LAUGH after the alias.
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
      if (o instanceof ReactionLaugh) {
        ReactionLaugh that = (ReactionLaugh) o;
        // Value equality on all three fields.
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount
         && this.viewerHasReacted == that.viewerHasReacted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Result cached after the first call in $hashCode with the flag set last, so a reader that
      // sees the flag also sees the value.
      if (!$hashCodeMemoized) {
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
     * Reads the three fields of the LAUGH object by position.
     */
    public static final class ReactionLaughMapper implements ResponseFieldMapper<ReactionLaugh> {
      @Override
      public ReactionLaugh map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCount = reader.readInt($responseFields[1]);
        final boolean viewerHasReacted = reader.readBoolean($responseFields[2]);
        return new ReactionLaugh(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * The THUMBS_DOWN alias, read from index 8 of Issue.$responseFields.
   */
  public static class ReactionThumbsDown {
    /**
     * Read by ReactionThumbsDownMapper in this index order.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionThumbsDown(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled THUMBS_DOWN after the alias.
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
      if (o instanceof ReactionThumbsDown) {
        ReactionThumbsDown that = (ReactionThumbsDown) o;
        // Value equality on type name, count and viewer flag.
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount
         && this.viewerHasReacted == that.viewerHasReacted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes type name, count and flag in that order with the 1000003 multiplier.
      if (!$hashCodeMemoized) {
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
     * Builds a ReactionThumbsDown from the nested THUMBS_DOWN object.
     */
    public static final class ReactionThumbsDownMapper implements ResponseFieldMapper<ReactionThumbsDown> {
      @Override
      public ReactionThumbsDown map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCount = reader.readInt($responseFields[1]);
        final boolean viewerHasReacted = reader.readBoolean($responseFields[2]);
        return new ReactionThumbsDown(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * The THUMBS_UP alias, read from index 7 of Issue.$responseFields.
   */
  public static class ReactionThumbsUp {
    /**
     * Non-null string, int and boolean at indices 0, 1 and 2.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int totalCount;

    public final boolean viewerHasReacted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionThumbsUp(@NotNull String __typename, int totalCount, boolean viewerHasReacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.viewerHasReacted = viewerHasReacted;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled THUMBS_UP after the alias.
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
      if (o instanceof ReactionThumbsUp) {
        ReactionThumbsUp that = (ReactionThumbsUp) o;
        // Value equality on all three fields.
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount
         && this.viewerHasReacted == that.viewerHasReacted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash recipe as the other reaction classes, so two reaction objects of different
      // classes with equal fields also get equal hashes, though equals still tells them apart by
      // class.
      if (!$hashCodeMemoized) {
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
     * Reads the three fields of the THUMBS_UP object by position.
     */
    public static final class ReactionThumbsUpMapper implements ResponseFieldMapper<ReactionThumbsUp> {
      @Override
      public ReactionThumbsUp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int totalCount = reader.readInt($responseFields[1]);
        final boolean viewerHasReacted = reader.readBoolean($responseFields[2]);
        return new ReactionThumbsUp(__typename, totalCount, viewerHasReacted);
      }
    }
  }

  /**
   * The issue's author as selected in the query: type name, login and avatar URL.
   */
  public static class Author {
    /**
     * avatarUrl is a URI custom scalar, read through its adapter; all three entries are marked
     * non-null.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("login", "login", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String login;

    /**
     * Held as a String after the URI adapter has run.
     */
    public final @NotNull String avatarUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Author(@NotNull String __typename, @NotNull String login, @NotNull String avatarUrl) {
      // All three fields are required, so an author object missing any of them fails here even
      // though the author as a whole may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.login = Utils.checkNotNull(login, "login == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
    }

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
        // Three equals calls with no null handling, relying on the constructor checks.
        return this.__typename.equals(that.__typename)
         && this.login.equals(that.login)
         && this.avatarUrl.equals(that.avatarUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes type name, login and avatar URL in that order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= login.hashCode();
        h *= 1000003;
        h ^= avatarUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds an Author from the nested author object; IssueMapper only calls it when author is
     * non-null.
     */
    public static final class AuthorMapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String login = reader.readString($responseFields[1]);
        // The cast selects the custom-type read, and the URI adapter yields a String.
        final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Author(__typename, login, avatarUrl);
      }
    }
  }

  /**
   * Holds the five operation variables both as typed fields and as a key-value map; the
   * constructor fills both, so they never disagree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order owner, repoName, number, pageSize, endCursor;
     * transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final @NotNull String owner;

    public final @NotNull String repoName;

    /**
     * Issue number bound to the number argument of issue.
     */
    public final int number;

    /**
     * Bound to first in the timeline fragment, so it caps how many timeline items one page
     * returns.
     */
    public final int pageSize;

    /**
     * Bound to after in the timeline fragment; undefined means the page starts at the beginning of
     * the timeline.
     */
    public final @NotNull Input<String> endCursor;

    /**
     * Performs no null checks itself; the RepoIssueQuery constructor does them before calling
     * here. number and pageSize are boxed to Integer when stored in the map.
     */
    public Variables(@NotNull String owner, @NotNull String repoName, int number, int pageSize,
        @NotNull Input<String> endCursor) {
      this.owner = owner;
      this.repoName = repoName;
      this.number = number;
      this.pageSize = pageSize;
      this.endCursor = endCursor;
      this.valueMap.put("owner", owner);
      this.valueMap.put("repoName", repoName);
      this.valueMap.put("number", number);
      this.valueMap.put("pageSize", pageSize);
      // An undefined Input adds no endCursor key, so the document default of null applies;
      // Input.absent() leaves four entries and a defined cursor gives five.
      if (endCursor.defined) {
        this.valueMap.put("endCursor", endCursor.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap, with the same rule for endCursor, so
      // the JSON variables match what valueMap reports.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("owner", owner);
          writer.writeString("repoName", repoName);
          writer.writeInt("number", number);
          writer.writeInt("pageSize", pageSize);
          if (endCursor.defined) {
            // A defined Input holding null writes endCursor as JSON null rather than leaving it
            // out.
            writer.writeString("endCursor", endCursor.value);
          }
        }
      };
    }
  }
}
