/*
 * Builds the GraphQL request for one page of a repository's pull requests, filtered by state and
 * sorted by creation time, newest first, then maps the reply into immutable value objects. The
 * constructor bundles owner, name, states, endCursor and pageSize into Variables.
 * composeRequestBody passes that object and QUERY_DOCUMENT to the Apollo composer, and the states
 * list is written as the raw values of PullRequestState. Every parse overload ends in
 * SimpleOperationResponseParser, which reads Data, then Repository and PullRequests, and for each
 * Node its Author and Comments, followed by PageInfo. A further page is fetched by building a new
 * query with the previous PageInfo.endCursor.
 */
package app.graphql;

import app.github.model.CustomType;
import app.github.model.PullRequestState;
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * One page of a repository's pull requests in the given states, newest first (the repository
 * pull request lists). The variables owner, name, states, endCursor and pageSize fill the placeholders of the
 * same names in QUERY_DOCUMENT.
 */
public final class ListRepoPullRequestQuery implements Query<ListRepoPullRequestQuery.Data, ListRepoPullRequestQuery.Data, ListRepoPullRequestQuery.Variables> {
  /**
   * Fixed string returned by operationId(); it stays the same whatever the variables are.
   */
  public static final String OPERATION_ID = "1f3223f73ab4b19262cd54b4790dca472c22fb1bcb3595ecbdb0002ae8437bfc";

  /**
   * orderBy is a literal in the document, so only the filter and paging come from variables.
   * $states has the type [PullRequestState!], a nullable list whose elements must not be null. The
   * selection must match the FIELDS arrays below, field for field, because the mappers read by
   * these response names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query ListRepoPullRequestQuery($owner: String!, $name: String!, $states: [PullRequestState!], $endCursor: String, $pageSize: Int!) {\n"
      + "  repository(owner: $owner, name: $name) {\n"
      + "    __typename\n"
      + "    pullRequests(first: $pageSize, after: $endCursor, states: $states, orderBy: {field: CREATED_AT, direction: DESC}) {\n"
      + "      __typename\n"
      + "      totalCount\n"
      + "      nodes {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        author {\n"
      + "          __typename\n"
      + "          avatarUrl\n"
      + "          login\n"
      + "        }\n"
      + "        comments {\n"
      + "          __typename\n"
      + "          totalCount\n"
      + "        }\n"
      + "        number\n"
      + "        createdAt\n"
      + "        closedAt\n"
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
   * Returned by name(); the string matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListRepoPullRequestQuery";
    }
  };

  public final Variables variables;

  /**
   * checkNotNull throws if owner, name or either Input wrapper is null. An absent states Input
   * leaves the states variable out of the request entirely, and an absent endCursor starts from
   * the first page.
   */
  public ListRepoPullRequestQuery(String owner, String name, Input<List<PullRequestState>> states,
      Input<String> endCursor, int pageSize) {
    Utils.checkNotNull(owner, "owner == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(states, "states == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    variables = new Variables(owner, name, states, endCursor, pageSize);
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
   * The arguments live both as final fields and as an insertion-ordered map, and both are filled
   * once in the constructor. The marshaller reads the fields.
   */
  public static final class Variables extends Operation.Variables {
    public final String owner;

    public final String name;

    public final Input<List<PullRequestState>> states;

    public final Input<String> endCursor;

    public final int pageSize;

    /**
     * transient keeps this derived map out of Java serialization. The LinkedHashMap keeps the
     * order owner, name, states, endCursor, pageSize.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String owner, String name, Input<List<PullRequestState>> states, Input<String> endCursor,
        int pageSize) {
      this.owner = owner;
      this.name = name;
      this.states = states;
      this.endCursor = endCursor;
      this.pageSize = pageSize;
      this.valueMap.put("owner", owner);
      this.valueMap.put("name", name);
      // An absent Input leaves its key out; a defined one is put even when its value is null.
      if (states.defined) {
        // The caller's list object is stored by reference, so the map reflects any later change
        // the caller makes to that list.
        this.valueMap.put("states", states.value);
      }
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
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("owner", owner);
          writer.writeString("name", name);
          if (states.defined) {
            // A defined states Input whose list is null is written with a null list writer.
            // Otherwise each enum is written as its rawValue(), and a null element becomes a null
            // string.
            writer.writeList("states", states.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (PullRequestState item : states.value) {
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

  /**
   * Root of the reply. The repository field is nullable (flag true), and the constructor does not
   * reject null.
   */
  public static class Data implements Operation.Data {
    /**
     * Records owner and name as references to the variables of the same names, mirroring the
     * repository arguments in QUERY_DOCUMENT.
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
          writer.writeObject(FIELDS[0], repository != null ? new RepoWriter(repository) : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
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
        final Repository repository = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Repository>() {
          @Override
          public Repository read(ResponseReader reader) {
            return repositoryMapper.map(reader);
          }
        });
        return new Data(repository);
      }
    }
  }

  /**
   * Repository level. Unlike repository itself, pullRequests is declared non-nullable (flag
   * false), and the constructor throws if it is missing.
   */
  public static class Repository {
    /**
     * Lists the pullRequests arguments: variable references for first, after and states, plus the
     * literal orderBy object. These must mirror the document so the library can resolve them
     * against Variables.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pullRequests", "pullRequests", new UnmodifiableMapBuilder<String, Object>(4)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "pageSize")
            .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "endCursor")
            .build())
        .put("states", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "states")
            .build())
        .put("orderBy", new UnmodifiableMapBuilder<String, Object>(2)
            .put("field", "CREATED_AT")
            .put("direction", "DESC")
            .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final PullRequests pullRequests;

    public Repository(String typename, PullRequests pullRequests) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pullRequests = Utils.checkNotNull(pullRequests, "pullRequests == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Repository) {
        Repository that = (Repository) o;
        return typename.equals(that.typename) && pullRequests.equals(that.pullRequests);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, pullRequests);
    }

    public static final class RepositoryMapper implements ResponseFieldMapper<Repository> {
      public final PullRequests.PullRequestsMapper pullRequestsMapper = new PullRequests.PullRequestsMapper();

      @Override
      public Repository map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final PullRequests pullRequests = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<PullRequests>() {
          @Override
          public PullRequests read(ResponseReader reader) {
            return pullRequestsMapper.map(reader);
          }
        });
        return new Repository(typename, pullRequests);
      }
    }
  }

  /**
   * One page of pull requests. totalCount is a separate int and need not equal nodes.size().
   */
  public static class PullRequests {
    /**
     * PullRequestsMapper uses indexes 0 to 3. nodes is nullable, while totalCount and pageInfo are
     * declared non-null.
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

    public PullRequests(String typename, int totalCount, List<Node> nodes, PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
      this.nodes = nodes;
      // pageInfo is checked, so every built page can be asked for hasNextPage without a null test.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PullRequests) {
        PullRequests that = (PullRequests) o;
        // nodes can be null, so it is compared with Objects.equals; pageInfo cannot be null after
        // construction, so plain equals is used.
        return typename.equals(that.typename) && totalCount == that.totalCount
            && Objects.equals(nodes, that.nodes) && pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, totalCount, nodes, pageInfo);
    }

    public static final class PullRequestsMapper implements ResponseFieldMapper<PullRequests> {
      public final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      public final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @Override
      public PullRequests map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final List<Node> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return (Node) listItemReader.readObject(new NestedRepoMapper(PullRequestsMapper.this));
          }
        });
        final PageInfo pageInfo = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        return new PullRequests(typename, totalCount, nodes, pageInfo);
      }
    }
  }

  /**
   * One pull request. typename, id, title, comments, number and createdAt are required; author and
   * closedAt may be null.
   */
  public static class Node {
    /**
     * NodeMapper reads these eight entries by indexes 0 to 7. Entries 1, 6 and 7 are cast to
     * CustomTypeField, so they must remain forCustomType entries, or the cast throws
     * ClassCastException.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("author", "author", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("comments", "comments", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("number", "number", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("closedAt", "closedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String title;

    public final Author author;

    public final Comments comments;

    public final int number;

    public final Date createdAt;

    public final Date closedAt;

    /**
     * Checks every non-nullable reference field with checkNotNull. author and closedAt are stored
     * unchecked, and number is a primitive.
     */
    public Node(String typename, String id, String title, Author author, Comments comments, int number,
        Date createdAt, Date closedAt) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.author = author;
      this.comments = Utils.checkNotNull(comments, "comments == null");
      this.number = number;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.closedAt = closedAt;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // The nullable author and closedAt use Objects.equals. Date.equals compares millisecond
        // values.
        return typename.equals(that.typename) && id.equals(that.id) && title.equals(that.title)
            && Objects.equals(author, that.author) && comments.equals(that.comments)
            && number == that.number && createdAt.equals(that.createdAt)
            && Objects.equals(closedAt, that.closedAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, id, title, author, comments, number, createdAt, closedAt);
    }

    /**
     * Holds one AuthorMapper and one CommentsMapper, which are reused for every node on the page.
     */
    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      public final Author.AuthorMapper authorMapper = new Author.AuthorMapper();

      public final Comments.CommentsMapper commentsMapper = new Comments.CommentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final Author author = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorMapper.map(reader);
          }
        });
        final Comments comments = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Comments>() {
          @Override
          public Comments read(ResponseReader reader) {
            return commentsMapper.map(reader);
          }
        });
        final int number = reader.readInt(FIELDS[5]);
        // readCustomType is generic, so these assignments expect the DATETIME adapter in use to
        // produce java.util.Date; any other type throws ClassCastException here.
        final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Date closedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        return new Node(typename, id, title, author, comments, number, createdAt, closedAt);
      }
    }
  }

  /**
   * A pull request's author. All three fields are required; avatarUrl is a URI scalar read into a
   * String.
   */
  public static class Author {
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("login", "login", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String avatarUrl;

    public final String login;

    public Author(String typename, String avatarUrl, String login) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return typename.equals(that.typename) && avatarUrl.equals(that.avatarUrl) && login.equals(that.login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, avatarUrl, login);
    }

    public static final class AuthorMapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The cast is valid only while RESPONSE_FIELDS[1] stays a forCustomType entry.
        final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String login = reader.readString(RESPONSE_FIELDS[2]);
        return new Author(typename, avatarUrl, login);
      }
    }
  }

  /**
   * Only the number of comments is requested; no comment content is read.
   */
  public static class Comments {
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final int totalCount;

    public Comments(String typename, int totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Comments) {
        Comments that = (Comments) o;
        return typename.equals(that.typename) && totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, totalCount);
    }

    public static final class CommentsMapper implements ResponseFieldMapper<Comments> {
      @Override
      public Comments map(ResponseReader reader) {
        // Reads __typename, then totalCount, left to right in RESPONSE_FIELDS order.
        return new Comments(reader.readString(RESPONSE_FIELDS[0]), reader.readInt(RESPONSE_FIELDS[1]));
      }
    }
  }

  /**
   * Paging state. hasNextPage is required. endCursor may be null and is the value to pass as
   * endCursor in the next query.
   */
  public static class PageInfo {
    public static final ResponseField[] FIELDS = {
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
        // Java evaluates arguments left to right, so the three reads follow FIELDS order:
        // __typename, hasNextPage, endCursor.
        return new PageInfo(reader.readString(FIELDS[0]), reader.readBoolean(FIELDS[1]), reader.readString(FIELDS[2]));
      }
    }
  }
}
