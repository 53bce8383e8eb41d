/*
 * Builds a GraphQL query that lists the issues created by one viewer, newest first, one page at a
 * time, and turns the JSON reply back into typed objects. The constructor packs its four arguments
 * into Variables, whose valueMap and marshaller decide which arguments reach the request body
 * built by composeRequestBody. The parse methods hand the reply to the library parser, which calls
 * responseFieldMapper and descends Data, Viewer, Issues, Node and PageInfo through their Mapper
 * classes. Each Mapper reads the entries of its class's FIELDS array by index. PageInfo.endCursor
 * from one reply feeds the endCursor argument of the next query to continue paging.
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

/**
 * Gets a list of issues created by the viewer
 */
public final class ViewerCreatedIssuesQuery implements Query {

    // query內容
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ListViewerCreatedIssuesQuery($viewerName: String!, $issueState: [IssueState!], $endCursor: String, $pageSize: Int!) {\n"
      + "  viewer {\n"
      + "    __typename\n"
      + "    issues(filterBy: {createdBy: $viewerName}, states: $issueState, first: $pageSize, after: $endCursor, orderBy: {field: CREATED_AT, direction: DESC}) {\n"
      + "      __typename\n"
      + "      totalCount\n"
      + "      nodes {\n"
      + "        __typename\n"
      + "        ... on Issue {\n"
      + "          ...ViewerIssuesItem\n"
      + "        }\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        hasNextPage\n"
      + "        endCursor\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment ViewerIssuesItem on Issue {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  repository {\n"
      + "    __typename\n"
      + "    name\n"
      + "    owner {\n"
      + "      __typename\n"
      + "      login\n"
      + "    }\n"
      + "  }\n"
      + "  author {\n"
      + "    __typename\n"
      + "    avatarUrl\n"
      + "    login\n"
      + "  }\n"
      + "  comments {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "  }\n"
      + "  number\n"
      + "  createdAt\n"
      + "  closedAt\n"
      + "  state\n"
      + "}");

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT, not the class
   * name, so the two strings must change together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ListViewerCreatedIssuesQuery";
    }
  };

  /**
   * Assigned once in the constructor and returned by variables(), so every request built from this
   * object uses the same values.
   */
  public final Variables variables;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /*
    Query 构造函数 通过参数构造 Operation.Variables variables 对象；
   */
  public ViewerCreatedIssuesQuery(String viewerName, Input<List<IssueState>> issueState,
                                  Input<String> endCursor, int pageSize) {
    //校验参数
    Utils.checkNotNull(viewerName, "viewerName == null");
    // issueState and endCursor are Input wrappers, so a caller with no value passes an absent
    // Input instead of null; a null wrapper throws here. pageSize is a primitive int and is not
    // checked, so a value such as 0 goes through unchanged.
    Utils.checkNotNull(issueState, "issueState == null");
    Utils.checkNotNull(endCursor, "endCursor == null");


    //创建 variables 实体类
    variables = new Variables(viewerName, issueState, endCursor, pageSize);
  }

  //返回Operation ID
  @Override
  public String operationId() {
    // Returns a fixed string constant; nothing in this class derives it from QUERY_DOCUMENT, so
    // editing the query text leaves this value unchanged unless it is updated by hand.
    return "57ce58b9d453561a78b044760693704eab33816a5de10da76db9182661540a08";
  }

  /*
    Query 结果获取
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper, and with it a fresh chain of nested mappers, is built on each call, so no
    // mapper instance is shared between responses.
    return new Data.Mapper();
  }

  //将传入的 Operation.Data 对象在强制转换成 ViewerCreatedIssuesQuery.Data 类对象并返回
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException when given the Data of another operation; a Data of this
    // class passes through unchanged.
    return (Data) data;
  }

  @Override
  public ByteString composeRequestBody(boolean refetchResponse, boolean refetchResponseDetails, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the library composer, which takes the query document, operation name and
    // variables from this object to form the body.
    return OperationRequestBodyComposer.compose(this, refetchResponse, refetchResponseDetails, scalarTypeAdapters);
  }

  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the library parser reads the reply from source and
    // maps it through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so the ByteString form reuses the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    // Supplies ScalarTypeAdapters.DEFAULT for callers that register no scalar adapters of their
    // own.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the two flags to false and true, in the same positions as the three-argument overload,
    // and keeps the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same as the overload above, with ScalarTypeAdapters.DEFAULT in place of caller adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

    // Operation.Variables 是變數值鍵值對的抽象
  public static final class Variables extends Operation.Variables {
    /**
     * Required and sent on every request; it fills createdBy in the issues filter.
     */
    public final String viewerName;
    /**
     * The marshaller writes a null element of this list as a null item.
     */
    public final Input<List<IssueState>> issueState;
    public final Input<String> endCursor;
    public final int pageSize; //查询的结果数量
    /**
     * LinkedHashMap keeps keys in insertion order: viewerName, then issueState and endCursor when
     * defined, then pageSize. valueMap() hands out an unmodifiable view of this map.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String viewerName, Input<List<IssueState>> issueState,
        Input<String> endCursor, int pageSize) {
      this.viewerName = viewerName;
      this.issueState = issueState;
      this.endCursor = endCursor;
      this.pageSize = pageSize;

      //根据 输入的4个参数变量值 构造一个Map
      valueMap.put("viewerName", viewerName);
      // A defined Input is put even when its value is null, so the key carries an explicit null,
      // while an undefined Input leaves the key out. Example: with issueState absent and endCursor
      // defined as null, the map holds viewerName, endCursor=null and pageSize.
      if (issueState.defined) {
        valueMap.put("issueState", issueState.value);
      }
      if (endCursor.defined) {
        valueMap.put("endCursor", endCursor.value);
      }
      valueMap.put("pageSize", pageSize);
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys under the same defined checks as the map built in the constructor, so
     * the request body and valueMap() agree.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("viewerName", viewerName); // non-null val

          if (issueState.defined) {
            // A defined but null list is written as null, not as an empty list; otherwise each
            // IssueState is written as its raw string in list order, so a list of two states
            // yields two string items.
            writer.writeList("issueState", issueState.value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (IssueState _item : issueState.value) {
                  listItemWriter.writeString(_item != null ? _item.rawValue() : null);
                }
              }
            } : null);
          }
          if (endCursor.defined) {
            writer.writeString("endCursor", endCursor.value);
          }
          // pageSize is written on every call, with no range check.
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  /*
    Data表示返回结果的数据内容，它实现了 Operation.Data 接口
   */
  public static class Data implements Operation.Data {
    /**
     * Never null: the constructor throws if the reply has no viewer object.
     */
    public final Viewer viewer;

    public Data(Viewer viewer) {
      this.viewer = Utils.checkNotNull(viewer, "viewer == null");
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // Writes the viewer under FIELDS[0] through CreatedIssuesViewerMarshaller, the reverse
          // of the read in Mapper.map.
          writer.writeObject(FIELDS[0], new CreatedIssuesViewerMarshaller(viewer));
        }
      };
    }

    @Override public String toString() {
      // The text is built on the first call and kept in a volatile field; since viewer is final,
      // later calls return the same text.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "viewer=" + viewer
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality rests only on viewer, so two Data objects holding equal Viewer objects are
        // equal.
        return this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override public int hashCode() {
      // Computed on first call and cached: h starts at 1, is multiplied by 1000003 and XORed with
      // the viewer hash. Example: a viewer hash of 5 gives 1000003 ^ 5 = 1000006. Two threads may
      // both compute it before hashCodeComputed is set, but both store the same value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= viewer.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every map call on that Mapper.
       */
      public final Viewer.Mapper viewerFieldMapper = new Viewer.Mapper();

      @Override public Data map(ResponseReader reader) {
        // readObject steps into the viewer object and runs the nested Viewer mapper on it; the
        // result goes to the Data constructor, which rejects null.
        final Viewer viewer = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Viewer>() {
          @Override
          public Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });

        return new Data(viewer);
      }
    }

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * viewer is declared non-optional, and its single entry is read by Mapper and written by
     * marshaller at index 0.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("viewer", "viewer", null, false, Collections.<ResponseField.Condition>emptyList())
    };
  }

  // 定义 ViewerCreatedIssuesQuery viewer 参数实体
  public static class Viewer {
    /**
     * Filled by the static block below: index 0 is __typename and index 1 is the issues field with
     * its argument map.
     */
    public static final ResponseField[] FIELDS;

    static {
      ResponseField[] fields = new ResponseField[2];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList());
      // issues 的参数: filterBy, states, first, after, orderBy
      Map<String, Object> arguments = new LinkedHashMap<>(5);
      // filterBy nests one level deeper: its createdBy entry is itself a variable reference,
      // giving filterBy -> createdBy -> {kind: Variable, variableName: viewerName}, matching
      // filterBy: {createdBy: $viewerName} in QUERY_DOCUMENT.
      Map<String, Object> filterBy = new LinkedHashMap<>(1);
      Map<String, Object> createdBy = new LinkedHashMap<>(2);
      // A map with kind Variable and a variableName stands for a $ reference, resolved against the
      // keys of Variables.valueMap(); each variableName here must equal a key put there, so
      // renaming one side without the other breaks the lookup.
      createdBy.put("kind", "Variable");
      createdBy.put("variableName", "viewerName");
      filterBy.put("createdBy", Collections.unmodifiableMap(createdBy));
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
      // orderBy holds literal values rather than variable references, matching the fixed
      // CREATED_AT and DESC ordering in QUERY_DOCUMENT.
      Map<String, Object> orderBy = new LinkedHashMap<>(2);
      orderBy.put("field", "CREATED_AT");
      orderBy.put("direction", "DESC");
      arguments.put("orderBy", Collections.unmodifiableMap(orderBy));
      // issues is declared non-optional, and its argument map is wrapped unmodifiable so the
      // shared static entry cannot be altered through it.
      fields[1] = ResponseField.forObject("issues", "issues", Collections.unmodifiableMap(arguments), false, Collections.<ResponseField.Condition>emptyList());
      FIELDS = fields;
    }

    public final String __typename;

    public final Issues issues;

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public Viewer(String __typename,
        Issues issues) {
      // Both fields are required; a reply missing either one throws here with the given message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.issues = Utils.checkNotNull(issues, "issues == null");
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "issues=" + issues
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Viewer) {
        Viewer that = (Viewer) o;
        return this.__typename.equals(that.__typename)
         && this.issues.equals(that.issues);
      }
      return false;
    }

    @Override public int hashCode() {
      // Same cached scheme as Data, folding two values: h = (1 * 1000003 ^ typename hash) *
      // 1000003 ^ issues hash, with int overflow wrapping without error.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= issues.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Viewer> {
      public final Issues.Mapper issuesFieldMapper = new Issues.Mapper();

      @Override
      public Viewer map(ResponseReader reader) {
        // Fields are read in FIELDS order; issues is required, so a null from readObject makes the
        // Viewer constructor throw.
        final String __typename = reader.readString(FIELDS[0]);
        final Issues issues = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Issues>() {
          @Override
          public Issues read(ResponseReader reader) {
            return issuesFieldMapper.map(reader);
          }
        });

        return new Viewer(__typename,issues);
      }
    }
  }

  public static class Issues {
    /**
     * Only nodes is declared optional; __typename, totalCount and pageInfo are required. Mapper
     * reads these entries by index, so reordering the array changes which field each read gets.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int totalCount;

    /**
     * May be null; equals and hashCode both handle the null case.
     */
    public final List<Node> nodes;

    public final PageInfo pageInfo;

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public Issues(String __typename, int totalCount, List<Node> nodes,
                  PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.nodes = nodes;
      // nodes is the only field here stored without a null check.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Issues{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount + ", "
          + "nodes=" + nodes + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Issues) {
        Issues that = (Issues) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        // A null list folds in 0 while an empty list folds in its hashCode of 1, so the two hash
        // differently.
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Issues> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public Issues map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);

        // Each list item is read as an object and mapped by the shared Node.Mapper, so a page of N
        // issues yields N Node objects in reply order.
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
                }
        );

        // pageInfo is required, so a missing object makes the Issues constructor throw.
        final PageInfo pageInfo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });

        return new Issues(__typename, totalCount, nodes, pageInfo);
      }
    }
  }

  //参数实体 Node
  public static class Node {
    /**
     * Mapper reads __typename from index 0 before handing the same reader to Fragments.Mapper.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public Node(String __typename,
                Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = fragments;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Fragments.Mapper gets the same reader, not a nested one, because the fragment's fields
        // sit on the node object itself next to __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);

        return new Node(__typename, fragments);
      }
    }


    /**
     * Holds the issue fields spread into a node by the ViewerIssuesItem fragment in
     * QUERY_DOCUMENT.
     */
    public static class Fragments {
      public final ViewerIssuesItem viewerIssuesItem;

      public transient volatile String cachedToString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(ViewerIssuesItem viewerIssuesItem) {
        // The fragment object is required, so a node without it throws here.
        this.viewerIssuesItem = Utils.checkNotNull(viewerIssuesItem, "viewerIssuesItem == null");
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
                  + "viewerIssuesItem=" + viewerIssuesItem
                  + "}";
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.viewerIssuesItem.equals(that.viewerIssuesItem);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= viewerIssuesItem.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One instance per Fragments.Mapper, reused for every node in a page.
         */
        public final ViewerIssuesItem.ViewerIssuesItemMapper viewerIssuesItemFieldMapper = new ViewerIssuesItem.ViewerIssuesItemMapper();

        /**
         * readFragment uses this entry to read the fragment's fields from the current node object.
         */
        public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is mapped by ViewerIssuesItem.ViewerIssuesItemMapper; a null result makes
          // the Fragments constructor throw.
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
     * endCursor is the only optional entry; __typename and hasNextPage are required, and
     * hasNextPage is kept in a primitive boolean.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final boolean hasNextPage;

    /**
     * May be null; when set, QUERY_DOCUMENT binds it to after:, so passing it back as the
     * endCursor argument continues after this page.
     */
    public final String endCursor;

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public PageInfo(String __typename, boolean hasNextPage,
        String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode folds 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        final String endCursor = reader.readString(FIELDS[2]);

        // To fetch the next page while hasNextPage is true, build a new query with the same
        // viewerName, issueState and pageSize and this endCursor wrapped in an Input.
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}
