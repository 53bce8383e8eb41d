/*
 * Defines one GraphQL query that looks up an organization by login and yields its typename and id.
 * The caller builds the query with a login, which is stored in OrganizationIdVariables. From there
 * it is exposed as a value map and written by that class's marshaller when the request body is
 * composed. Responses go through SimpleOperationResponseParser, which uses responseFieldMapper to
 * turn the reader into a Data holding an optional Organization. Data and Organization fill their
 * toString and hashCode results lazily into volatile fields, which works because their data fields
 * are final and never change after construction.
 */
package app.graphql;

import app.github.model.CustomType;
import java.util.Collections;
import java.util.LinkedHashMap;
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

public final class OrganizationIdQuery implements Query {
  /**
   * Minified once at class load, and the same string is returned by every queryDocument call; the
   * field names in it must match the ResponseField names declared in Data and Organization so the
   * mappers find them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query OrganizationIdQuery($login: String!) {\n"
      + "  organization(login: $login) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OrganizationIdQuery";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); it carries the only input this
   * query has.
   */
  public final OrganizationIdQuery.OrganizationIdVariables variables;

  public OrganizationIdQuery(String str) {
    // A null login is rejected here, before the variables object is created.
    Utils.checkNotNull(str, "login == null");
    variables = new OrganizationIdVariables(str);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned unchanged; nothing in this class derives it from QUERY_DOCUMENT,
    // so editing the document leaves it as it is.
    return "b05242a772e92c6d8797907853a3e12bb8a84ab38ddae6e2934f786d1a2548a4";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException for any Operation.Data other than this query's Data.
    return (Data) data;
  }

  @Override
  public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
    // All body building is left to the library composer, with the caller's two flags passed
    // straight through.
    return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
  }

  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that every parse overload ends in the single
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    // Falls back to the library's default scalar adapters, which then decide how the custom id
    // scalar is read.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form, with its two flags fixed to false and true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is created on each call; it holds only a final nested mapper, so nothing
    // carries over between responses.
    return new Data.OrganizationIdDataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Holds the login both as a typed field and in a name-keyed map, and the two stay in step
   * because both are set only in the constructor.
   */
  public static final class OrganizationIdVariables extends Operation.Variables {
    public final String login;

    /**
     * Insertion-ordered and transient, so Java serialization skips it; valueMap hands out a
     * read-only view of this map rather than a copy.
     */
    public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    public OrganizationIdVariables(String str) {
      this.login = str;
      this.valuesMap.put("login", str);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valuesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter variablesWriter) throws IOException {
          // The key must equal the variable name declared in the document, login, for the value to
          // bind to $login.
          variablesWriter.writeString("login", login);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    // The organization field takes the $login variable as its login argument.
    static {
      // The argument is stored as a reference (kind Variable, variableName login) rather than a
      // literal, so the actual login is taken from the variables when the request is built.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> loginArgument = new LinkedHashMap<>(2);
      loginArgument.put("kind", "Variable");
      loginArgument.put("variableName", "login");
      arguments.put("login", Collections.unmodifiableMap(loginArgument));
      // The true flag marks organization as optional, which is why Data accepts a null
      // organization and handles it everywhere.
      fields[0] = ResponseField.forObject("organization", "organization", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      FIELDS = fields;
    }

    /**
     * May be null when the response carries no organization; the marshaller, equals and hashCode
     * each check for that.
     */
    public final Organization organization;

    /**
     * Filled on the first toString and reused afterwards; if two threads race, both only compute
     * the same string.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    /**
     * Set after hashCodeValue, and both fields are volatile, so a thread that sees true also sees
     * the stored value.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(Organization organization) {
      this.organization = organization;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // A null organization is written as a null object instead of being handed to
          // CommentsMarshaller.
          responseWriter.writeObject(FIELDS[0], organization != null ? new CommentsMarshaller(organization) : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "organization=" + organization + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data are equal when both organizations are null or the two organizations are equal.
        return (this.organization == null) ? (that.organization == null) : this.organization.equals(that.organization);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Example: with a null organization the result is 1 * 1000003 XOR 0 = 1000003.
        int hashCode = 1;
        hashCode = hashCode * 1000003;
        hashCode ^= (organization == null) ? 0 : organization.hashCode();
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class OrganizationIdDataMapper implements ResponseFieldMapper {
      /**
       * Kept on this mapper, which map passes whole to CommentsReaderAdapter.
       */
      public final Organization.OrganizationMapper organizationFieldMapper = new Organization.OrganizationMapper();

      @Override
      public Object map(ResponseReader reader) {
        // FIELDS[0] is optional, so organization may come back null; the cast assumes the adapter
        // yields an Organization otherwise.
        final Organization organization = (Organization) reader.readObject(FIELDS[0], new CommentsReaderAdapter(this));
        return new OrganizationIdQuery.Data(organization);
      }
    }
  }

  public static class Organization {
    /**
     * Order matters: OrganizationMapper reads __typename at index 0 and id at index 1.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeComputed;

    public Organization(String typename, String id) {
      // Both values are required; a null typename or id fails here, which lets equals and hashCode
      // dereference them without checks.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Organization{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Organization) {
        Organization that = (Organization) o;
        // Equal only when both the typename and the id match by string equality.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int hashCode = 1;
        // Example: for typename t and id i the result is ((1000003 ^ t.hashCode()) * 1000003) ^
        // i.hashCode(), with the multiplication wrapping on int overflow.
        hashCode = hashCode * 1000003;
        hashCode ^= typename.hashCode();
        hashCode = hashCode * 1000003;
        hashCode ^= id.hashCode();
        hashCodeValue = hashCode;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class OrganizationMapper implements ResponseFieldMapper<Organization> {
      @Override
      public Organization map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The id is read through the adapter for CustomType.ID and cast to String; an adapter that
        // returns another type makes this cast throw ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new Organization(__typename, id);
      }
    }
  }
}
