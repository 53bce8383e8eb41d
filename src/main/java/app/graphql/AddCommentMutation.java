/*
 * Describes the addComment GraphQL mutation for Apollo: it holds the issueId and body variables,
 * supplies the minified query document, and builds request bodies through
 * OperationRequestBodyComposer. Responses are parsed by SimpleOperationResponseParser using
 * DataMapper, which reads the addComment object with AddCommentMapper, which in turn reads the
 * nested subject with SubjectMapper. Each mapper reads fields by position in its own class's
 * $responseFields array. Data, AddComment and Subject are immutable value holders with lazily
 * cached toString and hashCode, and Data.marshaller writes the tree back out through a
 * ResponseWriter.
 */
package app.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.github.model.CustomType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class AddCommentMutation implements Mutation {
  /**
   * Minified once at class load; the variable names here must match the keys written by Variables
   * and the variableName entries built in Data's static block.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation addComment($issueId: ID!, $body: String!) {\n"
      + "  addComment(input: {subjectId: $issueId, body: $body}) {\n"
      + "    __typename\n"
      + "    clientMutationId\n"
      + "    subject {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Operation name reported to Apollo, shared by every instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addComment";
    }
  };

  public final AddCommentMutation.Variables variables;

  /**
   * Both arguments are required, matching the ID! and String! declarations in the document; a null
   * throws before any Variables is built.
   */
  public AddCommentMutation(String issueId, String body) {
    Utils.checkNotNull(issueId, "issueId == null");
    Utils.checkNotNull(body, "body == null");
    variables = new AddCommentMutation.Variables( issueId,  body);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned for every instance, whatever its variables are.
    return "4b036f0cde095a86ba8e28a6f207899470242d8ae5b01c4c2ce53615c0edcd4f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // A plain cast, so passing another operation's Data throws ClassCastException.
    return (AddCommentMutation.Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddCommentMutation.Data> responseFieldMapper() {
    // Each call builds a new mapper, along with its own nested mappers.
    return new AddCommentMutation.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer with both flags passed through; the overloads below fix them
    // to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    // Overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Convenience form with automatic persisted queries off and the query document always
    // included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Immutable holder of the two mutation variables, exposed both as a map and through a marshaller
   * that writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    public final String issueId;

    public final String body;

    /**
     * LinkedHashMap keeps issueId before body; the field is transient so it is left out of
     * serialized state, and valueMap() hands out only a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String issueId, String body) {
      this.issueId = issueId;
      this.body = body;
      this.valueMap.put("issueId", issueId);
      this.valueMap.put("body", body);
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
          // issueId is written through the ID custom type while body is a plain string, matching
          // the ID! and String! declarations.
          writer.writeCustom("issueId", CustomType.ID, issueId);
          writer.writeString("body", body);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // A single addComment field whose arguments mirror the document's input object, with
      // subjectId and body given as references of kind Variable naming issueId and body.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> input = new LinkedHashMap<>(2);
      Map<String, Object> subjectIdArgument = new LinkedHashMap<>(2);
      subjectIdArgument.put("kind", "Variable");
      subjectIdArgument.put("variableName", "issueId");
      input.put("subjectId", Collections.unmodifiableMap(subjectIdArgument));
      Map<String, Object> bodyArgument = new LinkedHashMap<>(2);
      bodyArgument.put("kind", "Variable");
      bodyArgument.put("variableName", "body");
      input.put("body", Collections.unmodifiableMap(bodyArgument));
      arguments.put("input", Collections.unmodifiableMap(input));
      // The true flag marks addComment as optional, so DataMapper can produce a Data whose
      // addComment is null.
      fields[0] = ResponseField.forObject("addComment", "addComment", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      $responseFields = fields;
    }

    public final AddComment addComment;

    /**
     * Lazily filled caches: transient so serialization skips them, and volatile so a value written
     * by one thread is seen by others. Recomputing them during a race is harmless because the
     * fields they derive from are final.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Data( AddComment addComment) {
      this.addComment = addComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null addComment is written as null rather than wrapped in a RecordMarshaller.
          writer.writeObject($responseFields[0], addComment != null ? new RecordMarshaller(addComment) : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "addComment=" + addComment
          + "}";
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
        return (this.addComment == null) ? (that.addComment == null) : this.addComment.equals(that.addComment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeCache is written before hashCodeComputed; since both are volatile, a thread that
      // sees the flag set also sees the value. With a null addComment the result is 1 * 1000003 ^
      // 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (addComment == null) ? 0 : addComment.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * One AddCommentMapper per DataMapper, reused for every read through the anonymous
       * ObjectReader.
       */
      public final AddCommentMutation.AddComment.AddCommentMapper addCommentFieldMapper = new AddCommentMutation.AddComment.AddCommentMapper();

      @Override
      public Object map(ResponseReader reader) {
        final AddCommentMutation.AddComment addComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddCommentMutation.AddComment>() {
          @Override
          public AddCommentMutation.AddComment read(ResponseReader reader) {
            return addCommentFieldMapper.map(reader);
          }
        });
        return new AddCommentMutation.Data(addComment);
      }
    }
  }

  public static class AddComment {
    /**
     * AddCommentMapper reads by these indexes: __typename at 0, clientMutationId at 1 and subject
     * at 2; only __typename is non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.emptyList()),
      ResponseField.forObject("subject", "subject", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String clientMutationId;

    public final Subject subject;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked for null; clientMutationId and subject may be null, and equals and
     * hashCode guard them accordingly.
     */
    public AddComment(String typename,  String clientMutationId,  Subject subject) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.clientMutationId = clientMutationId;
      this.subject = subject;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "AddComment{"
          + "__typename=" + typename + ", "
          + "clientMutationId=" + clientMutationId + ", "
          + "subject=" + subject
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddComment) {
        AddComment that = (AddComment) o;
        // typename can be dereferenced directly because the constructor rejected null.
        return this.typename.equals(that.typename)
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId))
         && ((this.subject == null) ? (that.subject == null) : this.subject.equals(that.subject));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-xor scheme as Data, folding each field in declaration order,
      // with a null field contributing 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        h *= 1000003;
        h ^= (subject == null) ? 0 : subject.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class AddCommentMapper implements ResponseFieldMapper<AddCommentMutation.AddComment> {
      /**
       * Reused by each AddCommentMapper.map call for the nested subject object.
       */
      public final AddCommentMutation.Subject.SubjectMapper subjectFieldMapper = new AddCommentMutation.Subject.SubjectMapper();

      @Override
      public AddComment map(ResponseReader reader) {
        // Fields are read in the same order in which $responseFields is declared.
        final String typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        final AddCommentMutation.Subject subject = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<AddCommentMutation.Subject>() {
          @Override
          public Subject read(ResponseReader reader) {
            return subjectFieldMapper.map(reader);
          }
        });
        return new AddCommentMutation.AddComment(typename, clientMutationId, subject);
      }
    }
  }

  public static class Subject {
    /**
     * id is declared with forCustomType so SubjectMapper can cast it to CustomTypeField; both
     * fields are non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both fields are required; a null in either one throws through Utils.checkNotNull.
     */
    public Subject(String typename,  String id) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Subject{"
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
      if (o instanceof Subject) {
        Subject that = (Subject) o;
        // No null guards are needed, since the constructor requires both fields.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class SubjectMapper implements ResponseFieldMapper<AddCommentMutation.Subject> {
      @Override
      public Subject map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // The cast holds only because $responseFields[1] was built with forCustomType.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new AddCommentMutation.Subject(typename, id);
      }
    }
  }
}
