/*
 * Apollo query for one page of an organization's members. Callers build it with a login, a cursor
 * and a page size. Apollo sends queryDocument or operationId together with the variables, and
 * parse then hands the reply to Data.DataMapper, which reads the organization, its
 * membersWithRole, each member and pageInfo through the nested mappers. Each nested class lists
 * its fields in FIELDS and its mapper reads them by those positions, so an entry moved there must
 * be matched in the mapper. To fetch the next page, pass the last page's pageInfo.endCursor back
 * in while hasNextPage is true.
 */
package app.graphql;

import app.issue.timeline.PeopleItem;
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
 * One page of an organization's members (the organization's people list). The variables login,
 * endCursor and pageSize fill the placeholders of the same names in QUERY_DOCUMENT.
 */
public final class ListOrganizationPeopleQuery implements Query<ListOrganizationPeopleQuery.Data, ListOrganizationPeopleQuery.Data, ListOrganizationPeopleQuery.Variables> {
  /**
   * Returned by operationId(); Apollo can send this id in place of the full document when
   * persisted queries are on.
   */
  public static final String OPERATION_ID = "cb059e544cd16243ec5b00ea0c26b70dd9be0781b0cd937386a6641b60e2f672";

  /**
   * minify collapses the whitespace so the sent text stays small. The document carries the
   * peopleItem fragment definition that the nodes spread refers to, and userName:name returns each
   * user's name under the key userName.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query ListOrganizationPeopleQuery($login: String!, $endCursor: String, $pageSize: Int!) {\n"
      + "  organization(login: $login) {\n"
      + "    __typename\n"
      + "    membersWithRole(first: $pageSize, after: $endCursor) {\n"
      + "      __typename\n"
      + "      nodes {\n"
      + "        __typename\n"
      + "        ... peopleItem\n"
      + "      }\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        hasNextPage\n"
      + "        endCursor\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment peopleItem on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  login\n"
      + "  userName:name\n"
      + "  avatarUrl\n"
      + "}");

  /**
   * The name reported by name(); it matches the name declared at the start of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListOrganizationPeopleQuery";
    }
  };

  public final Variables variables;

  /**
   * login and endCursor must not be null, or checkNotNull throws. For the first page, pass an
   * absent Input as endCursor, which leaves after unset. pageSize is sent as first, the number of
   * members per page.
   */
  public ListOrganizationPeopleQuery(String login, Input<String> endCursor, int pageSize) {
    Utils.checkNotNull(login, "login == null");
    Utils.checkNotNull(endCursor, "endCursor == null");
    variables = new Variables(login, endCursor, pageSize);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed type and the returned type, so it is passed through unchanged.
   */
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

  /**
   * SimpleOperationResponseParser reads the JSON reply and builds Data through
   * responseFieldMapper, returning it, with any errors, in a Response.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The ByteString is copied into an okio Buffer so the BufferedSource form can parse it.
   */
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Callers that need custom scalar adapters must pass their own ScalarTypeAdapters to the
   * two-argument forms.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries and withQueryDocument decide whether the id, the full document or both go
   * into the request body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The shorter overloads always send the full document and never ask for persistence.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The operation's variables, held both as fields for the marshaller and as a name-to-value map
   * for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    public final String login;

    public final Input<String> endCursor;

    public final int pageSize;

    /**
     * A LinkedHashMap keeps the keys in insertion order: login, endCursor, pageSize. transient
     * keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String login, Input<String> endCursor, int pageSize) {
      this.login = login;
      this.endCursor = endCursor;
      this.pageSize = pageSize;
      this.valueMap.put("login", login);
      // An absent Input leaves its key out; a defined one is put even when its value is null.
      if (endCursor.defined) {
        this.valueMap.put("endCursor", endCursor.value);
      }
      this.valueMap.put("pageSize", pageSize);
    }

    /**
     * A read-only view, so callers cannot change through it the variables the request was built
     * with.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys as valueMap, in the same order, again skipping endCursor when its Input
     * is absent.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("login", login);
          if (endCursor.defined) {
            writer.writeString("endCursor", endCursor.value);
          }
          writer.writeInt("pageSize", pageSize);
        }
      };
    }
  }

  /**
   * Root of the reply: only the organization object.
   */
  public static class Data implements Operation.Data {
    /**
     * The organization field takes login from the variable of that name. The true flag marks it
     * optional, so the reply may hold no organization, and the field is then null.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forObject("organization", "organization", new UnmodifiableMapBuilder<String, Object>(1)
        .put("login", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "login")
            .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Organization organization;

    public Data(Organization organization) {
      this.organization = organization;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only a present organization gets a SetFieldWriter; a null one is handed to writeObject
          // as null.
          writer.writeObject(FIELDS[0], organization != null ? new SetFieldWriter(organization) : null);
        }
      };
    }

    /**
     * Objects.equals lets two Data that both have no organization compare equal.
     */
    @Override
    public boolean equals(Object o) {
      return o == this || (o instanceof Data && Objects.equals(organization, ((Data) o).organization));
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(organization);
    }

    /**
     * responseFieldMapper() creates a new one on each call, and the parser maps the reply's data
     * object with it.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final Organization.OrganizationMapper organizationMapper = new Organization.OrganizationMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the organization object through ReactionsFieldFetcher, built from this mapper, and
        // casts the result to Organization.
        final Organization organization = (Organization) reader.readObject(FIELDS[0], new ReactionsFieldFetcher(this));
        return new Data(organization);
      }
    }
  }

  /**
   * The organization level: its typename and the members connection.
   */
  public static class Organization {
    /**
     * membersWithRole binds first to the pageSize variable and after to endCursor. Both fields are
     * required here; false means not optional.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("membersWithRole", "membersWithRole", new UnmodifiableMapBuilder<String, Object>(2)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "pageSize")
            .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "endCursor")
            .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final MembersWithRole membersWithRole;

    public Organization(String typename, MembersWithRole membersWithRole) {
      // checkNotNull throws NullPointerException on a missing value, matching the non-optional
      // flags in FIELDS.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.membersWithRole = Utils.checkNotNull(membersWithRole, "membersWithRole == null");
    }

    /**
     * Compares field by field; hashCode hashes the same two fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Organization) {
        Organization that = (Organization) o;
        return typename.equals(that.typename) && membersWithRole.equals(that.membersWithRole);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, membersWithRole);
    }

    /**
     * membersWithRoleMapper is created once with this mapper and reused for each nested object it
     * reads.
     */
    public static final class OrganizationMapper implements ResponseFieldMapper<Organization> {
      public final MembersWithRole.MembersWithRoleMapper membersWithRoleMapper = new MembersWithRole.MembersWithRoleMapper();

      @Override
      public Organization map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final MembersWithRole membersWithRole = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<MembersWithRole>() {
          @Override
          public MembersWithRole read(ResponseReader reader) {
            return membersWithRoleMapper.map(reader);
          }
        });
        return new Organization(typename, membersWithRole);
      }
    }
  }

  /**
   * One page of the members connection: the member nodes and the paging data.
   */
  public static class MembersWithRole {
    /**
     * nodes is optional (true), so a reply without a node list leaves nodes null; pageInfo is
     * required.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final List<Node> nodes;

    public final PageInfo pageInfo;

    public MembersWithRole(String typename, List<Node> nodes, PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // nodes is stored unchecked and may be null, which equals and hashCode handle through
      // Objects.equals and Objects.hash.
      this.nodes = nodes;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MembersWithRole) {
        MembersWithRole that = (MembersWithRole) o;
        return typename.equals(that.typename) && Objects.equals(nodes, that.nodes)
            && pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, nodes, pageInfo);
    }

    /**
     * pageInfoMapper is created once with this mapper and reused for each pageInfo it reads.
     */
    public static final class MembersWithRoleMapper implements ResponseFieldMapper<MembersWithRole> {
      public final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      public final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      @Override
      public MembersWithRole map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<Node> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            // Each list item is read as an object through NestedBindingAdapter, built from this
            // mapper, and cast to Node.
            return (Node) listItemReader.readObject(new NestedBindingAdapter(MembersWithRoleMapper.this));
          }
        });
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        return new MembersWithRole(typename, nodes, pageInfo);
      }
    }
  }

  /**
   * One member. Its data lives in the peopleItem fragment.
   */
  public static class Node {
    /**
     * NodeMapper reads the node's typename from entry 0.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public Node(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return typename.equals(that.typename) && fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return Objects.hash(typename, fragments);
    }

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        // The fragment's fields sit on the node itself, so they are read from this same reader.
        return new Node(reader.readString(FIELDS[0]), fragmentsMapper.map(reader));
      }
    }

    /**
     * Named fragments that apply to a member; here only peopleItem, which must be present.
     */
    public static class Fragments {
      public final PeopleItem peopleItem;

      public Fragments(PeopleItem peopleItem) {
        this.peopleItem = Utils.checkNotNull(peopleItem, "peopleItem == null");
      }

      @Override
      public boolean equals(Object o) {
        return o == this || (o instanceof Fragments && peopleItem.equals(((Fragments) o).peopleItem));
      }

      @Override
      public int hashCode() {
        return peopleItem.hashCode();
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final PeopleItem.PeopleItemMapper peopleItemMapper = new PeopleItem.PeopleItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final PeopleItem peopleItem = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PeopleItem>() {
            @Override
            public PeopleItem read(ResponseReader reader) {
              return peopleItemMapper.map(reader);
            }
          });
          // The Fragments constructor rejects a null peopleItem, so a member whose fragment could
          // not be read fails here.
          return new Fragments(peopleItem);
        }
      }
    }
  }

  /**
   * Paging data for one page: whether more members follow, and the cursor after the last one.
   */
  public static class PageInfo {
    /**
     * hasNextPage is required and endCursor is optional (true), so endCursor may be null.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final boolean hasNextPage;

    public final String endCursor;

    /**
     * Example: a page with hasNextPage true and endCursor c is followed by a query that passes
     * Input.fromNullable(c) as endCursor. When hasNextPage is false, there is no further page to
     * ask for.
     */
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
      /**
       * Java evaluates arguments left to right, so the three fields are read in FIELDS order.
       */
      @Override
      public PageInfo map(ResponseReader reader) {
        return new PageInfo(reader.readString(FIELDS[0]), reader.readBoolean(FIELDS[1]), reader.readString(FIELDS[2]));
      }
    }
  }
}
