/*
 * Defines the Apollo GraphQL query that fetches one page of a user's repositories, most recently
 * pushed first, together with the immutable response classes and the mappers that build them from
 * the JSON reply. A caller supplies a login, an optional cursor and a page size; Variables turns
 * these into the variable map and the marshaller used when composing the request body. parse hands
 * the reply to SimpleOperationResponseParser, and DataMapper walks it from Data to User to
 * Repositories, then to each Node with its repoItem fragment and to PageInfo. To page on, pass
 * PageInfo.endCursor back as endCursor while hasNextPage is true.
 */
package app.graphql;

import app.issue.timeline.RepoItem;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class ListRepoQuery implements Query<ListRepoQuery.Data, ListRepoQuery.Data, Operation.Variables> {
   /**
    * Minified once when the class loads. Every field the mappers read must be selected here,
    * because the ResponseField names in the FIELDS arrays are looked up in the reply, and the
    * repoItem fragment supplies what RepoItem.RepoItemMapper parses. $endCursor is nullable, so
    * the first page can be requested without it, while $login and $pageSize are required.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
           "query ListRepoQuery($login: String!, $endCursor: String, $pageSize: Int!) {\n"
         + "  user(login: $login) {\n"
         + "    __typename\n"
         + "    repositories(first: $pageSize, after: $endCursor, orderBy: {field: PUSHED_AT, direction: DESC}) {\n"
         + "      __typename\n"
         + "      nodes {\n"
         + "        __typename\n"
         + "        ...repoItem\n"
         + "      }\n"
         + "      pageInfo {\n"
         + "        __typename\n"
         + "        hasNextPage\n"
         + "        endCursor\n"
         + "      }\n"
         + "    }\n"
         + "  }\n"
         + "}\n"
         + "fragment repoItem on Repository {\n"
         + "  __typename\n"
         + "  id\n"
         + "  owner {\n"
         + "    login\n"
         + "    __typename\n"
         + "  }\n"
         + "  name\n"
         + "  stargazers {\n"
         + "    __typename\n"
         + "    totalCount\n"
         + "  }\n"
         + "  description\n"
         + "  primaryLanguage {\n"
         + "    __typename\n"
         + "    color\n"
         + "    name\n"
         + "  }\n"
         + "  pushedAt\n"
         + "  isArchived\n"
         + "  isPrivate\n"
         + "  licenseInfo {\n"
         + "    __typename\n"
         + "    name\n"
         + "  }\n"
         + "}"
   );

   /**
    * Reports the operation name, which matches the name declared in QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
         return "ListRepoQuery";
      }
   };

   public final ListRepoQuery.Variables variables;

   public Operation.Variables variables() {
      return this.variables;
   }

   /**
    * login and endCursor must be non-null, or checkNotNull fails at construction. The first page
    * is requested with an undefined Input rather than null, e.g. (login, Input.absent(), 20);
    * later pages pass the previous PageInfo.endCursor wrapped in an Input.
    */
   public ListRepoQuery(String login, Input<String> endCursor, int pageSize) {
      Utils.checkNotNull(login, "login == null");
      Utils.checkNotNull(endCursor, "endCursor == null");

      this.variables = new ListRepoQuery.Variables(login, endCursor, pageSize);
   }

   /**
    * Fixed identifier for this operation, independent of the variables.
    */
   public String operationId() {
      return "577cf41435f9320d656c53f8d23852f023e50857566e4ffc8fc3867a2addb384";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   /**
    * The response data and the query's data type are the same class, so no conversion is needed.
    */
   public ListRepoQuery.Data wrapData(ListRepoQuery.Data data) {
      return data;
   }

   /**
    * Returns a new mapper tree on each call; each mapper creates its own child mappers, so one
    * parse shares no mapper state with another.
    */
   public ResponseFieldMapper<ListRepoQuery.Data> responseFieldMapper() {
      return new ListRepoQuery.Data.DataMapper();
   }

   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   /**
    * Parses with this query as the operation, so its responseFieldMapper drives the mapping; the
    * returned Response carries the data and any GraphQL errors.
    */
   public Response<ListRepoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   /**
    * Wraps the bytes in an okio Buffer so parsing goes through the BufferedSource overload.
    */
   public Response<ListRepoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   /**
    * Uses the default scalar adapters; pass explicit adapters when custom scalar mappings are
    * registered.
    */
   public Response<ListRepoQuery.Data> parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   public Response<ListRepoQuery.Data> parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   /**
    * Same as composeRequestBody(scalarTypeAdapters) with the default adapters: no automatic
    * persisted query, and the query document is included.
    */
   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * Holds the three query variables and exposes them both as a map and as a marshaller; both must
    * treat endCursor the same way.
    */
   public static final class Variables extends Operation.Variables {
      public final String login;
      public final Input<String> endCursor;
      public final int pageSize;
      /**
       * Insertion-ordered, so the map lists login, endCursor and pageSize in declaration order;
       * transient, so Java serialization skips it.
       */
      public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      public Variables(String login, Input<String> endCursor, int pageSize) {
         this.login = login;
         this.endCursor = endCursor;
         this.pageSize = pageSize;
         this.valueMap.put("login", login);
         // An undefined endCursor leaves the key out entirely, so $endCursor is unset; a defined
         // Input whose value is null still adds the key with a null value.
         if (endCursor.defined) {
            this.valueMap.put("endCursor", endCursor.value);
         }
         this.valueMap.put("pageSize", pageSize);
      }

      /**
       * Read-only view over valueMap; callers cannot add or remove variables through it.
       */
      public Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }

      /**
       * Writes the same variables as valueMap, with the same endCursor check, so the request body
       * and the map agree.
       */
      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
               writer.writeString("login", Variables.this.login);
               if (Variables.this.endCursor.defined) {
                  writer.writeString("endCursor", Variables.this.endCursor.value);
               }
               writer.writeInt("pageSize", Variables.this.pageSize);
            }
         };
      }
   }

   /**
    * Paging state for one page. Mapper reads FIELDS by index, so reordering the array breaks
    * parsing; only endCursor is declared nullable.
    */
   public static class PageInfo {
      public static final ResponseField[] FIELDS = new ResponseField[] {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
              ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()),
      };
      public final String typename;
      public final boolean hasNextPage;
      public final String endCursor;
      /**
       * Lazily filled caches. They are volatile so another thread sees a finished value, and a
       * race only computes the same result twice.
       */
      public transient volatile String cachedToString;
      public transient volatile int cachedHashCode;
      public transient volatile boolean hashCodeComputed;

      /**
       * typename is required; endCursor may be null and is compared null-safely in equals and
       * hashCode.
       */
      public PageInfo(String typename, boolean hasNextPage, String endCursor) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.hasNextPage = hasNextPage;
         this.endCursor = endCursor;
      }

      /**
       * Two pages are equal only when all three fields match, with endCursor compared null-safely.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof ListRepoQuery.PageInfo)) {
            return false;
         } else {
            ListRepoQuery.PageInfo that = (ListRepoQuery.PageInfo)o;
            return this.typename.equals(that.typename)
                    && this.hasNextPage == that.hasNextPage
                    && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
         }
      }

      /**
       * Seeds h with 1, then for each field multiplies by 1000003 and XORs in the field's hash;
       * after the first field, h = 1000003 ^ typename.hashCode(). The Boolean hash contributes
       * 1231 for true or 1237 for false. cachedHashCode is written before hashCodeComputed, so a
       * thread that sees the flag also sees the value.
       */
      public int hashCode() {
         if(!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= ((Boolean) hasNextPage).hashCode();
            h *= 1000003;
            h ^= (endCursor == null) ? 0 : endCursor.hashCode();

            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      /**
       * Built once and reused; because every field is final, the cached text stays accurate.
       */
      public String toString() {
         if(this.cachedToString == null) {
            this.cachedToString = "PageInfo{"
                    + "__typename=" + this.typename + ", "
                    + "hasNextPage=" + this.hasNextPage + ", "
                    + "endCursor=" + this.endCursor
                    + "}";
         }
         return this.cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<ListRepoQuery.PageInfo> {
         public Mapper() {
         }

         @Override
         public ListRepoQuery.PageInfo map(ResponseReader reader) {
            String typename = reader.readString(ListRepoQuery.PageInfo.FIELDS[0]);
            boolean hasNextPage = reader.readBoolean(ListRepoQuery.PageInfo.FIELDS[1]);
            String endCursor = reader.readString(ListRepoQuery.PageInfo.FIELDS[2]);
            return new ListRepoQuery.PageInfo(typename, hasNextPage, endCursor);
         }
      }
   }

   /**
    * One repository entry of the nodes list: its type name plus the repoItem fragment data read
    * from the same JSON object.
    */
   public static class Node {
      public static final ResponseField[] FIELDS = new ResponseField[] {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      };

      public final String typename;

      public final Node.Fragments fragments;

      public transient volatile String cachedToString;
      public transient volatile int cachedHashCode;
      public transient volatile boolean hashCodeComputed;

      /**
       * fragments is not checked here, but equals and hashCode call methods on it, so it must be
       * non-null; NodeMapper supplies one from FragmentsMapper.
       */
      public Node(String typename, Node.Fragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = fragments;
      }

      /**
       * Returns true for the same instance; another Node is equal when both typename and fragments
       * are equal.
       */
      public boolean equals(Object o) {
         if(o != this) {
            if(o instanceof ListRepoQuery.Node) {
               ListRepoQuery.Node that = (ListRepoQuery.Node)o;
               return this.typename.equals(that.typename)
                       && this.fragments.equals(that.fragments);
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      /**
       * Uses the same multiply-then-XOR scheme as PageInfo, over typename and then fragments.
       */
      public int hashCode() {
         if(!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            this.cachedToString = "Node{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.cachedToString;
      }

      public static final class NodeMapper implements ResponseFieldMapper<ListRepoQuery.Node> {
         /**
          * Created with the NodeMapper and reused for every node it reads.
          */
         public final ListRepoQuery.Node.Fragments.FragmentsMapper fragmentsMapper = new ListRepoQuery.Node.Fragments.FragmentsMapper();

         public NodeMapper() {
         }

         /**
          * Reads __typename, then passes the same reader to FragmentsMapper, so the fragment's
          * fields come from this node object rather than a nested one.
          */
         public ListRepoQuery.Node map(ResponseReader reader) {
            String __typename = reader.readString(ListRepoQuery.Node.FIELDS[0]);
            ListRepoQuery.Node.Fragments fragments = this.fragmentsMapper.map(reader);
            return new ListRepoQuery.Node(__typename, fragments);
         }
      }

      /**
       * Holds the parsed repoItem fragment; a Fragments without it cannot be built, since the
       * constructor rejects null.
       */
      public static class Fragments {
         public final RepoItem repoItem;
         public transient volatile String cachedToString;
         public transient volatile int cachedHashCode;
         public transient volatile boolean hashCodeComputed;

         public Fragments(RepoItem repoItem) {
            this.repoItem = Utils.checkNotNull(repoItem, "repoItem == null");
         }

         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof ListRepoQuery.Node.Fragments) {
               ListRepoQuery.Node.Fragments that = (ListRepoQuery.Node.Fragments)o;
               return this.repoItem.equals(that.repoItem);
            } else {
               return false;
            }
         }

         public int hashCode() {
            if(!this.hashCodeComputed) {
               int h = 1;
               h *= 1000003;
               h ^= this.repoItem.hashCode();
               this.cachedHashCode = h;
               this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
         }

         public String toString() {
            if(this.cachedToString == null) {
               this.cachedToString = "Fragments{repoItem=" + this.repoItem + "}";
            }

            return this.cachedToString;
         }

         public static final class FragmentsMapper implements ResponseFieldMapper<ListRepoQuery.Node.Fragments> {
            /**
             * Fragment marker keyed on __typename; readFragment uses it to parse the repoItem
             * selection from the current node.
             */
            public static final ResponseField[] FIELDS = new ResponseField[] {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList()),
            };

            public final RepoItem.RepoItemMapper repoItemFieldMapper = new RepoItem.RepoItemMapper();

            public FragmentsMapper() {
            }

            public ListRepoQuery.Node.Fragments map(ResponseReader reader) {
               // If readFragment yields null, the Fragments constructor's null check fails, so
               // every parsed node carries a RepoItem.
               RepoItem repoItem = (RepoItem)reader.readFragment(ListRepoQuery.Node.Fragments.FragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<RepoItem>() {
                  public RepoItem read(ResponseReader reader) {
                     return FragmentsMapper.this.repoItemFieldMapper.map(reader);
                  }
               });
               return new ListRepoQuery.Node.Fragments(repoItem);
            }
         }
      }
   }

   /**
    * A page of repositories: the nodes list, which may be null, and a pageInfo that is always
    * present.
    */
   public static class Repositories {
      public static final ResponseField[] FIELDS = new ResponseField[] {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()),
              ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      };
      public final String typename;
      public final List<ListRepoQuery.Node> nodes;
      public final PageInfo pageInfo;
      public transient volatile String cachedToString;
      public transient volatile int cachedHashCode;
      public transient volatile boolean hashCodeComputed;

      /**
       * nodes may be null; it then counts as 0 in hashCode and equals only another null in equals.
       */
      public Repositories(String typename, List<ListRepoQuery.Node> nodes, PageInfo pageInfo) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.nodes = nodes;
         this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof ListRepoQuery.Repositories)) {
            return false;
         } else {
            ListRepoQuery.Repositories that = (ListRepoQuery.Repositories)o;
            return this.typename.equals(that.typename)
                    && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes))
                    && this.pageInfo.equals(that.pageInfo);
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.nodes == null) ? 0 : this.nodes.hashCode();
            h *= 1000003;
            h ^= this.pageInfo.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            StringBuilder result = new StringBuilder();
            result.append("Repositories{");
            result.append("__typename=").append(this.typename).append(", ");
            result.append("nodes=").append(this.nodes).append(", ");
            result.append("pageInfo=").append(this.pageInfo);
            result.append("}");
            this.cachedToString = result.toString();
         }

         return this.cachedToString;
      }

      /**
       * Holds one NodeMapper and one PageInfo.Mapper, reused for every item this instance parses.
       */
      public static final class RepositoriesMapper implements ResponseFieldMapper<ListRepoQuery.Repositories> {
         public final ListRepoQuery.Node.NodeMapper nodeMapper = new ListRepoQuery.Node.NodeMapper();
         public final PageInfo.Mapper pageInfoMapper = new PageInfo.Mapper();

         public RepositoriesMapper() {
         }

         /**
          * Reads FIELDS in order: __typename, then each list item as an object through the shared
          * NodeMapper, then pageInfo through PageInfo.Mapper. A reply with 20 nodes gives a list
          * of 20 Node objects in reply order.
          */
         public ListRepoQuery.Repositories map(ResponseReader reader) {
            String typename = reader.readString(ListRepoQuery.Repositories.FIELDS[0]);
            List<ListRepoQuery.Node> nodes = reader.readList(ListRepoQuery.Repositories.FIELDS[1], new ResponseReader.ListReader<ListRepoQuery.Node>() {
               public ListRepoQuery.Node read(ResponseReader.ListItemReader listItemReader) {
                  return (ListRepoQuery.Node)listItemReader.readObject(new ResponseReader.ObjectReader<ListRepoQuery.Node>() {
                     public ListRepoQuery.Node read(ResponseReader reader) {
                        return (ListRepoQuery.Node)ListRepoQuery.Repositories.RepositoriesMapper.this.nodeMapper.map(reader);
                     }
                  });
               }
            });
            PageInfo pageInfo = (PageInfo)reader.readObject(ListRepoQuery.Repositories.FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
               public PageInfo read(ResponseReader reader) {
                  return (PageInfo)ListRepoQuery.Repositories.RepositoriesMapper.this.pageInfoMapper.map(reader);
               }
            });

            return new ListRepoQuery.Repositories(typename, nodes, pageInfo);
         }
      }
   }

   public static class User {
      public static final ResponseField[] FIELDS;
      public final String typename;
      public final Repositories repositories;
      public transient volatile String cachedToString;
      public transient volatile int cachedHashCode;
      public transient volatile boolean hashCodeComputed;

      /**
       * Both fields are required, so a user reply without repositories fails here.
       */
      public User(String typename, Repositories repositories) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.repositories = Utils.checkNotNull(repositories, "repositories == null");
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof ListRepoQuery.User)) {
            return false;
         } else {
            ListRepoQuery.User that = (ListRepoQuery.User)o;
            return this.typename.equals(that.typename)
                    && this.repositories.equals(that.repositories);
         }
      }

      public int hashCode() {
         if(!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.repositories.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            this.cachedToString = "User{__typename=" + this.typename + ", repositories=" + this.repositories + "}";
         }

         return this.cachedToString;
      }

      static {
         // The arguments mirror QUERY_DOCUMENT: first and after are Variable references to
         // pageSize and endCursor in Variables, while orderBy is the literal PUSHED_AT with
         // direction DESC. With pageSize 20, first resolves to 20.
         FIELDS = new ResponseField[] {
                 ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                 ResponseField.forObject("repositories", "repositories", new UnmodifiableMapBuilder<String, Object>(3).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "pageSize").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "endCursor").build()).put("orderBy", new UnmodifiableMapBuilder<String, Object>(2).put("field", "PUSHED_AT").put("direction", "DESC").build()).build(), false, Collections.emptyList()),
         };
      }

      public static final class UserMapper implements ResponseFieldMapper<ListRepoQuery.User> {
         public final Repositories.RepositoriesMapper repositoriesFieldMapper = new Repositories.RepositoriesMapper();

         public UserMapper() {
         }

         /**
          * Reads the type name, then the repositories object through the shared
          * RepositoriesMapper.
          */
         public ListRepoQuery.User map(ResponseReader reader) {
            String typename = reader.readString(ListRepoQuery.User.FIELDS[0]);
            Repositories repositories = (Repositories)reader.readObject(ListRepoQuery.User.FIELDS[1], new ResponseReader.ObjectReader<Repositories>() {
               public Repositories read(ResponseReader reader) {
                  return UserMapper.this.repositoriesFieldMapper.map(reader);
               }
            });

            return new ListRepoQuery.User(typename, repositories);
         }
      }
   }

   /**
    * Root of the reply. user may be null, since FIELDS declares it nullable and the constructor
    * does not check it.
    */
   public static class Data implements Operation.Data {
      public static final ResponseField[] FIELDS;
      public final User user;
      public transient volatile String cachedToString;
      public transient volatile int cachedHashCode;
      public transient volatile boolean hashCodeComputed;

      public Data(User user) {
         this.user = user;
      }

      /**
       * Writes user back through an ItemFieldWriter, or writes null when there is no user,
       * matching the nullable field.
       */
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeObject(Data.FIELDS[0], Data.this.user != null ? new ItemFieldWriter(Data.this.user) : null);
            }
         };
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(!(o instanceof ListRepoQuery.Data)) {
            return false;
         } else {
            ListRepoQuery.Data that = (ListRepoQuery.Data)o;
            return this.user == null ? that.user == null : this.user.equals(that.user);
         }
      }

      /**
       * A null user hashes as 0, so a Data without a user gets h = 1 * 1000003 ^ 0 = 1000003.
       */
      public int hashCode() {
         if(!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.user == null ? 0 : this.user.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      public String toString() {
         if(this.cachedToString == null) {
            this.cachedToString = "Data{user=" + this.user + "}";
         }

         return this.cachedToString;
      }

      static {
         // The login argument is bound to the $login variable, so the user looked up is the one
         // named in Variables.
         FIELDS = new ResponseField[] { ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1).put("login", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "login").build()).build(), true, Collections.emptyList()) };
      }


      public static final class DataMapper implements ResponseFieldMapper<ListRepoQuery.Data> {
         /**
          * Built once per DataMapper; ListRepoDataReader reaches this field directly to read a
          * user object.
          */
         public final User.UserMapper userFieldMapper = new User.UserMapper();

         public DataMapper() {
         }

         /**
          * Parsing starts here: the optional user object is read and wrapped in Data.
          */
         public ListRepoQuery.Data map(ResponseReader reader) {
            User user = (User)reader.readObject(ListRepoQuery.Data.FIELDS[0], new ResponseReader.ObjectReader<User>() {
               public User read(ResponseReader reader) {
                  return (User)ListRepoQuery.Data.DataMapper.this.userFieldMapper.map(reader);
               }
            });

            return new ListRepoQuery.Data(user);
         }
      }
   }
}
