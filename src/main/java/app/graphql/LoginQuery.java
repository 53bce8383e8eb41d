/*
 * Builds and decodes one GraphQL query that takes no variables and fetches a viewer object with
 * its profile fields, an optional status, and several connection totals. The query text is
 * minified once into QUERY_DOCUMENT. OperationRequestBodyComposer turns it, together with the
 * operation's id and name, into a request body. The parse overloads all end in
 * SimpleOperationResponseParser, and responseFieldMapper() supplies DataMapper, which reads the
 * viewer through ViewerMapper and its nested mappers. Every response class is immutable,
 * null-checks its required fields in the constructor, and caches toString and hashCode lazily in
 * volatile fields.
 */
package app.graphql;

import app.github.model.CustomType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Implements Apollo's Query contract with no instance fields, so all its data lives in static
 * constants and every instance behaves the same.
 */
public final class LoginQuery implements Query {
  /**
   * The selection set must stay in step with the FIELDS arrays below, because each mapper reads
   * exactly the entries listed there. __typename is requested at every object level because each
   * response constructor rejects a null typename, so dropping it from the text would make every
   * parse fail.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
              "query LoginQuery {\n" +
              "  viewer {\n" +
              "    __typename\n" +
              "    id\n" +
              "    name\n" +
              "    login\n" +
              "    avatarUrl\n" +
              "    bio\n" +
              "    websiteUrl\n" +
              "    email\n" +
              "    location\n" +
              "    createdAt\n" +
              "    company\n" +
              "    status {\n" +
              "      __typename\n" +
              "      emoji\n" +
              "      message\n" +
              "    }\n" +
              "    followers {\n" +
              "      __typename\n" +
              "      totalCount\n" +
              "    }\n" +
              "    following {\n" +
              "      __typename\n" +
              "      totalCount\n" +
              "    }\n" +
              "    starredRepositories {\n" +
              "      __typename\n" +
              "      totalCount\n" +
              "    }\n" +
              "    repositories {\n" +
              "      __typename\n" +
              "      totalCount\n" +
              "      totalDiskUsage\n" +
              "    }\n" +
              "    watching {\n" +
              "      __typename\n" +
              "      totalCount\n" +
              "    }\n" +
              "    gists {\n" +
              "      __typename\n" +
              "      totalCount\n" +
              "    }\n" +
              "    organizations {\n" +
              "      __typename\n" +
              "      totalCount\n" +
              "    }\n" +
              "  }\n" +
              "}"
  );

  /**
   * Returned unchanged by operationId(). The request composer receives this operation and can use
   * the id when persisted queries are requested.
   */
  public static final String OPERATION_ID = "f60ecc8b5aaa34a17e5bab7ff08563bc363c87b43b9b05042e9310a448778950";

  /**
   * Anonymous instance whose name() returns the same name the query text declares, so the
   * operation name and the document agree.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoginQuery";
    }
  };

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the minified text built above, not the multi-line source, so requests carry no extra
   * whitespace.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Unchecked downcast. DataMapper.map only returns Data, so values produced through this class
   * pass; any other Operation.Data implementation throws ClassCastException here.
   */
  @Override
  public Data wrapData(Operation.Data data) {
    return (Data) data;
  }

  /**
   * The query declares no arguments, so the shared empty-variables object is returned and the
   * request carries no variable values.
   */
  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  /**
   * Passes the caller's two flags straight through; the shorter overloads below fix them at
   * autoPersistQueries=false and withQueryDocument=true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every other parse overload ends here, handing this operation and the chosen adapters to the
   * library parser.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a fresh okio Buffer, which is a BufferedSource, so the ByteString form
   * can reuse the source-based path.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the ID, URI and DATETIME custom types are decoded without
   * application-registered adapters. The casts in ViewerMapper then depend on what those default
   * adapters return.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Chains ByteString with default adapters into the ByteString overload, which in turn wraps the
   * bytes in a Buffer and reaches the source-based parse.
   */
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always includes the full query document and never asks for persisted-query mode; use the
   * three-argument form to change either flag.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Behaves like the one-argument form with ScalarTypeAdapters.DEFAULT, but calls the composer
   * directly instead of delegating to it.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns the shared OPERATION_NAME, so all instances report the same name.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fresh DataMapper, and with it a fresh tree of nested mappers, is built on each call. These
   * mappers keep only references to other mappers, so no data from one parse carries into the
   * next.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Root of the response tree. Its only field is the viewer object, and that field is required.
   */
  public static class Data implements Operation.Data {
    /**
     * A null viewer fails here, so a response without a viewer produces no Data at all rather than
     * a Data holding null.
     */
    public Data(Viewer viewer) {
      this.viewer = Utils.checkNotNull(viewer, "viewer == null");
    }

    public final Viewer viewer;
    public Viewer viewer() { return this.viewer; }

    // toString and hashCode results are computed once and cached
    public transient volatile String cachedToString;

    /**
     * Meaningful only once hashCodeMemoized is true. A separate flag is needed because 0 is a
     * legitimate hash and can't mark "not yet computed".
     */
    public transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. Because it is volatile, a thread that reads true also sees the
     * hash stored before it.
     */
    public transient volatile boolean hashCodeMemoized;

    /**
     * Single descriptor: response key and field name are both viewer, with no arguments, not
     * optional, and no conditions. The marshaller and DataMapper both use FIELDS[0], so writing
     * and reading share the same key.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("viewer", "viewer", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Returns a writer that serializes this Data back into response form, the reverse direction of
     * DataMapper.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the viewer under the same descriptor the mapper reads from and passes the
          // viewer to EntryFieldWriter for its nested fields.
          writer.writeObject(FIELDS[0], new EntryFieldWriter(viewer));
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Two threads racing here each build an equal
      // string from the same final field, so the second assignment only replaces it with an
      // identical value.
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Data{")
          .append("viewer=").append(viewer)
          .append("}")
          .toString();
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
        // viewer cannot be null after construction, so it is dereferenced without a check.
        return this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1 and becomes 1000003 after the multiply, then is XORed with
      // the viewer hash. If viewer.hashCode() were 0, the result would be 1000003. Overflow in the
      // multiply simply wraps in int arithmetic.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= viewer.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one ViewerMapper for its whole lifetime, so each map call reuses it instead of
     * allocating a new one.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final Viewer.ViewerMapper viewerFieldMapper = new Viewer.ViewerMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the viewer object, and the resulting
        // Viewer goes straight into the Data constructor and its null check.
        return new Data(
          reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Viewer>() {
            @Override
            public Viewer read(ResponseReader reader) {
              return viewerFieldMapper.map(reader);
            }
          })
        );
      }
    }
  }

  /**
   * Immutable snapshot of the viewer object. The constructor parameters follow the same order as
   * FIELDS and the query selection.
   */
  public static class Viewer {
    /**
     * The six fields marked optional in FIELDS (name, bio, websiteUrl, location, company and
     * status) are stored as given and may be null. Every other argument is null-checked, so a
     * single missing required value stops construction of the whole Viewer.
     */
    public Viewer(String typename, String id, String name, String login, String avatarUrl, String bio, String websiteUrl, String email, String location, Date createdAt, String company, Status status, Followers followers, Following following, StarredRepositories starredRepositories, Repositories repositories, Watching watching, Gists gists, Organizations organizations) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.login = Utils.checkNotNull(login, "login == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.bio = bio;
      this.websiteUrl = websiteUrl;
      this.email = Utils.checkNotNull(email, "email == null");
      this.location = location;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.company = company;
      this.status = status;
      this.followers = Utils.checkNotNull(followers, "followers == null");
      this.following = Utils.checkNotNull(following, "following == null");
      this.starredRepositories = Utils.checkNotNull(starredRepositories, "starredRepositories == null");
      this.repositories = Utils.checkNotNull(repositories, "repositories == null");
      this.watching = Utils.checkNotNull(watching, "watching == null");
      this.gists = Utils.checkNotNull(gists, "gists == null");
      this.organizations = Utils.checkNotNull(organizations, "organizations == null");
    }

    /**
     * Required value taken from the __typename that the query selects on this object.
     */
    public final String typename;

    /**
     * Read through the ID custom type and kept as a String.
     */
    public final String id;

    public final String name;

    public final String login;

    /**
     * URI custom type kept as a String. It is not parsed into a URI object, so no format check
     * happens here.
     */
    public final String avatarUrl;

    public final String bio;

    /**
     * Optional URI value, may be null. Like avatarUrl it stays a plain String.
     */
    public final String websiteUrl;

    /**
     * Marked required in FIELDS and checked in the constructor, so a null email in the response
     * fails construction.
     */
    public final String email;

    public final String location;

    /**
     * DATETIME custom type. The constructor stores the reference it receives, and createdAt()
     * returns that same reference, so callers share one mutable Date.
     */
    public final Date createdAt;

    public final String company;

    /**
     * May be null when the response has no status object, unlike the count objects below, which
     * are all required.
     */
    public final Status status;

    public final Followers followers;

    public final Following following;

    public final StarredRepositories starredRepositories;

    /**
     * The only count object with a second number, totalDiskUsage.
     */
    public final Repositories repositories;

    public final Watching watching;

    public final Gists gists;

    public final Organizations organizations;
    public String name() { return this.name; }
    public String login() { return this.login; }
    public String avatarUrl() { return this.avatarUrl; }
    public String bio() { return this.bio; }
    public String websiteUrl() { return this.websiteUrl; }
    public String email() { return this.email; }
    public String location() { return this.location; }
    public Date createdAt() { return this.createdAt; }
    public String company() { return this.company; }
    public Status status() { return this.status; }
    public Followers followers() { return this.followers; }
    public Following following() { return this.following; }
    public StarredRepositories starredRepositories() { return this.starredRepositories; }
    public Repositories repositories() { return this.repositories; }
    public Watching watching() { return this.watching; }
    public Gists gists() { return this.gists; }
    public Organizations organizations() { return this.organizations; }

    /**
     * Filled by the first toString call. Volatile lets later callers on other threads see the
     * built string.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Indices are positional. ViewerMapper reads FIELDS[0] through FIELDS[18] in
     * constructor-argument order, so inserting or reordering an entry shifts every later index and
     * must be matched in map(). The fourth argument marks a field optional. The custom-type
     * entries name the scalar (ID, URI or DATETIME) whose adapter the reader uses.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("login", "login", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("bio", "bio", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("websiteUrl", "websiteUrl", null, true, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("followers", "followers", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("following", "following", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("starredRepositories", "starredRepositories", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("repositories", "repositories", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("watching", "watching", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("gists", "gists", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("organizations", "organizations", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      // Lists every field in declaration order, and the nested objects contribute their own cached
      // toString text, so the first call also fills their caches.
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Viewer{")
          .append("__typename=").append(typename).append(", ")
          .append("id=").append(id).append(", ")
          .append("name=").append(name).append(", ")
          .append("login=").append(login).append(", ")
          .append("avatarUrl=").append(avatarUrl).append(", ")
          .append("bio=").append(bio).append(", ")
          .append("websiteUrl=").append(websiteUrl).append(", ")
          .append("email=").append(email).append(", ")
          .append("location=").append(location).append(", ")
          .append("createdAt=").append(createdAt).append(", ")
          .append("company=").append(company).append(", ")
          .append("status=").append(status).append(", ")
          .append("followers=").append(followers).append(", ")
          .append("following=").append(following).append(", ")
          .append("starredRepositories=").append(starredRepositories).append(", ")
          .append("repositories=").append(repositories).append(", ")
          .append("watching=").append(watching).append(", ")
          .append("gists=").append(gists).append(", ")
          .append("organizations=").append(organizations)
          .append("}")
          .toString();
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
        // Required fields are compared directly because the constructor guarantees them non-null.
        // The six nullable fields use a null-aware test in which two nulls count as equal. The &&
        // chain stops at the first mismatch.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.login.equals(that.login)
         && this.avatarUrl.equals(that.avatarUrl)
         && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
         && ((this.websiteUrl == null) ? (that.websiteUrl == null) : this.websiteUrl.equals(that.websiteUrl))
         && this.email.equals(that.email)
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && this.createdAt.equals(that.createdAt)
         && ((this.company == null) ? (that.company == null) : this.company.equals(that.company))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && this.followers.equals(that.followers)
         && this.following.equals(that.following)
         && this.starredRepositories.equals(that.starredRepositories)
         && this.repositories.equals(that.repositories)
         && this.watching.equals(that.watching)
         && this.gists.equals(that.gists)
         && this.organizations.equals(that.organizations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all 19 fields in the same order as equals, multiplying by 1000003 before each XOR. A
      // null optional field contributes 0, which keeps the hash consistent with equals treating
      // two nulls as equal.
      if (!hashCodeMemoized) {
        int h = 1;
        // Each later field multiplies the running value before its XOR, so moving a field within
        // this sequence changes the resulting hash even when the values stay the same.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= login.hashCode();
        h *= 1000003;
        h ^= avatarUrl.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        h *= 1000003;
        h ^= (websiteUrl == null) ? 0 : websiteUrl.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= followers.hashCode();
        h *= 1000003;
        h ^= following.hashCode();
        h *= 1000003;
        h ^= starredRepositories.hashCode();
        h *= 1000003;
        h ^= repositories.hashCode();
        h *= 1000003;
        h ^= watching.hashCode();
        h *= 1000003;
        h ^= gists.hashCode();
        h *= 1000003;
        h ^= organizations.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Keeps one mapper per nested object type and reuses them for every Viewer it maps. The nested
     * mappers keep no state, so sharing them across calls carries nothing over.
     */
    public static final class ViewerMapper implements ResponseFieldMapper<Viewer> {
      public final Status.StatusMapper statusFieldMapper = new Status.StatusMapper();

      public final Followers.FollowersMapper followersFieldMapper = new Followers.FollowersMapper();

      public final Following.FollowingMapper followingFieldMapper = new Following.FollowingMapper();

      public final StarredRepositories.StarredRepositoriesMapper starredRepositoriesFieldMapper = new StarredRepositories.StarredRepositoriesMapper();

      public final Repositories.RepositoriesMapper repositoriesFieldMapper = new Repositories.RepositoriesMapper();

      public final Watching.WatchingMapper watchingFieldMapper = new Watching.WatchingMapper();

      public final Gists.GistsMapper gistsFieldMapper = new Gists.GistsMapper();

      public final Organizations.OrganizationsMapper organizationsFieldMapper = new Organizations.OrganizationsMapper();

      @Override
      public Viewer map(ResponseReader reader) {
        // Values are read in FIELDS order and passed positionally, so the order of reader calls
        // and the order of constructor parameters must line up. readCustomType returns Object, and
        // the String and Date casts assume the adapter for ID, URI or DATETIME yields that type;
        // otherwise a ClassCastException is thrown here.
        return new Viewer(
          reader.readString(FIELDS[0]),
          (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
          reader.readString(FIELDS[2]),
          reader.readString(FIELDS[3]),
          (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]),
          reader.readString(FIELDS[5]),
          (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]),
          reader.readString(FIELDS[7]),
          reader.readString(FIELDS[8]),
          (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]),
          reader.readString(FIELDS[10]),
          reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Status>() {
            // Each nested callback only forwards to the matching reusable mapper. The reader it
            // receives is scoped to that one object's fields.
            @Override
            public Status read(ResponseReader reader) {
              return statusFieldMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Followers>() {
            // Followers is required. If the mapper's result were null, the Viewer constructor
            // would reject it.
            @Override
            public Followers read(ResponseReader reader) {
              return followersFieldMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Following>() {
            @Override
            public Following read(ResponseReader reader) {
              return followingFieldMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<StarredRepositories>() {
            @Override
            public StarredRepositories read(ResponseReader reader) {
              return starredRepositoriesFieldMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<Repositories>() {
            // RepositoriesMapper reads three values here instead of two, following its own FIELDS
            // array.
            @Override
            public Repositories read(ResponseReader reader) {
              return repositoriesFieldMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<Watching>() {
            @Override
            public Watching read(ResponseReader reader) {
              return watchingFieldMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<Gists>() {
            @Override
            public Gists read(ResponseReader reader) {
              return gistsFieldMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[18], new ResponseReader.ObjectReader<Organizations>() {
            // Last positional read, FIELDS[18]. It must stay the final argument to match the
            // constructor's organizations parameter.
            @Override
            public Organizations read(ResponseReader reader) {
              return organizationsFieldMapper.map(reader);
            }
          })
        );
      }
    }
  }

  /**
   * The viewer's status object. Only __typename is required; emoji and message may each be null
   * independently of the other.
   */
  public static class Status {
    public Status(String typename, String emoji, String message) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.emoji = emoji;
      this.message = message;
    }

    public final String typename;

    public final String emoji;

    public final String message;
    public String emoji() { return this.emoji; }
    public String message() { return this.message; }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * emoji and message are flagged optional, matching the constructor, which null-checks only
     * __typename.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("emoji", "emoji", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      // Cached on the first call. Null emoji or message values print as the text "null" through
      // StringBuilder.append.
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Status{")
          .append("__typename=").append(typename).append(", ")
          .append("emoji=").append(emoji).append(", ")
          .append("message=").append(message)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Status) {
        Status that = (Status) o;
        // Null-aware comparison for the two optional strings: a null matches only another null.
        return this.typename.equals(that.typename)
         && ((this.emoji == null) ? (that.emoji == null) : this.emoji.equals(that.emoji))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with both emoji and message null, the fold gives ((1000003 ^ t) * 1000003)
      // * 1000003, where t is the typename hash, because each null XORs in 0. Products wrap on
      // overflow.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (emoji == null) ? 0 : emoji.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class StatusMapper implements ResponseFieldMapper<Status> {
      @Override
      public Status map(ResponseReader reader) {
        // Reads the three strings in FIELDS order. A missing __typename makes the constructor
        // throw, which also aborts the enclosing Viewer.
        return new Status(
          reader.readString(FIELDS[0]),
          reader.readString(FIELDS[1]),
          reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Wraps a single count. The same shape repeats for Following, StarredRepositories, Watching,
   * Gists and Organizations, each with its own FIELDS array, equality and mapper.
   */
  public static class Followers {
    public Followers(String typename, int totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public final String typename;

    /**
     * A primitive int cannot hold null, and FIELDS marks this value non-optional to match.
     */
    public final int totalCount;
    public int totalCount() { return this.totalCount; }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Two entries: __typename as a required string and totalCount as a required int.
     * FollowersMapper reads them by index 0 and 1.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Followers{")
          .append("__typename=").append(typename).append(", ")
          .append("totalCount=").append(totalCount)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Followers) {
        Followers that = (Followers) o;
        // totalCount is compared with == as a primitive, and typename with equals.
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h goes 1 → 1000003 → 1000003 ^ t (the typename hash) → times 1000003 → XOR
      // totalCount. With totalCount 5, the result is ((1000003 ^ t) * 1000003) ^ 5 in wrapping int
      // arithmetic.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class FollowersMapper implements ResponseFieldMapper<Followers> {
      @Override
      public Followers map(ResponseReader reader) {
        // The order typename then totalCount follows FIELDS and the constructor parameters.
        return new Followers(
          reader.readString(FIELDS[0]),
          reader.readInt(FIELDS[1])
        );
      }
    }
  }

  /**
   * Same layout as Followers but a separate type. equals tests instanceof Following, so a
   * Following never equals a Followers holding identical values.
   */
  public static class Following {
    public Following(String typename, int totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public final String typename;

    public final int totalCount;
    public int totalCount() { return this.totalCount; }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Its own array with the same two entries as Followers, so editing one class's descriptors
     * leaves the other untouched.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Following{")
          .append("__typename=").append(typename).append(", ")
          .append("totalCount=").append(totalCount)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Following) {
        Following that = (Following) o;
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as Followers. Equal values in the two types can give equal hashes,
      // which equals then tells apart by type.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class FollowingMapper implements ResponseFieldMapper<Following> {
      @Override
      public Following map(ResponseReader reader) {
        // Builds a Following from __typename and totalCount, read in FIELDS order.
        return new Following(
          reader.readString(FIELDS[0]),
          reader.readInt(FIELDS[1])
        );
      }
    }
  }

  /**
   * Count wrapper for the starredRepositories connection. Its constructor rejects only a null
   * typename.
   */
  public static class StarredRepositories {
    public StarredRepositories(String typename, int totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public final String typename;

    public final int totalCount;
    public int totalCount() { return this.totalCount; }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("StarredRepositories{")
          .append("__typename=").append(typename).append(", ")
          .append("totalCount=").append(totalCount)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StarredRepositories) {
        StarredRepositories that = (StarredRepositories) o;
        // Equality is by type, typename and count, with the identity check above as a shortcut for
        // the same instance.
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, and hashCodeMemoized is set last so a concurrent caller sees it only after
      // the hash is stored.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Has no fields of its own. One instance is held per ViewerMapper and reused for every viewer.
     */
    public static final class StarredRepositoriesMapper implements ResponseFieldMapper<StarredRepositories> {
      @Override
      public StarredRepositories map(ResponseReader reader) {
        return new StarredRepositories(
          reader.readString(FIELDS[0]),
          reader.readInt(FIELDS[1])
        );
      }
    }
  }

  /**
   * Holds two independent ints from the repositories connection, and both are required.
   */
  public static class Repositories {
    public Repositories(String typename, int totalCount, int totalDiskUsage) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
      this.totalDiskUsage = totalDiskUsage;
    }

    public final String typename;

    public final int totalCount;

    public final int totalDiskUsage;
    public int totalCount() { return this.totalCount; }
    public int totalDiskUsage() { return this.totalDiskUsage; }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Three entries, read in order by RepositoriesMapper: typename, totalCount, then
     * totalDiskUsage.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalDiskUsage", "totalDiskUsage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Repositories{")
          .append("__typename=").append(typename).append(", ")
          .append("totalCount=").append(totalCount).append(", ")
          .append("totalDiskUsage=").append(totalDiskUsage)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Repositories) {
        Repositories that = (Repositories) o;
        // Both counts must match. A Repositories that differs only in totalDiskUsage is not equal.
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount
         && this.totalDiskUsage == that.totalDiskUsage;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with counts 3 and 7 the steps give ((((1000003 ^ t) * 1000003) ^ 3) *
      // 1000003) ^ 7, where t is the typename hash, so the order in which the two counts are
      // folded matters.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= totalDiskUsage;
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class RepositoriesMapper implements ResponseFieldMapper<Repositories> {
      @Override
      public Repositories map(ResponseReader reader) {
        // The two readInt calls must stay in FIELDS order. The constructor takes totalCount before
        // totalDiskUsage, and since both are plain ints the compiler would not catch a swap.
        return new Repositories(
          reader.readString(FIELDS[0]),
          reader.readInt(FIELDS[1]),
          reader.readInt(FIELDS[2])
        );
      }
    }
  }

  /**
   * Count wrapper for the watching connection, built the same way as the other count types.
   */
  public static class Watching {
    public Watching(String typename, int totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public final String typename;

    public final int totalCount;
    public int totalCount() { return this.totalCount; }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Watching{")
          .append("__typename=").append(typename).append(", ")
          .append("totalCount=").append(totalCount)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Watching) {
        Watching that = (Watching) o;
        // Primitive == for the count, equals for the non-null typename.
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class WatchingMapper implements ResponseFieldMapper<Watching> {
      @Override
      public Watching map(ResponseReader reader) {
        // Reads the two values in FIELDS order. A null __typename makes the constructor throw.
        return new Watching(
          reader.readString(FIELDS[0]),
          reader.readInt(FIELDS[1])
        );
      }
    }
  }

  /**
   * Count wrapper for the gists connection.
   */
  public static class Gists {
    public Gists(String typename, int totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public final String typename;

    public final int totalCount;
    public int totalCount() { return this.totalCount; }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      // Cached after the first call like the other types. Because the fields are final, the cached
      // text never goes stale.
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Gists{")
          .append("__typename=").append(typename).append(", ")
          .append("totalCount=").append(totalCount)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gists) {
        Gists that = (Gists) o;
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fold as the other count types: 1000003 ^ t, times 1000003, XOR totalCount.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class GistsMapper implements ResponseFieldMapper<Gists> {
      @Override
      public Gists map(ResponseReader reader) {
        // Mapper for gists. Its read order matches FIELDS.
        return new Gists(
          reader.readString(FIELDS[0]),
          reader.readInt(FIELDS[1])
        );
      }
    }
  }

  /**
   * Last count wrapper, for organizations. ViewerMapper reads it from FIELDS[18].
   */
  public static class Organizations {
    public Organizations(String typename, int totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public final String typename;

    public final int totalCount;
    public int totalCount() { return this.totalCount; }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Organizations{")
          .append("__typename=").append(typename).append(", ")
          .append("totalCount=").append(totalCount)
          .append("}")
          .toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Organizations) {
        Organizations that = (Organizations) o;
        // Type, typename and count decide equality, as in the other count wrappers.
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class OrganizationsMapper implements ResponseFieldMapper<Organizations> {
      @Override
      public Organizations map(ResponseReader reader) {
        // Reads __typename and totalCount. A null __typename makes this constructor throw, which
        // aborts the Viewer and Data construction above it.
        return new Organizations(
          reader.readString(FIELDS[0]),
          reader.readInt(FIELDS[1])
        );
      }
    }
  }
}
