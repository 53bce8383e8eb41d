/*
 * Describes one GraphQL query that looks up a user by login and turns the JSON response into
 * immutable Java objects. The constructor wraps the login in Variables. The Apollo runtime reads
 * queryDocument, variables and composeRequestBody to build the request, then uses
 * responseFieldMapper to decode the reply. Decoding runs from DataMapper to UserDetailsMapper and
 * then to one mapper per nested object, and each mapper reads its class's FIELDS array by index.
 * Each value class can also write itself back through a marshaller that uses the same FIELDS. Each
 * value class also caches its toString and hashCode results in transient volatile fields.
 */
package app.graphql;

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
import app.github.model.CustomType;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data is used as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
@SuppressWarnings("all")
public final class UserQuery implements Query<UserQuery.Data, UserQuery.Data, UserQuery.Variables> {

  /**
   * The text is minified once, when the class is initialized. Every field the mappers read through
   * a FIELDS array must be selected here, including each nested __typename, because the
   * constructors reject a null __typename. Adding or removing a selection means changing the
   * matching FIELDS array, marshaller, mapper and constructor together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify( 
    "query UserQuery($login: String!) {\n  user(login: $login) {\n    __typename\n    name\n    login\n    avatarUrl\n    bio\n    createdAt\n    websiteUrl\n    location\n    email\n    company\n    isViewer\n    viewerCanFollow\n    viewerIsFollowing\n    isDeveloperProgramMember\n    status {\n      __typename\n      emoji\n      message\n    }\n    repositories {\n      __typename\n      totalCount\n    }\n    starredRepositories {\n      __typename\n      totalCount\n    }\n    followers {\n      __typename\n      totalCount\n    }\n    following {\n      __typename\n      totalCount\n    }\n    organizations(first: 5) {\n      __typename\n      nodes {\n        __typename\n        login\n        name\n        avatarUrl\n      }\n      totalCount\n    }\n  }\n}"
  );

  /**
   * A single shared anonymous instance. Its name matches the operation name declared at the start
   * of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced. variables() returns this same object on
   * every call.
   */
  public final UserQuery.Variables variables;

  /**
   * The document declares $login as String!, so a null login is rejected here. Nothing is sent
   * that the server would refuse.
   */
  public UserQuery(String login) {
    // Runs before Variables is built, so a UserQuery never exists with a null login. Variables
    // itself does not check its argument.
    Utils.checkNotNull(login, "login == null");
    variables = new UserQuery.Variables(login);
  }

  @Override
  public String operationId() {
    // Returns the same constant for every instance, whatever login the variables hold. Requests
    // for different users therefore differ only in their variables.
    return "62ad521b90d20008c72ae5e959b9fcfb5ebf1aab2c4f79a3b00108f585510ace";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserQuery.Data wrapData(UserQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserQuery.Data> responseFieldMapper() {
    return new UserQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Parses a complete response from a stream. It passes this operation so the parser can use its
   * mapper, and passes the adapters that convert the URI and DATETIME custom scalars.
   */
  public Response<UserQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<UserQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then uses the
    // stream overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<UserQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT instead of adapters supplied by the caller. The casts in
    // UserDetailsMapper and NodeMapper then depend on what those default adapters yield.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<UserQuery.Data> parse(ByteString byteString) throws IOException {
    // Goes through the ByteString overload with the default adapters, then through the Buffer
    // wrap, and ends in the stream parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: automatic persisted queries are off and the document text is always included.
    // The caller chooses only the scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    // Same body as the one-argument form, with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the single $login variable in two forms: a typed field and an ordered name-to-value map.
   * The marshaller writes the variable when the request is encoded.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The map keeps insertion order and is filled only by the constructor. Being transient, it is
     * skipped by Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String login;

    public Variables(String login) {
      this.login = login;
      // Stores the same login in the map under the key "login", matching the variable name in
      // QUERY_DOCUMENT, so valueMap and marshaller agree.
      this.valueMap.put("login", login);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes login as a string under "login". This is the JSON form of the variables in the
      // request body, and the key must match $login in the document.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("login", login);
        }
      };
    }
  }

  /**
   * Root of the response: a single optional user field. The static FIELDS array describes that
   * field for both the mapper and the marshaller.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Sized for its single entry. The map binds the user field's login argument to a variable
      // rather than a literal value.
      Map<String, Object> userArgs = new LinkedHashMap<>(1);
      // Holds the two entries, kind and variableName, that mark the argument as a reference to
      // $login. The runtime then takes the value from the operation's variables. For example, with
      // variables {login: "sample"}, the user field resolves with login "sample".
      Map<String, Object> loginArgs = new LinkedHashMap<>(2);
      loginArgs.put("kind", "Variable");
      loginArgs.put("variableName", "login");
      // The argument maps are wrapped read-only because FIELDS is static and shared by every Data
      // instance and mapper.
      userArgs.put("login", Collections.unmodifiableMap(loginArgs));
      // The true flag marks user as optional. The empty list means the field has no include or
      // skip conditions.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("user", "user", Collections.unmodifiableMap(userArgs), true, Collections.emptyList())
      };
    }

    /**
     * May be null, because the user field is optional. Every use of it below checks for null
     * first.
     */
    public final UserQuery.UserDetails user;

    public Data(UserQuery.UserDetails user) {
      this.user = user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a null object instead of calling its marshaller.
          writer.writeObject(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached in $toString. Two threads may both build it, but the
      // fields are final, so both get the same text.
      if (this.$toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("user=").append(user);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.Data) {
        UserQuery.Data that = (UserQuery.Data) o;
        // Null-safe comparison, because user is optional. Two Data objects that both lack a user
        // are equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a possible hash result. Checking $hashCode against
      // 0 would recompute the hash forever in that case.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1 × 1000003 and XORs in the user hash. For a Data with no user the result is
        // 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Cache for toString. It is volatile so a value written by one thread is visible to others,
     * and transient so it is left out of serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Because both fields are volatile, a reader that
     * sees true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements ResponseFieldMapper<UserQuery.Data> {
      /**
       * Created once per DataMapper and reused for each user object that mapper reads.
       */
      public final UserQuery.UserDetails.UserDetailsMapper userDetailsMapper = new UserQuery.UserDetails.UserDetailsMapper();

      @Override
      public UserQuery.Data map(ResponseReader reader) {
        // readObject gives the anonymous reader a ResponseReader scoped to the user object. That
        // reader hands the work to the shared UserDetailsMapper.
        final UserQuery.UserDetails user = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<UserQuery.UserDetails>() {
          @Override
          public UserQuery.UserDetails read(ResponseReader reader) {
            return userDetailsMapper.map(reader);
          }
        });
        return new UserQuery.Data(user);
      }
    }
  }

  /**
   * The full user profile: scalar fields, an optional status, four count objects and the
   * organizations connection. FIELDS index i lines up with the i-th field read by the mapper and
   * written by the marshaller, from 0 to 19.
   */
  public static class UserDetails {
    public static final ResponseField[] FIELDS;

    static {
      // Holds the literal argument first: 5, which matches organizations(first: 5) in
      // QUERY_DOCUMENT, so the field description and the query text agree.
      Map<String, Object> organizationsArgs = new LinkedHashMap<>(1);
      organizationsArgs.put("first", 5);
      // Order is a contract: the marshaller and UserDetailsMapper use fixed indices 0 to 19.
      // Inserting an entry shifts every later index in both places. The boolean argument marks a
      // field as optional, and each non-optional reference field is null-checked in the
      // constructor.
      FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forString("login", "login", null, false, Collections.emptyList()),
        ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()),
        ResponseField.forString("bio", "bio", null, true, Collections.emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("websiteUrl", "websiteUrl", null, true, CustomType.URI, Collections.emptyList()),
        ResponseField.forString("location", "location", null, true, Collections.emptyList()),
        ResponseField.forString("email", "email", null, false, Collections.emptyList()),
        ResponseField.forString("company", "company", null, true, Collections.emptyList()),
        ResponseField.forBoolean("isViewer", "isViewer", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerCanFollow", "viewerCanFollow", null, false, Collections.emptyList()),
        ResponseField.forBoolean("viewerIsFollowing", "viewerIsFollowing", null, false, Collections.emptyList()),
        ResponseField.forBoolean("isDeveloperProgramMember", "isDeveloperProgramMember", null, false, Collections.emptyList()),
        ResponseField.forObject("status", "status", null, true, Collections.emptyList()),
        ResponseField.forObject("repositories", "repositories", null, false, Collections.emptyList()),
        ResponseField.forObject("starredRepositories", "starredRepositories", null, false, Collections.emptyList()),
        ResponseField.forObject("followers", "followers", null, false, Collections.emptyList()),
        ResponseField.forObject("following", "following", null, false, Collections.emptyList()),
        ResponseField.forObject("organizations", "organizations", Collections.unmodifiableMap(organizationsArgs), false, Collections.emptyList())
      };
    }

    public final String __typename;

    public final String name;

    public final String login;

    /**
     * The URI custom scalar is kept as a String, matching the String cast in the mapper.
     */
    public final String avatarUrl;

    public final String bio;

    /**
     * The DATETIME scalar arrives as a Date. The mapper's cast needs the DATETIME adapter to
     * produce java.util.Date.
     */
    public final Date createdAt;

    public final String websiteUrl;

    public final String location;

    public final String email;

    public final String company;

    /**
     * Stored as primitive booleans because all four flags are declared non-optional in FIELDS.
     */
    public final boolean isViewer;

    public final boolean viewerCanFollow;

    public final boolean viewerIsFollowing;

    public final boolean isDeveloperProgramMember;

    /**
     * The only optional object field, so it is the only nested value the marshaller and hashCode
     * test for null.
     */
    public final UserQuery.UserStatus status;

    public final UserQuery.RepositoriesCount repositories;

    public final UserQuery.StarredRepositoriesCount starredRepositories;

    public final UserQuery.FollowersCount followers;

    public final UserQuery.FollowingCount following;

    public final UserQuery.OrganizationConnection organizations;

    /**
     * Takes values in FIELDS order. Each value whose field is non-optional goes through
     * checkNotNull, so a response missing a required field fails here instead of producing a
     * partial object.
     */
    public UserDetails(
      String __typename,
      String name,
      String login,
      String avatarUrl,
      String bio,
      Date createdAt,
      String websiteUrl,
      String location,
      String email,
      String company,
      boolean isViewer,
      boolean viewerCanFollow,
      boolean viewerIsFollowing,
      boolean isDeveloperProgramMember,
      UserQuery.UserStatus status,
      UserQuery.RepositoriesCount repositories,
      UserQuery.StarredRepositoriesCount starredRepositories,
      UserQuery.FollowersCount followers,
      UserQuery.FollowingCount following,
      UserQuery.OrganizationConnection organizations
    ) {
      // The checks run in field order, so when several required values are missing, the first one
      // listed gives the error message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.login = Utils.checkNotNull(login, "login == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.bio = bio;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.websiteUrl = websiteUrl;
      this.location = location;
      this.email = Utils.checkNotNull(email, "email == null");
      this.company = company;
      this.isViewer = isViewer;
      this.viewerCanFollow = viewerCanFollow;
      this.viewerIsFollowing = viewerIsFollowing;
      this.isDeveloperProgramMember = isDeveloperProgramMember;
      this.status = status;
      this.repositories = Utils.checkNotNull(repositories, "repositories == null");
      this.starredRepositories = Utils.checkNotNull(starredRepositories, "starredRepositories == null");
      this.followers = Utils.checkNotNull(followers, "followers == null");
      this.following = Utils.checkNotNull(following, "following == null");
      this.organizations = Utils.checkNotNull(organizations, "organizations == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], login);
          // The cast is needed because FIELDS is typed as ResponseField, while writeCustom takes
          // the CustomTypeField subtype that forCustomType creates at index 3.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], avatarUrl);
          writer.writeString(FIELDS[4], bio);
          // The Date is written through the same DATETIME adapter used when reading, so a round
          // trip keeps the format consistent.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], websiteUrl);
          writer.writeString(FIELDS[7], location);
          writer.writeString(FIELDS[8], email);
          writer.writeString(FIELDS[9], company);
          // Boxed with Boolean.valueOf because writeBoolean takes a Boolean, while the fields are
          // primitives.
          writer.writeBoolean(FIELDS[10], Boolean.valueOf(isViewer));
          writer.writeBoolean(FIELDS[11], Boolean.valueOf(viewerCanFollow));
          writer.writeBoolean(FIELDS[12], Boolean.valueOf(viewerIsFollowing));
          writer.writeBoolean(FIELDS[13], Boolean.valueOf(isDeveloperProgramMember));
          // Only status is null-guarded. The five objects after it are checked non-null in the
          // constructor, so their marshaller() calls are always on real instances.
          writer.writeObject(FIELDS[14], status != null ? status.marshaller() : null);
          writer.writeObject(FIELDS[15], repositories.marshaller());
          writer.writeObject(FIELDS[16], starredRepositories.marshaller());
          writer.writeObject(FIELDS[17], followers.marshaller());
          writer.writeObject(FIELDS[18], following.marshaller());
          writer.writeObject(FIELDS[19], organizations.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The prefix uses the GraphQL field name "User", not the Java class name. The other value
        // classes follow the same pattern.
        StringBuilder builder = new StringBuilder("User{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("login=").append(login).append(", ");
        builder.append("avatarUrl=").append(avatarUrl).append(", ");
        builder.append("bio=").append(bio).append(", ");
        builder.append("createdAt=").append(createdAt).append(", ");
        builder.append("websiteUrl=").append(websiteUrl).append(", ");
        builder.append("location=").append(location).append(", ");
        builder.append("email=").append(email).append(", ");
        builder.append("company=").append(company).append(", ");
        builder.append("isViewer=").append(isViewer).append(", ");
        builder.append("viewerCanFollow=").append(viewerCanFollow).append(", ");
        builder.append("viewerIsFollowing=").append(viewerIsFollowing).append(", ");
        builder.append("isDeveloperProgramMember=").append(isDeveloperProgramMember).append(", ");
        builder.append("status=").append(status).append(", ");
        builder.append("repositories=").append(repositories).append(", ");
        builder.append("starredRepositories=").append(starredRepositories).append(", ");
        builder.append("followers=").append(followers).append(", ");
        builder.append("following=").append(following).append(", ");
        builder.append("organizations=").append(organizations);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.UserDetails) {
        UserQuery.UserDetails that = (UserQuery.UserDetails) o;
        // Compares all twenty fields. Optional ones go through a null-safe ternary; required ones
        // call equals directly, which cannot fail because the constructor rules out null.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.login.equals(that.login)
         && this.avatarUrl.equals(that.avatarUrl)
         && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
         && this.createdAt.equals(that.createdAt)
         && ((this.websiteUrl == null) ? (that.websiteUrl == null) : this.websiteUrl.equals(that.websiteUrl))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && this.email.equals(that.email)
         && ((this.company == null) ? (that.company == null) : this.company.equals(that.company))
         && this.isViewer == that.isViewer
         && this.viewerCanFollow == that.viewerCanFollow
         && this.viewerIsFollowing == that.viewerIsFollowing
         && this.isDeveloperProgramMember == that.isDeveloperProgramMember
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && this.repositories.equals(that.repositories)
         && this.starredRepositories.equals(that.starredRepositories)
         && this.followers.equals(that.followers)
         && this.following.equals(that.following)
         && this.organizations.equals(that.organizations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash. Java int overflow
      // wraps, so the result is always a defined int. Fields are mixed in the same order equals
      // compares them.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // An absent optional value contributes 0. For example, with null name, the step is h = (h
        // × 1000003) ^ 0.
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= login.hashCode();
        h *= 1000003;
        h ^= avatarUrl.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (websiteUrl == null) ? 0 : websiteUrl.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so each flag adds one of those two
        // constants to the mix.
        h ^= Boolean.valueOf(isViewer).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(viewerCanFollow).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(viewerIsFollowing).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isDeveloperProgramMember).hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= repositories.hashCode();
        h *= 1000003;
        h ^= starredRepositories.hashCode();
        h *= 1000003;
        h ^= followers.hashCode();
        h *= 1000003;
        h ^= following.hashCode();
        h *= 1000003;
        h ^= organizations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Holds one mapper per nested object type. Each is created once here and reused for every
     * UserDetails this mapper decodes.
     */
    public static final class UserDetailsMapper implements ResponseFieldMapper<UserQuery.UserDetails> {
      public final UserQuery.UserStatus.UserStatusMapper userStatusMapper = new UserQuery.UserStatus.UserStatusMapper();

      public final UserQuery.RepositoriesCount.RepositoriesCountMapper repositoriesCountMapper = new UserQuery.RepositoriesCount.RepositoriesCountMapper();

      public final UserQuery.StarredRepositoriesCount.StarredRepositoriesCountMapper starredRepositoriesCountMapper = new UserQuery.StarredRepositoriesCount.StarredRepositoriesCountMapper();

      public final UserQuery.FollowersCount.FollowersCountMapper followersCountMapper = new UserQuery.FollowersCount.FollowersCountMapper();

      public final UserQuery.FollowingCount.FollowingCountMapper followingCountMapper = new UserQuery.FollowingCount.FollowingCountMapper();

      public final UserQuery.OrganizationConnection.OrganizationConnectionMapper organizationConnectionMapper = new UserQuery.OrganizationConnection.OrganizationConnectionMapper();

      @Override
      public UserQuery.UserDetails map(ResponseReader reader) {
        // Reads the fields in the same index order as FIELDS and passes them to the constructor,
        // which does the required-field checks.
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String login = reader.readString(FIELDS[2]);
        // readCustomType returns whatever the URI adapter produces. The String cast throws
        // ClassCastException if an adapter yields any other type.
        final String avatarUrl = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String bio = reader.readString(FIELDS[4]);
        // Same rule for DATETIME: the adapter's result must be a java.util.Date for this cast to
        // hold.
        final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String websiteUrl = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final String location = reader.readString(FIELDS[7]);
        final String email = reader.readString(FIELDS[8]);
        final String company = reader.readString(FIELDS[9]);
        // Read into primitive booleans, matching the non-optional declarations of indices 10 to
        // 13.
        final boolean isViewer = reader.readBoolean(FIELDS[10]);
        final boolean viewerCanFollow = reader.readBoolean(FIELDS[11]);
        final boolean viewerIsFollowing = reader.readBoolean(FIELDS[12]);
        final boolean isDeveloperProgramMember = reader.readBoolean(FIELDS[13]);
        // Each nested object gets its own anonymous ObjectReader that passes the scoped reader to
        // the matching child mapper.
        final UserQuery.UserStatus status = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<UserQuery.UserStatus>() {
          @Override
          public UserQuery.UserStatus read(ResponseReader reader) {
            return userStatusMapper.map(reader);
          }
        });
        final UserQuery.RepositoriesCount repositories = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<UserQuery.RepositoriesCount>() {
          @Override
          public UserQuery.RepositoriesCount read(ResponseReader reader) {
            return repositoriesCountMapper.map(reader);
          }
        });
        final UserQuery.StarredRepositoriesCount starredRepositories = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<UserQuery.StarredRepositoriesCount>() {
          @Override
          public UserQuery.StarredRepositoriesCount read(ResponseReader reader) {
            return starredRepositoriesCountMapper.map(reader);
          }
        });
        final UserQuery.FollowersCount followers = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<UserQuery.FollowersCount>() {
          @Override
          public UserQuery.FollowersCount read(ResponseReader reader) {
            return followersCountMapper.map(reader);
          }
        });
        final UserQuery.FollowingCount following = reader.readObject(FIELDS[18], new ResponseReader.ObjectReader<UserQuery.FollowingCount>() {
          @Override
          public UserQuery.FollowingCount read(ResponseReader reader) {
            return followingCountMapper.map(reader);
          }
        });
        // The connection mapper reads the nodes list as well as totalCount, so organizations is
        // the only nested field here that contains a list.
        final UserQuery.OrganizationConnection organizations = reader.readObject(FIELDS[19], new ResponseReader.ObjectReader<UserQuery.OrganizationConnection>() {
          @Override
          public UserQuery.OrganizationConnection read(ResponseReader reader) {
            return organizationConnectionMapper.map(reader);
          }
        });
        // The argument order must match the constructor's parameter order. Several adjacent
        // parameters share a type (String, boolean), so a swap would compile without error.
        return new UserQuery.UserDetails(__typename, name, login, avatarUrl, bio, createdAt, websiteUrl, location, email, company, isViewer, viewerCanFollow, viewerIsFollowing, isDeveloperProgramMember, status, repositories, starredRepositories, followers, following, organizations);
      }
    }
  }

  /**
   * The user's optional status: a required __typename plus two optional strings, emoji and
   * message.
   */
  public static class UserStatus {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("emoji", "emoji", null, true, Collections.emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String emoji;

    public final String message;

    public UserStatus(String __typename, String emoji, String message) {
      // Only __typename is required. emoji and message may each be null independently.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.emoji = emoji;
      this.message = message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], emoji);
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // Labelled "Status" after the GraphQL field rather than the class name.
        StringBuilder builder = new StringBuilder("Status{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("emoji=").append(emoji).append(", ");
        builder.append("message=").append(message);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.UserStatus) {
        UserQuery.UserStatus that = (UserQuery.UserStatus) o;
        // emoji and message are compared null-safely because either may be absent.
        return this.__typename.equals(that.__typename)
         && ((this.emoji == null) ? (that.emoji == null) : this.emoji.equals(that.emoji))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-and-XOR chain over three fields, with 0 used for each absent optional
        // string.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (emoji == null) ? 0 : emoji.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class UserStatusMapper implements ResponseFieldMapper<UserQuery.UserStatus> {
      @Override
      public UserQuery.UserStatus map(ResponseReader reader) {
        // Reads the three fields in FIELDS order. The constructor then rejects a missing
        // __typename.
        final String __typename = reader.readString(FIELDS[0]);
        final String emoji = reader.readString(FIELDS[1]);
        final String message = reader.readString(FIELDS[2]);
        return new UserQuery.UserStatus(__typename, emoji, message);
      }
    }
  }

  /**
   * Holds the repository count: __typename plus a required int totalCount. The other three count
   * classes have the same shape but their own FIELDS and labels.
   */
  public static class RepositoriesCount {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public RepositoriesCount(String __typename, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // totalCount is a primitive int, so it cannot be null, and only __typename needs a check.
      this.totalCount = totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeInt takes the primitive here, and it is boxed automatically for the writer.
          writer.writeInt(FIELDS[1], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder builder = new StringBuilder("Repositories{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("totalCount=").append(totalCount);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.RepositoriesCount) {
        UserQuery.RepositoriesCount that = (UserQuery.RepositoriesCount) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly, since an int is its own hash. For example, with totalCount
        // 3 the last step is (h × 1000003) ^ 3.
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class RepositoriesCountMapper implements ResponseFieldMapper<UserQuery.RepositoriesCount> {
      @Override
      public UserQuery.RepositoriesCount map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // totalCount is declared non-optional in FIELDS, so it is read straight into an int.
        final int totalCount = reader.readInt(FIELDS[1]);
        return new UserQuery.RepositoriesCount(__typename, totalCount);
      }
    }
  }

  /**
   * Starred-repository count with the same layout as RepositoriesCount. Its label in toString is
   * "StarredRepositories".
   */
  public static class StarredRepositoriesCount {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public StarredRepositoriesCount(String __typename, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder builder = new StringBuilder("StarredRepositories{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("totalCount=").append(totalCount);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.StarredRepositoriesCount) {
        UserQuery.StarredRepositoriesCount that = (UserQuery.StarredRepositoriesCount) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The hash uses the same two-step chain as the other count classes. Equal __typename and
        // totalCount give equal hashes across instances of this class.
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class StarredRepositoriesCountMapper implements ResponseFieldMapper<UserQuery.StarredRepositoriesCount> {
      @Override
      public UserQuery.StarredRepositoriesCount map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reads totalCount from this class's own FIELDS, which has the same layout as the other
        // count classes.
        final int totalCount = reader.readInt(FIELDS[1]);
        return new UserQuery.StarredRepositoriesCount(__typename, totalCount);
      }
    }
  }

  /**
   * Follower count, shaped like the other count classes. Only its label and mapper differ.
   */
  public static class FollowersCount {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public FollowersCount(String __typename, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder builder = new StringBuilder("Followers{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("totalCount=").append(totalCount);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.FollowersCount) {
        UserQuery.FollowersCount that = (UserQuery.FollowersCount) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // totalCount is mixed in last, after __typename, matching the order equals compares them.
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class FollowersCountMapper implements ResponseFieldMapper<UserQuery.FollowersCount> {
      @Override
      public UserQuery.FollowersCount map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        return new UserQuery.FollowersCount(__typename, totalCount);
      }
    }
  }

  /**
   * Following count, again shaped like the other count classes, labelled "Following".
   */
  public static class FollowingCount {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int totalCount;

    public FollowingCount(String __typename, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder builder = new StringBuilder("Following{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("totalCount=").append(totalCount);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.FollowingCount) {
        UserQuery.FollowingCount that = (UserQuery.FollowingCount) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Same chain: the __typename hash first, then totalCount.
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class FollowingCountMapper implements ResponseFieldMapper<UserQuery.FollowingCount> {
      @Override
      public UserQuery.FollowingCount map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Builds the count from __typename and totalCount. A missing __typename is rejected by the
        // constructor.
        final int totalCount = reader.readInt(FIELDS[1]);
        return new UserQuery.FollowingCount(__typename, totalCount);
      }
    }
  }

  /**
   * The organizations connection: a required __typename, an optional list of Node entries and a
   * required total. totalCount comes from its own field and is not derived from the list.
   */
  public static class OrganizationConnection {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final List<UserQuery.Node> nodes;

    public final int totalCount;

    public OrganizationConnection(String __typename, List<UserQuery.Node> nodes, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as given, with no copy or wrapping here, and may be null because nodes
      // is optional.
      this.nodes = nodes;
      this.totalCount = totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The ListWriter marshals each entry through its own Node marshaller, casting each raw
          // item to Node first.
          writer.writeList(FIELDS[1], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object _item : items) {
                listItemWriter.writeObject(((UserQuery.Node) _item).marshaller());
              }
            }
          });
          writer.writeInt(FIELDS[2], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder builder = new StringBuilder("Organizations{");
        builder.append("__typename=").append(__typename).append(", ");
        // A null list prints as "null"; otherwise the list's own toString lists each Node's cached
        // text.
        builder.append("nodes=").append(nodes).append(", ");
        builder.append("totalCount=").append(totalCount);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.OrganizationConnection) {
        UserQuery.OrganizationConnection that = (UserQuery.OrganizationConnection) o;
        // Lists are compared with List.equals, which checks element order and each Node's equals.
        return this.__typename.equals(that.__typename)
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // List.hashCode combines each element's hash in order, so it relies on Node.hashCode. A
        // null list contributes 0.
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class OrganizationConnectionMapper implements ResponseFieldMapper<UserQuery.OrganizationConnection> {
      /**
       * Created once per connection mapper and reused for every node in the list.
       */
      public final UserQuery.Node.NodeMapper nodeMapper = new UserQuery.Node.NodeMapper();

      @Override
      public UserQuery.OrganizationConnection map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readList calls the ListReader once per element. Each call opens the element as an object
        // and hands it to nodeMapper.
        final List<UserQuery.Node> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<UserQuery.Node>() {
          @Override
          public UserQuery.Node read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<UserQuery.Node>() {
              @Override
              public UserQuery.Node read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        // Read after the list, in FIELDS index order.
        final int totalCount = reader.readInt(FIELDS[2]);
        return new UserQuery.OrganizationConnection(__typename, nodes, totalCount);
      }
    }
  }

  /**
   * One organization entry in the connection: login and avatarUrl are required, name is optional.
   */
  public static class Node {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("login", "login", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList())
    };

    public final String __typename;

    public final String login;

    public final String name;

    public final String avatarUrl;

    public Node(String __typename, String login, String name, String avatarUrl) {
      // Three of the four values are required. Only name may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.login = Utils.checkNotNull(login, "login == null");
      this.name = name;
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], login);
          writer.writeString(FIELDS[2], name);
          // Cast to CustomTypeField so the URI adapter writes the value, matching how the mapper
          // reads it.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], avatarUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder builder = new StringBuilder("Node{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("login=").append(login).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("avatarUrl=").append(avatarUrl);
        builder.append("}");
        this.$toString = builder.toString();
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserQuery.Node) {
        UserQuery.Node that = (UserQuery.Node) o;
        // login and avatarUrl are compared directly because the constructor rejects null for both.
        return this.__typename.equals(that.__typename)
         && this.login.equals(that.login)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.avatarUrl.equals(that.avatarUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Four-step chain in FIELDS order. An absent name adds 0 at the third step.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= login.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= avatarUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class NodeMapper implements ResponseFieldMapper<UserQuery.Node> {
      @Override
      public UserQuery.Node map(ResponseReader reader) {
        // Reads in FIELDS order. The constructor then checks __typename, login and avatarUrl.
        final String __typename = reader.readString(FIELDS[0]);
        final String login = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        // The URI adapter's result must be a String, or this cast throws ClassCastException.
        final String avatarUrl = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        return new UserQuery.Node(__typename, login, name, avatarUrl);
      }
    }
  }
}
