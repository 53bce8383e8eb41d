/*
 * Defines the GraphQL query that fetches one page of a user's followers, selected by login, page
 * size and an optional cursor, and turns the reply into nested immutable value objects. The
 * constructor packs its arguments into Variables, which supplies both the variables map and the
 * writer used when the request body is composed with QUERY_DOCUMENT. Replies go through
 * SimpleOperationResponseParser and the mapper chain from responseFieldMapper: DataMapper reads
 * user, UserMapper reads followers, and FollowersMapper reads each node and the pageInfo. The
 * endCursor returned in PageInfo can be passed to a new query to fetch the next page.
 */
package app.graphql;

import app.issue.timeline.PeopleItem;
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

public final class ListFollowersQuery implements Query {
  /**
   * Fixed identifier returned by operationId(). It is a constant and is not computed from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "1d788effdbc615d653beb44a2d9c754c2492218e0ffb00832b931993a42e7ed8";

  /**
   * Minified once, at class load. The variable names login, endCursor and pageSize must match the
   * keys that Variables writes. The document also carries the peopleItem fragment definition that
   * the nodes selection spreads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ListFollowersQuery($login: " + "String!, $endCursor: String, $pageSize: Int!) {\n" + "  user(login: $login) {\n" + "    __typename\n" + "    followers(first: $pageSize, after: $endCursor) {\n" + "      __typename\n" + "      totalCount\n" + "      nodes {\n" + "        __typename\n" + "        ... peopleItem\n" + "      }\n" + "      pageInfo {\n" + "        __typename\n" + "        hasNextPage\n" + "        endCursor\n" + "      }\n" + "    }\n" + "  }\n" + "}\nfragment peopleItem on User {\n" + "  __typename\n" + "  id\n" + "  login\n" + "  userName:name\n" + "  avatarUrl\n" + "}");

  /**
   * One anonymous instance, shared through name() by every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {public String name() {  return "ListFollowersQuery";} };
  public final Variables variables;
  /**
   * Returns the same Variables instance built in the constructor; it is not rebuilt per call.
   */
  public Operation.Variables variables() {
    return this.variables;
  }
  /**
   * login and the endCursor Input wrapper must both be non-null. A missing cursor is expressed by
   * an Input whose defined flag is false, not by null. pageSize is not checked.
   */
  public ListFollowersQuery(String login, Input<String> endCursor, int pageSize) {
    Utils.checkNotNull(login, "login == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    this.variables = new Variables(login, endCursor, pageSize);
  }
  public String operationId() {return OPERATION_ID; }
  public String queryDocument() {return QUERY_DOCUMENT; }
  /**
   * This is only a cast, so passing the Data of another operation throws ClassCastException.
   */
  public Object wrapData(Operation.Data data) {return (Data)data; }
  /**
   * Builds a new DataMapper on each call, and with it a fresh chain of mappers for user,
   * followers, nodes and pageInfo.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {return new Data.DataMapper();   }
  /**
   * Passes this query and both flags straight to OperationRequestBodyComposer. The shorter
   * overloads below call it with false and true.
   */
  public ByteString composeRequestBody(boolean cacheEnabled, boolean networkEnabled, ScalarTypeAdapters scalarTypeAdapters) {return OperationRequestBodyComposer.compose(this, cacheEnabled, networkEnabled, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here, handing the source, this operation and the adapters to
   * SimpleOperationResponseParser.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no scalar adapters.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the three-argument form with the first flag false and the second true.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses the flag values of the previous overload and also ScalarTypeAdapters.DEFAULT.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  public OperationName name() { return OPERATION_NAME; }

  /**
   * Holds the variables twice: as typed fields for the marshaller, and as a map for valueMap().
   * Both must describe the same set of variables.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so the map iterates login, then endCursor (when
     * present), then pageSize. transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap();
    public final String login;
    public final Input<String> endCursor;
    public final int pageSize;
    public Variables(String login, Input<String> endCursor, int pageSize) {
      this.login = login;
      this.endCursor = endCursor;
      this.pageSize = pageSize;
      this.valueMap.put("login", login);
      // An undefined cursor leaves the key out entirely, so a first-page query has no endCursor
      // entry. A defined Input whose value is null still adds the key, with a null value.
      if (endCursor.defined) {this.valueMap.put("endCursor", endCursor.value); }
      // Boxed so the map holds an Integer; a pageSize of 20 is stored as Integer 20.
      this.valueMap.put("pageSize", Integer.valueOf(pageSize));
    }
    /**
     * Returns a read-only view of the internal map, so callers cannot change the variables sent
     * with the request.
     */
    public Map<String, Object> valueMap() {return Collections.unmodifiableMap(this.valueMap); }
    /**
     * The marshaller follows the same rule as the map: login always, endCursor only when defined,
     * pageSize always. When a variable is added, change both places.
     */
    public InputFieldMarshaller marshaller() {  return new InputFieldMarshaller() {
                                                  public void marshal(InputFieldWriter variablesWriter) throws IOException {
                                                    variablesWriter.writeString("login", ListFollowersQuery.Variables.this.login);
                                                    Input<String> input=ListFollowersQuery.Variables.this.endCursor;

                                                    if (input.defined) {
                                                      variablesWriter.writeString("endCursor", input.value);   }
                                                    variablesWriter.writeInt("pageSize", Integer.valueOf(ListFollowersQuery.Variables.this.pageSize));
                                                  }
                                                }; }
  }


  public static class Data implements Operation.Data {
    /**
     * A single entry: the nullable user object, whose login argument is bound to the query
     * variable login.
     */
    public static final ResponseField[] FIELDS;
    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The kind Variable and variableName entries record that the argument's value comes from the
      // operation's variables and is not a literal.
      Map<String, Object> loginArgument = new LinkedHashMap<>(2);
      loginArgument.put("kind", "Variable");
      loginArgument.put("variableName", "login");
      arguments.put("login", Collections.unmodifiableMap(loginArgument));
      // optional true allows user to be null. Every member of Data checks user for null before
      // using it.
      FIELDS = new ResponseField[] { ResponseField.forObject("user", "user", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
    }
    public final ListFollowersQuery.User user;
    /**
     * These are lazy caches. hashCodeComputed is needed because 0 is a valid hash and cannot mark
     * an empty cache. Two threads that race here may both compute the same value before one stores
     * it.
     */
    public volatile transient String cachedToString;
    public volatile transient int cachedHashCode;
    public volatile transient boolean hashCodeComputed;
    public Data(ListFollowersQuery.User user) {this.user = user;}
    public ResponseFieldMarshaller marshaller() {

      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null user is written as null instead of being wrapped in ProjectMarshaller.
          writer.writeObject(FIELDS[0], ListFollowersQuery.Data.this.user != null ? new ProjectMarshaller(ListFollowersQuery.Data.this.user) : null);
        }
      };
    }
    public boolean equals(Object o) {
      if (o == this) {return true; }
      if (o instanceof Data) {
        ListFollowersQuery.Data that = (ListFollowersQuery.Data)o;
        // Two Data objects are equal when both users are null, or when the users are equal.
        return this.user == null?that.user == null:this.user.equals(that.user);
      } else {
        return false;
      }
    }
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // With a null user this gives 1000003 ^ 0 = 1000003. Otherwise the user's hash is XORed
        // with the same constant.
        this.cachedHashCode = 1000003 ^ (this.user == null?0:this.user.hashCode());
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
    public String toString() {
      if (this.cachedToString == null) {
        // Built once and then reused. This holds because every field it prints is final.
        this.cachedToString = "Data{user=" + this.user + "}";
      }
      return this.cachedToString;
    }
    /**
     * Top of the mapper chain. userFieldMapper is created once per DataMapper and is reached
     * through DataMapperCallback2 when the nested user object is read.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      public final ListFollowersQuery.User.UserMapper userFieldMapper = new ListFollowersQuery.User.UserMapper();
      public Object map(ResponseReader reader) {
        // readObject passes the nested user object to DataMapperCallback2, which calls back into
        // this mapper's userFieldMapper. The result is cast to User and wrapped in Data.
        return new ListFollowersQuery.Data((ListFollowersQuery.User)reader.<ListFollowersQuery.User>readObject(ListFollowersQuery.Data.FIELDS[0], new DataMapperCallback2(this)));
      }
    }
  }


  public static class User {
    /**
     * Read in order: __typename first, then followers. On followers, the argument first is bound
     * to pageSize and after to endCursor, matching the arguments in the query document.
     */
    public static final ResponseField[] FIELDS;
    static {
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "pageSize");
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "endCursor");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      // followers is declared non-optional, and the constructor below rejects null for it.
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("followers", "followers", Collections.unmodifiableMap(arguments), false, Collections.emptyList())};
    }
    public final String typename;
    public final ListFollowersQuery.Followers followers;
    public volatile transient String cachedToString;
    public volatile transient int cachedHashCode;
    public volatile transient boolean hashCodeComputed;
    /**
     * Both arguments are required. Utils.checkNotNull throws NullPointerException with the given
     * message when either one is null.
     */
    public User(String typename, ListFollowersQuery.Followers followers) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(followers, "followers == null");
      this.followers = followers;
    }
    public boolean equals(Object o) {
      if (o == this) {return true; }
      if (o instanceof User) {
        ListFollowersQuery.User that = (ListFollowersQuery.User)o;
        return this.typename.equals(that.typename) && this.followers.equals(that.followers);
      } else {
        return false;
      }
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Computes (h(typename) ^ 1000003) * 1000003 ^ h(followers). Any int overflow in the
        // multiplication wraps around and becomes part of the mix.
        this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.followers.hashCode();
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "User{__typename=" + this.typename + ", followers=" + this.followers + "}";
      }
      return this.cachedToString;
    }
    public static final class UserMapper implements ResponseFieldMapper<ListFollowersQuery.User> {
      public final ListFollowersQuery.Followers.FollowersMapper followersFieldMapper = new ListFollowersQuery.Followers.FollowersMapper();
      public ListFollowersQuery.User map(ResponseReader reader) {
        // Reads __typename first, then passes the followers object to followersFieldMapper through
        // an anonymous ObjectReader.
        return new ListFollowersQuery.User(reader.readString(ListFollowersQuery.User.FIELDS[0]), (ListFollowersQuery.Followers)reader.readObject(ListFollowersQuery.User.FIELDS[1], new ResponseReader.ObjectReader() {
          public Object read(ResponseReader reader) {
            return ListFollowersQuery.User.UserMapper.this.followersFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  public static class Followers {
    /**
     * Order matters: FollowersMapper reads by index 0 to 3, so reordering this array changes which
     * value reaches which constructor argument. nodes is the only optional entry.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()),ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())};
    public final String typename;
    public final int totalCount;
    /**
     * May be null when the reply carries no nodes list. Each element is a Node built from one list
     * item.
     */
    public final List<ListFollowersQuery.Node> nodes;
    public final ListFollowersQuery.PageInfo pageInfo;
    public volatile transient String cachedToString;
    public volatile transient int cachedHashCode;
    public volatile transient boolean hashCodeComputed;
    /**
     * typename and pageInfo are required and checked. nodes may be null, and totalCount is a
     * primitive int.
     */
    public Followers(String typename, int totalCount, List<ListFollowersQuery.Node> nodes, ListFollowersQuery.PageInfo pageInfo) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.totalCount = totalCount;
      this.nodes = nodes;
      Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.pageInfo = pageInfo;
    }
    public boolean equals(Object o) {
      if (o == this) {return true; }
      if (o instanceof Followers) {
        ListFollowersQuery.Followers that = (ListFollowersQuery.Followers)o;
        // Compares every field and treats two null nodes lists as equal.
        return this.typename.equals(that.typename) && this.totalCount == that.totalCount && (this.nodes == null?that.nodes == null:this.nodes.equals(that.nodes)) && this.pageInfo.equals(that.pageInfo);
      } else {
        return false;
      }
    }
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Applies the (h ^ ...) * 1000003 step once per field, in the same order as FIELDS. A null
        // nodes list adds 0.
        this.cachedHashCode = (((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.totalCount) * 1000003 ^ (this.nodes == null?0:this.nodes.hashCode())) * 1000003 ^ this.pageInfo.hashCode();
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Followers{__typename=" + this.typename + ", totalCount=" + this.totalCount + ", nodes=" + this.nodes + ", pageInfo=" + this.pageInfo + "}";
      }
      return this.cachedToString;
    }
    public static final class FollowersMapper implements ResponseFieldMapper<ListFollowersQuery.Followers> {
      /**
       * One mapper per child type, created with this FollowersMapper and reused for every node and
       * for the page info.
       */
      public final ListFollowersQuery.Node.NodeMapper nodeFieldMapper = new ListFollowersQuery.Node.NodeMapper();
      public final ListFollowersQuery.PageInfo.PageInfoMapper pageInfoFieldMapper = new ListFollowersQuery.PageInfo.PageInfoMapper();
      public ListFollowersQuery.Followers map(ResponseReader reader) {
        // readInt returns a boxed Integer, so intValue() would throw NullPointerException if
        // totalCount came back null. The field is declared non-optional.
        return new ListFollowersQuery.Followers(reader.readString(ListFollowersQuery.Followers.FIELDS[0]), reader.readInt(ListFollowersQuery.Followers.FIELDS[1]).intValue(), reader.readList(ListFollowersQuery.Followers.FIELDS[2], new ResponseReader.ListReader() {
          public Object read(ResponseReader.ListItemReader listItemReader) {
            // Each list item is read as an object by a ReaderFieldDelegate built from this mapper,
            // and the result is cast to Node.
            return (ListFollowersQuery.Node)listItemReader.readObject(new ReaderFieldDelegate(FollowersMapper.this));
          }
        }), (ListFollowersQuery.PageInfo)reader.readObject(ListFollowersQuery.Followers.FIELDS[3], new ResponseReader.ObjectReader() {
          public Object read(ResponseReader reader) {
            // pageInfo is handled by the pageInfoFieldMapper held by this FollowersMapper.
            return ListFollowersQuery.Followers.FollowersMapper.this.pageInfoFieldMapper.map(reader);   }
        }));
      }
    }
  }


  public static class Node {
    /**
     * NodeMapper reads only index 0.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    public final String typename;
    public final ListFollowersQuery.Node.Fragments fragments;
    public volatile transient String cachedToString;
    public volatile transient int cachedHashCode;
    public volatile transient boolean hashCodeComputed;
    /**
     * typename is required and checked; fragments is stored as given.
     */
    public Node(String typename, ListFollowersQuery.Node.Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }
    public boolean equals(Object o) {
      if (o == this) {return true; }
      if (o instanceof Node) {
        ListFollowersQuery.Node that = (ListFollowersQuery.Node)o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      } else {
        return false;
      }
    }
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Same mix as User: (h(typename) ^ 1000003) * 1000003 ^ h(fragments).
        this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Node{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.cachedToString;
    }
    public static final class NodeMapper implements ResponseFieldMapper<ListFollowersQuery.Node> {
      public final ListFollowersQuery.Node.Fragments.FragmentsMapper fragmentsFieldMapper = new ListFollowersQuery.Node.Fragments.FragmentsMapper();
      public ListFollowersQuery.Node map(ResponseReader reader) {
        // Reads __typename, then has FragmentsMapper read from the same reader. A fragment's
        // fields sit in the node object itself, not under a nested key.
        return new ListFollowersQuery.Node(reader.readString(ListFollowersQuery.Node.RESPONSE_FIELDS[0]), (ListFollowersQuery.Node.Fragments)this.fragmentsFieldMapper.map(reader));   }

    }
    public static class Fragments {
      /**
       * Holds one follower's peopleItem fields, as selected by the fragment definition in
       * QUERY_DOCUMENT: id, login, name (aliased userName) and avatarUrl.
       */
      public final PeopleItem peopleItem;
      public volatile transient String cachedToString;
      public volatile transient int cachedHashCode;
      public volatile transient boolean hashCodeComputed;
      public Fragments(PeopleItem peopleItem) {
        // A node whose fragment read comes back null fails here with NullPointerException.
        Utils.checkNotNull(peopleItem, "peopleItem == null");
        this.peopleItem = peopleItem;
      }

      public boolean equals(Object o) {
        if (o == this) {return true;  }
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.peopleItem.equals(that.peopleItem);
        } else {
          return false;
        }

      }
      public int hashCode() {
        if (!this.hashCodeComputed) {
          // Only one field, so the result is 1000003 ^ h(peopleItem).
          this.cachedHashCode = 1000003 ^ this.peopleItem.hashCode();
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{peopleItem=" + this.peopleItem + "}";
        }
        return this.cachedToString;
      }
      public static final class FragmentsMapper implements ResponseFieldMapper<ListFollowersQuery.Node.Fragments> {
        /**
         * A single fragment entry, keyed on __typename.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        public final PeopleItem.PeopleItemMapper peopleItemFieldMapper = new PeopleItem.PeopleItemMapper();
        public ListFollowersQuery.Node.Fragments map(ResponseReader reader) {
          // the peopleItem fragment is read through the fragment field
          PeopleItem peopleItem = (PeopleItem)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            public Object read(ResponseReader reader) {
              // Every fragment read reuses the single peopleItemFieldMapper held by this
              // FragmentsMapper.
              return ListFollowersQuery.Node.Fragments.FragmentsMapper.this.peopleItemFieldMapper.map(reader);
            }
          });
          return new ListFollowersQuery.Node.Fragments(peopleItem);
        }
      }
    }
  }

  public static class PageInfo {
    /**
     * endCursor is the only optional entry, so it may be null. typename and hasNextPage are
     * required.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())};
    public final String typename;
    public final boolean hasNextPage;
    /**
     * Can be passed as the endCursor of the next ListFollowersQuery to continue after this page.
     * May be null.
     */
    public final String endCursor;
    public volatile transient String cachedToString;
    public volatile transient int cachedHashCode;
    public volatile transient boolean hashCodeComputed;
    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public boolean equals(Object o) {
      if (o == this) {return true;  }
      if (o instanceof PageInfo) {
        ListFollowersQuery.PageInfo that = (ListFollowersQuery.PageInfo)o;
        return this.typename.equals(that.typename) && this.hasNextPage == that.hasNextPage && (this.endCursor == null?that.endCursor == null:this.endCursor.equals(that.endCursor));
      } else {
        return false;
      }
    }
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Boolean.hashCode is 1231 for true and 1237 for false. Two PageInfo objects that differ
        // only in hasNextPage therefore mix in different values.
        this.cachedHashCode = (((this.typename.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.hasNextPage).hashCode()) * 1000003 ^ (this.endCursor == null?0:this.endCursor.hashCode()));
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "PageInfo{__typename=" + this.typename + ", hasNextPage=" + this.hasNextPage + ", endCursor=" + this.endCursor + "}";
      }
      return this.cachedToString;
    }
    public static final class PageInfoMapper implements ResponseFieldMapper<ListFollowersQuery.PageInfo> {
      public ListFollowersQuery.PageInfo map(ResponseReader reader) {
        // readBoolean returns a boxed Boolean, and booleanValue() throws NullPointerException if
        // it is null. endCursor is read as a plain string that may be null.
        return new ListFollowersQuery.PageInfo(reader.readString(ListFollowersQuery.PageInfo.RESPONSE_FIELDS[0]), reader.readBoolean(ListFollowersQuery.PageInfo.RESPONSE_FIELDS[1]).booleanValue(), reader.readString(ListFollowersQuery.PageInfo.RESPONSE_FIELDS[2]));  }
    }
  }
}
