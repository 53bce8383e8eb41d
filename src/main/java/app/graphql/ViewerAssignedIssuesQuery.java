package app.graphql;

import app.github.model.IssueState;
import app.issue.timeline.ViewerIssuesItem;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The query fetches the viewer's issues filtered by assignee and optionally by state, paged by
 * cursor and sorted newest first. OPERATION_DOCUMENT, the argument maps in Viewer and the FIELDS
 * arrays of the nested classes must describe the same shape, or the mapper reads will not line up
 * with the response.
 */
public final class ViewerAssignedIssuesQuery implements m2.o_2 {
    /**
     * $viewerName and $pageSize are required, while $issueState and $endCursor are optional. These
     * names must match the valueMap keys, the names written in Variables.b() and the variableName
     * entries in Viewer. The ViewerIssuesItem fragment is mapped by
     * ViewerIssuesItem.ViewerIssuesItemMapper in FragmentsMapper, so keep the two in step when
     * either changes.
     */
    public static final String OPERATION_DOCUMENT = o2.k_2.a(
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
     * Must equal the operation name declared in OPERATION_DOCUMENT, which differs from the class
     * name.
     */
    public static final m2.n_2 OPERATION_NAME = new m2.n_2() {
        @Override
        public String name() {
            return "ListViewerAssignedIssuesQuery";
        }
    };

    public final ViewerAssignedIssuesQuery.Variables variables;

    /**
     * pageSize is a primitive, so it has no null check, and nothing here bounds its range. It is
     * sent as given for the first argument.
     */
    public ViewerAssignedIssuesQuery(String viewerName, m2.j_2<List<IssueState>> issueState,
                                     m2.j_2<String> endCursor, int pageSize) {
        // issueState and endCursor must be non-null wrappers even when the variable is to be left
        // out. Variables reads their b flag to decide whether to omit it.
        o2.q_2.a(viewerName, "viewerName == null");
        o2.q_2.a(issueState, "issueState == null");
        o2.q_2.a(endCursor, "endCursor == null");
        variables = new ViewerAssignedIssuesQuery.Variables(viewerName, issueState, endCursor, pageSize);
    }

    @Override
    public String a() {
        // This fixed string is returned as is and is not computed from OPERATION_DOCUMENT, so
        // editing the document leaves it unchanged.
        return "a1e72e30ece4bc24025e9031b1cb200bac1e14fa8f03e8f6cea8100bfc0968c4";
    }

    @Override
    public String d() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public o2.m_2<ViewerAssignedIssuesQuery.Data> b() {
        return new ViewerAssignedIssuesQuery.Data.DataMapper();
    }

    @Override
    public Object c(m2.m_2.a_2 data) {
        // This is an unchecked narrowing: any value that is not a Data throws ClassCastException
        // here.
        return (ViewerAssignedIssuesQuery.Data) data;
    }

    @Override
    public ViewerAssignedIssuesQuery.Variables e() {
        return variables;
    }

    @Override
    public xc.j_2 f(boolean persistQuery, boolean includeDocument, m2.s_2 typeAdapters) {
        return o2.h_2.a(this, persistQuery, includeDocument, typeAdapters);
    }

    @Override
    public m2.n_2 name() {
        return OPERATION_NAME;
    }

    /**
     * valueMap and the writer from b() must agree. Both always include viewerName and pageSize,
     * and include issueState and endCursor only when that wrapper's b flag is set.
     */
    public static final class Variables extends m2.m_2.b_2 {
        /**
         * The map is filled once in the constructor. LinkedHashMap keeps insertion order, so c()
         * iterates viewerName, issueState, endCursor and pageSize, with the optional ones only
         * when present. transient keeps the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final String viewerName;
        public final m2.j_2<List<IssueState>> issueState;
        public final m2.j_2<String> endCursor;
        public final int pageSize;

        public Variables(String viewerName, m2.j_2<List<IssueState>> issueState,
                         m2.j_2<String> endCursor, int pageSize) {
            this.viewerName = viewerName;
            this.issueState = issueState;
            this.endCursor = endCursor;
            this.pageSize = pageSize;
            valueMap.put("viewerName", viewerName);
            // When issueState.b is false the key is absent, not mapped to null. A set flag with a
            // null list still adds the key, with a null value.
            if (issueState.b) {
                this.valueMap.put("issueState", issueState.a);
            }
            // Same rule as issueState: a set flag with a null cursor stores a null value, and b()
            // passes that same null to the writer.
            if (endCursor.b) {
                this.valueMap.put("endCursor", endCursor.a);
            }
            valueMap.put("pageSize", pageSize);
        }

        @Override
        public Map<String, Object> c() {
            // Returns a read-only view of valueMap, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public o2.f_2 b() {
            return new o2.f_2() {
                @Override
                public void a(o2.g_2 variablesWriter) {
                    variablesWriter.d("viewerName", viewerName);
                    if (issueState.b) {
                        // A list that is present but null is written as null, not as an empty
                        // list. Null elements inside the list are written as null, and the rest as
                        // rawValue().
                        variablesWriter.c("issueState", issueState.a != null ? new o2.g_2.b_2() {
                            @Override
                            public void a(o2.g_2.a_2 listItemWriter) {
                                for (IssueState item: issueState.a) {
                                    listItemWriter.a(item != null ? item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (endCursor.b) {
                        variablesWriter.d("endCursor", endCursor.a);
                    }
                    // pageSize is always written, even when it is zero or negative.
                    variablesWriter.a("pageSize", pageSize);
                }
            };
        }
    }

    /**
     * This is the root of the response: equality, hash and text form all derive from viewer alone.
     */
    public static class Data implements m2.m_2.a_2 {
        public static final m2.q_2[] FIELDS = {
                m2.q_2.f("viewer", "viewer", null, false, Collections.emptyList())
        };

        public final ViewerAssignedIssuesQuery.Viewer viewer;

        /**
         * These caches assume viewer does not change after construction; it is final and set once.
         */
        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Data(ViewerAssignedIssuesQuery.Viewer viewer) {
            o2.q_2.a(viewer, "viewer == null");
            this.viewer = viewer;
        }

        @Override
        public o2.n_2 a() {
            return new o2.n_2() {
                @Override
                public void a(o2.p_2 writer) {
                    writer.f(FIELDS[0], new AssignedViewerMarshaller(viewer));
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
            // hashCodeCache is written before the volatile hashCodeComputed flag, so a thread that
            // sees the flag set also sees the stored value. Swapping the two writes could let
            // another thread return 0. Concurrent first calls may each compute, but they get the
            // same result.
            if (!hashCodeComputed) {
                int h = 1;
                // Example: with viewer.hashCode() of 5, h becomes 1 * 1000003 = 1000003, then
                // 1000003 ^ 5 = 1000006.
                h *= 1000003;
                h ^= viewer.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // Two threads may both build the string on the first call. Both get equal text, so the
            // race only costs time.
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

        public static final class DataMapper implements o2.m_2<ViewerAssignedIssuesQuery.Data> {
            public final ViewerAssignedIssuesQuery.Viewer.ViewerMapper viewerMapper = new ViewerAssignedIssuesQuery.Viewer.ViewerMapper();

            @Override
            public ViewerAssignedIssuesQuery.Data a(o2.o_2 reader) {
                // The cast holds because DataReadCallback returns whatever viewerMapper produces,
                // which is a Viewer.
                final Viewer viewer = (Viewer) reader.a(FIELDS[0], new DataReadCallback(this));
                return new ViewerAssignedIssuesQuery.Data(viewer);
            }
        }
    }

    /**
     * In FIELDS, index 0 is __typename and index 1 is the issues field, and ViewerMapper reads
     * them in that order.
     */
    public static class Viewer {
        public static final m2.q_2[] FIELDS;

        static {
            m2.q_2[] fields = new m2.q_2[2];
            fields[0] = m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList());
            // Arguments of the issues field, bound to the query variables
            Map<String, Object> arguments = new LinkedHashMap<>(5);
            // Each map with "kind": "Variable" refers by name to a query variable, while orderBy
            // holds literal values. These maps must mirror the issues arguments in
            // OPERATION_DOCUMENT: assignee to viewerName, states to issueState, first to pageSize
            // and after to endCursor.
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
            Map<String, Object> orderBy = new LinkedHashMap<>(2);
            // These literals match orderBy in the document: issues come newest first, so each
            // later page holds older issues.
            orderBy.put("field", "CREATED_AT");
            orderBy.put("direction", "DESC");
            arguments.put("orderBy", Collections.unmodifiableMap(orderBy));
            // The argument maps are wrapped read-only before being handed over, since FIELDS is
            // static and shared by every instance.
            fields[1] = m2.q_2.f("issues", "issues", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public final String typename;

        public final ViewerAssignedIssuesQuery.Issues issues;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Viewer(String typename, ViewerAssignedIssuesQuery.Issues issues) {
            o2.q_2.a(typename, "__typename == null");
            this.typename = typename;
            o2.q_2.a(issues, "issues == null");
            this.issues = issues;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ViewerAssignedIssuesQuery.Viewer) {
                ViewerAssignedIssuesQuery.Viewer that = (ViewerAssignedIssuesQuery.Viewer) o;
                return this.typename.equals(that.typename) && this.issues.equals(that.issues);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same publish order as in Data: the value is written first, then the flag.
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

        public static final class ViewerMapper implements o2.m_2<ViewerAssignedIssuesQuery.Viewer> {
            public final ViewerAssignedIssuesQuery.Issues.IssuesMapper issuesMapper = new ViewerAssignedIssuesQuery.Issues.IssuesMapper();

            @Override
            public ViewerAssignedIssuesQuery.Viewer a(o2.o_2 reader) {
                final String typename = reader.g(FIELDS[0]);
                final Issues issues = reader.a(FIELDS[1], new o2.o_2.c_2<Issues>() {
                    @Override
                    public Issues a(o2.o_2 reader) {
                        return issuesMapper.a(reader);
                    }
                });
                return new ViewerAssignedIssuesQuery.Viewer(typename, issues);
            }
        }
    }

    /**
     * totalCount is a primitive and can never be null. nodes is the one field left unchecked: it
     * is the only entry marked true in FIELDS, and equals and hashCode handle a null value.
     */
    public static class Issues {
        /**
         * IssuesMapper reads by index: 0 is __typename, 1 is totalCount, 2 is nodes and 3 is
         * pageInfo. Reordering the entries changes which field each read gets.
         */
        public static final m2.q_2[] FIELDS = {
                m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                m2.q_2.d("totalCount", "totalCount", null, false, Collections.emptyList()),
                m2.q_2.e("nodes", "nodes", null, true, Collections.emptyList()),
                m2.q_2.f("pageInfo", "pageInfo", null, false, Collections.emptyList())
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
            o2.q_2.a(typename, "__typename == null");
            this.typename = typename;
            this.totalCount = totalCount;
            // The list is stored by reference. Callers must not change it afterwards, or the
            // cached hash and text will no longer match its contents.
            this.nodes = nodes;
            o2.q_2.a(pageInfo, "pageInfo == null");
            this.pageInfo = pageInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ViewerAssignedIssuesQuery.Issues) {
                ViewerAssignedIssuesQuery.Issues that = (ViewerAssignedIssuesQuery.Issues) o;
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
                h ^= totalCount;
                h *= 1000003;
                // A null nodes contributes 0, consistent with equals, which treats two null lists
                // as equal.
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
                sb.append("nodes=").append(nodes).append(", ");
                sb.append("pageInfo=").append(pageInfo);
                sb.append("}");
                toStringCache = sb.toString();
            }
            return toStringCache;
        }

        public static final class IssuesMapper implements o2.m_2<ViewerAssignedIssuesQuery.Issues> {
            public final ViewerAssignedIssuesQuery.Node.NodeMapper nodeMapper = new ViewerAssignedIssuesQuery.Node.NodeMapper();

            public final ViewerAssignedIssuesQuery.PageInfo.PageInfoMapper pageInfoMapper = new ViewerAssignedIssuesQuery.PageInfo.PageInfoMapper();

            @Override
            public ViewerAssignedIssuesQuery.Issues a(o2.o_2 reader) {
                final String typename = reader.g(FIELDS[0]);
                final int totalCount = reader.c(FIELDS[1]);
                final List<Node> nodes = reader.e(FIELDS[2], new o2.o_2.b_2<Node>() {
                    @Override
                    public Node a(o2.o_2.a_2 reader) {
                        return reader.a(new o2.o_2.c_2<Node>() {
                            @Override
                            public Node a(o2.o_2 reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                    }
                });
                final PageInfo pageInfo = reader.a(FIELDS[3], new o2.o_2.c_2<PageInfo>() {
                    @Override
                    public PageInfo a(o2.o_2 reader) {
                        return pageInfoMapper.a(reader);
                    }
                });
                return new ViewerAssignedIssuesQuery.Issues(typename, totalCount, nodes, pageInfo);
            }
        }
    }

    public static class Node {
        public static final m2.q_2[] FIELDS = {
                m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;
        public final ViewerAssignedIssuesQuery.Node.Fragments fragments;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Node(String typename, ViewerAssignedIssuesQuery.Node.Fragments fragments) {
            o2.q_2.a(typename, "__typename == null");
            this.typename = typename;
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

        public static final class NodeMapper implements o2.m_2<ViewerAssignedIssuesQuery.Node> {
            public final ViewerAssignedIssuesQuery.Node.Fragments.FragmentsMapper fragmentsMapper = new ViewerAssignedIssuesQuery.Node.Fragments.FragmentsMapper();

            @Override
            public ViewerAssignedIssuesQuery.Node a(o2.o_2 reader) {
                final String typename = reader.g(FIELDS[0]);
                // The same reader is passed on, so the fragment fields are read from the object
                // whose __typename was just read.
                final ViewerAssignedIssuesQuery.Node.Fragments fragments = fragmentsMapper.a(reader);
                return new ViewerAssignedIssuesQuery.Node(typename, fragments);
            }
        }

        public static class Fragments {
            public final ViewerIssuesItem viewerIssuesItem;

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;

            public Fragments(ViewerIssuesItem viewerIssuesItem) {
                o2.q_2.a(viewerIssuesItem, "viewerIssuesItem == null");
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

            /**
             * Passes its own __typename entry along with the reader and leaves field mapping to
             * viewerIssuesItemMapper.
             */
            public static final class FragmentsMapper implements o2.m_2<ViewerAssignedIssuesQuery.Node.Fragments> {
                public static final m2.q_2[] FIELDS = {
                        m2.q_2.c("__typename", "__typename", Collections.emptyList())
                };

                public final ViewerIssuesItem.ViewerIssuesItemMapper viewerIssuesItemMapper = new ViewerIssuesItem.ViewerIssuesItemMapper();

                @Override
                public ViewerAssignedIssuesQuery.Node.Fragments a(o2.o_2 reader) {
                    final ViewerIssuesItem viewerIssuesItem = reader.d(FIELDS[0], new o2.o_2.c_2<ViewerIssuesItem>() {
                        @Override
                        public ViewerIssuesItem a(o2.o_2 reader) {
                            return viewerIssuesItemMapper.a(reader);
                        }
                    });
                    return new ViewerAssignedIssuesQuery.Node.Fragments(viewerIssuesItem);
                }
            }
        }
    }

    /**
     * endCursor may be null, since it is the entry marked true in FIELDS. hasNextPage and
     * endCursor are kept exactly as read.
     */
    public static class PageInfo {
        public static final m2.q_2[] FIELDS = {
                m2.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                m2.q_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
                m2.q_2.g("endCursor", "endCursor", null, true, Collections.emptyList())
        };

        public final String typename;

        public final boolean hasNextPage;

        public final String endCursor;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public PageInfo(String typename, boolean hasNextPage, String endCursor) {
            o2.q_2.a(typename, "__typename == null");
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
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always
                // changes the hash.
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                h *= 1000003;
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

        public static final class PageInfoMapper implements o2.m_2<ViewerAssignedIssuesQuery.PageInfo> {
            @Override
            public ViewerAssignedIssuesQuery.PageInfo a(o2.o_2 reader) {
                final String typename = reader.g(FIELDS[0]);
                final boolean hasNextPage = reader.b(FIELDS[1]);
                final String endCursor = reader.g(FIELDS[2]);
                return new ViewerAssignedIssuesQuery.PageInfo(typename, hasNextPage, endCursor);
            }
        }
    }
}
