/*
 * Describes one GraphQL query that fetches a page of the organizations of the user named by login,
 * and turns the JSON reply into immutable value objects. Callers build it with the three
 * variables. composeRequestBody sends the minified document and the variables. parse runs the
 * reply through DataMapper, which descends User, Organizations, Node and PageInfo, each reading
 * its own FIELDS array in index order. The names and nullability in FIELDS must stay in step with
 * QUERY_DOCUMENT. To fetch the following page, a new query takes PageInfo.endCursor as its
 * endCursor.
 */
package app.graphql;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.github.model.CustomType;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData returns its argument
 * unchanged.
 */
public final class ListOrganizationsQuery implements Query<ListOrganizationsQuery.Data, ListOrganizationsQuery.Data, ListOrganizationsQuery.ListOrganizationsVariables> {
    /**
     * Returned by operationId(), so it reaches OperationRequestBodyComposer along with this
     * operation. It is a fixed value and is not derived here from QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "8bbe74d7103ab844a55a461a5fb5e7f48203ddb10e034c75ffebf408d59a56d7";

    /**
     * Minified once, when the class loads. $login and $pageSize are required by the document,
     * while $endCursor may be omitted; this matches the variables class, which sends the cursor
     * only when it is defined.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ListOrganizationsQuery($login: String!, $endCursor: String, $pageSize: Int!) {\n" +
                    "  user(login: $login) {\n" +
                    "    __typename\n" +
                    "    organizations(first: $pageSize, after: $endCursor) {\n" +
                    "      __typename\n" +
                    "      totalCount\n" +
                    "      nodes {\n" +
                    "        __typename\n" +
                    "        login\n" +
                    "        name\n" +
                    "        avatarUrl\n" +
                    "        id\n" +
                    "      }\n" +
                    "      pageInfo {\n" +
                    "        __typename\n" +
                    "        hasNextPage\n" +
                    "        endCursor\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}");

    /**
     * One shared anonymous instance, returned by name(), so every query of this class reports the
     * same name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ListOrganizationsQuery";
        }
    };

    /**
     * Set once in the constructor; the request composer reads it through variables().
     */
    public final ListOrganizationsVariables variables;

    /**
     * login and endCursor must not be null. An undefined Input is accepted and leaves the after
     * argument unset. pageSize is not range-checked here. For example, login "octo" with an
     * undefined endCursor and pageSize 20 yields a valueMap holding only login and pageSize.
     */
    public ListOrganizationsQuery(String login,
                                  Input<String> endCursor,
                                  int pageSize) {
        Utils.checkNotNull(login, "login == null");
        Utils.checkNotNull(endCursor, "endCursor == null");
        this.variables = new ListOrganizationsVariables(login, endCursor, pageSize);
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
    public ListOrganizationsVariables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call builds a new DataMapper, which creates its own UserMapper and, below it, the
        // Organizations and PageInfo mappers, so each parse starts from new mapper instances.
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Library-facing variant; the two flags are passed through unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Response<ListOrganizationsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here, and the parser drives responseFieldMapper() over
        // the reply.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<ListOrganizationsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response<ListOrganizationsQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses the default adapters. avatarUrl and id are custom scalars, and NodeMapper casts
        // whatever the adapter returns to String.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<ListOrganizationsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Uses fixed flags: automatic persisted queries off and the query document included. In
        // the three-argument overload the caller chooses these instead.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the three variables twice, as fields and in valueMap. The map and the marshaller must
     * list the same keys and apply the same omission rule for endCursor.
     */
    public static final class ListOrganizationsVariables extends Operation.Variables {
        public final String login;

        public final Input<String> endCursor;

        public final int pageSize;

        /**
         * LinkedHashMap keeps insertion order (login, then endCursor, then pageSize), and
         * valueMap() exposes the entries in that order. transient keeps the map out of Java
         * serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public ListOrganizationsVariables(String login,
                                          Input<String> endCursor,
                                          int pageSize) {
            this.login = login;
            this.endCursor = endCursor;
            this.pageSize = pageSize;
            valueMap.put("login", login);
            // an undefined cursor is left out of the request
            if (endCursor.defined) {
                // A defined Input whose value is null still adds the key, with a null value, which
                // differs from leaving the key out.
                valueMap.put("endCursor", endCursor.value);
            }
            valueMap.put("pageSize", pageSize);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view, so callers cannot add or drop variables after construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("login", login);
                    // Same rule as in the constructor, so the written body and valueMap() agree; a
                    // defined null cursor is written as null.
                    if (endCursor.defined) {
                        writer.writeString("endCursor", endCursor.value);
                    }
                    writer.writeInt("pageSize", pageSize);
                }
            };
        }
    }

    /**
     * One page of the user's organizations: the total count, the nodes on this page and the paging
     * state.
     */
    public static class Organizations {
        /**
         * The mapper reads these by index, so their order matters: 0 typename, 1 totalCount, 2
         * nodes, 3 pageInfo. Only nodes is marked nullable.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())};

        public final String typename;

        public final int totalCount;

        public final List<Node> nodes;

        public final PageInfo pageInfo;

        /**
         * Built lazily by toString(). The fields are final, so a stored value stays correct; two
         * racing threads may both build the same string.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        /**
         * Set only after cachedHashCode is written. Because both fields are volatile, a thread
         * that reads true also sees the stored hash.
         */
        public transient volatile boolean hashCodeComputed;

        public Organizations(String typename, int totalCount, List<Node> nodes, PageInfo pageInfo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = totalCount;
            // nodes is the one field left unchecked, matching its nullable descriptor; equals and
            // hashCode treat null as a value of its own.
            this.nodes = nodes;
            this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
        }

        @Override
        public String toString() {
            if (cachedToString == null)
                cachedToString = "Organizations{" + "__typename=" + typename + ", " + "totalCount=" + totalCount + ", " + "nodes=" + nodes + ", " + "pageInfo=" + pageInfo + "}";
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Organizations) {
                Organizations that = (Organizations) o;
                return this.typename.equals(that.typename) && this.totalCount == that.totalCount && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes)) && this.pageInfo.equals(that.pageInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's
                // hash, in declaration order. Int overflow wraps, and the wrapped value is used as
                // is.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // totalCount is XORed in directly, serving as its own hash.
                h ^= totalCount;
                h *= 1000003;
                h ^= (nodes == null) ? 0 : nodes.hashCode();
                h *= 1000003;
                h ^= pageInfo.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class OrganizationsMapper implements ResponseFieldMapper<Organizations> {
            public final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            public final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

            @Override
            public Organizations map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final int totalCount = reader.readInt(FIELDS[1]);
                // A null nodes list comes back as null. Each item is read through an
                // ItemWriterAdapter built around this mapper and then cast to Node, so that
                // adapter must yield Node objects or the cast fails.
                final List<Node> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Node>() {
                    @Override
                    public Node read(ResponseReader.ListItemReader reader) {
                        return (Node) reader.readObject(new ItemWriterAdapter(OrganizationsMapper.this));
                    }
                });
                // pageInfo is non-null in FIELDS, and the Organizations constructor rejects null,
                // so a reply with a null pageInfo makes the constructor below throw.
                final PageInfo pageInfo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return pageInfoMapper.map(reader);
                    }
                });
                return new Organizations(typename, totalCount, nodes, pageInfo);
            }
        }
    }

    public static class Node {
        /**
         * NodeMapper relies on this index order. Only name is nullable; avatarUrl and id are
         * custom scalars of types URI and ID.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};

        public final String typename;

        public final String login;

        public final String name;

        public final String avatarUrl;

        public final String id;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Node(String typename, String login, String name, String avatarUrl, String id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.login = Utils.checkNotNull(login, "login == null");
            // Only name may be null; the other four fields are checked and throw on null.
            this.name = name;
            this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        @Override
        public String toString() {
            if (cachedToString == null)
                cachedToString = "Node{" + "__typename=" + typename + ", " + "login=" + login + ", " + "name=" + name + ", " + "avatarUrl=" + avatarUrl + ", " + "id=" + id + "}";
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node) {
                Node that = (Node) o;
                return this.typename.equals(that.typename) && this.login.equals(that.login) && (this.name == null ? that.name == null : this.name.equals(that.name)) && this.avatarUrl.equals(that.avatarUrl) && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= login.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= avatarUrl.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class NodeMapper implements ResponseFieldMapper<Node> {
            @Override
            public Node map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String login = reader.readString(FIELDS[1]);
                final String name = reader.readString(FIELDS[2]);
                // readCustomType goes through the scalar adapter for URI. The cast requires that
                // adapter to return a String; otherwise a ClassCastException is thrown, and the
                // same holds for id below.
                final String avatarUrl = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                return new Node(typename, login, name, avatarUrl, id);
            }
        }
    }

    public static class PageInfo {
        /**
         * hasNextPage is required, and endCursor is nullable.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())};

        public final String typename;

        public final boolean hasNextPage;

        public final String endCursor;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public PageInfo(String typename, boolean hasNextPage, String endCursor) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
            // endCursor is stored as read, null included; it is the value a later query would take
            // as its endCursor.
            this.endCursor = endCursor;
        }

        @Override
        public String toString() {
            if (cachedToString == null)
                cachedToString = "PageInfo{" + "__typename=" + typename + ", " + "hasNextPage=" + hasNextPage + ", " + "endCursor=" + endCursor + "}";
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo) {
                PageInfo that = (PageInfo) o;
                return this.typename.equals(that.typename) && this.hasNextPage == that.hasNextPage && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Boolean hash codes are fixed by Java: 1231 for true and 1237 for false.
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                h *= 1000003;
                h ^= (endCursor == null) ? 0 : endCursor.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
            @Override
            public PageInfo map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
                final String endCursor = reader.readString(FIELDS[2]);
                return new PageInfo(typename, hasNextPage, endCursor);
            }
        }
    }

    public static class User {
        /**
         * Built in the static block because the organizations field needs an argument map.
         */
        public static final ResponseField[] FIELDS;

        static {
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // organizations arguments are bound to the operation variables
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            // Each argument is a map with kind Variable and a variableName. Those names must match
            // the $ names in QUERY_DOCUMENT and the keys in ListOrganizationsVariables.valueMap.
            Map<String, Object> first = new LinkedHashMap<>(2);
            first.put("kind", "Variable");
            first.put("variableName", "pageSize");
            arguments.put("first", Collections.unmodifiableMap(first));
            Map<String, Object> after = new LinkedHashMap<>(2);
            after.put("kind", "Variable");
            after.put("variableName", "endCursor");
            arguments.put("after", Collections.unmodifiableMap(after));
            // organizations is declared non-null, and the User constructor enforces it.
            fields[1] = ResponseField.forObject("organizations", "organizations", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final String typename;

        public final Organizations organizations;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public User(String typename, Organizations organizations) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.organizations = Utils.checkNotNull(organizations, "organizations == null");
        }

        @Override
        public String toString() {
            if (cachedToString == null)
                cachedToString = "User{" + "__typename=" + typename + ", " + "organizations=" + organizations + "}";
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                return this.typename.equals(that.typename) && this.organizations.equals(that.organizations);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= organizations.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class UserMapper implements ResponseFieldMapper<User> {
            /**
             * Created once per UserMapper and reused for each organizations object that mapper
             * reads.
             */
            public final Organizations.OrganizationsMapper organizationsMapper = new Organizations.OrganizationsMapper();

            @Override
            public User map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Organizations organizations = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Organizations>() {
                    @Override
                    public Organizations read(ResponseReader reader) {
                        return organizationsMapper.map(reader);
                    }
                });
                return new User(typename, organizations);
            }
        }
    }

    /**
     * Root of the reply. It is also the object that wrapData returns, and marshaller() can write
     * it back out.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;

        static {
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> login = new LinkedHashMap<>(2);
            login.put("kind", "Variable");
            login.put("variableName", "login");
            arguments.put("login", Collections.unmodifiableMap(login));
            // user is marked nullable, so a reply may carry null here, and Data accepts it.
            fields[0] = ResponseField.forObject("user", "user", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        public final User user;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Data(User user) {
            this.user = user;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null user is written as a null object; otherwise a UserWriter is given the
                    // user to write.
                    writer.writeObject(FIELDS[0], user != null ? new UserWriter(user) : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null)
                cachedToString = "Data{" + "user=" + user + "}";
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.user == null ? that.user == null : this.user.equals(that.user));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Example: with user null, h becomes 1 × 1000003 = 1000003, and XOR 0 leaves
                // 1000003, which is then cached.
                int h = 1;
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final User.UserMapper userMapper = new User.UserMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The user object is read through a PullRequestReaderAdapter that holds this
                // mapper, and the result is cast to User.
                final User user = (User) reader.readObject(FIELDS[0], new PullRequestReaderAdapter(this));
                return new Data(user);
            }
        }
    }
}
