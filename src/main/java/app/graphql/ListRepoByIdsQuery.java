/*
 * Defines a GraphQL query that fetches nodes by a list of IDs, and the model types its response is
 * read into and written back from. The constructor stores the ids in Variables, which marshals
 * them as ID scalars. When parsing, Data.DataMapper reads the nodes list through NodeListReader
 * and NodeFieldReader into Node.NodeMapper. NodeMapper yields an AsRepositoryFragment when the
 * Repository fragment reads, and a plain AsNodeFragment otherwise. Each model's marshaller writes
 * the same shape back, and the models cache hashCode and toString lazily.
 */
package app.graphql;

import app.github.model.CustomType;
import app.issue.timeline.DetailedItemMarshaller;
import app.issue.timeline.RepoItem;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

public final class ListRepoByIdsQuery implements Query {
  /**
   * Minified once at class load; every node selects __typename, and only Repository nodes also
   * select the repoItem fragment fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ListRepoByIdsQuery($ids: [ID!]!) {\n"
      + "  nodes(ids: $ids) {\n"
      + "    __typename\n"
      + "    ... on Repository {\n"
      + "      ...repoItem\n"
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
      + "}");

  /**
   * A single fixed name shared by all instances and returned by name().
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "ListRepoByIdsQuery";
    }
  };

  public final Variables variables;

  /**
   * A null list is rejected before Variables is built; an empty list is accepted.
   */
  public ListRepoByIdsQuery(List<String> ids) {
    Utils.checkNotNull(ids, "ids == null");
    variables = new Variables(ids);
  }

  /**
   * Returns the same fixed identifier whatever the ids are.
   */
  @Override
  public String operationId() {
    return "933f3489487234561aed450b60a06d1a17fcd6c38d70eac3bd1de3a0e6dd8056";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Only casts, so Data from another operation fails with ClassCastException.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    return (Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * All composeRequestBody overloads end in OperationRequestBodyComposer.compose; this one passes
   * the caller's flags through unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean persistedQuery, boolean includeDocument, ScalarTypeAdapters typeAdapters) {
    return OperationRequestBodyComposer.compose(this, persistedQuery, includeDocument, typeAdapters);
  }

  /**
   * The other parse overloads all funnel into this one, filling in a Buffer or the default
   * adapters.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The bytes are written into a fresh Buffer so they can be read as a BufferedSource.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to a non-persisted request that includes the query document.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * Holds the operation's single variable both as a field and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    public final List<String> ids;

    /**
     * LinkedHashMap keeps insertion order; it holds one entry, "ids". Marked transient.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(List<String> ids) {
      this.ids = ids;
      // The map entry and the ids field refer to the same list.
      valueMap.put("ids", ids);
    }

    /**
     * Callers get a read-only view, so they cannot add entries, but it still reflects the backing
     * map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Each id is written as a CustomType.ID scalar in list order, so an empty list produces
          // an empty array.
          writer.writeList("ids", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : Variables.this.ids) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Common type of every entry in Data.nodes; marshaller() lets Data write an entry without
   * knowing which subtype it is.
   */
  public static interface Node {
    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      /**
       * One fragment field with a type condition on "Repository"; readFragment uses it to decide
       * the Repository branch.
       */
      public static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Repository"})}))
      };

      /**
       * Both sub-mappers are created once per NodeMapper and reused for every list item.
       */
      public final AsRepositoryFragment.AsRepositoryMapper asRepositoryFragmentFieldMapper = new AsRepositoryFragment.AsRepositoryMapper();

      public final AsNodeFragment.AsNodeFragmentMapper asNodeFragmentFieldMapper = new AsNodeFragment.AsNodeFragmentMapper();

      @Override
      public Node map(ResponseReader reader) {
        // Tries the Repository branch first, mapping through AsRepositoryMapper.
        AsRepositoryFragment asRepositoryValue = (AsRepositoryFragment) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return asRepositoryFragmentFieldMapper.map(reader);
          }
        });
        // A non-null result ends the mapping; otherwise the node falls through to the plain
        // typename reading.
        if (asRepositoryValue != null) {
          return asRepositoryValue;
        }
        // Fallback example: a node with __typename "Issue" becomes AsNodeFragment("Issue").
        AsNodeFragment asNodeValue = (AsNodeFragment) asNodeFragmentFieldMapper.map(reader);
        return asNodeValue;
      }
    }

    ResponseFieldMarshaller marshaller();
  }


  /**
   * Node variant that carries only __typename, used for any entry not read as a Repository.
   */
  public static class AsNodeFragment implements Node {
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * The three cache fields are filled on first use and reused after; typename is final, so
     * cached values stay valid.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * A null typename is rejected here, so equals and hashCode can call typename methods directly.
     */
    public AsNodeFragment(String typename) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
    }

    /**
     * Writes only the typename, matching what AsNodeFragmentMapper reads.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    /**
     * Raw mapper whose result is cast to AsNodeFragment by NodeMapper.
     */
    public static final class AsNodeFragmentMapper implements ResponseFieldMapper {
      @Override
      public Object map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new AsNodeFragment(typename);
      }
    }


    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality rests on typename alone, so two fallback nodes with the same typename are equal.
      if (o instanceof AsNodeFragment) {
        final AsNodeFragment that = (AsNodeFragment) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: typename "A" has hashCode 65, so h = 1 * 1000003 ^ 65 = 999938, cached for
      // later calls.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "AsNode{"
                + "__typename=" + typename
                + "}";
      }
      return toStringCache;
    }
  }

  /**
   * Node variant for entries whose type matched the Repository condition; it carries the repoItem
   * fragment in fragments.
   */
  public static class AsRepositoryFragment implements Node {
    /**
     * Only index 0 is read and written by this class's mapper and marshaller.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Stored without a null check, unlike typename.
     */
    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public AsRepositoryFragment(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename goes first, then DetailedItemMarshaller writes the repoItem fields into
          // the same writer.
          writer.writeString(FIELDS[0], typename);
          final RepoItem $repoItem = fragments.repoItem;
          writer.writeFragment(new DetailedItemMarshaller($repoItem));
        }
      };
    }

    public static final class AsRepositoryMapper implements ResponseFieldMapper<AsRepositoryFragment> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AsRepositoryFragment map(ResponseReader reader) {
        // typename and fragments are read from the same reader, typename first.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsRepositoryFragment(typename, fragments);
      }
    }

    /**
     * Wrapper around the repoItem fragment; the constructor rejects a null repoItem.
     */
    public static class Fragments {
      public final RepoItem repoItem;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Fragments(RepoItem repoItem) {
        Utils.checkNotNull(repoItem, "repoItem == null");
        this.repoItem = repoItem;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          Fragments that = (Fragments) obj;
          return this.repoItem.equals(that.repoItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= repoItem.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
                  + "repoItem=" + repoItem
                  + "}";
        }
        return toStringCache;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field with no type conditions, so this mapper alone does not filter on type.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final RepoItem.RepoItemMapper repoItemFieldMapper = new RepoItem.RepoItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // RepoItemMapper, created once per FragmentsMapper, builds the RepoItem; the cast
          // assumes it returns a RepoItem.
          RepoItem repoItem = (RepoItem) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return repoItemFieldMapper.map(reader);
            }
          });
          return new Fragments(repoItem);
        }
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Both typename and fragments must match.
      if (o instanceof AsRepositoryFragment) {
        AsRepositoryFragment that = (AsRepositoryFragment) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-xor, one per field, so typename and fragments both affect the
      // cached result.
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
        toStringCache = "AsRepository{"
                + "__typename=" + typename + ", "
                + "fragments=" + fragments
                + "}";
      }
      return toStringCache;
    }

  }

  public static class Data implements Operation.Data {
    /**
     * Filled in the static block below because the nodes field needs an argument map.
     */
    public static final ResponseField[] FIELDS;

    static {
      // Builds {"ids": {"kind": "Variable", "variableName": "ids"}}, marking the nodes argument as
      // taken from the ids variable; both maps are wrapped read-only.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idsArgument = new LinkedHashMap<>(2);
      idsArgument.put("kind", "Variable");
      idsArgument.put("variableName", "ids");
      arguments.put("ids", Collections.unmodifiableMap(idsArgument));
      FIELDS = new ResponseField[]{
          ResponseField.forList("nodes", "nodes", Collections.unmodifiableMap(arguments), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final List<Node> nodes;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * nodes is required; an empty list is allowed.
     */
    public Data(List<Node> nodes) {
      Utils.checkNotNull(nodes, "nodes == null");
      this.nodes = nodes;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each entry writes through its own marshaller, so Repository entries include fragment
          // fields while fallback entries write only the typename.
          writer.writeList(FIELDS[0], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node item : (List<Node>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        // Delegates to List.equals, so the same nodes in another order are not equal.
        return this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= nodes.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
                + "nodes=" + nodes
                + "}";
      }
      return toStringCache;
    }

    /**
     * Raw mapper whose single NodeMapper is shared with every item reader through NodeListReader.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      public final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @SuppressWarnings("unchecked")
      @Override
      public Object map(ResponseReader reader) {
        // NodeListReader gets this mapper so each item's NodeFieldReader can reach
        // nodeFieldMapper.
        final List<Node> nodes = reader.readList(FIELDS[0], new NodeListReader(this));
        return new Data(nodes);
      }
    }
  }
}
