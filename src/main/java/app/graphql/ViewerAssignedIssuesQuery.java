/*
 * Defines the query that pages through issues whose assignee is viewerName, filtered by state and
 * ordered by creation time descending, together with the typed model its response is mapped into.
 * The constructor checks its arguments and stores them as Variables, which serve both the valueMap
 * and the JSON variables writer. A response is parsed by DataMapper, which walks down Viewer,
 * Issues, Node and its Fragments to the ViewerIssuesItem fragment, and also PageInfo; each level
 * has its own mapper and FIELDS table. Model fields are final, and toString and hashCode results
 * are cached lazily. Data's marshaller writes the tree back through AssignedViewerMarshaller.
 */
package app.graphql;

import app.github.model.IssueState;
import app.issue.timeline.ViewerIssuesItem;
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

public final class ViewerAssignedIssuesQuery implements Query {
    /**
     * The text is minified once, at class load. The ViewerIssuesItem fragment definition has to be
     * in the same document because nodes spread it. The variable names declared here must match
     * the keys written by Variables and the variableName entries in Viewer.FIELDS.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
            "query ListViewerAssignedIssuesQuery($viewerName: String!, $issueState: [IssueState!], $endCursor: String, $pageSize: Int!) {\n" +
                    "  viewer {\n" +
                    "    __typename\n" +
                    "    issues(filterBy: {assignee: $viewerName}, states: $issueState, " +
                    "first: $pageSize, after: $endCursor, orderBy: {field: CREATED_AT, direction: DESC}) {\n" +
                    "      __typename\n" +
                    "      totalCount\n" +
                    "      nodes {\n" +
                    "        __typename\n" +
                    "        ... on Issue {\n" +
                    "          ...ViewerIssuesItem\n" +
                    "        }\n" +
                    "      }\n" +
                    "      pageInfo {\n" +
                    "        __typename\n" +
                    "        hasNextPage\n" +
                    "        endCursor\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ViewerIssuesItem on Issue {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  title\n" +
                    "  repository {\n" +
                    "    __typename\n" +
                    "    name\n" +
                    "    owner {\n"+
                    "      __typename\n"+
                    "      login\n"+
                    "    }\n"+
                    "  }\n" +
                    "  author {\n" +
                    "    __typename\n" +
                    "    avatarUrl\n" +
                    "    login\n" +
                    "  }\n" +
                    "  comments {\n" +
                    "    __typename\n" +
                    "    totalCount\n" +
                    "  }\n" +
                    "  number\n" +
                    "  createdAt\n" +
                    "  closedAt\n" +
                    "  state\n" +
                    "}"
    );

    /**
     * An anonymous OperationName with a fixed name, shared by every instance through name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ListViewerAssignedIssuesQuery";
        }
    };

    /**
     * Set once in the constructor; variables() returns this same instance every time.
     */
    public final ViewerAssignedIssuesQuery.Variables variables;

    /**
     * viewerName, issueState and endCursor must be non-null. An optional argument that is left out
     * is passed as an Input that is not defined, not as null. pageSize is a primitive, so it is
     * always sent.
     */
    public ViewerAssignedIssuesQuery(String viewerName, Input<List<IssueState>> issueState,
                                     Input<String> endCursor, int pageSize) {
        Utils.checkNotNull(viewerName, "viewerName == null");
        Utils.checkNotNull(issueState, "issueState == null");
        Utils.checkNotNull(endCursor, "endCursor == null");
        variables = new ViewerAssignedIssuesQuery.Variables(viewerName, issueState, endCursor, pageSize);
    }

    @Override
    public String operationId() {
        // A constant identifier reported to the runtime for this operation; nothing here computes
        // it from OPERATION_DOCUMENT.
        return "a1e72e30ece4bc24025e9031b1cb200bac1e14fa8f03e8f6cea8100bfc0968c4";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<ViewerAssignedIssuesQuery.Data> responseFieldMapper() {
        // Each call returns a new DataMapper, which builds its own chain of nested mappers.
        return new ViewerAssignedIssuesQuery.Data.DataMapper();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast assumes the data was produced by this query's DataMapper; any other
        // Operation.Data type throws ClassCastException.
        return (ViewerAssignedIssuesQuery.Data) data;
    }

    @Override
    public ViewerAssignedIssuesQuery.Variables variables() {
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean persistQuery, boolean includeDocument, ScalarTypeAdapters typeAdapters) {
        return OperationRequestBodyComposer.compose(this, persistQuery, includeDocument, typeAdapters);
    }

    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Parses a JSON response body with this query's mapper. The other parse overloads end up
        // here: the ByteString forms through the Buffer wrapper, and the one-argument forms with
        // ScalarTypeAdapters.DEFAULT.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new Buffer so that they follow the same BufferedSource path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // A convenience form that never asks for persisting and always includes the document text.
        // The no-argument overload below does the same with the default adapters.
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
     * Holds the four query variables and exposes them in two ways: valueMap for lookups and
     * marshaller() for writing the JSON variables object. Both skip an Input that is not defined,
     * so that variable is left out of the request instead of being sent as null.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled only in the constructor. LinkedHashMap keeps the entries in the order they are
         * put: viewerName, issueState, endCursor, pageSize.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final String viewerName;
        public final Input<List<IssueState>> issueState;
        public final Input<String> endCursor;
        public final int pageSize;

        public Variables(String viewerName, Input<List<IssueState>> issueState,
                         Input<String> endCursor, int pageSize) {
            this.viewerName = viewerName;
            this.issueState = issueState;
            this.endCursor = endCursor;
            this.pageSize = pageSize;
            // Example: with issueState absent and endCursor defined with a null value, valueMap
            // holds viewerName, endCursor=null and pageSize, but no issueState key.
            valueMap.put("viewerName", viewerName);
            if (issueState.defined) {
                this.valueMap.put("issueState", issueState.value);
            }
            if (endCursor.defined) {
                this.valueMap.put("endCursor", endCursor.value);
            }
            valueMap.put("pageSize", pageSize);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the live map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter variablesWriter) throws IOException {
                    variablesWriter.writeString("viewerName", viewerName);
                    // A defined Input whose value is null writes an explicit null list. Otherwise
                    // each enum item is written as its rawValue(), and a null item is written as
                    // null.
                    if (issueState.defined) {
                        variablesWriter.writeList("issueState", issueState.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (IssueState item: issueState.value) {
                                    listItemWriter.writeString(item != null ? item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (endCursor.defined) {
                        variablesWriter.writeString("endCursor", endCursor.value);
                    }
                    // pageSize has no defined check because it is a required Int! in the document.
                    variablesWriter.writeInt("pageSize", pageSize);
                }
            };
        }
    }

    /**
     * The root of the parsed response, holding one required viewer object. FIELDS[0] is the
     * response key "viewer", which DataMapper reads and marshaller() writes.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS = {
                ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())
        };

        public final ViewerAssignedIssuesQuery.Viewer viewer;

        /**
         * Built on the first toString call. The field is transient, so it is not serialized, and
         * volatile, so other threads see the finished string. Two threads racing only build it
         * twice, with the same result.
         */
        public transient volatile String toStringCache;

        /**
         * hashCodeCache is used only after hashCodeComputed is set. The flag is written after the
         * cache and both are volatile, so a thread that reads true also sees the stored value.
         */
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Data(ViewerAssignedIssuesQuery.Viewer viewer) {
            // viewer is declared non-null in FIELDS; a missing viewer fails here with a
            // NullPointerException carrying this message.
            Utils.checkNotNull(viewer, "viewer == null");
            this.viewer = viewer;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each marshal call writes the same viewer under FIELDS[0] through
                    // AssignedViewerMarshaller.
                    writer.writeObject(FIELDS[0], new AssignedViewerMarshaller(viewer));
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ViewerAssignedIssuesQuery.Data) {
                ViewerAssignedIssuesQuery.Data that = (ViewerAssignedIssuesQuery.Data) o;
                return this.viewer.equals(that.viewer);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash recipe used by every model class in this file: start at 1, and for each
            // field multiply by 1000003 and then XOR in the field's hash. With one field this
            // gives 1000003 ^ viewer.hashCode().
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= viewer.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // The output takes the form Data{viewer=Viewer{__typename=..., issues=...}}, because
            // nested toString results are appended.
            if (toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data");
                sb.append("{");
                sb.append("viewer=").append(viewer);
                sb.append("}");
                toStringCache = sb.toString();
            }
            return toStringCache;
        }

        /**
         * The entry point for parsing. It owns one ViewerMapper for its whole life, and map reads
         * the viewer object and wraps it in Data.
         */
        public static final class DataMapper implements ResponseFieldMapper<ViewerAssignedIssuesQuery.Data> {
            public final ViewerAssignedIssuesQuery.Viewer.ViewerMapper viewerMapper = new ViewerAssignedIssuesQuery.Viewer.ViewerMapper();

            @Override
            public ViewerAssignedIssuesQuery.Data map(ResponseReader reader) {
                // readObject passes the nested reader to DataReadCallback, which calls back into
                // this mapper's viewerMapper. The cast is needed because that callback returns
                // Object.
                final Viewer viewer = (Viewer) reader.readObject(FIELDS[0], new DataReadCallback(this));
                return new ViewerAssignedIssuesQuery.Data(viewer);
            }
        }
    }

    /**
     * The viewer object: its typename and one issues connection. FIELDS is built in a static block
     * because the issues field needs a nested argument map.
     */
    public static class Viewer {
        public static final ResponseField[] FIELDS;

        static {
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // Arguments of the issues field, bound to the query variables
            Map<String, Object> arguments = new LinkedHashMap<>(5);
            // filterBy sits one level deeper, as {assignee: $viewerName}. Each variable reference
            // is a map with kind=Variable and a variableName that names a key of
            // Variables.valueMap, so renaming a variable means changing both places and the
            // document.
            Map<String, Object> filterBy = new LinkedHashMap<>(1);
            Map<String, Object> assignee = new LinkedHashMap<>(2);
            assignee.put("kind", "Variable");
            assignee.put("variableName", "viewerName");
            filterBy.put("assignee", Collections.unmodifiableMap(assignee));
            arguments.put("filterBy", Collections.unmodifiableMap(filterBy));
            Map<String, Object> states = new LinkedHashMap<>(2);
            states.put("kind", "Variable");
            states.put("variableName", "issueState");
            arguments.put("states", Collections.unmodifiableMap(states));
            Map<String, Object> first = new LinkedHashMap<>(2);
            first.put("kind", "Variable");
            first.put("variableName", "pageSize");
            arguments.put("first", Collections.unmodifiableMap(first));
            Map<String, Object> after = new LinkedHashMap<>(2);
            after.put("kind", "Variable");
            after.put("variableName", "endCursor");
            arguments.put("after", Collections.unmodifiableMap(after));
            // orderBy holds literal values rather than variable references, so the sort order is
            // fixed at CREATED_AT, descending.
            Map<String, Object> orderBy = new LinkedHashMap<>(2);
            orderBy.put("field", "CREATED_AT");
            orderBy.put("direction", "DESC");
            arguments.put("orderBy", Collections.unmodifiableMap(orderBy));
            // The argument maps are wrapped as unmodifiable, and no other reference to them
            // remains, so the shared static FIELDS cannot be changed through them.
            fields[1] = ResponseField.forObject("issues", "issues", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public final String typename;

        public final ViewerAssignedIssuesQuery.Issues issues;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Viewer(String typename, ViewerAssignedIssuesQuery.Issues issues) {
            // typename is checked before issues, so when both are null the __typename message is
            // the one reported.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(issues, "issues == null");
            this.issues = issues;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ViewerAssignedIssuesQuery.Viewer) {
                ViewerAssignedIssuesQuery.Viewer that = (ViewerAssignedIssuesQuery.Viewer) o;
                // Equality is structural: the same typename and an equal issues connection.
                return this.typename.equals(that.typename) && this.issues.equals(that.issues);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field example: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
            // issues.hashCode(), computed in wrapping int arithmetic.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= issues.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Viewer");
                sb.append("{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("issues=").append(issues);
                sb.append("}");
                toStringCache = sb.toString();
            }
            return toStringCache;
        }

        public static final class ViewerMapper implements ResponseFieldMapper<ViewerAssignedIssuesQuery.Viewer> {
            public final ViewerAssignedIssuesQuery.Issues.IssuesMapper issuesMapper = new ViewerAssignedIssuesQuery.Issues.IssuesMapper();

            @Override
            public ViewerAssignedIssuesQuery.Viewer map(ResponseReader reader) {
                // Reads __typename first, then issues through an inline ObjectReader that hands
                // off to issuesMapper. That mapper is created once per ViewerMapper and reused on
                // every call.
                final String typename = reader.readString(FIELDS[0]);
                final Issues issues = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Issues>() {
                    @Override
                    public Issues read(ResponseReader reader) {
                        return issuesMapper.map(reader);
                    }
                });
                return new ViewerAssignedIssuesQuery.Viewer(typename, issues);
            }
        }
    }

    /**
     * The issues connection for one page: typename, totalCount, an optional list of nodes and a
     * required pageInfo.
     */
    public static class Issues {
        /**
         * nodes is the only optional entry (true), which matches the null-tolerant handling of
         * nodes in the constructor, equals, hashCode and toString.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
        };

        public final String typename;

        public final int totalCount;

        public final List<ViewerAssignedIssuesQuery.Node> nodes;

        public final ViewerAssignedIssuesQuery.PageInfo pageInfo;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Issues(String typename, int totalCount, List<ViewerAssignedIssuesQuery.Node> nodes,
                      ViewerAssignedIssuesQuery.PageInfo pageInfo) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.totalCount = totalCount;
            // nodes is stored as given, with no null check and no copy, so null is allowed and the
            // caller's list is kept.
            this.nodes = nodes;
            Utils.checkNotNull(pageInfo, "pageInfo == null");
            this.pageInfo = pageInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ViewerAssignedIssuesQuery.Issues) {
                ViewerAssignedIssuesQuery.Issues that = (ViewerAssignedIssuesQuery.Issues) o;
                // nodes is compared null-safely; typename and pageInfo are non-null because the
                // constructor checks them.
                return this.typename.equals(that.typename)
                        && this.totalCount == that.totalCount
                        && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes))
                        && this.pageInfo.equals(that.pageInfo);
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
                // totalCount is XORed in directly as its int value.
                h ^= totalCount;
                h *= 1000003;
                h ^= (nodes == null) ? 0 : nodes.hashCode();
                h *= 1000003;
                h ^= pageInfo.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Issues");
                sb.append("{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("totalCount=").append(totalCount).append(", ");
                // A null list prints as nodes=null.
                sb.append("nodes=").append(nodes).append(", ");
                sb.append("pageInfo=").append(pageInfo);
                sb.append("}");
                toStringCache = sb.toString();
            }
            return toStringCache;
        }

        public static final class IssuesMapper implements ResponseFieldMapper<ViewerAssignedIssuesQuery.Issues> {
            public final ViewerAssignedIssuesQuery.Node.NodeMapper nodeMapper = new ViewerAssignedIssuesQuery.Node.NodeMapper();

            public final ViewerAssignedIssuesQuery.PageInfo.PageInfoMapper pageInfoMapper = new ViewerAssignedIssuesQuery.PageInfo.PageInfoMapper();

            @Override
            public ViewerAssignedIssuesQuery.Issues map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final int totalCount = reader.readInt(FIELDS[1]);
                // readList calls the ListReader once for each element. Each element is read as an
                // object and mapped by the shared nodeMapper.
                final List<Node> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Node>() {
                    @Override
                    public Node read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Node>() {
                            @Override
                            public Node read(ResponseReader reader) {
                                return nodeMapper.map(reader);
                            }
                        });
                    }
                });
                // pageInfo is read after nodes, in FIELDS order.
                final PageInfo pageInfo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return pageInfoMapper.map(reader);
                    }
                });
                return new ViewerAssignedIssuesQuery.Issues(typename, totalCount, nodes, pageInfo);
            }
        }
    }

    /**
     * One element of nodes: its typename plus the fragment data spread into it.
     */
    public static class Node {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;
        public final ViewerAssignedIssuesQuery.Node.Fragments fragments;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Node(String typename, ViewerAssignedIssuesQuery.Node.Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // fragments is stored as given. equals and hashCode call methods on it, so a Node is
            // expected to carry non-null fragments, and NodeMapper always supplies a new Fragments
            // object.
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ViewerAssignedIssuesQuery.Node) {
                ViewerAssignedIssuesQuery.Node that = (ViewerAssignedIssuesQuery.Node) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Node");
                sb.append("{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                toStringCache = sb.toString();
            }
            return toStringCache;
        }

        public static final class NodeMapper implements ResponseFieldMapper<ViewerAssignedIssuesQuery.Node> {
            public final ViewerAssignedIssuesQuery.Node.Fragments.FragmentsMapper fragmentsMapper = new ViewerAssignedIssuesQuery.Node.Fragments.FragmentsMapper();

            @Override
            public ViewerAssignedIssuesQuery.Node map(ResponseReader reader) {
                // __typename is read before the fragments, and fragmentsMapper reads from this
                // same reader, not from a nested one.
                final String typename = reader.readString(FIELDS[0]);
                final ViewerAssignedIssuesQuery.Node.Fragments fragments = fragmentsMapper.map(reader);
                return new ViewerAssignedIssuesQuery.Node(typename, fragments);
            }
        }

        /**
         * Holds the ViewerIssuesItem fragment of a Node; the constructor rejects a null fragment.
         */
        public static class Fragments {
            public final ViewerIssuesItem viewerIssuesItem;

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;

            public Fragments(ViewerIssuesItem viewerIssuesItem) {
                Utils.checkNotNull(viewerIssuesItem, "viewerIssuesItem == null");
                this.viewerIssuesItem = viewerIssuesItem;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ViewerAssignedIssuesQuery.Node.Fragments) {
                    ViewerAssignedIssuesQuery.Node.Fragments that = (ViewerAssignedIssuesQuery.Node.Fragments) o;
                    return this.viewerIssuesItem.equals(that.viewerIssuesItem);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= viewerIssuesItem.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments");
                    sb.append("{");
                    sb.append("viewerIssuesItem=").append(viewerIssuesItem);
                    sb.append("}");
                    toStringCache = sb.toString();
                }
                return toStringCache;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<ViewerAssignedIssuesQuery.Node.Fragments> {
                /**
                 * The fragment field used by readFragment below; it carries no type conditions.
                 */
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * One ViewerIssuesItemMapper per FragmentsMapper, reused for every node.
                 */
                public final ViewerIssuesItem.ViewerIssuesItemMapper viewerIssuesItemMapper = new ViewerIssuesItem.ViewerIssuesItemMapper();

                @Override
                public ViewerAssignedIssuesQuery.Node.Fragments map(ResponseReader reader) {
                    // If readFragment yields null, the Fragments constructor throws, so every node
                    // must map to a ViewerIssuesItem.
                    final ViewerIssuesItem viewerIssuesItem = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ViewerIssuesItem>() {
                        @Override
                        public ViewerIssuesItem read(ResponseReader reader) {
                            return viewerIssuesItemMapper.map(reader);
                        }
                    });
                    return new ViewerAssignedIssuesQuery.Node.Fragments(viewerIssuesItem);
                }
            }
        }
    }

    /**
     * The paging state of one page: hasNextPage, plus an endCursor that may be null.
     */
    public static class PageInfo {
        /**
         * endCursor is the only optional entry, so the mapper may read null for it.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
                ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
        };

        public final String typename;

        public final boolean hasNextPage;

        /**
         * Passing this value as the endCursor argument of a new query feeds the after argument of
         * issues, which asks for the page that follows this one.
         */
        public final String endCursor;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public PageInfo(String typename, boolean hasNextPage, String endCursor) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.hasNextPage = hasNextPage;
            this.endCursor = endCursor;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ViewerAssignedIssuesQuery.PageInfo) {
                ViewerAssignedIssuesQuery.PageInfo that = (ViewerAssignedIssuesQuery.PageInfo) o;
                return this.typename.equals(that.typename)
                        && this.hasNextPage == that.hasNextPage
                        && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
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
                // The boolean goes through Boolean.hashCode, which gives 1231 for true and 1237
                // for false.
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                h *= 1000003;
                // A null cursor adds 0 to the hash.
                h ^= (endCursor == null) ? 0 : endCursor.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("PageInfo");
                sb.append("{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("hasNextPage=").append(hasNextPage).append(", ");
                sb.append("endCursor=").append(endCursor);
                sb.append("}");
                toStringCache = sb.toString();
            }
            return toStringCache;
        }

        public static final class PageInfoMapper implements ResponseFieldMapper<ViewerAssignedIssuesQuery.PageInfo> {
            @Override
            public ViewerAssignedIssuesQuery.PageInfo map(ResponseReader reader) {
                // Fields are read in FIELDS order: typename, hasNextPage, endCursor.
                final String typename = reader.readString(FIELDS[0]);
                final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
                final String endCursor = reader.readString(FIELDS[2]);
                return new ViewerAssignedIssuesQuery.PageInfo(typename, hasNextPage, endCursor);
            }
        }
    }
}
