/*
 * Builds and decodes a GraphQL query that fetches one page of an issue's timeline (comments and
 * issue events) by repository owner, repository name and issue number. The outer class is the
 * Apollo operation: it holds the minified query text, the operation name and id, and a Variables
 * object, and it composes request bodies and parses responses. Parsing runs top-down through
 * nested Mapper classes: Data.Mapper reads "repository", Repository.Mapper reads "__typename" and
 * "issue", and Issue.Mapper reads "__typename" and then hands the same reader to
 * Fragments.FragmentsMapper, which fills IssueTimelineItemsFragment. Model objects are immutable
 * and cache their hashCode and toString after first use. To page, a caller builds a new query
 * whose endCursor is the pageInfo.endCursor from the previous result.
 */
package app.graphql;

import app.issue.timeline.IssueTimelineItemsFragment;
import app.issue.timeline.ThreadMarshaller;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Apollo Query whose raw data type and wrapped result type are both Data, so wrapData returns its
 * argument unchanged.
 */
public final class ListRepoIssueCommentQuery implements Query<ListRepoIssueCommentQuery.Data, ListRepoIssueCommentQuery.Data, ListRepoIssueCommentQuery.Variables> {
  /**
   * Minified once when the class loads. The timeline is requested as "first: $pageSize, after:
   * $endCursor", and pageInfo.endCursor and hasNextPage are what a caller uses to ask for the next
   * page. Each reaction kind gets its own aliased reactions field (THUMBS_UP, HEART and so on), so
   * each count is a separate key in the response. The field and fragment names here must match
   * what the mappers and IssueTimelineItemsFragment read, or parsed values come back missing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ListRepoIssueCommentQuery($owner: String!, $repoName: String!, $number: Int!, $pageSize: Int!, $endCursor: String) {\n" +
      "  repository(name: $repoName, owner: $owner) {\n" +
      "    __typename\n" +
      "    issue(number: $number) {\n" +
      "      __typename\n" +
      "      ...IssueTimelineItemsFragment\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueTimelineItemsFragment on Issue {\n" +
      "  __typename\n" +
      "  timelineItems(first: $pageSize, after: $endCursor) {\n" +
      "    __typename\n" +
      "    nodes {\n" +
      "      __typename\n" +
      "      ... on IssueComment {\n" +
      "        ...IssueCommentItem\n" +
      "      }\n" +
      "      ... on RenamedTitleEvent {\n" +
      "        ...IssueRenameTitleItem\n" +
      "      }\n" +
      "      ... on LabeledEvent {\n" +
      "        ...IssueLabeledItem\n" +
      "      }\n" +
      "      ... on UnlabeledEvent {\n" +
      "        ...IssueUnlabeledItem\n" +
      "      }\n" +
      "      ... on ReopenedEvent {\n" +
      "        ...IssueReopenedItem\n" +
      "      }\n" +
      "      ... on ClosedEvent {\n" +
      "        ...IssueClosedItem\n" +
      "      }\n" +
      "      ... on MilestonedEvent {\n" +
      "        ...IssueMilestonedItem\n" +
      "      }\n" +
      "      ... on DemilestonedEvent {\n" +
      "        ...IssueDemilestonedItem\n" +
      "      }\n" +
      "      ... on PinnedEvent {\n" +
      "        ...IssuePinnedItem\n" +
      "      }\n" +
      "      ... on UnpinnedEvent {\n" +
      "        ...IssueUnpinnedItem\n" +
      "      }\n" +
      "      ... on AssignedEvent {\n" +
      "        ...IssueAssignedItem\n" +
      "      }\n" +
      "      ... on UnassignedEvent {\n" +
      "        ...IssueUnassignedItem\n" +
      "      }\n" +
      "      ... on LockedEvent {\n" +
      "        ...IssueLockedItem\n" +
      "      }\n" +
      "      ... on UnlockedEvent {\n" +
      "        ...IssueUnlockedItem\n" +
      "      }\n" +
      "    }\n" +
      "    pageInfo {\n" +
      "      __typename\n" +
      "      endCursor\n" +
      "      hasNextPage\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueCommentItem on IssueComment {\n" +
      "  __typename\n" +
      "  id\n" +
      "  databaseId\n" +
      "  author {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "  bodyHTML\n" +
      "  createdAt\n" +
      "  createdViaEmail\n" +
      "  THUMBS_UP: reactions(content: THUMBS_UP) {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "    viewerHasReacted\n" +
      "  }\n" +
      "  THUMBS_DOWN: reactions(content: THUMBS_DOWN) {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "    viewerHasReacted\n" +
      "  }\n" +
      "  LAUGH: reactions(content: LAUGH) {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "    viewerHasReacted\n" +
      "  }\n" +
      "  HOORAY: reactions(content: HOORAY) {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "    viewerHasReacted\n" +
      "  }\n" +
      "  CONFUSED: reactions(content: CONFUSED) {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "    viewerHasReacted\n" +
      "  }\n" +
      "  HEART: reactions(content: HEART) {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "    viewerHasReacted\n" +
      "  }\n" +
      "  ROCKET: reactions(content: ROCKET) {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "    viewerHasReacted\n" +
      "  }\n" +
      "  EYES: reactions(content: EYES) {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "    viewerHasReacted\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueRenameTitleItem on RenamedTitleEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "  currentTitle\n" +
      "  previousTitle\n" +
      "}\n" +
      "fragment IssueLabeledItem on LabeledEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "  label {\n" +
      "    __typename\n" +
      "    name\n" +
      "    color\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueUnlabeledItem on UnlabeledEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "  label {\n" +
      "    __typename\n" +
      "    name\n" +
      "    color\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueReopenedItem on ReopenedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueClosedItem on ClosedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueMilestonedItem on MilestonedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "  milestoneTitle\n" +
      "}\n" +
      "fragment IssueDemilestonedItem on DemilestonedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "  milestoneTitle\n" +
      "}\n" +
      "fragment IssuePinnedItem on PinnedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueUnpinnedItem on UnpinnedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueAssignedItem on AssignedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "  assignee {\n" +
      "    __typename\n" +
      "    ... on User {\n" +
      "      ...peopleItem\n" +
      "    }\n" +
      "    ... on Organization {\n" +
      "      ...orgItem\n" +
      "    }\n" +
      "    ... on Bot {\n" +
      "      ...botItem\n" +
      "    }\n" +
      "    ... on Mannequin {\n" +
      "      ...mannequinItem\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment peopleItem on User {\n" +
      "  __typename\n" +
      "  id\n" +
      "  login\n" +
      "  userName:name\n" +
      "  avatarUrl\n" +
      "}\n" +
      "fragment orgItem on Organization {\n" +
      "  __typename\n" +
      "  id\n" +
      "  login\n" +
      "  avatarUrl\n" +
      "  orgName:name\n" +
      "}\n" +
      "fragment botItem on Bot {\n" +
      "  __typename\n" +
      "  id\n" +
      "  login\n" +
      "  avatarUrl\n" +
      "}\n" +
      "fragment mannequinItem on Mannequin {\n" +
      "  __typename\n" +
      "  id\n" +
      "  login\n" +
      "  avatarUrl\n" +
      "  url\n" +
      "  resourcePath\n" +
      "  updatedAt\n" +
      "}\n" +
      "fragment IssueUnassignedItem on UnassignedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "  assignee {\n" +
      "    __typename\n" +
      "    ... on User {\n" +
      "      ...peopleItem\n" +
      "    }\n" +
      "    ... on Organization {\n" +
      "      ...orgItem\n" +
      "    }\n" +
      "    ... on Bot {\n" +
      "      ...botItem\n" +
      "    }\n" +
      "    ... on Mannequin {\n" +
      "      ...mannequinItem\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment IssueLockedItem on LockedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "  lockReason\n" +
      "}\n" +
      "fragment IssueUnlockedItem on UnlockedEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  createdAt\n" +
      "  actor {\n" +
      "    __typename\n" +
      "    avatarUrl\n" +
      "    login\n" +
      "  }\n" +
      "}");

  /**
   * Returns the same name as the operation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ListRepoIssueCommentQuery";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so a query object always
   * carries the same argument values.
   */
  public final ListRepoIssueCommentQuery.Variables variables;

  /**
   * owner, repoName and endCursor are null-checked; endCursor must be an Input object even on the
   * first page (for example Input.absent()), while number and pageSize are primitives and are not
   * range-checked here.
   */
  public ListRepoIssueCommentQuery(String owner, String repoName, int number,
      int pageSize, Input<String> endCursor) {
    Utils.checkNotNull(owner, "owner == null");
    Utils.checkNotNull(repoName, "repoName == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    variables = new ListRepoIssueCommentQuery.Variables(owner, repoName, number, pageSize, endCursor);
  }

  /**
   * Fixed identifier of this operation's text, which OperationRequestBodyComposer can send when
   * persisted queries are requested; it is tied to QUERY_DOCUMENT, so the two have to change
   * together.
   */
  @Override
  public String operationId() {
    return "ad5226317bad712a270922b25fe4a059a3ac13d1435f0b304b5d8dc65e5507a8";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because Data is also the result type in the Query type parameters.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new Data.Mapper, which in turn builds the mappers for the nested levels.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Delegates to Apollo's composer, which serializes the query (with or without the document text,
   * per the flags) and Variables.marshaller() output into the request body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Parses a full JSON response from the source, using responseFieldMapper() for the "data" part;
   * throws IOException on read or syntax failures.
   */
  public Response<ListRepoIssueCommentQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  public Response<ListRepoIssueCommentQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses Apollo's default scalar adapters, so no custom scalar mappings apply.
   */
  public Response<ListRepoIssueCommentQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<ListRepoIssueCommentQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always sends the full query document and never a persisted-query request, using the given
   * scalar adapters.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the one-argument overload but with Apollo's default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the parsed response; holds the nullable repository object returned for the given owner
   * and name.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Field arguments for "repository": each entry marks its value as a variable (kind
      // "Variable") named by variableName, so Apollo resolves it from the operation's variables
      // rather than taking the text literally.
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> nameArgument = new LinkedHashMap<>(2);
      nameArgument.put("kind", "Variable");
      nameArgument.put("variableName", "repoName");
      arguments.put("name", Collections.unmodifiableMap(nameArgument));
      Map<String, Object> ownerArgument = new LinkedHashMap<>(2);
      ownerArgument.put("kind", "Variable");
      ownerArgument.put("variableName", "owner");
      arguments.put("owner", Collections.unmodifiableMap(ownerArgument));
      // The "true" flag marks repository as optional, so a null in the response is accepted and
      // becomes a null field.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("repository", "repository", Collections.unmodifiableMap(arguments), true,
              Collections.emptyList())
      };
    }

    /**
     * Null when the response has no repository for the given owner and name.
     */
    public final Repository repository;

    /**
     * Cached toString result; the fields it is built from are final, so computing it once is
     * enough.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so later calls skip recomputation; the value depends only on
     * final fields.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Repository repository) {
      this.repository = repository;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing repository; otherwise the writing of the repository object
          // is delegated to ReactableWriter.
          writer.writeObject($responseFields[0], repository != null ? new ReactableWriter(repository) : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both repositories are null or the repositories are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.repository == null) ? (that.repository == null) : this.repository.equals(that.repository));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR scheme: with a null repository h becomes 1 * 1000003 ^ 0 = 1000003;
      // otherwise the repository hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (repository == null) ? 0 : repository.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once on first call, e.g. "Data{repository=null}" when no repository was returned.
      if ($toString == null) {
        $toString = "Data{"
          + "repository=" + repository
          + "}";
      }
      return $toString;
    }

    /**
     * Entry point of parsing for this query; returned by responseFieldMapper().
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Repository.Mapper repositoryFieldMapper = new Repository.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The mapper passes itself to ListRepoIssueCommentDataReader, which reads the nested
        // repository object; a null "repository" in the response yields a null here.
        final Repository repository = reader.readObject($responseFields[0], new ListRepoIssueCommentDataReader(this));
        return new Data(repository);
      }
    }
  }

  /**
   * Holds the five query arguments both as typed fields and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    public final String owner;

    public final String repoName;

    public final int number;

    public final int pageSize;

    /**
     * An Input that is not defined is left out of both the value map and the marshalled JSON, so
     * the query runs without "after" and starts from the first timeline item.
     */
    public final Input<String> endCursor;

    /**
     * Insertion order is kept, so the map lists owner, repoName, number, pageSize and then
     * endCursor if present; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String owner, String repoName, int number,
        int pageSize, Input<String> endCursor) {
      this.owner = owner;
      this.repoName = repoName;
      this.number = number;
      this.pageSize = pageSize;
      this.endCursor = endCursor;
      this.valueMap.put("owner", owner);
      this.valueMap.put("repoName", repoName);
      this.valueMap.put("number", number);
      this.valueMap.put("pageSize", pageSize);
      // Example: pageSize 20 with Input.absent() gives four keys; passing a cursor from a previous
      // page's pageInfo.endCursor adds a fifth, "endCursor".
      if (endCursor.defined) {
        this.valueMap.put("endCursor", endCursor.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, so callers cannot add or remove arguments.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the JSON "variables" object in the same order as the value map; number and
          // pageSize go out as ints.
          writer.writeString("owner", owner);
          writer.writeString("repoName", repoName);
          writer.writeInt("number", number);
          writer.writeInt("pageSize", pageSize);
          // Same rule as the value map: a defined Input writes its value (which may be null), an
          // undefined one writes nothing.
          if (endCursor.defined) {
            writer.writeString("endCursor", endCursor.value);
          }
        }
      };
    }
  }

  /**
   * The "repository" object of the response: its GraphQL type name plus the optional issue
   * selected by number.
   */
  public static class Repository {
    public static final ResponseField[] $responseFields;

    static {
      // Argument map for "issue": number is taken from the "number" operation variable.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> numberArgument = new LinkedHashMap<>(2);
      numberArgument.put("kind", "Variable");
      numberArgument.put("variableName", "number");
      arguments.put("number", Collections.unmodifiableMap(numberArgument));
      // Order matters: Mapper reads index 0 as "__typename" and index 1 as "issue".
      $responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forObject("issue", "issue", Collections.unmodifiableMap(arguments), true,
              Collections.emptyList())
      };
    }

    public final String __typename;

    public final Issue issue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Repository(String __typename, Issue issue) {
      // __typename is required; a response without it makes the constructor throw
      // NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.issue = issue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Repository) {
        Repository that = (Repository) o;
        // __typename is compared directly because the constructor guarantees it is non-null; issue
        // may be null on either side.
        return this.__typename.equals(that.__typename)
         && ((this.issue == null) ? (that.issue == null) : this.issue.equals(that.issue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, with two fields: ((1 * 1000003) ^ typeHash) * 1000003 ^ issueHash,
      // where a null issue adds 0.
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

    public static final class Mapper implements ResponseFieldMapper<Repository> {
      public final Issue.Mapper issueFieldMapper = new Issue.Mapper();

      /**
       * Reads __typename before issue, matching the $responseFields order; a null "issue" in the
       * response gives a null issue.
       */
      @Override
      public Repository map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader is positioned inside the "issue" JSON object, and the shared
        // Issue.Mapper turns it into an Issue.
        final Issue issue = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Issue>() {
          @Override
          public Issue read(ResponseReader reader) {
            return issueFieldMapper.map(reader);
          }
        });
        return new Repository(__typename, issue);
      }
    }
  }

  /**
   * The "issue" object: its type name plus the timeline data read through the
   * IssueTimelineItemsFragment fragment.
   */
  public static class Issue {
    /**
     * Only index 0 is read by Mapper and written by marshaller.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Holds the fragment data, which is read from the same JSON object as __typename rather than
     * from a nested field.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked here; Fragments checks its own content in its constructor.
     */
    public Issue(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written through ThreadMarshaller into the same object, after
          // __typename.
          writer.writeFragment(new ThreadMarshaller(fragments.issueTimelineItemsFragment));
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Issue) {
        Issue that = (Issue) o;
        // Compares type names and then fragment contents; equal issues need equal timeline pages
        // as well.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Issue{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads an issue object in two steps over one reader: first its own __typename, then the
     * fragment fields from the same level.
     */
    public static final class Mapper implements ResponseFieldMapper<Issue> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Issue map(ResponseReader reader) {
        // Must come first, since it is the only field of Issue itself; everything else in the
        // object belongs to the fragment.
        final String __typename = reader.readString($responseFields[0]);
        // Gets the reader positioned on the issue object, not a child reader, because fragment
        // fields are flattened into the issue object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Issue(__typename, fragments);
      }
    }

    /**
     * Wrapper around the one fragment spread on Issue, kept separate so more fragments could sit
     * beside it with the same equality and hashing pattern.
     */
    public static class Fragments {
      public final IssueTimelineItemsFragment issueTimelineItemsFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(IssueTimelineItemsFragment issueTimelineItemsFragment) {
        // The fragment is required; a null one throws NullPointerException when Fragments is
        // constructed.
        this.issueTimelineItemsFragment = Utils.checkNotNull(issueTimelineItemsFragment, "issueTimelineItemsFragment == null");
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "issueTimelineItemsFragment=" + issueTimelineItemsFragment
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment-type field keyed on "__typename"; readFragment uses it to decide whether the
         * fragment applies to the current object before calling the reader.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final IssueTimelineItemsFragment.Mapper issueTimelineItemsFragmentFieldMapper = new IssueTimelineItemsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the reader decides the fragment does not apply and returns null, the Fragments
          // constructor below throws NullPointerException.
          final IssueTimelineItemsFragment issueTimelineItemsFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<IssueTimelineItemsFragment>() {
            @Override
            public IssueTimelineItemsFragment read(ResponseReader reader) {
              return issueTimelineItemsFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(issueTimelineItemsFragment);
        }
      }
    }
  }
}
