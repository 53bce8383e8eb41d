/*
 * Defines a GraphQL query that looks up a repository by owner and name and returns its __typename
 * and id, together with the hooks the Apollo runtime calls around it. The constructor stores both
 * arguments in Variables, which serialises them into the request body and also exposes them as a
 * map; the argument map in Data.FIELDS points back to the same variable names. On a response,
 * DataMapper reads the repository object through DataWriterAdapter, which calls Repository.Mapper
 * to read __typename and id. Data and Repository cache their hashCode and toString after first
 * use.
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
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class RepoIdQuery implements Query<RepoIdQuery.Data, RepoIdQuery.Data, RepoIdQuery.Variables> {
   public static final String QUERY_DOCUMENT;
   public static final OperationName OPERATION;
   public final RepoIdQuery.Variables variables;

   @Override
   public RepoIdQuery.Variables variables() {
      return this.variables;
   }

   /**
    * Both arguments are required: Utils.checkNotNull rejects a null owner or repoName before
    * Variables is built.
    */
   public RepoIdQuery(String owner, String repoName) {
      Utils.checkNotNull(owner, "owner == null");
      Utils.checkNotNull(repoName, "repoName == null");
      this.variables = new RepoIdQuery.Variables(owner, repoName);
   }

   @Override
   public String operationId() {
      // Returns a fixed identifier that does not depend on the variables.
      return "3c2683c513f801d8814448042cd42789082a10a6bd0bf35cf56187e7deadf4f1";
   }

   @Override
   public ResponseFieldMapper<RepoIdQuery.Data> responseFieldMapper() {
      // Each call creates a new DataMapper, and with it a new Repository.Mapper, so mappers are
      // not shared between parses.
      return new RepoIdQuery.Data.DataMapper();
   }

   @Override
   public RepoIdQuery.Data wrapData(RepoIdQuery.Data data) {
      return data;
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
           ScalarTypeAdapters scalarTypeAdapters) {
      // Both flags pass straight through. The shorter overloads below fix them at
      // autoPersistQueries false and withQueryDocument true.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   /**
    * Every parse overload ends here. The ByteString forms first wrap the bytes in an okio Buffer,
    * the single-argument forms supply ScalarTypeAdapters.DEFAULT, and this query is passed to
    * SimpleOperationResponseParser.
    */
   public Response<RepoIdQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   public Response<RepoIdQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   public Response<RepoIdQuery.Data> parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   public Response<RepoIdQuery.Data> parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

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

   static {
      // The query text declares $owner and $repoName and passes $repoName as the name argument of
      // repository. The minified form is what queryDocument() returns.
      String queryText = "query RepoIdQuery($owner: String!, $repoName: String!) {\n"
              + "  repository(owner: $owner, name: $repoName) {\n" + "    __typename\n" + "    id\n" + "  }\n"
              + "}";
      QUERY_DOCUMENT = QueryDocumentMinifier.minify(queryText);
      OPERATION = new OperationName() {
         @Override
         public String name() {
            return "RepoIdQuery";
         }
      };
   }

   public static final class Variables extends Operation.Variables {
      /**
       * Insertion order keeps owner before repoName. The map is transient, and valueMap() hands
       * out only a read-only view.
       */
      public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
      public final String owner;
      public final String repoName;

      public Variables(String owner, String repoName) {
         this.owner = owner;
         this.repoName = repoName;
         this.valueMap.put("owner", owner);
         this.valueMap.put("repoName", repoName);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         // Writes owner and then repoName as string inputs, reading the final fields rather than
         // the map.
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               writer.writeString("owner", Variables.this.owner);
               writer.writeString("repoName", Variables.this.repoName);
            }
         };
      }

      @Override
      public Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }
   }

   public static class Data implements Operation.Data {
      public static final ResponseField[] FIELDS;
      /**
       * These three fields cache toString and hashCode and are filled on first use. Because
       * repository is final, a racing recomputation stores the same value.
       */
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final RepoIdQuery.Repository repository;

      public Data(RepoIdQuery.Repository repository) {
         this.repository = repository;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         // Writes the repository object at FIELDS[0]. A null repository is passed as a null
         // marshaller; otherwise ValueMarshaller writes its contents.
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               ResponseField repositoryField = RepoIdQuery.Data.FIELDS[0];
               RepoIdQuery.Repository repository = Data.this.repository;
               writer.writeObject(repositoryField, repository != null ? (ResponseFieldMarshaller) (new ValueMarshaller(repository)) : null);
            }
         };
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof RepoIdQuery.Data)) {
            return false;
         } else {
            RepoIdQuery.Data that = (RepoIdQuery.Data) other;
            return this.repository == null ? that.repository == null : this.repository.equals(that.repository);
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            RepoIdQuery.Repository repository = this.repository;
            // Example: a null repository gives 1000003 ^ 0 = 1000003; otherwise the repository's
            // hash is XORed with 1000003.
            this.$hashCode = 1000003 ^ (repository != null ? repository.hashCode() : 0);
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            StringBuilder builder = new StringBuilder("Data{repository=");
            this.$toString = builder.append(this.repository).append("}").toString();
         }

         return this.$toString;
      }

      static {
         // Builds the arguments of the repository field: key owner refers to variable owner, and
         // key name refers to variable repoName. This is the same mapping as in the query text, so
         // renaming a variable requires changing both places.
         Map<String, Object> arguments = new LinkedHashMap<>(2);
         Map<String, Object> variable = new LinkedHashMap<>(2);
         variable.put("kind", "Variable");
         variable.put("variableName", "owner");
         arguments.put("owner", Collections.unmodifiableMap(variable));
         variable = new LinkedHashMap<>(2);
         variable.put("kind", "Variable");
         variable.put("variableName", "repoName");
         arguments.put("name", Collections.unmodifiableMap(variable));
         Map<String, Object> argumentMap = Collections.unmodifiableMap(arguments);
         // The single field is an object field marked optional, which matches the nullable
         // repository that the marshaller and DataMapper handle.
         FIELDS = new ResponseField[]{ResponseField.forObject("repository", "repository", argumentMap,
                 true, Collections.emptyList())};
      }

      public static final class DataMapper implements ResponseFieldMapper<RepoIdQuery.Data> {
         public final RepoIdQuery.Repository.Mapper mapper = new RepoIdQuery.Repository.Mapper();

         @Override
         public RepoIdQuery.Data map(ResponseReader reader) {
            // readObject hands a nested reader to DataWriterAdapter, which calls this mapper's
            // Repository.Mapper; the result is cast back to Repository.
            RepoIdQuery.Repository repository = (RepoIdQuery.Repository) reader.readObject(Data.FIELDS[0], new DataWriterAdapter(this));
            return new RepoIdQuery.Data(repository);
         }
      }
   }

   public static class Repository {
      public static final ResponseField[] FIELDS;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final String id;

      public Repository(String __typename, String id) {
         // Both values are required here because equals and hashCode dereference them without null
         // checks. A null __typename or id therefore fails in this constructor rather than later.
         Utils.checkNotNull(__typename, "__typename == null");
         this.__typename = __typename;
         Utils.checkNotNull(id, "id == null");
         this.id = id;
      }

      @Override
      public boolean equals(Object other) {
         if (other == this) {
            return true;
         } else if (!(other instanceof RepoIdQuery.Repository)) {
            return false;
         } else {
            RepoIdQuery.Repository that = (RepoIdQuery.Repository) other;
            return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id);
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // Multiplication binds tighter than XOR, so this computes ((typename hash ^ 1000003) *
            // 1000003) ^ id hash, and int overflow wraps around.
            this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode();
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Repository{__typename=" + this.__typename
                    + ", id=" + this.id + "}";
         }

         return this.$toString;
      }

      static {
         // Index 0 is the __typename string and index 1 is the id declared with CustomType.ID.
         // Mapper reads by these indexes and casts index 1 to CustomTypeField, so reordering the
         // array breaks it.
         FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                 ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};
      }

      public static final class Mapper implements ResponseFieldMapper<RepoIdQuery.Repository> {
         @Override
         public RepoIdQuery.Repository map(ResponseReader reader) {
            ResponseField[] fields = RepoIdQuery.Repository.FIELDS;

            String __typename = reader.readString(fields[0]);
            // readCustomType returns Object, which is cast to String. This relies on the scalar
            // adapters in use producing a String for CustomType.ID.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
            return new RepoIdQuery.Repository(__typename, id);
         }
      }
   }
}
