/*
 * Defines the GraphQL query that lists, one page at a time and newest first, the viewer's issues
 * that mention a given user name, and maps the response into immutable value objects. Callers give
 * the user name, an optional state filter, an optional cursor and a page size. These become
 * Variables, which expose a value map and also serialize themselves into the request body. Parsing
 * runs top-down: Data.DataMapper reads viewer, ViewerMapper reads issues, IssuesMapper reads
 * totalCount, each node and pageInfo, and each Node's fragment is filled by ViewerIssuesItem's
 * mapper. PageInfo.endCursor is the value to pass back as endCursor, because the query feeds that
 * variable to the after argument.
 */
package app.graphql;

import app.github.model.IssueState;
import app.issue.timeline.ViewerIssuesItem;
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
import java.util.List;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class ViewerMentionedIssuesQuery implements Query<ViewerMentionedIssuesQuery.Data, ViewerMentionedIssuesQuery.Data, ViewerMentionedIssuesQuery.Variables> {
  /**
   * Constant returned by operationId(). composeRequestBody hands this query to
   * OperationRequestBodyComposer, which receives the autoPersistQueries flag along with it.
   */
  public static final String OPERATION_ID = "dc1bb7ef4a235cc839c8323ced3820ec9d3148cda50f2f88b42ece2edf2beeb8";

  /**
   * Minified once, when the class loads. The ViewerIssuesItem fragment definition follows the
   * operation because the nodes selection spreads it, and GraphQL requires a spread fragment to be
   * defined in the same document. The orderBy argument fixes the sort to CREATED_AT descending.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ListViewerMentionedIssuesQuery($viewerName: String!, $issueState: [IssueState!], $endCursor: String, $pageSize: Int!) {\n" + "  viewer {\n" + "    __typename\n" + "    issues(filterBy: {mentioned: $viewerName}, states: $issueState, first: $pageSize, after: $endCursor, orderBy: {field: CREATED_AT, direction: DESC}) {\n" + "      __typename\n" + "      totalCount\n" + "      nodes {\n" + "        __typename\n" + "        ... on Issue {\n" + "          ...ViewerIssuesItem\n" + "        }\n" + "      }\n" + "      pageInfo {\n" + "        __typename\n" + "        hasNextPage\n" + "        endCursor\n" + "      }\n" + "    }\n" + "  }\n" + "}\n" + "fragment ViewerIssuesItem on Issue {\n" + "  __typename\n" + "  id\n" + "  title\n" + "  repository {\n" + "    __typename\n" + "    name\n" + "    owner {\n" + "      __typename\n" + "      login\n" + "    }\n" +
      "  }\n" + "  author {\n" + "    __typename\n" + "    avatarUrl\n" + "    login\n" + "  }\n" + "  comments {\n" + "    __typename\n" + "    totalCount\n" + "  }\n" + "  number\n" + "  createdAt\n" + "  closedAt\n" + "  state\n" + "}");

  /**
   * This name matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListViewerMentionedIssuesQuery";
    }
  };

  public final Variables variables;

  public ViewerMentionedIssuesQuery(String viewerName, Input<List<IssueState>> issueState, Input<String> endCursor,
      int pageSize) {
    // The three reference arguments must be non-null. An optional value that is left unset is
    // passed as an Input that is not defined, not as null. pageSize is a primitive, so it has no
    // check, and zero or negative values go through as given.
    Utils.checkNotNull(viewerName, "viewerName == null");
    Utils.checkNotNull(issueState, "issueState == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    variables = new Variables(viewerName, issueState, endCursor, pageSize);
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
  public ViewerMentionedIssuesQuery.Data wrapData(ViewerMentionedIssuesQuery.Data data) {
    return data;
  }

  @Override
  public ViewerMentionedIssuesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ViewerMentionedIssuesQuery.Data> responseFieldMapper() {
    // Each call builds a fresh mapper tree, because Data.DataMapper creates its nested mappers in
    // its own fields.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to OperationRequestBodyComposer, which reads the document, the operation name and
    // the variables' marshaller from this query.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response<ViewerMentionedIssuesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parses the response JSON through this query's responseFieldMapper. Custom scalars such as
    // the ids and dates are decoded by the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<ViewerMentionedIssuesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer so the BufferedSource overload can parse them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<ViewerMentionedIssuesQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<ViewerMentionedIssuesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always embeds the full query document and turns off automatic persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the four operation variables. It keeps them two ways, as a value map and as a
   * marshaller, and both apply the same rule for Inputs that are not defined.
   */
  public static final class Variables extends Operation.Variables {
    public final String viewerName;

    public final Input<List<IssueState>> issueState;

    public final Input<String> endCursor;

    public final int pageSize;

    /**
     * Insertion-ordered, so entries come out as viewerName, issueState, endCursor, pageSize. It is
     * transient and holds only the variables that are to be sent.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String viewerName, Input<List<IssueState>> issueState, Input<String> endCursor, int pageSize) {
      this.viewerName = viewerName;
      this.issueState = issueState;
      this.endCursor = endCursor;
      this.pageSize = pageSize;
      valueMap.put("viewerName", viewerName);
      // An Input that is not defined is left out of the map entirely. A defined Input whose value
      // is null stays in as an explicit null.
      if (issueState.defined) {
        valueMap.put("issueState", issueState.value);
      }
      if (endCursor.defined) {
        valueMap.put("endCursor", endCursor.value);
      }
      // pageSize and viewerName are always present, since the query declares both as non-null.
      valueMap.put("pageSize", pageSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or drop variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys, with the same defined checks, as the constructor puts into valueMap;
      // the two must be changed together.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("viewerName", viewerName);
          if (issueState.defined) {
            // A defined but null list is written as null. Otherwise each state is written as its
            // raw enum string, and a null element is written as null.
            writer.writeList("issueState", issueState.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (IssueState item : issueState.value) {
                  listItemWriter.writeString(item != null ? item.rawValue() : null);
                }
              }
            } : null);
          }
          if (endCursor.defined) {
            writer.writeString("endCursor", endCursor.value);
          }
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single viewer field is declared non-optional, which matches the null check in the
     * constructor.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forObject("viewer", "viewer", null, false, Collections.emptyList())};

    public final Viewer viewer;

    /**
     * Lazily built by toString on first use, from the final viewer field.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Tracks whether cachedHashCode is filled in. A flag is needed because zero is itself a valid
     * hash and cannot mark the empty state.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(Viewer viewer) {
      Utils.checkNotNull(viewer, "viewer == null");
      this.viewer = viewer;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The viewer is written through a GroupMarshaller, which takes the Viewer object
          // directly.
          writer.writeObject(FIELDS[0], new GroupMarshaller(viewer));
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{viewer=" + viewer + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the viewer's hash, giving 1000003 ^
      // viewer.hashCode(). Integer overflow in these steps wraps around without error.
      if (!hashCodeComputed) {
        cachedHashCode = 1;
        cachedHashCode *= 1000003;
        cachedHashCode ^= viewer.hashCode();
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<ViewerMentionedIssuesQuery.Data> {
      public final Viewer.ViewerMapper viewerFieldMapper = new Viewer.ViewerMapper();

      @Override
      public ViewerMentionedIssuesQuery.Data map(ResponseReader reader) {
        // readObject hands the nested reader to ViewerDataReaderAdapter, which calls back into
        // this mapper's viewerFieldMapper to build the Viewer.
        final Viewer viewer = (Viewer) reader.readObject(FIELDS[0], new ViewerDataReaderAdapter(this));
        return new ViewerMentionedIssuesQuery.Data(viewer);
      }
    }
  }

  /**
   * The viewer object: its typename plus the issues connection, which carries the filter, sort and
   * paging arguments built in the static block.
   */
  public static class Viewer {
    public static final ResponseField[] FIELDS;

    public final String typename;

    public final Issues issues;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Viewer(String typename, Issues issues) {
      // checkNotNull returns its argument, so each check and assignment happen in one step. A null
      // in either field throws here with the message shown.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.issues = Utils.checkNotNull(issues, "issues == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Viewer{" + "__typename=" + typename + ", "
            + "issues=" + issues
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Viewer) {
        Viewer that = (Viewer) o;
        return this.typename.equals(that.typename) && this.issues.equals(that.issues);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        cachedHashCode = 1;
        // Same scheme as Data.hashCode: for each field in turn, multiply by 1000003 and then XOR
        // in that field's hash, typename first and issues second.
        cachedHashCode *= 1000003;
        cachedHashCode ^= typename.hashCode();
        cachedHashCode *= 1000003;
        cachedHashCode ^= issues.hashCode();
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ViewerMapper implements ResponseFieldMapper<ViewerMentionedIssuesQuery.Viewer> {
      public final Issues.IssuesMapper issuesFieldMapper = new Issues.IssuesMapper();

      @Override
      public ViewerMentionedIssuesQuery.Viewer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads in FIELDS order, with __typename at index 0 and issues at index 1; the issues
        // object is built by the shared issuesFieldMapper.
        final Issues issues = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Issues>() {
          @Override
          public Issues read(ResponseReader reader) {
            return issuesFieldMapper.map(reader);
          }
        });
        return new Viewer(typename, issues);
      }
    }

    static {
      // Arguments of the issues field; variable references point at the operation's variables
      Map<String, Object> viewerNameVariable = new LinkedHashMap<>(2);
      viewerNameVariable.put("kind", "Variable");
      viewerNameVariable.put("variableName", "viewerName");
      Map<String, Object> filterByArgs = new LinkedHashMap<>(1);
      filterByArgs.put("mentioned", Collections.unmodifiableMap(viewerNameVariable));
      // Holds five entries in the same order as the issues arguments in QUERY_DOCUMENT. Each
      // variable reference is a two-entry map made of the kind "Variable" and the variable's name.
      Map<String, Object> issuesArgs = new LinkedHashMap<>(5);
      issuesArgs.put("filterBy", Collections.unmodifiableMap(filterByArgs));
      Map<String, Object> issueStateVariable = new LinkedHashMap<>(2);
      issueStateVariable.put("kind", "Variable");
      issueStateVariable.put("variableName", "issueState");
      // The states argument points at issueState. When that Input is not defined, the variable is
      // absent from the request.
      issuesArgs.put("states", Collections.unmodifiableMap(issueStateVariable));
      Map<String, Object> pageSizeVariable = new LinkedHashMap<>(2);
      pageSizeVariable.put("kind", "Variable");
      pageSizeVariable.put("variableName", "pageSize");
      issuesArgs.put("first", Collections.unmodifiableMap(pageSizeVariable));
      Map<String, Object> endCursorVariable = new LinkedHashMap<>(2);
      endCursorVariable.put("kind", "Variable");
      endCursorVariable.put("variableName", "endCursor");
      issuesArgs.put("after", Collections.unmodifiableMap(endCursorVariable));
      Map<String, Object> orderByArgs = new LinkedHashMap<>(2);
      // Unlike the other arguments, orderBy holds literal enum names rather than variable
      // references, so callers cannot change the sort.
      orderByArgs.put("field", "CREATED_AT");
      orderByArgs.put("direction", "DESC");
      issuesArgs.put("orderBy", Collections.unmodifiableMap(orderByArgs));
      // Built only after the argument maps are complete, so the issues field carries them.
      // __typename takes no arguments.
      FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("issues", "issues", Collections.unmodifiableMap(issuesArgs), false, Collections.emptyList())
      };
    }
  }

  /**
   * One page of matching issues: the total match count, the nodes on this page and the paging
   * info.
   */
  public static class Issues {
    public static final ResponseField[] FIELDS;

    public final String typename;

    public final int totalCount;

    public final List<Node> nodes;

    public final PageInfo pageInfo;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Issues(String typename, int totalCount, List<Node> nodes,
        PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
      // Nodes is stored without a null check because its FIELDS entry is optional. For that reason
      // equals and hashCode handle a null list explicitly.
      this.nodes = nodes;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Issues{"
            + "__typename=" + typename + ", "
            + "totalCount=" + totalCount + ", "
            + "nodes=" + nodes + ", "
            + "pageInfo=" + pageInfo
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Issues) {
        Issues that = (Issues) o;
        return this.typename.equals(that.typename) && this.totalCount == that.totalCount && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes)) && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        cachedHashCode = 1;
        cachedHashCode *= 1000003;
        cachedHashCode ^= typename.hashCode();
        cachedHashCode *= 1000003;
        // totalCount is an int, so it is XORed in directly without a hashCode call; a count of 0
        // leaves the running value unchanged at that step.
        cachedHashCode ^= totalCount;
        cachedHashCode *= 1000003;
        // A null nodes list contributes 0, so a null list and an empty list hash differently only
        // through List.hashCode, which is 1 for an empty list.
        cachedHashCode ^= (nodes == null) ? 0 : nodes.hashCode();
        cachedHashCode *= 1000003;
        cachedHashCode ^= pageInfo.hashCode();
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class IssuesMapper implements ResponseFieldMapper<ViewerMentionedIssuesQuery.Issues> {
      public final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      public final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      @Override
      public ViewerMentionedIssuesQuery.Issues map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        // Each list item is read as an object through the shared nodeFieldMapper. An absent nodes
        // field gives a null list, which the constructor accepts.
        final List<Node> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Node>() {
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
        final PageInfo pageInfo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new Issues(typename, totalCount, nodes, pageInfo);
      }
    }

    static {
      // Index order here must match the reads in IssuesMapper. nodes is the only optional entry;
      // __typename, totalCount and pageInfo are required.
      FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
      };
    }
  }

  /**
   * A single issue node. Its data lives in a ViewerIssuesItem fragment, and the node itself holds
   * only the typename.
   */
  public static class Node {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Node(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        cachedHashCode = 1;
        cachedHashCode *= 1000003;
        cachedHashCode ^= typename.hashCode();
        cachedHashCode *= 1000003;
        cachedHashCode ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class NodeMapper implements ResponseFieldMapper<ViewerMentionedIssuesQuery.Node> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public ViewerMentionedIssuesQuery.Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, so the fragment's values are read from this node's own
        // object rather than from a nested one.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ViewerMentionedIssuesQuery.Node(typename, fragments);
      }
    }

    /**
     * Wraps the fragments spread on a node. Here that is only ViewerIssuesItem, which must be
     * present.
     */
    public static class Fragments {
      public final ViewerIssuesItem viewerIssuesItem;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(ViewerIssuesItem viewerIssuesItem) {
        // A node whose fragment could not be mapped throws here with the message shown.
        this.viewerIssuesItem = Utils.checkNotNull(viewerIssuesItem, "viewerIssuesItem == null");
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "viewerIssuesItem=" + viewerIssuesItem
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.viewerIssuesItem.equals(that.viewerIssuesItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          cachedHashCode = 1;
          cachedHashCode *= 1000003;
          cachedHashCode ^= viewerIssuesItem.hashCode();
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<ViewerMentionedIssuesQuery.Node.Fragments> {
        /**
         * One fragment field keyed on __typename. readFragment passes the node's reader to the
         * ObjectReader below, which builds the item with ViewerIssuesItem's mapper.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ViewerIssuesItem.ViewerIssuesItemMapper viewerIssuesItemFieldMapper = new ViewerIssuesItem.ViewerIssuesItemMapper();

        @Override
        public ViewerMentionedIssuesQuery.Node.Fragments map(ResponseReader reader) {
          final ViewerIssuesItem viewerIssuesItem = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ViewerIssuesItem>() {
            @Override
            public ViewerIssuesItem read(ResponseReader reader) {
              return viewerIssuesItemFieldMapper.map(reader);
            }
          });
          return new Fragments(viewerIssuesItem);
        }
      }
    }
  }

  public static class PageInfo {
    /**
     * endCursor is the only optional entry. typename and hasNextPage must be present in every
     * response.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    public final String typename;

    public final boolean hasNextPage;

    public final String endCursor;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      // endCursor may be null; equals and hashCode treat a null cursor as its own value.
      this.endCursor = endCursor;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
            + "__typename=" + typename + ", "
            + "hasNextPage=" + hasNextPage + ", "
            + "endCursor=" + endCursor
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.typename.equals(that.typename) && this.hasNextPage == that.hasNextPage && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        cachedHashCode = 1;
        cachedHashCode *= 1000003;
        cachedHashCode ^= typename.hashCode();
        cachedHashCode *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, with hasNextPage
        // true and a null endCursor, the last two XOR steps add in 1231 and then 0.
        cachedHashCode ^= Boolean.valueOf(hasNextPage).hashCode();
        cachedHashCode *= 1000003;
        cachedHashCode ^= (endCursor == null) ? 0 : endCursor.hashCode();
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class PageInfoMapper implements ResponseFieldMapper<ViewerMentionedIssuesQuery.PageInfo> {
      @Override
      public ViewerMentionedIssuesQuery.PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        // Read with readString even though it is nullable; a null value goes straight to the
        // constructor.
        final String endCursor = reader.readString(FIELDS[2]);
        return new PageInfo(typename, hasNextPage, endCursor);
      }
    }
  }
}
