/*
 * Defines a GraphQL query that runs the same search text twice, once as a user search and once as
 * a repository search, and returns both counts. The text is held by SearchCountVariables and
 * written by its marshaller into the request body, where both aliased search fields refer to it as
 * $searchText. On parsing, SearchCountDataMapper reads the user field and then the repo field into
 * UserCount and RepoCount, and builds Data, which requires both. Each result class fills its
 * toString and hashCode results lazily into volatile fields, which works because all its data
 * fields are final.
 */
package app.graphql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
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
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class SearchCountQuery implements Query {
  /**
   * The aliases user and repo let the same search field appear twice in one request; they are also
   * the response names under which Data.FIELDS reads the two results.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query searchCount($searchText: String!) {\n"
      + "  user:search(query: $searchText, type: USER) {\n"
      + "    __typename\n"
      + "    userCount\n"
      + "  }\n"
      + "  repo:search(query: $searchText, type: REPOSITORY) {\n"
      + "    __typename\n"
      + "    repositoryCount\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "searchCount";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); the search text is this query's
   * only input.
   */
  public final SearchCountQuery.SearchCountVariables variables;

  public SearchCountQuery(String str) {
    // A null search text is rejected before any variables object is built.
    Utils.checkNotNull(str, "searchText == null");
    variables = new SearchCountVariables(str);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned unchanged; nothing here derives it from QUERY_DOCUMENT, so
    // editing the document does not update it.
    return "19d37a7b15dfec506914b94cdccf28c2ae2cd0443058aa31a63050433576a22c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException for any Operation.Data other than this query's Data.
    return (Data) data;
  }

  @Override
  public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
    // All body building is left to the library composer, with the caller's two flags passed
    // straight through.
    return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
  }

  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that every parse overload ends in the single
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters; this query reads only strings and ints.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form, with its two flags fixed to false and true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is created on each call; it holds only two final nested mappers, so nothing
    // carries over between responses.
    return new Data.SearchCountDataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Holds the search text both as a typed field and in a name-keyed map, and the two stay in step
   * because both are set only in the constructor.
   */
  public static final class SearchCountVariables extends Operation.Variables {
    public final String searchText;

    /**
     * Insertion-ordered and transient, so Java serialization skips it; valueMap hands out a
     * read-only view of this map rather than a copy.
     */
    public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    public SearchCountVariables(String str) {
      this.searchText = str;
      this.valuesMap.put("searchText", str);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valuesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter variablesWriter) throws IOException {
          // The key must equal the variable name declared in the document, searchText, for the
          // value to bind.
          variablesWriter.writeString("searchText", searchText);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    // Both aliased search fields take $searchText as their query, one per search type.
    static {
      // Each entry pairs its alias, as the response name, with the shared field name search. Its
      // query argument is a variable reference and its type is the enum name given as a plain
      // string.
      ResponseField[] fields = new ResponseField[2];
      Map<String, Object> userArguments = new LinkedHashMap<>(2);
      Map<String, Object> userQuery = new LinkedHashMap<>(2);
      userQuery.put("kind", "Variable");
      userQuery.put("variableName", "searchText");
      userArguments.put("query", Collections.unmodifiableMap(userQuery));
      userArguments.put("type", "USER");
      // The false flag makes user non-optional, matching the null check in the Data constructor.
      fields[0] = ResponseField.forObject("user", "search", Collections.unmodifiableMap(userArguments), false, Collections.emptyList());
      Map<String, Object> repoArguments = new LinkedHashMap<>(2);
      Map<String, Object> repoQuery = new LinkedHashMap<>(2);
      repoQuery.put("kind", "Variable");
      repoQuery.put("variableName", "searchText");
      repoArguments.put("query", Collections.unmodifiableMap(repoQuery));
      repoArguments.put("type", "REPOSITORY");
      // Built the same way as user, but with the alias repo and the type REPOSITORY, and also
      // non-optional.
      fields[1] = ResponseField.forObject("repo", "search", Collections.unmodifiableMap(repoArguments), false, Collections.emptyList());
      FIELDS = fields;
    }

    /**
     * Never null, since the constructor rejects null for both user and repo; equals and hashCode
     * rely on that and dereference them without checks.
     */
    public final SearchCountQuery.UserCount user;

    public final SearchCountQuery.RepoCount repo;

    /**
     * Filled on the first toString and reused afterwards; if two threads race, both only compute
     * the same string.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    /**
     * Set after hashCodeValue, and both fields are volatile, so a thread that sees true also sees
     * the stored value.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(SearchCountQuery.UserCount user, SearchCountQuery.RepoCount repo) {
      Utils.checkNotNull(user, "user == null");
      this.user = user;
      Utils.checkNotNull(repo, "repo == null");
      this.repo = repo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Written in FIELDS order, user at index 0 then repo at index 1, each through its own
          // marshaller.
          responseWriter.writeObject(FIELDS[0], new NameFieldMarshaller(user));
          responseWriter.writeObject(FIELDS[1], new SimpleFieldMarshaller(repo));
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "user=" + user + ", "
          + "repo=" + repo
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal only when both the user and the repo counts are equal.
        return (this.user.equals(that.user))
         && (this.repo.equals(that.repo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int hashCode = 1;
        hashCode = hashCode * 1000003;
        // Example: with user hash u and repo hash r the result is ((1000003 ^ u) * 1000003) ^ r,
        // with the multiplication wrapping on int overflow.
        hashCode ^= user.hashCode();
        hashCode = hashCode * 1000003;
        hashCode ^= repo.hashCode();
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class SearchCountDataMapper implements ResponseFieldMapper {
      public final SearchCountQuery.UserCount.UserCountMapper userFieldMapper = new SearchCountQuery.UserCount.UserCountMapper();

      public final SearchCountQuery.RepoCount.RepoCountMapper repoFieldMapper = new SearchCountQuery.RepoCount.RepoCountMapper();

      @Override
      public Object map(ResponseReader reader) {
        // Read in FIELDS order. Each cast assumes its adapter returns the matching count type, and
        // a null result for either fails in the Data constructor.
        final SearchCountQuery.UserCount user = (SearchCountQuery.UserCount) reader.readObject(FIELDS[0], new OwnerReaderAdapter(this));
        final SearchCountQuery.RepoCount repo = (SearchCountQuery.RepoCount) reader.readObject(FIELDS[1], new ActorReaderAdapter(this));
        return new Data(user, repo);
      }
    }
  }

  public static class UserCount {
    /**
     * Order matters: UserCountMapper reads __typename at index 0 and userCount at index 1.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("userCount", "userCount", null, false, Collections.emptyList())
    };

    public final String typename;

    public final int userCount;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only the typename is null-checked; userCount is a primitive int and takes whatever value is
     * passed, zero included.
     */
    public UserCount(String typename, int userCount) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.userCount = userCount;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The label in this text is User, the query alias, not the class name.
        toStringCache = "User{"
          + "__typename=" + typename + ", "
          + "userCount=" + userCount
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCount) {
        UserCount that = (UserCount) o;
        // Compares the typename by string equality and the count by value.
        return (this.typename.equals(that.typename))
         && (this.userCount == that.userCount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int hashCode = 1;
        hashCode = hashCode * 1000003;
        hashCode ^= typename.hashCode();
        hashCode = hashCode * 1000003;
        // Example: for typename hash h and userCount 5 the result is ((1000003 ^ h) * 1000003) ^
        // 5, with int overflow wrapping.
        hashCode ^= userCount;
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class UserCountMapper implements ResponseFieldMapper<SearchCountQuery.UserCount> {
      @Override
      public SearchCountQuery.UserCount map(ResponseReader reader) {
        // Reads in FIELDS order and hands both values to the constructor, which rejects a null
        // typename.
        final String __typename = reader.readString(FIELDS[0]);
        final int userCount = reader.readInt(FIELDS[1]);
        return new UserCount(__typename, userCount);
      }
    }
  }

  public static class RepoCount {
    /**
     * Order matters: RepoCountMapper reads __typename at index 0 and repositoryCount at index 1.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("repositoryCount", "repositoryCount", null, false, Collections.emptyList())
    };

    public final String typename;

    public final int repositoryCount;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only the typename is null-checked; repositoryCount is a primitive int and takes whatever
     * value is passed, zero included.
     */
    public RepoCount(String typename, int repositoryCount) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.repositoryCount = repositoryCount;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The label in this text is Repo, the query alias, not the class name.
        toStringCache = "Repo{"
          + "__typename=" + typename + ", "
          + "repositoryCount=" + repositoryCount
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RepoCount) {
        RepoCount that = (RepoCount) o;
        // Compares the typename by string equality and the count by value.
        return (this.typename.equals(that.typename))
         && (this.repositoryCount == that.repositoryCount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int hashCode = 1;
        hashCode = hashCode * 1000003;
        hashCode ^= typename.hashCode();
        hashCode = hashCode * 1000003;
        // Example: for typename hash h and repositoryCount 3 the result is ((1000003 ^ h) *
        // 1000003) ^ 3, with int overflow wrapping.
        hashCode ^= repositoryCount;
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class RepoCountMapper implements ResponseFieldMapper<SearchCountQuery.RepoCount> {
      @Override
      public SearchCountQuery.RepoCount map(ResponseReader reader) {
        // Reads in FIELDS order and hands both values to the constructor, which rejects a null
        // typename.
        final String __typename = reader.readString(FIELDS[0]);
        final int repositoryCount = reader.readInt(FIELDS[1]);
        return new RepoCount(__typename, repositoryCount);
      }
    }
  }
}
