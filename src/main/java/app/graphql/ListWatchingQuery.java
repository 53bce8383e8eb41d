/*
 * Defines a paged GraphQL query for the repositories a user watches, newest created first, and
 * maps the JSON response into immutable value objects. The constructor packs login, an optional
 * cursor and the page size into Variables, which feed both the variable map and the request-body
 * marshaller. Parsing runs top-down: Data.Mapper reads user, User.Mapper reads watching, and
 * Watching.Mapper reads the node list and page info. Each Node hands its repoItem fragment to
 * RepoItem.RepoItemMapper. The after argument takes endCursor, so the endCursor returned in
 * PageInfo is the value to pass back for the following page.
 */
package app.graphql;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.issue.timeline.RepoItem;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ListWatchingQuery implements Query {
  /**
   * Minified once, when the class loads. The field and argument names in the ResponseField tables
   * below must match the names in this text, or the reader will not find its keys. The repoItem
   * spread inside nodes is what Node.Fragments reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ListWatchingQuery($login: String!, $endCursor: String, $pageSize: Int!) {\n" +
      "  user(login: $login) {\n" +
      "    __typename\n" +
      "    watching(first: $pageSize, after: $endCursor, orderBy: {field: CREATED_AT, direction: DESC}) {\n" +
      "      __typename\n" +
      "      nodes {\n" +
      "        __typename\n" +
      "        ...repoItem\n" +
      "      }\n" +
      "      pageInfo {\n" +
      "        __typename\n" +
      "        hasNextPage\n" +
      "        endCursor\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment repoItem on Repository {\n" +
      "  __typename\n" +
      "  id\n" +
      "  owner {\n" +
      "    login\n" +
      "    __typename\n" +
      "  }\n" +
      "  name\n" +
      "  stargazers {\n" +
      "    __typename\n" +
      "    totalCount\n" +
      "  }\n" +
      "  description\n" +
      "  primaryLanguage {\n" +
      "    __typename\n" +
      "    color\n" +
      "    name\n" +
      "  }\n" +
      "  pushedAt\n" +
      "  isArchived\n" +
      "  isPrivate\n" +
      "  licenseInfo {\n" +
      "    __typename\n" +
      "    name\n" +
      "  }\n" +
      "}");

  /**
   * A single shared instance serves as the operation's name for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListWatchingQuery";
    }
  };

  public final Variables variables;

  /**
   * Both login and the Input wrapper must be non-null, because checkNotNull throws otherwise. A
   * first page is requested with an Input whose defined flag is false, not with a null Input.
   */
  public ListWatchingQuery(@NonNull String login, @NonNull Input<String> endCursor,
      int pageSize) {
    Utils.checkNotNull(login, "login == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    variables = new Variables(login, endCursor, pageSize);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation. The request body composer uses it according to the
    // autoPersistQueries and withQueryDocument flags.
    return "7eb04c267cb06ae0e7b2630f6ef44353c2059af8a7801814594bb34ddd659099";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // This is a plain cast, so Data from a different operation would throw ClassCastException.
    return (Data) data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh root mapper is made on each call, and it builds its own chain of child mappers
    // through its fields.
    return new Data.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Reads a complete response from the source and builds Data through responseFieldMapper, using
   * the given scalar adapters.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are wrapped in an Okio Buffer so that they can go through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, which are enough while the query declares no custom scalar
    // types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are fixed here, so this overload never enables persisted queries and always
    // includes the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    /**
     * The map is transient and filled in the constructor in insertion order: login, then endCursor
     * if defined, then pageSize. For example, login "octo" with pageSize 20 and no cursor gives
     * {login=octo, pageSize=20}.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String login;

    public final Input<String> endCursor;

    public final int pageSize;

    public Variables(@NonNull String login, @NonNull Input<String> endCursor,
        int pageSize) {
      this.login = login;
      this.endCursor = endCursor;
      this.pageSize = pageSize;
      this.valueMap.put("login", login);
      // Only a defined Input adds the key. A defined Input holding null adds an explicit null
      // entry, which keeps "send null" distinct from "omit the variable".
      if (endCursor.defined) {
        this.valueMap.put("endCursor", endCursor.value);
      }
      this.valueMap.put("pageSize", pageSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the same map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same variables, in the same order, as the constructor puts into valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("login", login);
          // Uses the same defined check as the constructor, so the request body and valueMap
          // always agree on whether endCursor is present.
          if (endCursor.defined) {
            writer.writeString("endCursor", endCursor.value);
          }
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  /**
   * Root of the response, holding only the user object, which may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Records that the user field's login argument comes from the login variable. The reader or
      // cache can then resolve the argument from the operation's variables.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> loginArgument = new LinkedHashMap<>(2);
      loginArgument.put("kind", "Variable");
      loginArgument.put("variableName", "login");
      arguments.put("login", Collections.unmodifiableMap(loginArgument));
      // The true flag marks user as optional, so a response without a user maps to null instead of
      // failing.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("user", "user", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    @Nullable public final User user;

    /**
     * The memo fields are computed lazily. They stay valid because every value field is final.
     * Volatile makes a computed value visible to other threads, and at worst two threads compute
     * the same value twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable User user) {
      this.user = user;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a null object. Otherwise RepositoryMarshaller writes the
          // user's fields.
          writer.writeObject($responseFields[0], user != null ? new RepositoryMarshaller(user) : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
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
        // Null-safe comparison: two Data objects with null users are equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a legitimate hash value and cannot act as the "not
      // yet computed" marker.
      if (!$hashCodeMemoized) {
        // Worked example: with a null user, h becomes 1 × 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        // The value is stored before the flag. Under volatile ordering, a thread that sees the
        // flag set also sees the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The child mapper is created once per Data.Mapper and reused for every map call.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A nested ObjectReader lets the parser descend into the user object and hand it to the
        // User mapper.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * A user object carrying its typename and the watching connection. Both are required.
   */
  public static class User {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the watching arguments to match the document. first comes from the pageSize
      // variable, after comes from endCursor, and orderBy is the literal object {field:
      // CREATED_AT, direction: DESC}.
      Map<String, Object> arguments = new LinkedHashMap<>(3);
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "pageSize");
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "endCursor");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      Map<String, Object> orderByArgument = new LinkedHashMap<>(2);
      orderByArgument.put("field", "CREATED_AT");
      orderByArgument.put("direction", "DESC");
      arguments.put("orderBy", Collections.unmodifiableMap(orderByArgument));
      // The false flags mark both fields as required. The constructor enforces this with
      // checkNotNull.
      $responseFields = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forObject("watching", "watching", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    @NonNull public final String typename;

    @NonNull public final Watching watching;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public User(@NonNull String typename, @NonNull Watching watching) {
      // A response missing either field throws NullPointerException with these messages, which
      // aborts the parse.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.watching = Utils.checkNotNull(watching, "watching == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "watching=" + watching
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // Both fields are non-null by construction, so no null checks are needed here.
        return (this.typename.equals(that.typename))
         && (this.watching.equals(that.watching));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash is ((1 × 1000003) ^ typename.hashCode()) × 1000003 ^ watching.hashCode(). Int
        // overflow wraps silently, which is harmless for hashing.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= watching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final Watching.Mapper watchingFieldMapper = new Watching.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Fields are read in the order of $responseFields: typename first, then the nested
        // watching object.
        final String __typename = reader.readString($responseFields[0]);
        final Watching watching = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Watching>() {
          @Override
          public Watching read(ResponseReader reader) {
            return watchingFieldMapper.map(reader);
          }
        });
        return new User(__typename, watching);
      }
    }
  }

  /**
   * One page of watched repositories: the node list plus pagination info.
   */
  public static class Watching {
    /**
     * nodes is marked optional (true) and may be null. pageInfo is required.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    @NonNull public final String typename;

    @Nullable public final List<Node> nodes;

    @NonNull public final PageInfo pageInfo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Watching(@NonNull String typename, @Nullable List<Node> nodes,
        @NonNull PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // nodes is not null-checked because the field is optional. Equality and hashing handle null
      // explicitly.
      this.nodes = nodes;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Watching{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Watching) {
        Watching that = (Watching) o;
        return (this.typename.equals(that.typename))
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
         && (this.pageInfo.equals(that.pageInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null list contributes 0, so a null list and an empty list hash differently, since an
        // empty list hashes to 1.
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Watching> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public Watching map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per list element. Each element is read as an object
        // through the shared nodeFieldMapper, and list order is kept.
        final List<Node> nodes = reader.readList($responseFields[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        // pageInfo is read after nodes, following the table order, and is mapped by the shared
        // PageInfo mapper.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new Watching(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * One watched repository entry: its typename plus the repoItem fragment data.
   */
  public static class Node {
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NonNull public final String typename;

    @NonNull public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(@NonNull String typename, @NonNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Node) {
        Node that = (Node) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        // The typename is read first. The same reader is then passed on, so the fragment fields
        // come from this node's own object and not from a nested one.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }

    /**
     * Holds the repoItem fragment data, which is read from the node's own fields rather than from
     * a child object.
     */
    public static class Fragments {
      @NonNull public final RepoItem repoItem;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NonNull RepoItem repoItem) {
        this.repoItem = Utils.checkNotNull(repoItem, "repoItem == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "repoItem=" + repoItem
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
          return this.repoItem.equals(that.repoItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= repoItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename. The reader uses the node's typename when it reads
         * the fragment.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final RepoItem.RepoItemMapper repoItemFieldMapper = new RepoItem.RepoItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // RepoItem.RepoItemMapper does the field reading. If the fragment yields null, the
          // Fragments constructor throws NullPointerException and the parse fails.
          final RepoItem repoItem = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<RepoItem>() {
            @Override
            public RepoItem read(ResponseReader reader) {
              return repoItemFieldMapper.map(reader);
            }
          });
          return new Fragments(repoItem);
        }
      }
    }
  }

  /**
   * Pagination state for the watching connection.
   */
  public static class PageInfo {
    /**
     * hasNextPage is a required boolean. endCursor is an optional string.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
        ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    @NonNull public final String typename;

    public final boolean hasNextPage;

    /**
     * May be null. The next request's cursor must therefore be wrapped in an Input and not passed
     * raw.
     */
    @Nullable public final String endCursor;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PageInfo(@NonNull String typename, boolean hasNextPage, @Nullable String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return (this.typename.equals(that.typename))
         && (this.hasNextPage == that.hasNextPage)
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean hashCode is 1231 for true and 1237 for false, so the two values of hasNextPage
        // give different hashes.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        // The three fields are read in table order: typename, hasNextPage, endCursor.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1]);
        final String endCursor = reader.readString(RESPONSE_FIELDS[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}
