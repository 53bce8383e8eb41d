/*
 * Builds one paged GraphQL search request and turns its JSON reply into immutable Java objects
 * through the Apollo runtime. A caller builds SearchQuery with the search text, a SubjectType, a
 * page size and a cursor Input. Variables holds those values twice: as a map the runtime reads by
 * name, and as a marshaller that writes them into the request body. On the reply path,
 * responseFieldMapper gives the runtime a DataMapper, which calls SearchMapper, which in turn
 * makes one SearchResultItemMapper call per node and one PageInfoMapper call. Each node becomes
 * AsRepository, AsUser or AsOrganization when its __typename matches that fragment, and
 * AsSearchResultItem otherwise. The value classes share one pattern: null checks in the
 * constructor, and toString and hashCode computed on first use and kept in volatile fields.
 */
package app.graphql;

import app.github.model.SubjectType;
import app.issue.timeline.DetailedItemMarshaller;
import app.issue.timeline.OrgItem;
import app.issue.timeline.OrgItemMarshaller;
import app.issue.timeline.PeopleItem;
import app.issue.timeline.PeopleItemMarshaller;
import app.issue.timeline.RepoItem;

import java.util.Arrays;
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

/**
 * Implements the Apollo Query contract: the runtime asks it for the document, id, name, variables
 * and a response mapper. The parse and composeRequestBody overloads are shortcuts around those
 * same calls.
 */
public final class SearchQuery implements Query {
  /**
   * Minified once at class load, so every instance shares the same string. Each fragment is
   * applied to a node only for its concrete type, so a node that is not a Repository, User or
   * Organization comes back with only __typename. The variable names here must match the keys
   * Variables puts in valueMap and writes in its marshaller. The field names must match the
   * RESPONSE_FIELDS arrays below, or the reader finds nothing under those keys.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query search($searchText: String!, $type:SearchType!, $pageSize: Int!, $endCursor: String) {\n"
      + "  search(query: $searchText, type: $type, first: $pageSize, after: $endCursor) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      ... on Repository {\n"
      + "        ...repoItem\n"
      + "      }\n"
      + "      ... on User {\n"
      + "        ...peopleItem\n"
      + "      }\n"
      + "      ... on Organization {\n"
      + "        ...orgItem\n"
      + "      }\n"
      + "    }\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      hasNextPage\n"
      + "      endCursor\n"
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
      + "}\n"
      + "fragment peopleItem on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  login\n"
      + "  userName:name\n"
      + "  avatarUrl\n"
      + "}\n"
      + "fragment orgItem on Organization {\n"
      + "  __typename\n"
      + "  id\n"
      + "  login\n"
      + "  avatarUrl\n"
      + "  orgName:name\n"
      + "}");

  /**
   * Returns the same "search" name that the document declares after the query keyword; name()
   * hands out this one shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "search";
    }
  };

  public final Variables variables;

  /**
   * Null checks happen here rather than in Variables, so a Variables built directly skips them.
   * endCursor must be an Input object even for a first request, such as Input.absent(); whether
   * the cursor is sent depends on its defined flag, not on the Input reference. pageSize is a
   * primitive int and is not range checked.
   */
  public SearchQuery(String searchText, SubjectType type, int pageSize,
      Input<String> endCursor) {
    Utils.checkNotNull(searchText, "searchText == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    variables = new Variables(searchText, type, pageSize, endCursor);
  }

  @Override
  public String operationId() {
    // Returns the same constant for every instance, whatever its variables, so it cannot tell two
    // searches apart. Nothing in this class derives it from QUERY_DOCUMENT at run time.
    return "6e285a61106a179cad9ad95235e1c04a2dab7a1df8da25ec7f70911fefaecf22";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The runtime passes back what DataMapper produced; the cast throws ClassCastException for any
    // other Operation.Data type.
    return (Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Makes a new DataMapper, and through it a fresh chain of nested mappers, on every call.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean first, boolean second, ScalarTypeAdapters options) {
    // Passes both flags and the scalar adapters straight to the composer; the shorter overloads
    // below fix the flags at false and true.
    return OperationRequestBodyComposer.compose(this, first, second, options);
  }

  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The runtime reads the body with this query's mapper chain
    // and wraps the result in a Response, and an IOException from the source propagates to the
    // caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with the flags fixed at false and true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Adds ScalarTypeAdapters.DEFAULT on top of the one-argument form.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the parsed reply; it holds the single non-null search object.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] RESPONSE_FIELDS;

    static {
      // Builds the argument map for the search field. Each entry maps a GraphQL argument (query,
      // type, first, after) to a small map with kind Variable and a variable name. That tells the
      // runtime to take the value from the operation variables instead of from a literal.
      // LinkedHashMap keeps the order query, type, first, after, which matches the document.
      Map<String, Object> arguments = new LinkedHashMap<>(4);
      Map<String, Object> queryArgument = new LinkedHashMap<>(2);
      queryArgument.put("kind", "Variable");
      queryArgument.put("variableName", "searchText");
      arguments.put("query", Collections.unmodifiableMap(queryArgument));
      Map<String, Object> typeArgument = new LinkedHashMap<>(2);
      typeArgument.put("kind", "Variable");
      typeArgument.put("variableName", "type");
      arguments.put("type", Collections.unmodifiableMap(typeArgument));
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "pageSize");
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "endCursor");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      // The search field is marked non-optional (false), so the reader expects it in every reply.
      RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forObject("search", "search", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final Search search;

    /**
     * cachedToString, cachedHashCode and hashCodeCalculated are transient, volatile caches filled
     * on first use. Computing them again gives the same values because the fields they summarize
     * are final.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCalculated;

    /**
     * Rejecting a null search here is what lets equals and hashCode dereference it without checks.
     */
    public Data(Search search) {
      Utils.checkNotNull(search, "search == null");
      this.search = search;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the search object back under the same ResponseField it was read from and lets
          // SearchMarshaller write its contents.
          writer.writeObject(RESPONSE_FIELDS[0], new SearchMarshaller(search));
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string on first use; each builds the same text, so it does
      // not matter which write lands last.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "search=" + search
          + "}";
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
        // Equality rests only on search; the cache fields are left out, so a cached instance and
        // an uncached one still compare equal.
        return this.search.equals(that.search);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Multiplies by the prime 1000003, then XORs in each field's hash. With one field, h
        // becomes 1000003 ^ search.hashCode(); if that hash were 0, the result would be 1000003.
        int h = 1;
        h *= 1000003;
        h ^= search.hashCode();
        // cachedHashCode is written before the volatile flag, so a thread that sees
        // hashCodeCalculated true also sees the hash. Swapping these two writes would let another
        // thread read 0.
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * Created once per DataMapper and reused whenever it reads a search field.
       */
      public final Search.SearchMapper searchFieldMapper = new Search.SearchMapper();

      @Override
      public Object map(ResponseReader reader) {
        // readObject hands a nested reader to SearchMapper. If search comes back null, the Data
        // constructor throws.
        Search search = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Search>() {
          @Override
          public Search read(ResponseReader reader) {
            return searchFieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }

  /**
   * Holds the four operation variables in two forms: valueMap, which the runtime reads by name,
   * and the marshaller, which writes them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    public final String searchText;

    public final SubjectType type;

    public final int pageSize;

    public final Input<String> endCursor;

    /**
     * Transient, so Java serialization skips it. The constructor fills it once, in insertion
     * order: searchText, type, pageSize, then endCursor when defined.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String searchText, SubjectType type, int pageSize, Input<String> endCursor) {
      this.searchText = searchText;
      this.type = type;
      this.pageSize = pageSize;
      this.endCursor = endCursor;
      // valueMap keeps type as the SubjectType object and pageSize boxed as an Integer, while the
      // marshaller writes type.rawValue() and a plain int.
      this.valueMap.put("searchText", searchText);
      this.valueMap.put("type", type);
      this.valueMap.put("pageSize", pageSize);
      // The cursor is only sent when it was explicitly set.
      if (endCursor.defined) {
        // A defined Input whose value is null still adds the key, with a null value, whereas an
        // absent Input leaves the key out.
        this.valueMap.put("endCursor", endCursor.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy, so writes through it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("searchText", searchText);
          // type.rawValue() is the string the server receives. SearchQuery rules out a null type,
          // but a Variables built directly with null would throw NullPointerException here.
          writer.writeString("type", type.rawValue());
          writer.writeInt("pageSize", pageSize);
          // Uses the same defined test as the constructor, so the written JSON and valueMap agree.
          // An absent cursor leaves endCursor out of the JSON entirely, while a defined null one
          // is passed to writeString with a null value.
          if (endCursor.defined) {
            writer.writeString("endCursor", endCursor.value);
          }
        }
      };
    }
  }

  /**
   * Common type for one search node; every variant can write itself back out through marshaller().
   */
  public interface SearchResultItem {
    ResponseFieldMarshaller marshaller();

    final class SearchResultItemMapper implements ResponseFieldMapper<SearchResultItem> {
      /**
       * Three fragment fields that differ only in their type condition. readFragment returns a
       * value only when the node's __typename matches the condition, and null otherwise. Index 0
       * is Repository, 1 is User and 2 is Organization, and map() relies on this order.
       */
      public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"Repository"})
        })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"User"})
        })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"Organization"})
        }))
      };

      /**
       * One child mapper per variant, made once per SearchResultItemMapper and reused for every
       * node in the list.
       */
      public final AsRepository.FragmentsMapper repositoryMapper = new AsRepository.FragmentsMapper();

      public final AsUser.FragmentsMapper userMapper = new AsUser.FragmentsMapper();

      public final AsOrganization.FragmentsMapper organizationMapper = new AsOrganization.FragmentsMapper();

      public final AsSearchResultItem.AsSearchResultItemMapper asSearchResultItemMapper = new AsSearchResultItem.AsSearchResultItemMapper();

      @Override
      public SearchResultItem map(ResponseReader reader) {
        // Each concrete type is tried in turn; anything else becomes a plain result item.
        AsRepository asRepository = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AsRepository>() {
          @Override
          public AsRepository read(ResponseReader reader) {
            return repositoryMapper.map(reader);
          }
        });
        // Example: for a node whose __typename is User, the Repository condition fails, so
        // asRepository is null and the next check runs. That check matches RESPONSE_FIELDS[1] and
        // returns AsUser without trying Organization.
        if (asRepository != null) {
          return asRepository;
        }
        AsUser asUser = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<AsUser>() {
          @Override
          public AsUser read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        if (asUser != null) {
          return asUser;
        }
        AsOrganization asOrganization = reader.readFragment(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<AsOrganization>() {
          @Override
          public AsOrganization read(ResponseReader reader) {
            return organizationMapper.map(reader);
          }
        });
        if (asOrganization != null) {
          return asOrganization;
        }
        // Reached when __typename matches none of the three conditions, and reads only __typename.
        // The cast is needed because this mapper is declared without a type parameter and returns
        // Object.
        return (SearchResultItem) asSearchResultItemMapper.map(reader);
      }
    }
  }

  /**
   * One page of search results: the node list, the page info and the object's own __typename.
   */
  public static class Search {
    /**
     * nodes is marked optional (true), while __typename and pageInfo are required; the constructor
     * mirrors this by checking every field except nodes.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * May be null when the reply carries no nodes list. equals treats null as a value of its own
     * and hashCode hashes it as 0, so an empty list and null are not equal.
     */
    public final List<SearchResultItem> nodes;

    public final PageInfo pageInfo;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCalculated;

    public Search(String typename, List<SearchResultItem> nodes, PageInfo pageInfo) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // Stored as given, with no null check and no copy.
      this.nodes = nodes;
      Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Search{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Search) {
        Search that = (Search) o;
        // Compares the fields in declaration order. nodes uses List.equals, so both element order
        // and element equality count.
        return this.typename.equals(that.typename)
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Three fields in a fixed order: h = ((1000003 ^ typename hash) * 1000003 ^ nodes hash) *
        // 1000003 ^ pageInfo hash, and int overflow wraps without error. Reordering the steps
        // would change the value while keeping it consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class SearchMapper implements ResponseFieldMapper<Search> {
      /**
       * Child mappers made once per SearchMapper; nodeFieldMapper is reused for every element of
       * the nodes list.
       */
      public final SearchResultItem.SearchResultItemMapper nodeFieldMapper = new SearchResultItem.SearchResultItemMapper();

      public final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      @Override
      public Search map(ResponseReader reader) {
        // Reads fields in RESPONSE_FIELDS order; each index used here must point to the matching
        // entry of that array.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readList calls the ListReader once per element. Each element is read as an object and
        // passed to SearchResultItemMapper, which picks its variant. A null nodes field leaves
        // nodes null, and Search keeps it that way.
        final List<SearchResultItem> nodes = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<SearchResultItem>() {
          @Override
          public SearchResultItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchResultItem>() {
              @Override
              public SearchResultItem read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        // pageInfo is required; if it comes back null, the Search constructor throws.
        final PageInfo pageInfo = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new Search(typename, nodes, pageInfo);
      }
    }
  }

  /**
   * Node variant for a Repository. The repository fields live in the RepoItem fragment held by
   * Fragments; this class keeps only __typename.
   */
  public static class AsRepository implements SearchResultItem {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCalculated;

    public AsRepository(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // fragments is not null-checked here, yet equals, hashCode and the marshaller read it
      // without a test. On the mapper path it is never null, because Fragments.FragmentsMapper
      // either returns a new Fragments or throws.
      this.fragments = fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then hands the RepoItem to DetailedItemMarshaller through
          // writeFragment, so its fields go into this same object rather than a nested one.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeFragment(new DetailedItemMarshaller(fragments.repoItem));
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsRepository{"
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
      if (o instanceof AsRepository) {
        AsRepository that = (AsRepository) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class FragmentsMapper implements ResponseFieldMapper<AsRepository> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AsRepository map(ResponseReader reader) {
        // Reads __typename, then lets Fragments.FragmentsMapper read the repository fields from
        // the same reader, because a fragment's fields sit in the node's own object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsRepository(typename, fragments);
      }
    }

    /**
     * Wrapper for the one fragment this variant carries; the null check on repoItem makes
     * construction fail when those fields could not be read.
     */
    public static class Fragments {
      public final RepoItem repoItem;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeCalculated;

      public Fragments(RepoItem repoItem) {
        Utils.checkNotNull(repoItem, "repoItem == null");
        this.repoItem = repoItem;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "repoItem=" + repoItem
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
          return this.repoItem.equals(that.repoItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= repoItem.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Carries no type conditions, so the fragment is read for every node that reaches this
         * mapper; SearchResultItemMapper has already done the type check.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final RepoItem.RepoItemMapper repoItemFieldMapper = new RepoItem.RepoItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment returns null, the Fragments constructor throws from inside map.
          final RepoItem repoItem = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RepoItem>() {
            @Override
            public RepoItem read(ResponseReader reader) {
              return repoItemFieldMapper.map(reader);
            }
          });
          return new Fragments(repoItem);
        }
      }
    }
  }

  /**
   * Node variant for a User. It follows the Repository variant step for step but carries a
   * PeopleItem, which it writes back through PeopleItemMarshaller.
   */
  public static class AsUser implements SearchResultItem {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCalculated;

    public AsUser(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The PeopleItem fields are written into the same object, after __typename.
          writer.writeFragment(new PeopleItemMarshaller(fragments.peopleItem));
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsUser{"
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
      if (o instanceof AsUser) {
        AsUser that = (AsUser) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class FragmentsMapper implements ResponseFieldMapper<AsUser> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AsUser map(ResponseReader reader) {
        // Same two-step read as the Repository variant: __typename from RESPONSE_FIELDS[0], then
        // the PeopleItem from the same reader.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsUser(typename, fragments);
      }
    }

    public static class Fragments {
      public final PeopleItem peopleItem;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeCalculated;

      public Fragments(PeopleItem peopleItem) {
        Utils.checkNotNull(peopleItem, "peopleItem == null");
        this.peopleItem = peopleItem;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "peopleItem=" + peopleItem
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
          return this.peopleItem.equals(that.peopleItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= peopleItem.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Condition-free, like the Repository fragment field; by the time this runs, the User type
         * check has already passed.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final PeopleItem.PeopleItemMapper peopleItemFieldMapper = new PeopleItem.PeopleItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PeopleItem peopleItem = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PeopleItem>() {
            @Override
            public PeopleItem read(ResponseReader reader) {
              return peopleItemFieldMapper.map(reader);
            }
          });
          // Throws if peopleItem came back null, so a User node always carries its fragment.
          return new Fragments(peopleItem);
        }
      }
    }
  }

  /**
   * Node variant for an Organization, carrying an OrgItem that it writes back through
   * OrgItemMarshaller.
   */
  public static class AsOrganization implements SearchResultItem {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCalculated;

    public AsOrganization(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The OrgItem fields go into the same object, after __typename.
          writer.writeFragment(new OrgItemMarshaller(fragments.orgItem));
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsOrganization{"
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
      if (o instanceof AsOrganization) {
        AsOrganization that = (AsOrganization) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class FragmentsMapper implements ResponseFieldMapper<AsOrganization> {
      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public AsOrganization map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // Both the typename and the OrgItem are read from the same node object.
        return new AsOrganization(typename, fragments);
      }
    }

    public static class Fragments {
      public final OrgItem orgItem;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeCalculated;

      public Fragments(OrgItem orgItem) {
        Utils.checkNotNull(orgItem, "orgItem == null");
        this.orgItem = orgItem;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "orgItem=" + orgItem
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
          return this.orgItem.equals(that.orgItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= orgItem.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final OrgItem.OrgItemMapper orgItemFieldMapper = new OrgItem.OrgItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Read with no type condition; the Organization match already happened in
          // SearchResultItemMapper, and a null result makes the Fragments constructor throw.
          final OrgItem orgItem = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<OrgItem>() {
            @Override
            public OrgItem read(ResponseReader reader) {
              return orgItemFieldMapper.map(reader);
            }
          });
          return new Fragments(orgItem);
        }
      }
    }
  }

  /**
   * Fallback variant for node types that have no fragment in the document. It keeps only
   * __typename, so any other fields of the node are not read.
   */
  public static class AsSearchResultItem implements SearchResultItem {
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCalculated;

    public AsSearchResultItem(String typename) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsSearchResultItem{"
          + "__typename=" + typename
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSearchResultItem) {
        AsSearchResultItem that = (AsSearchResultItem) o;
        // Two fallback items are equal exactly when their __typename strings are equal.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Example: for typename "A", whose String hash is 65, h = 1000003 ^ 65 = 999938.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Declared without a type parameter, so map returns Object and SearchResultItemMapper casts
     * the result.
     */
    public static final class AsSearchResultItemMapper implements ResponseFieldMapper {
      @Override
      public Object map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        return new AsSearchResultItem(typename);
      }
    }
  }

  /**
   * Paging state for the search: whether more results follow, and a cursor. A caller passes
   * endCursor back, wrapped in an Input, as the endCursor of the next SearchQuery, which the
   * document sends as the after argument.
   */
  public static class PageInfo {
    /**
     * hasNextPage is required and endCursor optional, so a page may report no cursor.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    public final String typename;

    /**
     * Primitive, so it is never null; a missing value fails during reading instead.
     */
    public final boolean hasNextPage;

    /**
     * Null when the reply has no cursor; equals and hashCode treat null as a value of its own,
     * hashing it as 0.
     */
    public final String endCursor;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCalculated;

    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.hasNextPage = hasNextPage;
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
        return this.typename.equals(that.typename)
         && this.hasNextPage == that.hasNextPage
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two pages that differ only
        // in hasNextPage hash differently.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readBoolean returns a Boolean that is unboxed into the primitive, so a null here throws
        // NullPointerException.
        final boolean hasNextPage = reader.readBoolean(RESPONSE_FIELDS[1]);
        // Optional field: a missing or null cursor is stored as null without error.
        final String endCursor = reader.readString(RESPONSE_FIELDS[2]);
        return new PageInfo(typename, hasNextPage, endCursor);
      }
    }
  }
}
