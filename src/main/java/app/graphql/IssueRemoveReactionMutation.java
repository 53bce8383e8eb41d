/*
 * Defines a GraphQL mutation that removes one reaction of a given content type from the subject
 * named by commentId, and asks back whether the viewer has a reaction of that type on it. The
 * outer class holds the query text, the operation name and the two variables, and builds the
 * request body or parses a response through Apollo's helpers. Parsing walks a chain of mappers,
 * from Data to RemoveReaction to Reaction to Reactable to Reactions. Each mapper reads __typename,
 * then its one nested field, using the matching FIELDS entry. Every response class is immutable
 * and caches its hashCode and toString after first use.
 */
package app.graphql;

import app.github.model.CustomType;
import app.github.model.ReactionContent;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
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

public final class IssueRemoveReactionMutation implements Mutation<IssueRemoveReactionMutation.Data, IssueRemoveReactionMutation.Data, Operation.Variables> {
  /**
   * The query text is minified once, at class load. $commentId feeds the input's subjectId.
   * $content is used twice: once in the input and again to filter reactable.reactions, so the
   * answer concerns the same reaction type that was removed.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation IssueRemoveReaction($commentId: ID!, $content: ReactionContent!) {\n"
      + "  removeReaction(input: {content: $content, subjectId: $commentId}) {\n"
      + "    __typename\n"
      + "    reaction {\n"
      + "      __typename\n"
      + "      reactable {\n"
      + "        __typename\n"
      + "        reactions(content: $content) {\n"
      + "          __typename\n"
      + "          viewerHasReacted\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * An anonymous constant, so name() hands back the same instance on each call. The returned name
   * matches the one written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IssueRemoveReaction";
    }
  };

  public final IssueRemoveReactionMutation.Variables variables;

  /**
   * Both arguments are required, and checkNotNull rejects a null before Variables is built. The
   * second message says content, the GraphQL variable name, rather than the parameter name
   * reactionContent.
   */
  public IssueRemoveReactionMutation(String commentId, ReactionContent reactionContent) {
    Utils.checkNotNull(commentId, "commentId == null");
    Utils.checkNotNull(reactionContent, "content == null");
    variables = new Variables(commentId, reactionContent);
  }


  @Override
  public String operationId() {
    // Fixed operation id returned as is. Nothing here derives it from QUERY_DOCUMENT, so editing
    // the query text leaves this value unchanged.
    return "9c5796020fad57e2bb66896016bc5c6fd8512c5f113ad2e87c27551f0a63640f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public IssueRemoveReactionMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper creates the nested mappers it needs as its
   * own final fields.
   */
  @Override
  public ResponseFieldMapper<IssueRemoveReactionMutation.Data> responseFieldMapper() {
    return new IssueRemoveReactionMutation.Data.Mapper();
  }

  @Override
  public IssueRemoveReactionMutation.Data wrapData(IssueRemoveReactionMutation.Data data) {
    // Data is both the raw and the wrapped type of this mutation, so the parsed data passes
    // through unchanged.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response<IssueRemoveReactionMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The parser is given this operation, whose
    // responseFieldMapper() supplies the Data.Mapper that builds the result wrapped in the
    // Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<IssueRemoveReactionMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a fresh okio Buffer, so the BufferedSource overload above can
    // read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<IssueRemoveReactionMutation.Data> parse(BufferedSource source) throws IOException {
    // When the caller passes no adapters, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<IssueRemoveReactionMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument override with autoPersistQueries false and withQueryDocument
    // true, so the full query text goes into the body.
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
   * Holds the two inputs twice: as typed fields, and in valueMap. The constructor fills valueMap
   * with commentId first and content second, and the LinkedHashMap keeps that order.
   */
  public static final class Variables extends Operation.Variables {
    public final String commentId;

    public final ReactionContent content;

    /**
     * transient keeps the map out of Java serialization. This class fills it once in the
     * constructor and never changes it afterwards.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String commentId, ReactionContent content) {
      this.commentId = commentId;
      this.content = content;
      valueMap.put("commentId", commentId);
      valueMap.put("content", content);
    }


    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over valueMap, so callers cannot add, replace or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
          // commentId is written as the custom ID scalar, so any adapter registered for that type
          // applies. content goes out as the enum's raw string. This constructor does not check
          // content for null, so a Variables built directly with null fails only when marshal
          // calls rawValue().
          inputFieldWriter.writeCustom("commentId", CustomType.ID, commentId);
          inputFieldWriter.writeString("content", content.rawValue());
        }
      };
    }

  }

  public static class Data implements Operation.Data {

    /**
     * The single root field removeReaction is marked optional. Its input argument is an object
     * whose members point at operation variables: content maps to kind Variable with variableName
     * content, and subjectId maps to variableName commentId, mirroring the input object in
     * QUERY_DOCUMENT.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forObject("removeReaction",
                                       "removeReaction",
                                       new UnmodifiableMapBuilder<String, Object>(1)
        .put("input",
                new UnmodifiableMapBuilder<String, Object>(2)
        .put("content",
                                       new UnmodifiableMapBuilder<String, Object>(2)
                                           .put("kind",
                                                        "Variable")
                                           .put("variableName",
                                                    "content")
                                           .build())
                                      .put("subjectId",
                new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind",
                                                        "Variable")
                                           .put("variableName",
                                                    "commentId")
                                           .build())
                                      .build())
        .build(),
                                       true,
                                       Collections.emptyList())};


    public final RemoveReaction removeReaction;

    /**
     * Lazily filled caches for toString and hashCode. Every field they are built from is final, so
     * a race between threads can at worst compute the same value twice.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and cannot mark the cache as
     * empty.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(RemoveReaction removeReaction) {
      this.removeReaction = removeReaction;
    }


    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // A null removeReaction is written as null, matching the optional flag on FIELDS[0].
          responseWriter.writeObject(FIELDS[0],
                                       removeReaction != null ? new UserFieldWriter(removeReaction) : null);
        }
      };
    }


    @Override
    public boolean equals(Object obj) {
      boolean equal = true;
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Data)) {
        return false;
      }
      RemoveReaction ownRemoveReaction = removeReaction;
      RemoveReaction otherRemoveReaction = ((Data) obj).removeReaction;
      // Two Data objects are equal when both removeReaction values are null, or when they compare
      // equal. For example, own null and other non-null gives false.
      if (ownRemoveReaction == null) {
        if (otherRemoveReaction != null) {
          equal = false;
        }
        return equal;
      } else {
        return ownRemoveReaction.equals(otherRemoveReaction);
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Seed 1 * 1000003, XOR the child's hash. With a null removeReaction the result is
        // 1000003.
        cachedHashCode = (1 * 1000003) ^ (removeReaction == null ? 0 : removeReaction.hashCode());
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }


    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("removeReaction=");
        builder.append(removeReaction);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }


    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final RemoveReaction.Mapper removeReactionMapper = new RemoveReaction.Mapper();

      @Override
      public Data map(ResponseReader responseReader) {
        // The nested removeReaction object is handed to removeReactionMapper. This mapper instance
        // is kept in a final field and reused for every map call.
        return new Data(responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RemoveReaction>() {
          @Override
          public RemoveReaction read(ResponseReader responseReader) {
            return removeReactionMapper.map(responseReader);
          }
        }));
      }
    }

  }

  /**
   * Payload of removeReaction. Its reaction may be null, matching the optional flag on FIELDS[1],
   * while the constructor requires __typename.
   */
  public static class RemoveReaction {

    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename",
                                       "__typename",
                                       null,
                                       false,
                                       Collections.emptyList()),
                                       ResponseField.forObject("reaction",
                                       "reaction",
                                       null,
                                       true,
                                       Collections.emptyList())};


    public final String typename;

    public final Reaction reaction;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public RemoveReaction(String typename, Reaction reaction) {
      // checkNotNull throws on a missing __typename and otherwise returns its argument, hence the
      // cast back to String.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.reaction = reaction;
    }

    @Override
    public boolean equals(Object obj) {
      boolean equal = true;
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof RemoveReaction)) {
        return false;
      }
      RemoveReaction removeReaction = (RemoveReaction) obj;
      // Equal only when typename matches and the two reactions are both null or equal. Every other
      // case falls through to the false at the end.
      if (typename.equals(removeReaction.typename)) {
        Reaction ownReaction = reaction;
        Reaction otherReaction = removeReaction.reaction;
        if (ownReaction == null ? otherReaction == null : ownReaction.equals(otherReaction)) {
          return equal;
        }
      }
      equal = false;
      return equal;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Folds the fields in declaration order: h = 1000003 ^ typename.hashCode(), then h = h *
        // 1000003 ^ the reaction hash, using 0 for a null reaction. The int multiplication may
        // overflow and wraps silently.
        cachedHashCode = (1 * 1000003) ^ typename.hashCode();
        cachedHashCode =
          (cachedHashCode * 1000003) ^ (reaction == null ? 0 : reaction.hashCode());
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }


    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("RemoveReaction{");
        builder.append("__typename=");
        builder.append(typename);
        builder.append(", ");
        builder.append("reaction=");
        builder.append(reaction);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }


    public static final class Mapper implements ResponseFieldMapper<RemoveReaction> {
      public final Reaction.Mapper reactionMapper = new Reaction.Mapper();

      @Override
      public RemoveReaction map(ResponseReader responseReader) {
        // Values are read in FIELDS order, __typename first and then reaction, as in the selection
        // set.
        return new RemoveReaction(responseReader.readString(FIELDS[0]),
                                  responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Reaction>() {
                                    @Override
                                    public Reaction read(ResponseReader responseReader) {
                                      return reactionMapper.map(responseReader);
                                    }
                                  }));
      }
    }

  }

  /**
   * The removed reaction. Unlike its parent it requires reactable, so the constructor throws when
   * the response lacks one.
   */
  public static class Reaction {

    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename",
                                       "__typename",
                                       null,
                                       false,
                                       Collections.emptyList()),
                                       ResponseField.forObject("reactable",
                                       "reactable",
                                       null,
                                       false,
                                       Collections.emptyList())};


    public final String typename;

    public final Reactable reactable;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Reaction(String typename, Reactable reactable) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // reactable is guaranteed non-null here, which is why equals and hashCode below call its
      // methods without null checks.
      this.reactable = (Reactable) Utils.checkNotNull(reactable, "reactable == null");
    }

    @Override
    public boolean equals(Object obj) {
      boolean equal = true;
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Reaction)) {
        return false;
      }
      Reaction reaction = (Reaction) obj;
      // A typename mismatch returns false at once; otherwise the result follows reactable.equals.
      if (!typename.equals(reaction.typename))
        return false;
      if (!reactable.equals(reaction.reactable))
        equal = false;
      return equal;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        cachedHashCode = (1 * 1000003) ^ typename.hashCode();
        // Same folding as in RemoveReaction, but with no null branch, since reactable cannot be
        // null.
        cachedHashCode = (cachedHashCode * 1000003) ^ reactable.hashCode();
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Reaction{");
        builder.append("__typename=");
        builder.append(typename);
        builder.append(", ");
        builder.append("reactable=");
        builder.append(reactable);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }


    public static final class Mapper implements ResponseFieldMapper<Reaction> {
      public final Reactable.Mapper reactableMapper = new Reactable.Mapper();

      @Override
      public Reaction map(ResponseReader responseReader) {
        return new Reaction(responseReader.readString(FIELDS[0]),
                            responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Reactable>() {
                              @Override
                              public Reactable read(ResponseReader responseReader) {
                                return reactableMapper.map(responseReader);
                              }
                            }));
      }
    }

  }

  /**
   * The subject the reaction was on. Its reactions field carries a content argument bound to the
   * $content variable, so only reactions of the removed type are reported.
   */
  public static class Reactable {

    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename",
                                       "__typename",
                                       null,
                                       false,
                                       Collections.emptyList()),
                                       ResponseField.forObject("reactions",
                                       "reactions",
                                       new UnmodifiableMapBuilder<String, Object>(1)
        .put("content",
                new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind",
                                                "Variable")
                                   .put("variableName",
                                                "content")
                                   .build())
                              .build(),
                                       false,
                                       Collections.emptyList())};


    public final String typename;

    public final Reactions reactions;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Reactable(String typename, Reactions reactions) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // reactions must be present, matching its non-optional flag in FIELDS[1].
      this.reactions = (Reactions) Utils.checkNotNull(reactions, "reactions == null");
    }


    @Override
    public boolean equals(Object obj) {
      boolean equal = true;
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Reactable)) {
        return false;
      }
      Reactable reactable = (Reactable) obj;
      if (!typename.equals(reactable.typename))
        return false;
      if (!reactions.equals(reactable.reactions))
        equal = false;
      return equal;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        cachedHashCode = (1 * 1000003) ^ typename.hashCode();
        cachedHashCode = (cachedHashCode * 1000003) ^ reactions.hashCode();
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Reactable{");
        builder.append("__typename=");
        builder.append(typename);
        builder.append(", ");
        builder.append("reactions=");
        builder.append(reactions);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }


    public static final class Mapper implements ResponseFieldMapper<Reactable> {
      public final Reactions.Mapper reactionsMapper = new Reactions.Mapper();

      @Override
      public Reactable map(ResponseReader responseReader) {
        return new Reactable(responseReader.readString(FIELDS[0]),
                             responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Reactions>() {
                               @Override
                               public Reactions read(ResponseReader responseReader) {
                                 return reactionsMapper.map(responseReader);
                               }
                             }));
      }
    }

  }

  /**
   * Leaf of the parsing chain. viewerHasReacted tells whether the viewer has a reaction of the
   * requested content on the subject, as given in this mutation's response.
   */
  public static class Reactions {

    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename",
                                       "__typename",
                                       null,
                                       false,
                                       Collections.emptyList()),
                                       ResponseField.forBoolean("viewerHasReacted",
                                       "viewerHasReacted",
                                       null,
                                       false,
                                       Collections.emptyList())};


    public final String typename;

    public final boolean viewerHasReacted;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Reactions(String typename, boolean viewerHasReacted) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.viewerHasReacted = viewerHasReacted;
    }

    @Override
    public boolean equals(Object obj) {
      boolean equal = true;
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Reactions)) {
        return false;
      }
      Reactions reactions = (Reactions) obj;
      // Equal when both the typename strings and the boolean flag match.
      if (!typename.equals(reactions.typename) || viewerHasReacted != reactions.viewerHasReacted)
        equal = false;
      return equal;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        cachedHashCode = (1 * 1000003) ^ typename.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two Reactions with the same
        // typename get different hashes when the flag differs.
        cachedHashCode = (cachedHashCode * 1000003) ^ Boolean.valueOf(viewerHasReacted).hashCode();
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Reactions{");
        builder.append("__typename=");
        builder.append(typename);
        builder.append(", ");
        builder.append("viewerHasReacted=");
        builder.append(viewerHasReacted);
        builder.append("}");
        cachedToString = builder.toString();
      }
      return cachedToString;
    }


    public static final class Mapper implements ResponseFieldMapper<Reactions> {
      @Override
      public Reactions map(ResponseReader responseReader) {
        // Reads __typename, then viewerHasReacted, by FIELDS index. No nested mapper is needed,
        // because this level holds only scalars.
        return new Reactions(responseReader.readString(FIELDS[0]), responseReader.readBoolean(FIELDS[1]));
      }
    }

  }


}
