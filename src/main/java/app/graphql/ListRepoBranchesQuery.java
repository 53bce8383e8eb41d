/*
 * Builds one GraphQL request that lists a page of a repository's branches, then maps the JSON
 * reply into immutable value objects. The constructor packs its four arguments into Variables,
 * which exposes them both as an ordered map and through a marshaller that writes them into the
 * request body. The composeRequestBody overloads pass this object and QUERY_DOCUMENT to the Apollo
 * composer. On the way back, every parse overload ends in one SimpleOperationResponseParser call,
 * which reads the reply starting from the mapper that responseFieldMapper returns, then goes
 * through Data, Repository and Refs down to each Node and the PageInfo. The cursor for a following
 * page comes back in PageInfo.endCursor and goes out again through the endCursor variable as the
 * after argument.
 */
package app.graphql;

import app.github.model.CustomType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * One page of a repository's branches (refs under refs/heads/). The variables owner, name, endCursor and
 * pageSize fill the placeholders of the same names in QUERY_DOCUMENT.
 */
public final class ListRepoBranchesQuery implements Query<ListRepoBranchesQuery.Data, ListRepoBranchesQuery.Data, ListRepoBranchesQuery.Variables> {
  /**
   * Fixed string handed out by operationId(); it does not change with the variables.
   */
  public static final String OPERATION_ID = "7fde0906df37ee8b3be32f9fe7f0a1e4d530615241bb49e544eeb2258db27125";

  /**
   * Minified once when the class loads. Each placeholder, $owner, $name, $endCursor and $pageSize,
   * matches a key that Variables puts in its map. The selection here must stay in step with the
   * FIELDS arrays below, because the mappers read the reply by those response names. refPrefix is
   * a literal, so only refs under refs/heads/ are requested.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query ListRepoBranchesQuery($owner: String!, $name: String!, $endCursor: String, $pageSize: Int!) {\n"
      + "  repository(owner: $owner, name: $name) {\n"
      + "    __typename\n"
      + "    refs(refPrefix: \"refs/heads/\", first: $pageSize, after: $endCursor) {\n"
      + "      __typename\n"
      + "      totalCount\n"
      + "      nodes {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        hasNextPage\n"
      + "        endCursor\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Returned by name(); the string equals the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListRepoBranchesQuery";
    }
  };

  public final Variables variables;

  /**
   * checkNotNull throws if owner, name or the endCursor wrapper is null, but the wrapper itself
   * may be absent or may hold null. pageSize is a primitive, so it is written on every request.
   * For a first page, pass an absent Input so that no after cursor goes out.
   */
  public ListRepoBranchesQuery(String owner, String name, Input<String> endCursor, int pageSize) {
    Utils.checkNotNull(owner, "owner == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    variables = new Variables(owner, name, endCursor, pageSize);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Keeps the arguments twice, as final fields and as an ordered map, and the constructor fills
   * both; the marshaller reads the fields, while valueMap() exposes the map.
   */
  public static final class Variables extends Operation.Variables {
    public final String owner;

    public final String name;

    public final Input<String> endCursor;

    public final int pageSize;

    /**
     * transient keeps this derived map out of Java serialization. LinkedHashMap keeps the
     * insertion order owner, name, endCursor, pageSize.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String owner, String name, Input<String> endCursor, int pageSize) {
      this.owner = owner;
      this.name = name;
      this.endCursor = endCursor;
      this.pageSize = pageSize;
      this.valueMap.put("owner", owner);
      this.valueMap.put("name", name);
      // An absent Input leaves its key out; a defined one is put even when its value is null.
      if (endCursor.defined) {
        this.valueMap.put("endCursor", endCursor.value);
      }
      this.valueMap.put("pageSize", pageSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Applies the same absent-Input rule as the map. For example, with endCursor absent only
      // owner, name and pageSize are written; with a defined endCursor the key is written whatever
      // its value.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("owner", owner);
          writer.writeString("name", name);
          if (endCursor.defined) {
            writer.writeString("endCursor", endCursor.value);
          }
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  /**
   * Root of the reply. Its single field, repository, is declared nullable (the true flag), and the
   * constructor does not check it.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map stores owner and name as variable references, not literals, which mirrors
     * repository(owner: $owner, name: $name) in the document.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forObject("repository", "repository", new UnmodifiableMapBuilder<String, Object>(2)
        .put("owner", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "owner")
            .build())
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "name")
            .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Repository repository;

    public Data(Repository repository) {
      this.repository = repository;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null repository is written as a null value instead of a nested object.
          writer.writeObject(FIELDS[0], repository != null ? new OptionalMarshaller(repository) : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Equality and hashCode depend only on repository, so two replies with equal object trees
      // compare equal.
      return o == this || (o instanceof Data && Objects.equals(repository, ((Data) o).repository));
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(repository);
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final Repository.RepositoryMapper repositoryMapper = new Repository.RepositoryMapper();

      @Override
      public Data map(ResponseReader reader) {
        final Repository repository = reader.readObject(FIELDS[0], new MapperAdapter(this));
        return new Data(repository);
      }
    }
  }

  /**
   * Repository level of the reply. __typename is required, while refs is nullable and left
   * unchecked.
   */
  public static class Repository {
    /**
     * RepositoryMapper reads these entries by index: 0 is __typename, and 1 is refs, whose
     * arguments combine the literal refPrefix with variable references for first and after.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("refs", "refs", new UnmodifiableMapBuilder<String, Object>(3)
        .put("refPrefix", "refs/heads/")
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "pageSize")
            .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "endCursor")
            .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Refs refs;

    public Repository(String typename, Refs refs) {
      // checkNotNull throws when the reply lacks __typename, so parsing fails instead of building
      // a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.refs = refs;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Repository) {
        Repository that = (Repository) o;
        return typename.equals(that.typename) && Objects.equals(refs, that.refs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, refs);
    }

    public static final class RepositoryMapper implements ResponseFieldMapper<Repository> {
      public final Refs.RefsMapper refsMapper = new Refs.RefsMapper();

      @Override
      public Repository map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Refs refs = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Refs>() {
          @Override
          public Refs read(ResponseReader reader) {
            return refsMapper.map(reader);
          }
        });
        return new Repository(typename, refs);
      }
    }
  }

  /**
   * One page of branch refs. totalCount is read as its own int and need not equal nodes.size(),
   * for example when the page is smaller than the full set.
   */
  public static class Refs {
    /**
     * nodes is nullable (flag true), while pageInfo is required (flag false). RefsMapper reads
     * these by indexes 0 to 3.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final int totalCount;

    public final List<Node> nodes;

    public final PageInfo pageInfo;

    public Refs(String typename, int totalCount, List<Node> nodes, PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
      this.nodes = nodes;
      // pageInfo is checked so that a built Refs always has hasNextPage and endCursor available.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Refs) {
        Refs that = (Refs) o;
        // nodes may be null, so Objects.equals compares it; pageInfo is non-null by construction,
        // so plain equals is enough.
        return typename.equals(that.typename) && totalCount == that.totalCount
            && Objects.equals(nodes, that.nodes) && pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, totalCount, nodes, pageInfo);
    }

    public static final class RefsMapper implements ResponseFieldMapper<Refs> {
      public final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      public final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @Override
      public Refs map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final List<Node> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return (Node) listItemReader.readObject(new FieldWriterAdapter(RefsMapper.this));
          }
        });
        final PageInfo pageInfo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        return new Refs(typename, totalCount, nodes, pageInfo);
      }
    }
  }

  /**
   * One branch ref. All three fields are required, and the constructor throws if any is null.
   */
  public static class Node {
    /**
     * id is declared as the custom scalar CustomType.ID and read through readCustomType into a
     * String, so the scalar adapters in use decide how it is converted.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public Node(String typename, String id, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return typename.equals(that.typename) && id.equals(that.id) && name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, id, name);
    }

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String name = reader.readString(RESPONSE_FIELDS[2]);
        return new Node(typename, id, name);
      }
    }
  }

  /**
   * Paging state of the page. hasNextPage is required; endCursor may be null and is the value to
   * pass as endCursor when building the query for the next page.
   */
  public static class PageInfo {
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final boolean hasNextPage;

    public final String endCursor;

    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return typename.equals(that.typename) && hasNextPage == that.hasNextPage
            && Objects.equals(endCursor, that.endCursor);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, hasNextPage, endCursor);
    }

    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        // Java evaluates arguments left to right, so the reads happen in FIELDS order: __typename,
        // hasNextPage, endCursor.
        return new PageInfo(reader.readString(RESPONSE_FIELDS[0]), reader.readBoolean(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]));
      }
    }
  }
}
