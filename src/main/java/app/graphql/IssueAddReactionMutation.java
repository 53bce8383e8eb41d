/*
 * Defines a GraphQL mutation that adds a reaction with a given content to the subject named by
 * commentId, and models the nested response it gets back. The constructor checks both arguments
 * and stores them in Variables, which the request composer serializes alongside the minified
 * document or the fixed operation id. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which drives DataMapper, and each mapper delegates to a child
 * mapper in turn: AddReaction, Reaction, Reactable, then Reactions with viewerHasReacted. Each
 * response class is immutable and caches its hashCode and toString after first use, and Data can
 * be written back out through marshaller().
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

public final class IssueAddReactionMutation implements Mutation<IssueAddReactionMutation.Data, IssueAddReactionMutation.Data, IssueAddReactionMutation.Variables> {
    /**
     * The document is minified once at class load. $content appears twice, as the addReaction
     * input and as the reactions argument, and both refer to the same variable. The FIELDS arrays
     * below must mirror these selections.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation IssueAddReaction($commentId: ID!, $content: ReactionContent!) {\n  addReaction(input: {content: $content, subjectId: $commentId}) {\n    __typename\n    reaction {\n      __typename\n      reactable {\n        __typename\n        reactions(content: $content) {\n          __typename\n          viewerHasReacted\n        }\n      }\n    }\n  }\n}");
    /**
     * Constant name returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "IssueAddReaction";
        }
    };
    /**
     * Built once in the constructor from arguments already checked for null, and returned
     * unchanged by variables().
     */
    public final Variables variables;

    /**
     * Top-level payload of addReaction. Its reaction is the only nullable child in the chain,
     * because Reaction, Reactable and Reactions all reject null children.
     */
    public static class AddReaction {
        /**
         * AddReactionMapper and AddReactionWriter both address these fields by position, so
         * reordering the array would swap the values they read and write. The true on the second
         * entry marks reaction as optional.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("reaction", "reaction", null, true, Collections.emptyList())};
        public final Reaction reaction;
        public final String typename;
        /**
         * Filled lazily by toString(). Caching works because both data fields are final and can't
         * change after construction.
         */
        public transient volatile String toStringCache;
        public transient volatile int hashCode;
        /**
         * The flag is kept separate from the stored value so that a real hash of 0 is not
         * recomputed on every call.
         */
        public transient volatile boolean hashCodeComputed;

        /**
         * Turns one addReaction object from the reader into an AddReaction, handing the nested
         * reaction object to ReactionMapper.
         */
        public static final class AddReactionMapper implements ResponseFieldMapper<AddReaction> {
            /**
             * One child mapper per AddReactionMapper, reused for every reaction object this mapper
             * reads.
             */
            public final Reaction.ReactionMapper reactionMapper = new Reaction.ReactionMapper();

            @Override
            public AddReaction map(ResponseReader reader) {
                // Reads __typename first, then the reaction object through the inner ObjectReader.
                // The constructor accepts a null reaction, so an absent reaction passes through as
                // null.
                return new AddReaction(reader.readString(AddReaction.FIELDS[0]), reader.readObject(AddReaction.FIELDS[1], new ResponseReader.ObjectReader<Reaction>() {
                    @Override
                    public Reaction read(ResponseReader reader) {
                        return AddReactionMapper.this.reactionMapper.map(reader);
                    }
                }));
            }
        }

        public AddReaction(String __typename, Reaction reaction) {
            // __typename is mandatory. A missing value fails here with the given message instead
            // of producing a half-built object.
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.reaction = reaction;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AddReaction)) {
                return false;
            }
            AddReaction that = (AddReaction) obj;
            // reaction is compared with null handled: two instances that both have a null reaction
            // and the same typename are equal.
            return this.typename.equals(that.typename) && (this.reaction != null ? this.reaction.equals(that.reaction) : that.reaction == null);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same scheme as the other classes: XOR the typename hash with the prime 1000003,
                // multiply by it, then XOR in the child hash. A null reaction contributes 0, so h
                // stays (typename.hashCode() ^ 1000003) * 1000003.
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h ^= this.reaction == null ? 0 : this.reaction.hashCode();
                this.hashCode = h;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Nested objects print through their own cached toString, so the whole chain down
                // to viewerHasReacted shows up in one string.
                this.toStringCache = "AddReaction{__typename=" + this.typename + ", reaction=" + this.reaction + "}";
            }
            return this.toStringCache;
        }
    }

    /**
     * Root response object. It holds the single addReaction field, which may be null.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public final AddReaction addReaction;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toStringCache;

        static {
            // FIELDS is filled in a static block rather than inline, because the addReaction field
            // needs nested, unmodifiable argument maps.
            ResponseField[] fields = new ResponseField[1];
            // addReaction(input: {content: $content, subjectId: $commentId})
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> input = new LinkedHashMap<>(2);
            Map<String, Object> content = new LinkedHashMap<>(2);
            // Each argument value is a variable reference, made of kind=Variable plus a
            // variableName, not a literal. The names must match the keys that Variables puts into
            // valueMap.
            content.put("kind", "Variable");
            content.put("variableName", "content");
            input.put("content", Collections.unmodifiableMap(content));
            Map<String, Object> subjectId = new LinkedHashMap<>(2);
            subjectId.put("kind", "Variable");
            // The GraphQL input key is subjectId, but the variable it points to is commentId.
            subjectId.put("variableName", "commentId");
            input.put("subjectId", Collections.unmodifiableMap(subjectId));
            arguments.put("input", Collections.unmodifiableMap(input));
            // The maps are wrapped as unmodifiable before ResponseField receives them. The true
            // marks addReaction as nullable.
            fields[0] = ResponseField.forObject("addReaction", "addReaction", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Child mapper reused across reads. responseFieldMapper() creates a fresh DataMapper
             * on each call, so each parse gets its own mapper chain.
             */
            public final AddReaction.AddReactionMapper addReactionMapper = new AddReaction.AddReactionMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads only addReaction; the nested mappers build the rest of the tree depth
                // first.
                return new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<AddReaction>() {
                    @Override
                    public AddReaction read(ResponseReader reader) {
                        return DataMapper.this.addReactionMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * No null check here, because a null addReaction is a valid response.
         */
        public Data(AddReaction addReaction) {
            this.addReaction = addReaction;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for a missing addReaction; otherwise it delegates to
                    // AddReactionWriter, which reuses AddReaction.FIELDS by index.
                    writer.writeObject(Data.FIELDS[0], Data.this.addReaction != null ? new AddReactionWriter(Data.this.addReaction) : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data that = (Data) obj;
            // Compared with null handled, as in AddReaction.equals.
            return this.addReaction == null ? that.addReaction == null : this.addReaction.equals(that.addReaction);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: with a null addReaction the hash is 1000003 ^ 0 = 1000003.
                this.hashCode = 1000003 ^ (this.addReaction == null ? 0 : this.addReaction.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Data{addReaction=" + this.addReaction + "}";
            }
            return this.toStringCache;
        }
    }

    /**
     * Reaction node under addReaction. Both of its fields are required.
     */
    public static class Reaction {
        /**
         * Index 0 is __typename and index 1 is the non-null reactable. ReactionMapper reads by
         * these indices, so their order must stay fixed.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("reactable", "reactable", null, false, Collections.emptyList())};
        public final Reactable reactable;
        public final String typename;
        public transient volatile String toStringCache;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Reads the reaction object and delegates its reactable child to ReactableMapper.
         */
        public static final class ReactionMapper implements ResponseFieldMapper<Reaction> {
            public final Reactable.ReactableMapper reactableMapper = new Reactable.ReactableMapper();

            @Override
            public Reaction map(ResponseReader reader) {
                // Same two-step read as AddReactionMapper: the typename first, then the child
                // object through a nested reader.
                return new Reaction(reader.readString(Reaction.FIELDS[0]), reader.readObject(Reaction.FIELDS[1], new ResponseReader.ObjectReader<Reactable>() {
                    @Override
                    public Reactable read(ResponseReader reader) {
                        return ReactionMapper.this.reactableMapper.map(reader);
                    }
                }));
            }
        }

        public Reaction(String __typename, Reactable reactable) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            // A null reactable is rejected here, so a response that omits it fails during mapping
            // instead of yielding a partial tree.
            this.reactable = Utils.checkNotNull(reactable, "reactable == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Reaction)) {
                return false;
            }
            Reaction that = (Reaction) obj;
            // No null checks are needed, since the constructor guarantees that both fields are
            // set.
            return this.typename.equals(that.typename) && this.reactable.equals(that.reactable);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same hash scheme as AddReaction, with the reactable hash always present because
                // it can't be null.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.reactable.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Reaction{__typename=" + this.typename + ", reactable=" + this.reactable + "}";
            }
            return this.toStringCache;
        }
    }

    /**
     * The subject the reaction was added to, carrying the reactions field read with the same
     * $content argument.
     */
    public static class Reactable {
        public static final ResponseField[] FIELDS;
        /**
         * Same lazy-caching pattern as the other classes, under different field names.
         */
        public transient volatile int cachedHashCode;
        public transient volatile String cachedToString;
        public transient volatile boolean hashCodeComputed;
        public final Reactions reactions;
        public final String typename;

        static {
            // Built in a static block because reactions takes content: $content and so needs an
            // argument map, like Data.FIELDS.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // reactions(content: $content)
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> content = new LinkedHashMap<>(2);
            content.put("kind", "Variable");
            content.put("variableName", "content");
            arguments.put("content", Collections.unmodifiableMap(content));
            // The false marks reactions as non-null, which matches the constructor's check.
            fields[1] = ResponseField.forObject("reactions", "reactions", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * Reads the reactable object and hands its reactions child to ReactionsMapper.
         */
        public static final class ReactableMapper implements ResponseFieldMapper<Reactable> {
            public final Reactions.ReactionsMapper reactionsMapper = new Reactions.ReactionsMapper();

            @Override
            public Reactable map(ResponseReader reader) {
                return new Reactable(reader.readString(Reactable.FIELDS[0]), reader.readObject(Reactable.FIELDS[1], new ResponseReader.ObjectReader<Reactions>() {
                    @Override
                    public Reactions read(ResponseReader reader) {
                        return ReactableMapper.this.reactionsMapper.map(reader);
                    }
                }));
            }
        }

        public Reactable(String __typename, Reactions reactions) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            // Rejects a missing reactions object, so every Reactable reaching callers has a
            // Reactions value.
            this.reactions = Utils.checkNotNull(reactions, "reactions == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Reactable)) {
                return false;
            }
            Reactable that = (Reactable) obj;
            return this.typename.equals(that.typename) && this.reactions.equals(that.reactions);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.reactions.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Reactable{__typename=" + this.typename + ", reactions=" + this.reactions + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Leaf of the response tree: a typename plus the viewerHasReacted flag.
     */
    public static class Reactions {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("viewerHasReacted", "viewerHasReacted", null, false, Collections.emptyList())};
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toStringCache;
        public final String typename;
        public final boolean viewerHasReacted;

        /**
         * Reads both scalar fields directly; there is no child mapper below this level.
         */
        public static final class ReactionsMapper implements ResponseFieldMapper<Reactions> {
            @Override
            public Reactions map(ResponseReader reader) {
                // readBoolean returns a boxed Boolean, which is unboxed here into the primitive
                // field. The field is declared non-null, so a value is expected.
                return new Reactions(reader.readString(Reactions.FIELDS[0]), reader.readBoolean(Reactions.FIELDS[1]).booleanValue());
            }
        }

        public Reactions(String __typename, boolean viewerHasReacted) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.viewerHasReacted = viewerHasReacted;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Reactions)) {
                return false;
            }
            Reactions that = (Reactions) obj;
            return this.typename.equals(that.typename) && this.viewerHasReacted == that.viewerHasReacted;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: viewerHasReacted true XORs in Boolean.TRUE.hashCode() 1231 and false
                // XORs in 1237, so two instances that differ only in the flag hash differently.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.viewerHasReacted).hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Builds a string such as Reactions{__typename=..., viewerHasReacted=true}, in the
                // same format as the other classes.
                StringBuilder sb = new StringBuilder();
                sb.append("Reactions{__typename=");
                sb.append(this.typename);
                sb.append(", viewerHasReacted=");
                sb.append(this.viewerHasReacted);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    /**
     * Holds the two operation inputs in two forms: typed fields for marshaller() and an
     * insertion-ordered map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        public final String commentId;
        public final ReactionContent content;
        /**
         * transient keeps the map out of Java serialization. The LinkedHashMap keeps commentId
         * ahead of content.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String commentId2, ReactionContent content2) {
            this.commentId = commentId2;
            this.content = content2;
            // These keys must match the variableName entries in the FIELDS argument maps above.
            this.valueMap.put("commentId", commentId2);
            this.valueMap.put("content", content2);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, while the map itself stays owned by Variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // commentId is written as the ID custom scalar, so the configured scalar
                    // adapters handle it. content is sent as the string from its rawValue().
                    writer.writeCustom("commentId", CustomType.ID, Variables.this.commentId);
                    writer.writeString("content", Variables.this.content.rawValue());
                }
            };
        }
    }

    /**
     * Both arguments are checked here, so Variables never holds nulls and marshaller() can call
     * content.rawValue() without a check of its own.
     */
    public IssueAddReactionMutation(String commentId, ReactionContent content) {
        Utils.checkNotNull(commentId, "commentId == null");
        Utils.checkNotNull(content, "content == null");
        this.variables = new Variables(commentId, content);
    }

    @Override
    public String operationId() {
        // A constant identifier for this operation; it doesn't change with the variables.
        return "6edeacebbf13cf41c11075b5f2be5b0f5e25c639018fb0b387fa0b9ee1ab656f";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is its own wrapped type, so no conversion is needed.
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Entry point for parsing: each call builds a new DataMapper, and with it a new chain of
        // child mappers.
        return new Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer. The two flags choose whether persisted-query data and
        // the document text are included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Response<IssueAddReactionMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the response with responseFieldMapper() and the given scalar adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<IssueAddReactionMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer and reuses the BufferedSource overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response<IssueAddReactionMutation.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT when no adapters are supplied.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<IssueAddReactionMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Convenience form: automatic persisted queries are off and the document text is always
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
}
