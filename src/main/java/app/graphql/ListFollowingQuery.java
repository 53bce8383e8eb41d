/*
 * Builds and reads one GraphQL query that asks for a page of the users a given login follows.
 * Requests are composed by OperationRequestBodyComposer from QUERY_DOCUMENT, the operation id and
 * Variables. Replies are parsed by SimpleOperationResponseParser, starting at Data.DataMapper.
 * Each mapper holds the mapper for its child type and reads values in the order of its class's
 * FIELDS array, so the tree of Data, User, Following, Node and PageInfo is built from the leaves
 * up. Every response class is immutable except for hashCode and toString values that are cached on
 * first use.
 */
package app.graphql;

import app.issue.timeline.PeopleItem;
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
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class ListFollowingQuery implements Query {
    /**
     * Minified once at class load. The response names in this text must match the FIELDS arrays
     * below, because each mapper looks up values by those names. The fields of the peopleItem
     * fragment are read by PeopleItem.PeopleItemMapper, not by this class.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ListFollowingQuery($login: String!, $endCursor: String, $pageSize: Int!) {\n  user(login: $login) {\n    __typename\n    following(first: $pageSize, after: $endCursor) {\n      __typename\n      totalCount\n      nodes {\n        __typename\n        ... peopleItem\n      }\n      pageInfo {\n        __typename\n        hasNextPage\n        endCursor\n      }\n    }\n  }\n}\nfragment peopleItem on User {\n  __typename\n  id\n  login\n  userName:name\n  avatarUrl\n}");
    /**
     * One shared instance whose name is the same as the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ListFollowingQuery";
        }
    };
    public final Variables variables;

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Fixed identifier for this operation. The request composer can send it when persisted queries
     * are requested, so it belongs to QUERY_DOCUMENT as it stands.
     */
    @Override
    public String operationId() {
        return "55e06025e97f7e8e4d1448307ae677b30607ad07fd6b16aa0ff42bed3a38ef43";
    }

    /**
     * The cast throws ClassCastException if data is not this query's Data.
     */
    @Override
    public Object wrapData(Operation.Data data) {
        return (Data) data;
    }

    /**
     * Passes both flags through unchanged; the two shorter overloads below fix them instead.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into a fresh okio Buffer and takes the BufferedSource path, so both inputs
     * are parsed the same way.
     */
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses the default scalar adapters. This query declares no custom scalars of its own, so that
     * is enough here unless PeopleItem needs more.
     */
    public Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
     * the full query text.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * login and the endCursor wrapper must be non-null, or checkNotNull throws. For the first
     * page, pass an Input that is not defined. To get the next page, pass the previous
     * PageInfo.endCursor. pageSize is not checked here.
     */
    public ListFollowingQuery(
            String login,
            Input<String> endCursor,
            int pageSize
    ) {
        Utils.checkNotNull(login, "login == null");
        Utils.checkNotNull(endCursor, "endCursor == null");
        this.variables = new Variables(login, endCursor, pageSize);
    }

    /**
     * Holds the three query variables and exposes them in two forms that must agree: valueMap for
     * lookups and marshaller for writing the request JSON.
     */
    public static final class Variables extends Operation.Variables {
        public final String login;

        public final Input<String> endCursor;

        public final int pageSize;

        /**
         * Insertion-ordered so valueMap lists login, endCursor and pageSize in declaration order.
         * It is transient, so it is left out of Java serialization.
         */
        public final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        public Variables(String login, Input<String> endCursor, int pageSize) {
            this.login = login;
            this.endCursor = endCursor;
            this.pageSize = pageSize;
            this.variablesMap.put("login", login);
            // A defined Input whose value is null is still stored, as a null value. An undefined
            // one leaves the key out, so the server sees no after argument.
            if (endCursor.defined) {
                this.variablesMap.put("endCursor", endCursor.value);
            }
            this.variablesMap.put("pageSize", pageSize);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same keys in the same order as variablesMap, and skips endCursor under
            // the same condition, so the request body matches valueMap.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("login", Variables.this.login);
                    if (Variables.this.endCursor.defined) {
                        writer.writeString("endCursor", Variables.this.endCursor.value);
                    }
                    writer.writeInt("pageSize", Variables.this.pageSize);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map rather than a copy.
            return Collections.unmodifiableMap(this.variablesMap);
        }
    }

    /**
     * Root of the response. Its one field, user, is declared optional, so user may be null when
     * the server finds no such login.
     */
    public static class Data implements Operation.Data {

        public static final ResponseField[] FIELDS;

        static {
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // The map of kind Variable and variableName login marks the argument as a reference to
            // the $login operation variable, not a literal string.
            Map<String, Object> loginArgument = new LinkedHashMap<>(2);
            loginArgument.put("kind", "Variable");
            loginArgument.put("variableName", "login");
            arguments.put("login", Collections.unmodifiableMap(loginArgument));
            // The fourth argument, true, marks user as optional, which is why Data allows a null
            // user.
            fields[0] = ResponseField.forObject("user", "user", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        public final User user;

        /**
         * This field and the two below cache toString and hashCode. They are volatile so a value
         * written by one thread is seen by others. Two threads racing may both compute the value,
         * but they get the same result because the fields it reads are final.
         */
        public transient volatile String memoizedToString;

        public transient volatile int memoizedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Data(User user) {
            this.user = user;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes a null object when user is absent; otherwise UserMarshaller writes
                    // the nested fields.
                    writer.writeObject(ListFollowingQuery.Data.FIELDS[0], ListFollowingQuery.Data.this.user != null ? new UserMarshaller(ListFollowingQuery.Data.this.user) : null);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Data) {
                ListFollowingQuery.Data that = (ListFollowingQuery.Data) o;
                // The check is null-safe because user is the one nullable field here.
                return (this.user == null) ? (that.user == null) : this.user.equals(that.user);
            }
            return false;
        }

        public int hashCode() {
            // The hash is computed once, and hashCodeMemoized records that. For a null user, h = 1
            // * 1000003 ^ 0 = 1000003.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (this.user == null) ? 0 : this.user.hashCode();
                this.memoizedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null)
                this.memoizedToString = new StringBuilder("Data{user=").append(this.user)
                        .append("}")
                        .toString();
            return this.memoizedToString;
        }

        /**
         * One UserMapper is created per DataMapper and reused for every response it maps.
         */
        public static final class DataMapper implements ResponseFieldMapper {

            public final ListFollowingQuery.User.UserMapper userFieldMapper = new ListFollowingQuery.User.UserMapper();

            @Override
            public Object map(ResponseReader reader) {
                // The anonymous ObjectReader adapts readObject's callback to userFieldMapper, and
                // the result becomes Data's only constructor argument.
                return new Data(reader.readObject(ListFollowingQuery.Data.FIELDS[0], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public ListFollowingQuery.User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Both fields are required. The constructor throws through checkNotNull if __typename or
     * following is missing.
     */
    public static class User {

        public static final ResponseField[] FIELDS;

        static {
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // Binds first to the $pageSize variable and after to the $endCursor variable, as in
            // following(first: $pageSize, after: $endCursor) in QUERY_DOCUMENT.
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            Map<String, Object> firstArgument = new LinkedHashMap<>(2);
            firstArgument.put("kind", "Variable");
            firstArgument.put("variableName", "pageSize");
            arguments.put("first", Collections.unmodifiableMap(firstArgument));
            Map<String, Object> afterArgument = new LinkedHashMap<>(2);
            afterArgument.put("kind", "Variable");
            afterArgument.put("variableName", "endCursor");
            arguments.put("after", Collections.unmodifiableMap(afterArgument));
            // false marks following as required, matching the checkNotNull in the constructor.
            fields[1] = ResponseField.forObject("following", "following", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final String typename;

        public final ListFollowingQuery.Following following;

        public transient volatile String memoizedToString;

        public transient volatile int memoizedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public User(String typename, ListFollowingQuery.Following following) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.following = (ListFollowingQuery.Following) Utils.checkNotNull(following, "following == null");
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof User) {
                ListFollowingQuery.User that = (ListFollowingQuery.User) o;
                return (this.typename.equals(that.typename) && this.following.equals(that.following));
            }
            return false;
        }

        public int hashCode() {
            // Mixes the fields in FIELDS order, multiplying by 1000003 before each XOR, so
            // swapping two field values changes the hash.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.following.hashCode();
                this.memoizedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null)
                this.memoizedToString = new StringBuilder("User{__typename=").append(this.typename)
                        .append(", following=")
                        .append(this.following)
                        .append("}")
                        .toString();
            return this.memoizedToString;
        }

        public static final class UserMapper implements ResponseFieldMapper<User> {

            public final ListFollowingQuery.Following.FollowingMapper followingFieldMapper = new ListFollowingQuery.Following.FollowingMapper();

            @Override
            public User map(ResponseReader reader) {
                // Reads __typename and then following, and passes both into the User constructor,
                // which rejects nulls.
                return new User(reader.readString(ListFollowingQuery.User.FIELDS[0]), reader.readObject(ListFollowingQuery.User.FIELDS[1], new ResponseReader.ObjectReader<Following>() {
                    @Override
                    public Following read(ResponseReader reader) {
                        return followingFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * One page of followed users. FIELDS is indexed by position in FollowingMapper, so the order
     * __typename, totalCount, nodes, pageInfo must not change. Only nodes is optional.
     */
    public static class Following {

        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())};

        public final String typename;

        public final int totalCount;

        public final List<ListFollowingQuery.Node> nodes;

        public final ListFollowingQuery.PageInfo pageInfo;

        public transient volatile String memoizedToString;

        public transient volatile int memoizedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Following(String typename, int totalCount, List<ListFollowingQuery.Node> nodes, ListFollowingQuery.PageInfo pageInfo) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = totalCount;
            // nodes is not null-checked because the list is optional, and equals, hashCode and
            // toString all handle a null list.
            this.nodes = nodes;
            this.pageInfo = (ListFollowingQuery.PageInfo) Utils.checkNotNull(pageInfo, "pageInfo == null");
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Following) {
                ListFollowingQuery.Following that = (ListFollowingQuery.Following) o;
                return (this.typename.equals(that.typename) && this.totalCount == that.totalCount && ((this.nodes == null) ?

                        (that.nodes == null) :

                        this.nodes.equals(that.nodes)) && this.pageInfo.equals(that.pageInfo));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Integer.valueOf(x).hashCode() is x itself, so totalCount is mixed in by value.
                h ^= Integer.valueOf(this.totalCount).hashCode();
                h *= 1000003;
                h ^= (this.nodes == null) ? 0 : this.nodes.hashCode();
                h *= 1000003;
                h ^= this.pageInfo.hashCode();
                this.memoizedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null)
                this.memoizedToString = new StringBuilder("Following{__typename=").append(this.typename)
                        .append(", totalCount=")
                        .append(this.totalCount)
                        .append(", nodes=")
                        .append(this.nodes)
                        .append(", pageInfo=")
                        .append(this.pageInfo)
                        .append("}")
                        .toString();
            return this.memoizedToString;
        }

        public static final class FollowingMapper implements ResponseFieldMapper<Following> {

            /**
             * The child mappers are created once per FollowingMapper and shared by every list
             * element it reads.
             */
            public final ListFollowingQuery.Node.NodeMapper nodeFieldMapper = new ListFollowingQuery.Node.NodeMapper();

            public final ListFollowingQuery.PageInfo.PageInfoMapper pageInfoFieldMapper = new ListFollowingQuery.PageInfo.PageInfoMapper();

            @Override
            public Following map(ResponseReader reader) {
                // readInt returns a boxed Integer, and intValue() unboxes it, so totalCount must
                // be present. The list callback runs once per element and turns each one into a
                // Node through nodeFieldMapper.
                return new Following(reader.readString(ListFollowingQuery.Following.FIELDS[0]), reader.readInt(ListFollowingQuery.Following.FIELDS[1]).intValue(), reader.readList(ListFollowingQuery.Following.FIELDS[2], new ResponseReader.ListReader<Node>() {
                    @Override
                    public ListFollowingQuery.Node read(ResponseReader.ListItemReader listItemReader) {
                        return (ListFollowingQuery.Node) listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
                            @Override
                            public ListFollowingQuery.Node read(ResponseReader reader) {
                                return nodeFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readObject(ListFollowingQuery.Following.FIELDS[3], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public ListFollowingQuery.PageInfo read(ResponseReader reader) {
                        return pageInfoFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * One followed user. The node's own __typename is kept here, and the user data is held in
     * Fragments.
     */
    public static class Node {

        /**
         * NodeMapper reads only FIELDS[0]. The fragment is read through FragmentsMapper's own
         * FIELDS.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final String typename;

        public final ListFollowingQuery.Node.Fragments fragments;

        public transient volatile String memoizedToString;

        public transient volatile int memoizedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Node(String typename, ListFollowingQuery.Node.Fragments fragments) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // fragments is stored without a check, but equals and hashCode call methods on it, so
            // a Node used in either must have non-null fragments.
            this.fragments = fragments;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Node) {
                ListFollowingQuery.Node that = (ListFollowingQuery.Node) o;
                return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.memoizedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null)
                this.memoizedToString = new StringBuilder("Node{__typename=").append(this.typename)
                        .append(", fragments=")
                        .append(this.fragments)
                        .append("}")
                        .toString();
            return this.memoizedToString;
        }

        public static final class NodeMapper implements ResponseFieldMapper<Node> {

            public final ListFollowingQuery.Node.Fragments.FragmentsMapper fragmentsFieldMapper = new ListFollowingQuery.Node.Fragments.FragmentsMapper();

            @Override
            public Node map(ResponseReader reader) {
                // The same reader is passed to FragmentsMapper, because the fragment's fields sit
                // at the same level of the JSON object as __typename.
                return new Node(reader.readString(ListFollowingQuery.Node.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Wraps the result of the peopleItem fragment, which the constructor requires to be
         * non-null.
         */
        public static class Fragments {

            public final PeopleItem peopleItem;

            public transient volatile String memoizedToString;

            public transient volatile int memoizedHashCode;

            public transient volatile boolean hashCodeMemoized;

            public Fragments(PeopleItem peopleItem) {
                this.peopleItem = (PeopleItem) Utils.checkNotNull(peopleItem, "peopleItem == null");
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    ListFollowingQuery.Node.Fragments that = (ListFollowingQuery.Node.Fragments) o;
                    return this.peopleItem.equals(that.peopleItem);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.peopleItem.hashCode();
                    this.memoizedHashCode = h;
                    this.hashCodeMemoized = true;
                }
                return this.memoizedHashCode;
            }

            @Override
            public String toString() {
                if (this.memoizedToString == null)
                    this.memoizedToString = new StringBuilder("Fragments{peopleItem=").append(this.peopleItem)
                            .append("}")
                            .toString();
                return this.memoizedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {

                /**
                 * A fragment entry keyed on __typename. readFragment hands the current object to
                 * the callback and does not step into a nested one.
                 */
                public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final PeopleItem.PeopleItemMapper peopleItemFieldMapper = new PeopleItem.PeopleItemMapper();

                @Override
                public ListFollowingQuery.Node.Fragments map(ResponseReader reader) {
                    // The parsed PeopleItem becomes the only constructor argument, so a null
                    // result from readFragment throws NullPointerException.
                    return new ListFollowingQuery.Node.Fragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PeopleItem>() {
                        @Override
                        public PeopleItem read(ResponseReader reader) {
                            return peopleItemFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Paging state for Following. For example, with pageSize 20 and no endCursor, the first reply
     * returns up to 20 nodes. If hasNextPage is true, passing this endCursor to a new
     * ListFollowingQuery asks for the next 20 after it.
     */
    public static class PageInfo {

        /**
         * endCursor is the only optional field here, which is why it has no null check in the
         * constructor.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())};

        public final String typename;

        public final boolean hasNextPage;

        public final String endCursor;

        public transient volatile String memoizedToString;

        public transient volatile int memoizedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public PageInfo(String typename, boolean hasNextPage, String endCursor) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
            this.endCursor = endCursor;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PageInfo) {
                ListFollowingQuery.PageInfo that = (ListFollowingQuery.PageInfo) o;
                // endCursor is compared null-safely because it may be null. The other fields are
                // required.
                return (this.typename.equals(that.typename) && this.hasNextPage == that.hasNextPage && ((this.endCursor == null) ?

                        (that.endCursor == null) :

                        this.endCursor.equals(that.endCursor)));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.hasNextPage).hashCode();
                h *= 1000003;
                // A null endCursor adds 0 after the last multiply, so it hashes differently from
                // any non-null cursor whose hashCode is non-zero.
                h ^= (this.endCursor == null) ? 0 : this.endCursor.hashCode();
                this.memoizedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.memoizedHashCode;
        }

        @Override
        public String toString() {
            if (this.memoizedToString == null)
                this.memoizedToString = new StringBuilder("PageInfo{__typename=").append(this.typename)
                        .append(", hasNextPage=")
                        .append(this.hasNextPage)
                        .append(", endCursor=").append(this.endCursor).append("}").toString();
            return this.memoizedToString;
        }

        public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {

            @Override
            public PageInfo map(ResponseReader reader) {
                // readBoolean returns a boxed Boolean, and booleanValue() unboxes it, so
                // hasNextPage must be present in the response. endCursor may come back null.
                return new PageInfo(reader.readString(ListFollowingQuery.PageInfo.FIELDS[0]), reader.readBoolean(ListFollowingQuery.PageInfo.FIELDS[1]).booleanValue(), reader.readString(ListFollowingQuery.PageInfo.FIELDS[2]));
            }
        }
    }
}
