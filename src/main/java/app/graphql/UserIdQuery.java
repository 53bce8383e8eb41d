/*
 * Defines a query that looks up a user by login and returns its __typename and id, along with what
 * is needed to send it and read the reply. The constructor wraps the login in Variables, which
 * supply the $login value named in the query text and used by the request body composer. Replies
 * are mapped by Data.DataMapper, which reads the optional user field through ReaderFieldDelegate3
 * into User.UserMapper, and Data.marshaller writes it back out through ReviewMarshaller. User and
 * Data compute hashCode and toString once and cache the results in volatile fields.
 */
package app.graphql;

import app.github.model.CustomType;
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
import java.util.Map;
import java.util.Objects;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class UserIdQuery implements Query {

    /**
     * Constant identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT
     * at runtime.
     */
    public static final String OPERATION_ID = "7b8b17fd4930eab09734a6679a273dc10b5f78640044914229898e045d9431d3";

    /**
     * Minified once at class load; the $login variable it declares is filled from Variables and
     * referenced by the user field's arguments in Data.RESPONSE_FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserIdQuery($login: String!) {\n  user(login: $login) {\n    __typename\n    id\n  }\n}");

    public static final OperationName OPERATION_NAME = new OperationName() {

        @Override
        public String name() {
            return "UserIdQuery";
        }
    };

    private final Variables variables;

    /**
     * The login is required: a null one is rejected before Variables is built, so every instance
     * carries a non-null login.
     */
    public UserIdQuery(String str) {
        Utils.checkNotNull(str, "login == null");
        this.variables = new Variables(str);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper per call, each holding its own UserMapper for the nested user object.
        return new Data.DataMapper();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast means only Data built by this query's mapper can be wrapped; any other
        // Operation.Data throws ClassCastException.
        return (Data) data;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT for custom scalars such
     * as the ID.
     */
    public Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Composes a body that includes the full query text (withQueryDocument true) and does not use
     * automatic persisted queries.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class User {
        /**
         * UserMapper reads index 0 as the type name and index 1 as the id custom scalar; the false
         * flag marks both as not optional.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
        };

        public final String typename;
        /**
         * Holds the id custom scalar as a String, as returned by readCustomType in UserMapper.
         */
        public final String userId;

        /**
         * Caches for hashCode and toString; transient keeps them out of serialized form, and
         * volatile makes a value stored by one thread visible to others.
         */
        public transient volatile boolean hashCodeMemoized;
        public transient volatile int cachedHashCode;
        public transient volatile String cachedToString;

        public static final class UserMapper implements ResponseFieldMapper<User> {
            @Override
            public User map(ResponseReader responseReader) {
                // Reads the two fields in RESPONSE_FIELDS order and hands them to the constructor,
                // which rejects null for either.
                ResponseField[] responseFields = User.RESPONSE_FIELDS;
                return new User(
                        responseReader.readString(responseFields[0]),
                        responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[1])
                );
            }
        }

        /**
         * Both values are required; Utils.checkNotNull throws with the named message when either
         * is null.
         */
        public User(String str, String str2) {
            Utils.checkNotNull(str, "__typename == null");
            this.typename = str;
            Utils.checkNotNull(str2, "id == null");
            this.userId = str2;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof User)) {
                return false;
            }
            User user = (User) obj;
            // Equal only when both __typename and id match; the constructor guarantees neither
            // string is null, so equals cannot fail on them.
            if(!this.typename.equals(user.typename) || !this.userId.equals(user.userId)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeMemoized) {
                // The flag is set after the value is stored, so a thread that sees it true also
                // sees the hash; two threads may both compute it, but they get the same number.
                this.cachedHashCode = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.userId.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Built on first call and reused, giving for example User{__typename=User, id=abc}.
            if(this.cachedToString == null) {
                StringBuilder builder = new StringBuilder("User{__typename=");
                builder.append(this.typename);
                builder.append(", id=");
                this.cachedToString = builder.append(this.userId).append("}").toString();
            }
            return this.cachedToString;
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds a single entry, assigned in the static block below.
         */
        public static final ResponseField[] RESPONSE_FIELDS;

        public final User user;

        public transient volatile boolean hashCodeMemoized;
        public transient volatile int cachedHashCode;
        public transient volatile String cachedToString;


        public static final class DataMapper implements ResponseFieldMapper<Data> {

            /**
             * Shared by every read through this mapper; ReaderFieldDelegate3 reaches it through
             * its reference to the mapper.
             */
            public final User.UserMapper userMapper = new User.UserMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // The nested object is read through ReaderFieldDelegate3, which calls back into
                // userMapper; Data accepts a null user, and equals, hashCode and marshaller all
                // handle that case.
                User user = responseReader.readObject(
                        Data.RESPONSE_FIELDS[0],
                        new ReaderFieldDelegate3(this)
                );
                return new Data(user);
            }
        }

        static {
            // Describes the user field with a login argument that points at the $login variable
            // rather than a literal value, and marks the field optional.
            ResponseField[] responseFields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> loginArgument = new LinkedHashMap<>(2);
            loginArgument.put("kind", "Variable");
            loginArgument.put("variableName", "login");
            arguments.put("login", Collections.unmodifiableMap(loginArgument));
            responseFields[0] = ResponseField.forObject("user", "user", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            RESPONSE_FIELDS = responseFields;
        }

        public Data(User user) {
            this.user = user;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField responseField = Data.RESPONSE_FIELDS[0];
                    final User user = Data.this.user;
                    // When there is no user, the marshaller stays null and the user field is
                    // written without an object marshaller.
                    ReviewMarshaller marshaller = null;
                    if(user != null) {
                        Objects.requireNonNull(user);
                        marshaller = new ReviewMarshaller(user);
                    }
                    writer.writeObject(responseField, marshaller);
                }
            };
        }

        public boolean equals(Object obj) {
            if(obj ==  this) {
                return true;
            }
            if(!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            User user = this.user;
            User user2 = data.user;
            boolean z = true;
            // Two Data objects with null users are equal; a null on only one side makes them
            // unequal.
            if(user == null) {
                if(user2 != null) {
                    z = false;
                }
            }
            else if(!user.equals(user2)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if(!this.hashCodeMemoized) {
                User user = this.user;
                // A null user adds 0, so that case hashes to 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ (user == null ? 0 : user.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if(this.cachedToString == null) {
                // Memoized like User.toString; prints Data{user=null} when there is no user, since
                // StringBuilder appends null as the text null.
                StringBuilder builder = new StringBuilder("Data{user=");
                builder.append(this.user);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }
    }

    public static final class Variables extends Operation.Variables {

        public final String login;

        /**
         * Copy of the variables keyed by name, excluded from serialization and exposed read-only
         * through valueMap().
         */
        public final transient Map<String, Object> valueMap;

        public Variables(String login) {
            this.valueMap = new LinkedHashMap<>();

            this.login = login;
            // The key login must match the $login variable in QUERY_DOCUMENT and the variableName
            // in Data.RESPONSE_FIELDS.
            this.valueMap.put("login", login);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the login under the same variable name the query text declares.
                    writer.writeString("login", Variables.this.login);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get an unmodifiable view, so the stored map cannot be changed through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
