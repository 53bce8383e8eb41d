/*
 * Defines a paged GraphQL query for the repositories a user has starred, newest star first,
 * together with the immutable types that hold its parsed result. Callers build it from a login, an
 * optional end cursor and a page size, and Variables turns these into the variable map and the
 * request writer. A response is mapped top-down: DataMapper reads the user, UserMapper its
 * starredRepositories, and StarredRepositoriesMapper the total count, the node list and pageInfo.
 * NodeMapper reads a node's typename and its repoItem fragment. Feeding the returned endCursor
 * into a new query asks for the page after it, which is worth doing while hasNextPage is true.
 */
package app.graphql;

import app.issue.timeline.RepoItem;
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
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * GraphQL query ListStarredRepoQuery.
 */
public final class StarredReposQuery implements Query {
 /**
  * Shared by every instance and returned by name(); the string matches the operation name written
  * in OPERATION_DOCUMENT.
  */
 public static final OperationName OPERATION_NAME = new OperationName() {
  public String name() {
   return "ListStarredRepoQuery";
  }
 };
 /**
  * Minified once at class load. The query takes login and pageSize as required variables and
  * endCursor as optional, asks for pageSize starred repositories after that cursor sorted by
  * STARRED_AT descending, and selects totalCount, pageInfo and the repoItem fragment fields for
  * each node.
  */
 public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query ListStarredRepoQuery($login: String!, $endCursor: String, $pageSize: Int!) {\n  user(login: $login) {\n    __typename\n    starredRepositories(first: $pageSize, after: $endCursor, orderBy: {field: STARRED_AT, direction: DESC}) {\n      __typename\n      totalCount\n      nodes {\n        __typename\n        ...repoItem\n      }\n      pageInfo {\n        __typename\n        endCursor\n        hasNextPage\n      }\n    }\n  }\n}\nfragment repoItem on Repository {\n  __typename\n  id\n  owner {\n    login\n    __typename\n  }\n  name\n  stargazers {\n    __typename\n    totalCount\n  }\n  description\n  primaryLanguage {\n    __typename\n    color\n    name\n  }\n  pushedAt\n  isArchived\n  isPrivate\n  licenseInfo {\n    __typename\n    name\n  }\n}");
 /**
  * Built in the constructor from the checked arguments and returned unchanged by variables().
  */
 public final Variables variables;

 /**
  * Root of a parsed response; it holds only the user field, which may be null.
  */
 public static class Data implements Operation.Data {
  /**
   * One entry, the user field, filled by the static block below.
   */
  public static final ResponseField[] FIELDS;
  /**
   * Lazy caches for hashCode and toString; they are transient so they are not serialized, and
   * volatile so other threads see them once set. A race may compute the value twice, but both runs
   * read the same final field.
   */
  public transient volatile int cachedHashCode;
  public transient volatile String cachedString;
  public transient volatile boolean hashCodeComputed;
  public final User user;

  static {
   ResponseField[] fields = new ResponseField[1];
   Map<String, Object> arguments = new LinkedHashMap<>(1);
   Map<String, Object> loginVariable = new LinkedHashMap<>(2);
   loginVariable.put("kind", "Variable");
   loginVariable.put("variableName", "login");
   arguments.put("login", Collections.unmodifiableMap(loginVariable));
   // The optional flag is true, matching the Data constructor, which accepts a null user without a
   // check.
   fields[0] = ResponseField.forObject("user", "user", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
   FIELDS = fields;
  }

  /**
   Mapper to map from the response into the Data instance
   */
  public static final class DataMapper implements ResponseFieldMapper<Data> {
   public final User.UserMapper userMapper = new User.UserMapper();

   /**
    * Reads FIELDS[0] as an object through a ListMapperCallback that receives this mapper, and
    * wraps whatever it returns, null included, in a new Data.
    */
   public Data map(ResponseReader reader) {
    return new Data((User) reader.readObject(Data.FIELDS[0], new ListMapperCallback(this)));
   }
  }

  public Data(User user) {
   this.user = user;
  }

  /**
   * A null user is written as null; otherwise the user is handed to an OwnerMarshaller, which
   * writes its fields under FIELDS[0].
   */
  public ResponseFieldMarshaller marshaller() {
   return new ResponseFieldMarshaller() {
    public void marshal(ResponseWriter writer) {
     writer.writeObject(Data.FIELDS[0], Data.this.user != null ? new OwnerMarshaller(Data.this.user) : null);
    }
   };
  }

  /**
   * Built on the first call and reused afterwards; the user's own toString supplies the nested
   * text, and a null user prints as "null".
   */
  public String toString() {
   if (this.cachedString == null) {
    this.cachedString = "Data{user=" + this.user + "}";
   }
   return this.cachedString;
  }

  /**
   * Two Data objects are equal when both users are null or when this user equals the other's; a
   * non-Data argument, or a null user paired with a non-null one, gives false.
   */
  public boolean equals(Object obj) {
   if (obj == this) {
    return true;
   }
   if (obj instanceof Data) {
    Data data = (Data) obj;
    if (this.user == null) {
     if (data.user == null) {
      return true;
     }
    } else if (this.user.equals(data.user)) {
     return true;
    }
   }
   return false;
  }

  /**
   * With a null user the cached hash is 0 ^ 1000003 = 1000003; otherwise the user's hash is XORed
   * with the same constant.
   */
  public int hashCode() {
   if (!this.hashCodeComputed) {
    this.cachedHashCode = (this.user == null ? 0 : this.user.hashCode()) ^ 1000003;
    this.hashCodeComputed = true;
   }
   return this.cachedHashCode;
  }
 }

 /**
  * The user selected by login; it carries the required typename and the starredRepositories
  * connection.
  */
 public static class User {
  public static final ResponseField[] FIELDS;
  public transient volatile int cachedHashCode;
  public transient volatile String cachedString;
  public transient volatile boolean hashCodeComputed;
  public final StarredRepositories starredRepositories;
  public final String typename;

  static {
   // Two fields: the typename, and starredRepositories with three arguments. first and after are
   // bound to the variables pageSize and endCursor, while orderBy below is a literal map.
   ResponseField[] fields = new ResponseField[2];
   fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
   Map<String, Object> arguments = new LinkedHashMap<>(3);
   Map<String, Object> pageSizeVariable = new LinkedHashMap<>(2);
   pageSizeVariable.put("kind", "Variable");
   pageSizeVariable.put("variableName", "pageSize");
   arguments.put("first", Collections.unmodifiableMap(pageSizeVariable));
   Map<String, Object> endCursorVariable = new LinkedHashMap<>(2);
   endCursorVariable.put("kind", "Variable");
   endCursorVariable.put("variableName", "endCursor");
   arguments.put("after", Collections.unmodifiableMap(endCursorVariable));
   // The sort order is fixed: field STARRED_AT, direction DESC, so the newest stars come first and
   // callers cannot change it through Variables.
   Map<String, Object> orderBy = new LinkedHashMap<>(2);
   orderBy.put("field", "STARRED_AT");
   orderBy.put("direction", "DESC");
   arguments.put("orderBy", Collections.unmodifiableMap(orderBy));
   // Marked non-optional, which matches the null check on starredRepositories in the User
   // constructor.
   fields[1] = ResponseField.forObject("starredRepositories", "starredRepositories", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
   FIELDS = fields;
  }

  /**
   Mapper to map from the response into the User instance
   */
  public static final class UserMapper implements ResponseFieldMapper<User> {
   public final StarredRepositories.StarredRepositoriesMapper starredRepositoriesMapper = new StarredRepositories.StarredRepositoriesMapper();

   /**
    * Reads the typename, then the starredRepositories object through StarredRepositoriesReader. A
    * null for either field fails the constructor's checkNotNull.
    */
   public User map(ResponseReader reader) {
    return new User(reader.readString(User.FIELDS[0]), (StarredRepositories) reader.readObject(User.FIELDS[1], new StarredRepositoriesReader()));
   }

   /**
    * Inner class so it can reach the enclosing mapper's starredRepositoriesMapper; one instance is
    * created for each User read.
    */
   class StarredRepositoriesReader implements ResponseReader.ObjectReader<StarredRepositories> {
    StarredRepositoriesReader() {
    }

    public StarredRepositories read(ResponseReader reader) {
     return UserMapper.this.starredRepositoriesMapper.map(reader);
    }
   }
  }

  /**
   * Both arguments are required; checkNotNull throws with the given message when either is null.
   */
  public User(String __typename, StarredRepositories starredRepositories) {
   this.typename = Utils.checkNotNull(__typename, "__typename == null");
   this.starredRepositories = (StarredRepositories) Utils.checkNotNull(starredRepositories, "starredRepositories == null");
  }

  public String toString() {
   if (this.cachedString == null) {
    this.cachedString = "User{__typename=" + this.typename + ", starredRepositories=" + this.starredRepositories + "}";
   }
   return this.cachedString;
  }

  /**
   * No null checks are needed here because the constructor guarantees that typename and
   * starredRepositories are non-null; both must be equal for true.
   */
  public boolean equals(Object obj) {
   boolean equal = true;
   if (obj == this) {
    return true;
   }
   if (!(obj instanceof User)) {
    return false;
   }
   User user = (User) obj;
   if (!(this.typename.equals(user.typename) && this.starredRepositories.equals(user.starredRepositories))) {
    equal = false;
   }
   return equal;
  }

  /**
   * Combines fields as ((h(typename) ^ 1000003) * 1000003) ^ h(starredRepositories); the multiply
   * wraps on int overflow, which is harmless for a hash.
   */
  public int hashCode() {
   if (!this.hashCodeComputed) {
    this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.starredRepositories.hashCode();
    this.hashCodeComputed = true;
   }
   return this.cachedHashCode;
  }
 }

 /**
  * One page of the starred-repository connection: the total count over all pages, the nodes of
  * this page, and the cursor data for the next request.
  */
 public static class StarredRepositories {
  /**
   * Order matters: the mapper reads typename, totalCount, nodes and pageInfo by index 0 to 3. Only
   * nodes is optional; the other three are required.
   */
  public static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())};
  public transient volatile int cachedHashCode;
  public transient volatile String cachedString;
  public transient volatile boolean hashCodeComputed;
  public final List<Node> nodes;
  public final PageInfo pageInfo;
  public final int totalCount;
  public final String typename;

  /**
   Mapper to map from the response into the StarredRepositories instance
   */
  public static final class StarredRepositoriesMapper implements ResponseFieldMapper<StarredRepositories> {
   public final Node.NodeMapper nodeMapper = new Node.NodeMapper();
   public final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

   /**
    * totalCount is unboxed with intValue, so a null count from the reader throws
    * NullPointerException before the constructor runs. nodes is read as a list with
    * NodeListReader, and pageInfo as an object with PageInfoReader.
    */
   public StarredRepositories map(ResponseReader reader) {
    return new StarredRepositories(reader.readString(StarredRepositories.RESPONSE_FIELDS[0]), reader.readInt(StarredRepositories.RESPONSE_FIELDS[1]).intValue(), reader.readList(StarredRepositories.RESPONSE_FIELDS[2], new NodeListReader()), (PageInfo) reader.readObject(StarredRepositories.RESPONSE_FIELDS[3], new PageInfoReader()));
   }

   /**
    * Called once per list element; each element is read as an object through a
    * ReaderFieldDelegate2 that is given the enclosing StarredRepositoriesMapper.
    */
   class NodeListReader implements ResponseReader.ListReader<Node> {
    NodeListReader() {
    }

    public Node read(ResponseReader.ListItemReader listItemReader) {
     return (Node) listItemReader.readObject(new ReaderFieldDelegate2(StarredRepositoriesMapper.this));
    }
   }

   /**
    * Passes the pageInfo object's reader to the shared pageInfoMapper.
    */
   class PageInfoReader implements ResponseReader.ObjectReader<PageInfo> {
    PageInfoReader() {
    }

    public PageInfo read(ResponseReader reader) {
     return StarredRepositoriesMapper.this.pageInfoMapper.map(reader);
    }
   }
  }

  /**
   * nodes may be null because that field is optional; typename and pageInfo are required and
   * checked.
   */
  public StarredRepositories(String __typename, int totalCount, List<Node> nodes, PageInfo pageInfo) {
   this.typename = Utils.checkNotNull(__typename, "__typename == null");
   this.totalCount = totalCount;
   this.nodes = nodes;
   this.pageInfo = (PageInfo) Utils.checkNotNull(pageInfo, "pageInfo == null");
  }

  public String toString() {
   if (this.cachedString == null) {
    this.cachedString = "StarredRepositories{__typename=" + this.typename + ", totalCount=" + this.totalCount + ", nodes=" + this.nodes + ", pageInfo=" + this.pageInfo + "}";
   }
   return this.cachedString;
  }

  /**
   * Compares all four fields; nodes uses a null-safe comparison because it is the only one that
   * may be null.
   */
  public boolean equals(Object obj) {
   boolean equal = true;
   if (obj == this) {
    return true;
   }
   if (!(obj instanceof StarredRepositories)) {
    return false;
   }
   StarredRepositories other = (StarredRepositories) obj;
   if (!(this.typename.equals(other.typename) && this.totalCount == other.totalCount && (this.nodes == null ? other.nodes == null : this.nodes.equals(other.nodes)) && this.pageInfo.equals(other.pageInfo))) {
    equal = false;
   }
   return equal;
  }

  /**
   * Chains the fields in declaration order, each step XORing the next field's hash into (previous
   * * 1000003). A null nodes list contributes 0, so a null list and an empty list hash differently
   * only through List.hashCode of the empty list, which is 1.
   */
  public int hashCode() {
   if (!this.hashCodeComputed) {
    this.cachedHashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.totalCount) * 1000003) ^ (this.nodes == null ? 0 : this.nodes.hashCode())) * 1000003) ^ this.pageInfo.hashCode();
    this.hashCodeComputed = true;
   }
   return this.cachedHashCode;
  }
 }

 /**
  * One starred repository in the page; its typename is read directly and its data through the
  * repoItem fragment.
  */
 public static class Node {
  public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
  public transient volatile int cachedHashCode;
  public transient volatile String cachedString;
  public transient volatile boolean hashCodeComputed;
  public final Fragments fragments;
  public final String typename;

  /**
   Mapper to map from the response into the Node instance
   */
  public static final class NodeMapper implements ResponseFieldMapper<Node> {
   public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

   /**
    * Both reads use the same reader because the fragment's fields sit on the same object as the
    * node's typename, as the ...repoItem spread in the query shows.
    */
   public Node map(ResponseReader reader) {
    return new Node(reader.readString(Node.FIELDS[0]), this.fragmentsMapper.map(reader));
   }
  }

  /**
   * Holds the parsed repoItem fragment of one node; the constructor requires it to be non-null.
   */
  public static class Fragments {
   public transient volatile int cachedHashCode;
   public transient volatile String cachedString;
   public transient volatile boolean hashCodeComputed;
   public final RepoItem repoItem;

   /**
    Mapper to map from the response into the Fragments instance
    */
   public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
    /**
     * A fragment field keyed on __typename with no conditions; readFragment uses it to read the
     * RepoItem from the current object.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
    public final RepoItem.RepoItemMapper repoItemMapper = new RepoItem.RepoItemMapper();

    /**
     * Reads the fragment with RepoItemReader, which passes the reader to the shared
     * repoItemMapper.
     */
    public Fragments map(ResponseReader reader) {
     return new Fragments((RepoItem) reader.readFragment(FIELDS[0], new RepoItemReader()));
    }

    class RepoItemReader implements ResponseReader.ObjectReader<RepoItem> {
     RepoItemReader() {
     }

     public RepoItem read(ResponseReader reader) {
      return FragmentsMapper.this.repoItemMapper.map(reader);
     }
    }
   }

   /**
    * A null RepoItem from the reader fails here with the message "repoItem == null".
    */
   public Fragments(RepoItem repoItem) {
    this.repoItem = (RepoItem) Utils.checkNotNull(repoItem, "repoItem == null");
   }

   public String toString() {
    if (this.cachedString == null) {
     this.cachedString = "Fragments{repoItem=" + this.repoItem + "}";
    }
    return this.cachedString;
   }

   /**
    * Equality rests only on repoItem, which the constructor guarantees is non-null.
    */
   public boolean equals(Object obj) {
    if (obj == this) {
     return true;
    }
    if (obj instanceof Fragments) {
     return this.repoItem.equals(((Fragments) obj).repoItem);
    }
    return false;
   }

   /**
    * The fragment's hash XORed with 1000003, cached after the first call.
    */
   public int hashCode() {
    if (!this.hashCodeComputed) {
     this.cachedHashCode = this.repoItem.hashCode() ^ 1000003;
     this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
   }
  }

  public Node(String __typename, Fragments fragments) {
   this.typename = Utils.checkNotNull(__typename, "__typename == null");
   this.fragments = fragments;
  }

  public String toString() {
   if (this.cachedString == null) {
    this.cachedString = "Node{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
   }
   return this.cachedString;
  }

  /**
   * Equal only when typename and fragments are both equal.
   */
  public boolean equals(Object obj) {
   boolean equal = true;
   if (obj == this) {
    return true;
   }
   if (!(obj instanceof Node)) {
    return false;
   }
   Node other = (Node) obj;
   if (!(this.typename.equals(other.typename) && this.fragments.equals(other.fragments))) {
    equal = false;
   }
   return equal;
  }

  public int hashCode() {
   if (!this.hashCodeComputed) {
    this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
    this.hashCodeComputed = true;
   }
   return this.cachedHashCode;
  }
 }

 /**
  * Paging state of the connection: hasNextPage says whether more results follow, and endCursor,
  * which may be null, is the value to pass as endCursor for the next page.
  */
 public static class PageInfo {
  /**
   * Index order is typename, endCursor, hasNextPage, which differs from the order in the query
   * text; the mapper reads by these indices, not by text order.
   */
  public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList())};
  public transient volatile int cachedHashCode;
  public transient volatile String cachedString;
  public transient volatile boolean hashCodeComputed;
  public final String endCursor;
  public final boolean hasNextPage;
  public final String typename;

  /**
   Mapper to map from the response into the PageInfo instance
   */
  public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
   /**
    * hasNextPage is unboxed with booleanValue, so a null from the reader throws
    * NullPointerException; endCursor is passed through even when null.
    */
   public PageInfo map(ResponseReader reader) {
    return new PageInfo(reader.readString(PageInfo.FIELDS[0]), reader.readString(PageInfo.FIELDS[1]), reader.readBoolean(PageInfo.FIELDS[2]).booleanValue());
   }
  }

  /**
   * Only typename is checked; a null endCursor is kept as is.
   */
  public PageInfo(String __typename, String endCursor, boolean hasNextPage) {
   this.typename = Utils.checkNotNull(__typename, "__typename == null");
   this.endCursor = endCursor;
   this.hasNextPage = hasNextPage;
  }

  public String toString() {
   if (this.cachedString == null) {
    this.cachedString = "PageInfo{__typename=" + this.typename + ", endCursor=" + this.endCursor + ", hasNextPage=" + this.hasNextPage + "}";
   }
   return this.cachedString;
  }

  /**
   * endCursor is compared null-safely; typename and hasNextPage are compared directly.
   */
  public boolean equals(Object obj) {
   boolean equal = true;
   if (obj == this) {
    return true;
   }
   if (!(obj instanceof PageInfo)) {
    return false;
   }
   PageInfo other = (PageInfo) obj;
   if (!(this.typename.equals(other.typename) && (this.endCursor == null ? other.endCursor == null : this.endCursor.equals(other.endCursor)) && this.hasNextPage == other.hasNextPage)) {
    equal = false;
   }
   return equal;
  }

  /**
   * The boolean enters through Boolean.hashCode, which is 1231 for true and 1237 for false, so two
   * PageInfo objects that differ only in hasNextPage hash differently.
   */
  public int hashCode() {
   if (!this.hashCodeComputed) {
    this.cachedHashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.endCursor == null ? 0 : this.endCursor.hashCode())) * 1000003) ^ Boolean.valueOf(this.hasNextPage).hashCode()) ;
    this.hashCodeComputed = true;
   }
   return this.cachedHashCode;
  }
 }

 /**
  * Carries the three query variables and exposes them both as a map and as a writer; endCursor
  * stays wrapped in Input so that an absent value can be left out entirely.
  */
 public static final class Variables extends Operation.Variables {
  public final Input<String> endCursor;
  public final int pageSize;
  /**
   * Filled once in the constructor; LinkedHashMap keeps the insertion order login, endCursor,
   * pageSize, and transient keeps it out of serialized state.
   */
  public final transient Map<String, Object> variablesMap = new LinkedHashMap();
  public final String login;

  /**
   * endCursor is put into the map only when the Input is defined. An absent Input leaves the key
   * out, while a defined Input with a null value still puts the key with null, so the two cases
   * reach the request differently.
   */
  public Variables(String login, Input<String> endCursor, int pageSize) {
   this.login = login;
   this.endCursor = endCursor;
   this.pageSize = pageSize;
   this.variablesMap.put("login", login);
   if (endCursor.defined) {
    this.variablesMap.put("endCursor", endCursor.value);
   }
   this.variablesMap.put("pageSize", Integer.valueOf(pageSize));
  }

  /**
   * Read-only view over variablesMap, so callers cannot change the variables after construction.
   */
  public Map<String, Object> valueMap() {
   return Collections.unmodifiableMap(this.variablesMap);
  }

  /**
   * Writes the same variables, in the same order and with the same endCursor rule, as the
   * constructor puts them into the map.
   */
  public InputFieldMarshaller marshaller() {
   return new InputFieldMarshaller() {
    public void marshal(InputFieldWriter variablesWriter) throws IOException {
     variablesWriter.writeString("login", Variables.this.login);
     if (Variables.this.endCursor.defined) {
      variablesWriter.writeString("endCursor", Variables.this.endCursor.value);
     }
     variablesWriter.writeInt("pageSize", Variables.this.pageSize);
    }
   };
  }
 }

 /**
  * Both object arguments are checked before Variables is built, because Variables reads
  * endCursor.defined and would otherwise fail with a NullPointerException. pageSize is passed
  * through without a range check.
  */
 public StarredReposQuery(String login, Input<String> endCursor, int pageSize) {
  Utils.checkNotNull(login, "login == null");
  Utils.checkNotNull(endCursor, "endCursor == null");
  this.variables = new Variables(login, endCursor, pageSize);
 }

 /**
  * Returns a fixed identifier string, the same for every instance and every set of variables.
  */
 public String operationId() {
  return "22b44d86b969722228406b657293231b8e5f76267979d032bbb26d7a7735542b";
 }

 public String queryDocument() {
  return OPERATION_DOCUMENT;
 }

 /**
  * A fresh DataMapper on each call; parsing starts from it at the root of the response.
  */
 public ResponseFieldMapper<Data> responseFieldMapper() {
  return new Data.DataMapper();
 }

 public Operation.Variables variables() {
  return this.variables;
 }

 /**
  * Delegates entirely to OperationRequestBodyComposer, passing this query and the caller's two
  * flags and adapters.
  */
 public ByteString composeRequestBody(boolean firstOption, boolean secondOption, ScalarTypeAdapters scalarTypeAdapters) {
  return OperationRequestBodyComposer.compose(this, firstOption, secondOption, scalarTypeAdapters);
 }

 /**
  * The other parse overloads all end here; SimpleOperationResponseParser reads the source with
  * this query's mapper.
  */
 public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
  return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
 }

 /**
  * Copies the bytes into an okio Buffer so the BufferedSource overload can parse them.
  */
 public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
  return parse(new Buffer().write(byteString), scalarTypeAdapters);
 }

 /**
  * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
  */
 public Response parse(BufferedSource source) throws IOException {
  return parse(source, ScalarTypeAdapters.DEFAULT);
 }

 public Response parse(ByteString byteString) throws IOException {
  return parse(byteString, ScalarTypeAdapters.DEFAULT);
 }

 /**
  * Fixes the two flags at false and true; the no-argument overload below also uses these values,
  * with the default adapters.
  */
 public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
  return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
 }

 public ByteString composeRequestBody() {
  return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
 }

 public OperationName name() {
  return OPERATION_NAME;
 }

 /**
  * Returns the data unchanged after a cast, so anything that is not a StarredReposQuery.Data
  * throws ClassCastException.
  */
 public Object wrapData(Operation.Data data) {
  return (Data) data;
 }
}
