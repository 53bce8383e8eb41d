/*
 * Turns one GraphQL response object carrying __typename, id, createdAt, actor and assignee into an
 * immutable IssueAssignedItem, and supplies what is needed to write it back.
 * IssueAssignedItemMapper reads the top-level fields by position in FIELDS. It hands the actor
 * object to ActorMapper and the assignee object to AssigneeMapper. AssigneeMapper probes four
 * type-conditioned fragments in turn and otherwise builds the typename-only AsAssignee. Each
 * assignee variant's marshaller writes __typename and then its fragment, the same order its mapper
 * reads them. Every value class here caches its hashCode and toString lazily in volatile fields.
 */
package app.issue.timeline;

import app.github.model.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/**
 * Value object for one response object; the three required values are checked non-null at
 * construction, while actor and assignee are optional and may be null.
 */
public class IssueAssignedItem {
    /**
     * IssueAssignedItemMapper reads these by position: 0 __typename, 1 id (custom type ID), 2
     * createdAt (custom type DATETIME), 3 actor, 4 assignee. Reordering entries changes which
     * value lands in which constructor argument. The fourth ResponseField argument marks
     * optionality: false for the first three, true for actor and assignee.
     */
    public final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("actor", "actor", null, true, Collections.emptyList()), ResponseField.forObject("assignee", "assignee", null, true, Collections.emptyList())};
    /**
     * Null when the response carries no actor; equals, hashCode and toString each handle that case
     * explicitly.
     */
    public final Actor actor;
    public final Date createdAt;
    /**
     * One of the five Assignee implementations below, chosen by AssigneeMapper from the object's
     * __typename, or null when the response has none.
     */
    public final Assignee assignee;
    /**
     * Holds the response field named id, read through the ID custom type and cast to String by the
     * mapper.
     */
    public final String itemId;
    public final String typename;
    public Actor actor() { return this.actor; }
    public Date createdAt() { return this.createdAt; }
    public Assignee assignee() { return this.assignee; }
    /**
     * Null until toString first runs; volatile so a string built by one thread is visible to
     * others, transient so Java serialization skips it.
     */
    public volatile transient String cachedToString;
    /**
     * Meaningful only once hashCodeComputed is true; a separate flag is used because 0 is both the
     * field's default and a possible hash value.
     */
    public volatile transient int cachedHashCode;
    public volatile transient boolean hashCodeComputed;

    /**
     * Rejects a null typename, itemId or createdAt with a NullPointerException whose message names
     * the response field, for example "id == null" for itemId; actor and assignee are stored as
     * given.
     */
    public IssueAssignedItem (String typename, String itemId, Date createdAt, Actor actor, Assignee assignee) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.itemId = Utils.checkNotNull(itemId, "id == null");
        this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
        this.actor = actor;
        this.assignee = assignee;
    }

    /**
     * Field-by-field value equality; null or any object that is not an IssueAssignedItem compares
     * unequal, since instanceof is false for null.
     */
    public boolean equals (Object o) {
        boolean equals;
        if (o == this) {
            equals = true;
        } else if (o instanceof IssueAssignedItem) {
            IssueAssignedItem assignedItem = (IssueAssignedItem)o;
            // Required fields are compared directly because the constructor guarantees them
            // non-null. Actor and assignee use a null-aware check, so two items with null actors
            // and otherwise equal fields are equal, while null against non-null is unequal.
            if (this.typename.equals(assignedItem.typename) && this.itemId.equals(assignedItem.itemId) && this.createdAt.equals(assignedItem.createdAt) && (this.actor == null ? assignedItem.actor == null : this.actor.equals(assignedItem.actor)) && (this.assignee == null ? assignedItem.assignee == null : this.assignee.equals(assignedItem.assignee))) {
                equals = true;
                return equals;
            }

            equals = false;
        } else {
            equals = false;
        }

        return equals;
    }

    /**
     * Computed once and cached; the same five fields feed both equals and this formula, so equal
     * items get equal hashes, with a null actor or assignee contributing 0.
     */
    public int hashCode () {
        // Two threads may both see the flag false and compute at once; that only repeats work, as
        // both derive the hash from the same field values.
        if (!this.hashCodeComputed) {
            int typenameHash = this.typename.hashCode();
            int idHash = this.itemId.hashCode();
            int createdAtHash = this.createdAt.hashCode();
            int actorHash = this.actor == null ? 0 : this.actor.hashCode();
            int assigneeHash = this.assignee == null ? 0 : this.assignee.hashCode();
            // Each step multiplies the running value by 1000003 and XORs in the next part hash.
            // Multiplication binds tighter than ^, so the first step is 1000003 ^ typenameHash.
            // Later products overflow and wrap in int arithmetic.
            this.cachedHashCode = ((((1 * 1000003 ^ typenameHash) * 1000003 ^ idHash) * 1000003 ^ createdAtHash) * 1000003 ^ actorHash) * 1000003 ^ assigneeHash;
            // The hash is stored before the flag is set. Both fields are volatile, so a thread
            // that reads the flag as true also sees the stored hash; the reverse order could let
            // it return the default 0.
            this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
    }

    /**
     * Builds the text once and reuses it; labels use response field names, so itemId is printed as
     * id.
     */
    public String toString () {
        if (this.cachedToString == null) {
            StringBuilder builder = new StringBuilder();
            String label = "IssueAssignedItem{__typename=";
            builder.append(label).append(this.typename).append(", ");
            label = "id=";
            builder.append(label).append(this.itemId).append(", ");
            label = "createdAt=";
            builder.append(label).append(this.createdAt).append(", ");
            label = "actor=";
            builder.append(label).append(this.actor).append(", ");
            label = "assignee=";
            builder.append(label).append(this.assignee).append("}");
            // With null actor and assignee the text reads IssueAssignedItem{__typename=T, id=I,
            // createdAt=<Date text>, actor=null, assignee=null}, because StringBuilder appends a
            // null object as the text null.
            this.cachedToString = builder.toString();
        }

        return this.cachedToString;
    }

    /**
     * Fallback assignee carrying only __typename, produced when none of the User, Organization,
     * Bot or Mannequin type conditions in AssigneeMapper match.
     */
    public static class AsAssignee implements Assignee {
        /**
         * Single required string entry; index 0 is shared by the marshaller and AsAssigneeMapper.
         */
        public final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        /**
         * Rejects a null typename with "__typename == null"; the typename is the variant's only
         * state.
         */
        public AsAssignee(String typename) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
        }

        /**
         * Returns a new marshaller on each call. It captures this instance through AsAssignee.this
         * and writes just the typename under fields[0], so only __typename round-trips for this
         * variant.
         */
        public ResponseFieldMarshaller marshaller () {
            ResponseFieldMarshaller responseFieldMarshaller = new ResponseFieldMarshaller() {
                public void marshal (ResponseWriter writer) {
                    ResponseField[] fields = AsAssignee.FIELDS;
                    writer.writeString(fields[0], AsAssignee.this.typename);
                }
            };
            return responseFieldMarshaller;
        }

        /**
         * Two AsAssignee values are equal exactly when their typename strings are equal.
         */
        public boolean equals(Object o) {
            boolean equals;
            if (o == this) {
                equals = true;
            } else if (o instanceof AsAssignee) {
                AsAssignee asAssignee = (AsAssignee) o;
                equals = this.typename.equals(asAssignee.typename);
            } else {
                equals = false;
            }

            return equals;
        }

        /**
         * With a single part the formula reduces to 1000003 ^ typenameHash. For typename "A",
         * whose String hash is 65, that is 0xF4243 ^ 0x41 = 0xF4202, so 999938 is cached.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int typenameHash = this.typename.hashCode();
                this.cachedHashCode = 1 * 1000003 ^ typenameHash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Produces AsAssignee{__typename=...} once and returns the cached string on later calls.
         */
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                String label = "AsAssignee{__typename=";
                builder.append(label).append(this.typename).append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Stateless mapper; map reads the typename at AsAssignee.FIELDS[0] from the reader it is
         * given, which in AssigneeMapper is the same reader the type-conditioned probes already
         * examined.
         */
        public final static class AsAssigneeMapper implements ResponseFieldMapper<AsAssignee> {
            public AsAssigneeMapper() {
            }

            public AsAssignee map(ResponseReader reader) {
                ResponseField[] responseFields = AsAssignee.FIELDS;
                return new AsAssignee(reader.readString(responseFields[0]));
            }
        }
    }

    /**
     * Assignee variant for objects matched by the Mannequin type condition; beside __typename it
     * keeps a MannequinItem parsed as a fragment of the same object.
     */
    public static class AsMannequin implements Assignee {
        /**
         * Holds two identical __typename entries; the mapper and marshaller of this class touch
         * only fields[0].
         */
        public final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final AsMannequinFragments fragments;
        public final String typename;
        public AsMannequinFragments fragments() { return this.fragments; }
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        /**
         * Only typename is null-checked. When built by AsMannequinMapper, fragments is non-null,
         * because AsMannequinFragmentsMapper either returns a constructed wrapper or throws.
         */
        public AsMannequin(String typename, AsMannequinFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = fragments;
        }

        /**
         * Writes __typename first and then the fragment through TimelineEventMarshaller, built
         * from fragments.mannequinItem, which is the order AsMannequinMapper reads them. It
         * dereferences fragments, so it needs a non-null fragments value.
         */
        public ResponseFieldMarshaller marshaller () {
            ResponseFieldMarshaller responseFieldMarshaller = new ResponseFieldMarshaller() {
                public void marshal (ResponseWriter writer) {
                    ResponseField[] fields = AsMannequin.FIELDS;
                    writer.writeString(fields[0], AsMannequin.this.typename);
                    TimelineEventMarshaller fragmentMarshaller = new TimelineEventMarshaller(AsMannequin.this.fragments.mannequinItem);
                    writer.writeFragment(fragmentMarshaller);
                }
            };
            return responseFieldMarshaller;
        }

        /**
         * Equal when both typename and the fragments wrapper are equal; the wrapper's equality in
         * turn compares the MannequinItem it holds.
         */
        public boolean equals (Object o) {
            boolean equals;
            if (o == this) {
                equals = true;
            } else if (o instanceof AsMannequin) {
                AsMannequin asMannequin = (AsMannequin)o;
                equals = this.typename.equals(asMannequin.typename) && this.fragments.equals(asMannequin.fragments);
            } else {
                equals = false;
            }

            return equals;
        }

        /**
         * Combines two part hashes as (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash. If both
         * parts were 0, the product 1000003 * 1000003 = 1000006000009 would wrap in int arithmetic
         * to -721379959.
         */
        public int hashCode () {
            if (!this.hashCodeComputed) {
                int typenameHash = this.typename.hashCode();
                int fragmentsHash = this.fragments.hashCode();
                this.cachedHashCode = (1 * 1000003 ^ typenameHash) * 1000003 ^ fragmentsHash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Nests the wrapper's text, giving for example AsMannequin{__typename=Mannequin,
         * fragments=Fragments{mannequinItem=...}}, where the inner part is the MannequinItem's own
         * toString.
         */
        public String toString () {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                String label = "AsMannequin{__typename=";
                builder.append(label).append(this.typename).append(", ");
                label = "fragments=";
                builder.append(label).append(this.fragments).append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Creates its fragments mapper once in the constructor and reuses it for every map call.
         */
        public final static class AsMannequinMapper implements ResponseFieldMapper<AsMannequin> {
            public final AsMannequinFragments.AsMannequinFragmentsMapper fragmentsMapper;

            public AsMannequinMapper() {
                this.fragmentsMapper = new AsMannequinFragments.AsMannequinFragmentsMapper();
            }

            public AsMannequin map(ResponseReader reader) {
                ResponseField[] fields = AsMannequin.FIELDS;
                String typename = reader.readString(fields[0]);
                // The fragments mapper gets the same reader, so the MannequinItem is parsed from
                // the very object whose __typename was just read, not from a nested field.
                AsMannequinFragments asMannequinFragments = this.fragmentsMapper.map(reader);
                AsMannequin asMannequin = new AsMannequin(typename, asMannequinFragments);
                return asMannequin;
            }
        }

        /**
         * Wraps the single MannequinItem fragment; equals, hashCode and toString of AsMannequin
         * reach the item through this wrapper.
         */
        public static class AsMannequinFragments {
            public final MannequinItem mannequinItem;
            public MannequinItem mannequinItem() { return this.mannequinItem; }
            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            /**
             * A null mannequinItem fails here with "mannequinItem == null", so every instance
             * holds a fragment.
             */
            public AsMannequinFragments(MannequinItem mannequinItem) {
                this.mannequinItem = Utils.checkNotNull(mannequinItem, "mannequinItem == null");
            }

            public boolean equals (Object o) {
                boolean equals;
                if (o == this) {
                    equals = true;
                } else if (o instanceof AsMannequinFragments) {
                    AsMannequinFragments asMannequinFragments = (AsMannequinFragments) o;
                    equals = this.mannequinItem.equals(asMannequinFragments.mannequinItem);
                } else {
                    equals = false;
                }

                return equals;
            }

            /**
             * The single-part formula seen in AsAssignee, fed with the MannequinItem's hash
             * instead of a typename hash.
             */
            public int hashCode () {
                if (!this.hashCodeComputed) {
                    int itemHash = this.mannequinItem.hashCode();
                    this.cachedHashCode = 1 * 1000003 ^ itemHash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            /**
             * The label is Fragments rather than the class name, so AsMannequin's text shows
             * fragments=Fragments{mannequinItem=...}.
             */
            public String toString () {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    String label = "Fragments{mannequinItem=";
                    builder.append(label).append(this.mannequinItem).append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public final static class AsMannequinFragmentsMapper implements ResponseFieldMapper<AsMannequinFragments> {
                /**
                 * A fragment entry keyed on __typename with an empty condition list, unlike
                 * AssigneeMapper's entries, which each carry one type condition.
                 */
                public final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final MannequinItem.MannequinItemMapper mannequinItemMapper;

                public AsMannequinFragmentsMapper() {
                    this.mannequinItemMapper = new MannequinItem.MannequinItemMapper();
                }

                /**
                 * Reads the fragment through an ObjectReader that defers to MannequinItemMapper on
                 * the reader the library passes in. The result is wrapped, and a null result makes
                 * the AsMannequinFragments constructor throw.
                 */
                public IssueAssignedItem.AsMannequin.AsMannequinFragments map(ResponseReader reader) {
                    ResponseField[] fields = AsMannequinFragments.AsMannequinFragmentsMapper.FIELDS;
                    MannequinItem item = reader.readFragment(fields[0], new ResponseReader.ObjectReader<MannequinItem>() {
                        @Override
                        public MannequinItem read(ResponseReader fragmentReader) {
                            return mannequinItemMapper.map(fragmentReader);
                        }
                    });
                    AsMannequinFragments asMannequinFragments = new AsMannequinFragments(item);
                    return asMannequinFragments;
                }
            }
        }
    }

    /**
     * Assignee variant chosen when the Bot type condition matches; it has the same layout as
     * AsMannequin, but its fragment is a BotItem.
     */
    public static class AsBot implements Assignee {
        /**
         * As in AsMannequin, two identical __typename entries, of which only index 0 is used.
         */
        public final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final AsBotFragments fragments;
        public final String typename;
        public AsBotFragments fragments() { return this.fragments; }
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        /**
         * typename is checked; fragments is stored as passed, and AsBotMapper supplies a non-null
         * one.
         */
        public AsBot(String typename, AsBotFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = fragments;
        }

        /**
         * Writes __typename, then the BotItem through BotItemMarshaller. This mirrors AsBotMapper,
         * which reads the typename before handing the reader to its fragments mapper.
         */
        public ResponseFieldMarshaller marshaller () {
            ResponseFieldMarshaller responseFieldMarshaller = new ResponseFieldMarshaller() {
                public void marshal (ResponseWriter writer) {
                    ResponseField[] fields = AsBot.FIELDS;
                    writer.writeString(fields[0], AsBot.this.typename);
                    BotItemMarshaller fragmentMarshaller = new BotItemMarshaller(AsBot.this.fragments.botItem);
                    writer.writeFragment(fragmentMarshaller);
                }
            };
            return responseFieldMarshaller;
        }

        /**
         * Equality by value of typename plus the wrapped BotItem; any non-AsBot object, including
         * null, is unequal.
         */
        public boolean equals (Object o) {
            boolean euqals;
            if (o == this) {
                euqals = true;
            } else if (o instanceof AsBot) {
                AsBot asBot = (AsBot)o;
                euqals = this.typename.equals(asBot.typename) && this.fragments.equals(asBot.fragments);
            } else {
                euqals = false;
            }

            return euqals;
        }

        /**
         * Two-part combination as in AsMannequin; the fragments hash it reads is itself 1000003 ^
         * botItem.hashCode(), computed and cached by AsBotFragments.
         */
        public int hashCode () {
            if (!this.hashCodeComputed) {
                int typenameHash = this.typename.hashCode();
                int fragmentsHash = this.fragments.hashCode();
                this.cachedHashCode = (1 * 1000003 ^ typenameHash) * 1000003 ^ fragmentsHash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * For an object typed Bot the text looks like AsBot{__typename=Bot,
         * fragments=Fragments{botItem=...}}.
         */
        public String toString () {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                String label = "AsBot{__typename=";
                builder.append(label).append(this.typename).append(", ");
                label = "fragments=";
                builder.append(label).append(this.fragments).append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Holds one AsBotFragmentsMapper built at construction and shared by all its map calls.
         */
        public final static class AsBotMapper implements ResponseFieldMapper<AsBot> {
            public final AsBotFragments.AsBotFragmentsMapper fragmentsMapper;

            public AsBotMapper() {
                this.fragmentsMapper = new AsBotFragments.AsBotFragmentsMapper();
            }

            public AsBot map (ResponseReader reader) {
                ResponseField[] fields = AsBot.FIELDS;
                String typename = reader.readString(fields[0]);
                // The BotItem fragment is read from the same reader, so it comes from the object
                // whose typename was just read.
                AsBotFragments asBotFragments = this.fragmentsMapper.map(reader);
                AsBot asBot = new AsBot(typename, asBotFragments);
                return asBot;
            }
        }

        /**
         * Wraps the BotItem; its constructor guarantees the item is present.
         */
        public static class AsBotFragments {
            public final BotItem botItem;
            public BotItem botItem() { return this.botItem; }
            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            public AsBotFragments(BotItem botItem) {
                // Throws with "botItem == null" when no item is given.
                this.botItem = Utils.checkNotNull(botItem, "botItem == null");
            }

            public boolean equals (Object o) {
                boolean equals;
                if (o == this) {
                    equals = true;
                } else if (o instanceof AsBotFragments) {
                    AsBotFragments asBotFragments = (AsBotFragments)o;
                    equals = this.botItem.equals(asBotFragments.botItem);
                } else {
                    equals = false;
                }

                return equals;
            }

            /**
             * Single-part hash 1000003 ^ botItem.hashCode(), computed on the first call and then
             * reused.
             */
            public int hashCode () {
                if (!this.hashCodeComputed) {
                    int itemHash = this.botItem.hashCode();
                    this.cachedHashCode = 1 * 1000003 ^ itemHash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public String toString () {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    String label = "Fragments{botItem=";
                    builder.append(label).append(this.botItem).append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public final static class AsBotFragmentsMapper implements ResponseFieldMapper<AsBotFragments> {
                /**
                 * Carries no type condition; when reached through AssigneeMapper, the Bot
                 * condition has already matched before this mapper runs.
                 */
                public final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final BotItem.BotItemMapper botItemMapper;

                public AsBotFragmentsMapper() {
                    this.botItemMapper = new BotItem.BotItemMapper();
                }

                /**
                 * Delegates to BotItemMapper and wraps its result; a null result fails in the
                 * AsBotFragments constructor.
                 */
                public IssueAssignedItem.AsBot.AsBotFragments map(ResponseReader reader) {
                    ResponseField[] fields = AsBotFragments.AsBotFragmentsMapper.FIELDS;
                    BotItem item = reader.readFragment(fields[0], new ResponseReader.ObjectReader<BotItem>() {
                        @Override
                        public BotItem read(ResponseReader fragmentReader) {
                            return botItemMapper.map(fragmentReader);
                        }
                    });
                    AsBotFragments asBotFragments = new AsBotFragments(item);
                    return asBotFragments;
                }
            }
        }
    }

    /**
     * Assignee variant for objects matched by the Organization type condition, holding an OrgItem
     * fragment beside __typename.
     */
    public static class AsOrganization implements Assignee {
        /**
         * Only index 0 of the two identical entries is read or written.
         */
        public final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final AsOrganizationFragments fragments;
        public final String typename;
        public AsOrganizationFragments fragments() { return this.fragments; }
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        /**
         * typename is null-checked; fragments is taken as given, and AsOrganizationMapper always
         * passes a constructed wrapper.
         */
        public AsOrganization(String typename, AsOrganizationFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = fragments;
        }

        /**
         * Writes typename and then the OrgItem through OrgItemMarshaller, matching the read order
         * of AsOrganizationMapper.
         */
        public ResponseFieldMarshaller marshaller () {
            ResponseFieldMarshaller responseFieldMarshaller = new ResponseFieldMarshaller() {
                public void marshal (ResponseWriter writer) {
                    ResponseField[] fields = AsOrganization.FIELDS;
                    writer.writeString(fields[0], AsOrganization.this.typename);
                    OrgItemMarshaller fragmentMarshaller = new OrgItemMarshaller(AsOrganization.this.fragments.orgItem);
                    writer.writeFragment(fragmentMarshaller);
                }
            };
            return responseFieldMarshaller;
        }

        /**
         * Equal when both typename and the OrgItem wrapper match.
         */
        public boolean equals (Object o) {
            boolean equals;
            if (o == this) {
                equals = true;
            } else if (o instanceof AsOrganization) {
                AsOrganization asOrganization = (AsOrganization)o;
                equals = this.typename.equals(asOrganization.typename) && this.fragments.equals(asOrganization.fragments);
            } else {
                equals = false;
            }

            return equals;
        }

        /**
         * Caches (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash after the first call.
         */
        public int hashCode () {
            if (!this.hashCodeComputed) {
                int typenameHash = this.typename.hashCode();
                int fragmentsHash = this.fragments.hashCode();
                this.cachedHashCode = (1 * 1000003 ^ typenameHash) * 1000003 ^ fragmentsHash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * For example AsOrganization{__typename=Organization, fragments=Fragments{orgItem=...}}.
         */
        public String toString () {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                String label = "AsOrganization{__typename=";
                builder.append(label).append(this.typename).append(", ");
                label = "fragments=";
                builder.append(label).append(this.fragments).append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Builds its fragments mapper once and reuses it across map calls.
         */
        public final static class AsOrganizationMapper implements ResponseFieldMapper<AsOrganization> {
            public final AsOrganizationFragments.AsOrganizationFragmentsMapper fragmentsMapper;

            public AsOrganizationMapper() {
                this.fragmentsMapper = new AsOrganizationFragments.AsOrganizationFragmentsMapper();
            }

            public AsOrganization map(ResponseReader reader) {
                ResponseField[] fields = AsOrganization.FIELDS;
                String typename = reader.readString(fields[0]);
                // The OrgItem fragment comes from the same reader as the typename.
                AsOrganizationFragments asOrganizationFragments = this.fragmentsMapper.map(reader);
                IssueAssignedItem.AsOrganization asOrganization = new IssueAssignedItem.AsOrganization(typename, asOrganizationFragments);
                return asOrganization;
            }
        }

        /**
         * Wrapper whose constructor guarantees a non-null OrgItem.
         */
        public static class AsOrganizationFragments {
            public final OrgItem orgItem;
            public OrgItem orgItem() { return this.orgItem; }
            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            public AsOrganizationFragments(OrgItem orgItem) {
                this.orgItem = Utils.checkNotNull(orgItem, "orgItem == null");
            }

            public boolean equals (Object o) {
                boolean equals;
                if (o == this) {
                    equals = true;
                } else if (o instanceof AsOrganizationFragments) {
                    AsOrganizationFragments asOrganizationFragments = (AsOrganizationFragments)o;
                    equals = this.orgItem.equals(asOrganizationFragments.orgItem);
                } else {
                    equals = false;
                }

                return equals;
            }

            /**
             * 1000003 ^ orgItem.hashCode(), stored before the flag is set.
             */
            public int hashCode () {
                if (!this.hashCodeComputed) {
                    int itemHash = this.orgItem.hashCode();
                    this.cachedHashCode = 1 * 1000003 ^ itemHash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public String toString () {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    String label = "Fragments{orgItem=";
                    builder.append(label).append(this.orgItem).append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public final static class AsOrganizationFragmentsMapper implements ResponseFieldMapper<AsOrganizationFragments> {
                /**
                 * Fragment entry with no condition of its own; type selection happens in
                 * AssigneeMapper.
                 */
                public final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final OrgItem.OrgItemMapper orgItemMapper;

                public AsOrganizationFragmentsMapper() {
                    this.orgItemMapper = new OrgItem.OrgItemMapper();
                }

                /**
                 * Wraps OrgItemMapper's result; a null result throws with "orgItem == null".
                 */
                public IssueAssignedItem.AsOrganization.AsOrganizationFragments map(ResponseReader reader) {
                    ResponseField[] fields = AsOrganizationFragments.AsOrganizationFragmentsMapper.FIELDS;
                    OrgItem item = reader.readFragment(fields[0], new ResponseReader.ObjectReader<OrgItem>() {
                        @Override
                        public OrgItem read(ResponseReader fragmentReader) {
                            return orgItemMapper.map(fragmentReader);
                        }
                    });
                    AsOrganizationFragments asOrganizationFragments = new AsOrganizationFragments(item);
                    return asOrganizationFragments;
                }
            }
        }
    }

    /**
     * Assignee variant for the User type condition, the first one AssigneeMapper probes; it keeps
     * a PeopleItem fragment beside __typename.
     */
    public static class AsUser implements Assignee {
        /**
         * The same duplicated __typename pair as the other fragment-backed variants; only index 0
         * is used.
         */
        public final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final AsUserFragments fragments;
        public final String typename;
        public AsUserFragments fragments() { return this.fragments; }
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        /**
         * typename must be non-null; fragments is kept as passed, and AsUserMapper passes a
         * constructed wrapper.
         */
        public AsUser(String typename, AsUserFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = fragments;
        }

        /**
         * Writes __typename, then the PeopleItem through PeopleItemMarshaller, the order
         * AsUserMapper reads them.
         */
        public ResponseFieldMarshaller marshaller () {
            ResponseFieldMarshaller responseFieldMarshaller = new ResponseFieldMarshaller() {
                public void marshal (ResponseWriter writer) {
                    ResponseField[] fields = AsUser.FIELDS;
                    writer.writeString(fields[0], AsUser.this.typename);
                    PeopleItemMarshaller fragmentMarshaller = new PeopleItemMarshaller(AsUser.this.fragments.peopleItem);
                    writer.writeFragment(fragmentMarshaller);
                }
            };
            return responseFieldMarshaller;
        }

        /**
         * Equal when typename and the PeopleItem wrapper are both equal.
         */
        public boolean equals (Object o) {
            boolean equals;
            if (o == this) {
                equals = true;
            } else if (o instanceof AsUser) {
                AsUser asUser = (AsUser)o;
                equals = this.typename.equals(asUser.typename) && this.fragments.equals(asUser.fragments);
            } else {
                equals = false;
            }

            return equals;
        }

        /**
         * Two-part hash cached on the first call, using the wrapper's own cached hash.
         */
        public int hashCode () {
            if (!this.hashCodeComputed) {
                int typenameHash = this.typename.hashCode();
                int fragmentsHash = this.fragments.hashCode();
                this.cachedHashCode = (1 * 1000003 ^ typenameHash) * 1000003 ^ fragmentsHash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * For example AsUser{__typename=User, fragments=Fragments{peopleItem=...}}.
         */
        public String toString () {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                String label = "AsUser{__typename=";
                builder.append(label).append(this.typename).append(", ");
                label = "fragments=";
                builder.append(label).append(this.fragments).append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        /**
         * Creates one AsUserFragmentsMapper and reuses it.
         */
        public final static class AsUserMapper implements ResponseFieldMapper<AsUser> {
            public final AsUserFragments.AsUserFragmentsMapper fragmentsMapper;

            public AsUserMapper() {
                this.fragmentsMapper = new AsUserFragments.AsUserFragmentsMapper();
            }

            public AsUser map(ResponseReader reader) {
                ResponseField[] fields = AsUser.FIELDS;
                String typename = reader.readString(fields[0]);
                // The PeopleItem is parsed from the same reader that supplied the typename.
                IssueAssignedItem.AsUser.AsUserFragments asUserFragments = this.fragmentsMapper.map(reader);
                IssueAssignedItem.AsUser asUser = new IssueAssignedItem.AsUser(typename, asUserFragments);
                return asUser;
            }
        }

        /**
         * Holder whose constructor guarantees a non-null PeopleItem.
         */
        public static class AsUserFragments {
            public final PeopleItem peopleItem;
            public PeopleItem peopleItem() { return this.peopleItem; }
            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            public AsUserFragments(PeopleItem peopleItem) {
                this.peopleItem = Utils.checkNotNull(peopleItem, "peopleItem == null");
            }

            public boolean equals (Object o) {
                boolean equals;
                if (o == this) {
                    equals = true;
                } else if (o instanceof AsUserFragments) {
                    AsUserFragments asUserFragments = (AsUserFragments) o;
                    equals = this.peopleItem.equals(asUserFragments.peopleItem);
                } else {
                    equals = false;
                }

                return equals;
            }

            /**
             * 1000003 ^ peopleItem.hashCode(), computed once.
             */
            public int hashCode () {
                if (!this.hashCodeComputed) {
                    int itemHash = this.peopleItem.hashCode();
                    this.cachedHashCode = 1 * 1000003 ^ itemHash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            public String toString () {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder();
                    String label = "Fragments{peopleItem=";
                    builder.append(label).append(this.peopleItem).append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            public final static class AsUserFragmentsMapper implements ResponseFieldMapper<AsUserFragments> {
                /**
                 * Empty condition list; the User match has already been made by the caller's
                 * type-conditioned probe.
                 */
                public final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final PeopleItem.PeopleItemMapper peopleItemMapper;

                public AsUserFragmentsMapper() {
                    this.peopleItemMapper = new PeopleItem.PeopleItemMapper();
                }

                /**
                 * Wraps PeopleItemMapper's result; a null result throws with "peopleItem == null".
                 */
                public IssueAssignedItem.AsUser.AsUserFragments map(ResponseReader reader) {
                    ResponseField[] fields = AsUserFragments.AsUserFragmentsMapper.FIELDS;
                    PeopleItem item = reader.readFragment(fields[0], new ResponseReader.ObjectReader<PeopleItem>() {
                        @Override
                        public PeopleItem read(ResponseReader fragmentReader) {
                            return peopleItemMapper.map(fragmentReader);
                        }
                    });
                    AsUserFragments asUserFragments = new AsUserFragments(item);
                    return asUserFragments;
                }
            }
        }
    }

    /**
     * Common type of the five assignee variants; callers can write any of them through
     * marshaller() without knowing which variant they hold.
     */
    public interface Assignee {
        ResponseFieldMarshaller marshaller();

        /**
         * Chooses the variant for an assignee object; it holds one mapper per variant, each built
         * once in the constructor.
         */
        public final static class AssigneeMapper implements ResponseFieldMapper<Assignee> {
            /**
             * Entries 0 to 3 carry type conditions for User, Organization, Bot and Mannequin, in
             * the order map probes them. Each names a single distinct type, so for a given
             * __typename at most one of them can match.
             */
            public final static ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"User"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Organization"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Bot"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Mannequin"})))};
            public final AsUser.AsUserMapper asUserMapper;
            public final AsOrganization.AsOrganizationMapper asOrganizationMapper;
            public final AsBot.AsBotMapper asBotMapper;
            public final AsMannequin.AsMannequinMapper asMannequinMapper;
            public final AsAssignee.AsAssigneeMapper asAssigneeMapper;

            public AssigneeMapper() {
                this.asUserMapper = new AsUser.AsUserMapper();
                this.asOrganizationMapper = new AsOrganization.AsOrganizationMapper();
                this.asBotMapper = new AsBot.AsBotMapper();
                this.asMannequinMapper = new AsMannequin.AsMannequinMapper();
                this.asAssigneeMapper = new AsAssignee.AsAssigneeMapper();
            }

            // Tries each concrete type in turn; falls back to the typename-only variant.
            public Assignee map(ResponseReader reader) {
                // Example: for an object whose __typename is Organization, the User probe yields
                // null and the Organization probe runs AsOrganizationMapper. That result is
                // returned, and the Bot and Mannequin probes are never tried.
                ResponseField[] fields = AssigneeMapper.FIELDS;
                AsUser asUser = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AsUser>() {
                    @Override
                    public AsUser read(ResponseReader fragmentReader) {
                        return asUserMapper.map(fragmentReader);
                    }
                });
                if (asUser == null) {
                    AsOrganization asOrganization = reader.readFragment(fields[1], new ResponseReader.ObjectReader<AsOrganization>() {
                        @Override
                        public AsOrganization read(ResponseReader fragmentReader) {
                            return asOrganizationMapper.map(fragmentReader);
                        }
                    });
                    if (asOrganization == null) {
                        AsBot asBot = reader.readFragment(fields[2], new ResponseReader.ObjectReader<AsBot>() {
                            @Override
                            public AsBot read(ResponseReader fragmentReader) {
                                return asBotMapper.map(fragmentReader);
                            }
                        });
                        if (asBot == null) {
                            AsMannequin asMannequin = reader.readFragment(fields[3], new ResponseReader.ObjectReader<AsMannequin>() {
                                @Override
                                public AsMannequin read(ResponseReader fragmentReader) {
                                    return asMannequinMapper.map(fragmentReader);
                                }
                            });
                            // When no probe matched, for example a __typename outside the four
                            // names, AsAssigneeMapper reads only __typename from the same reader,
                            // so map returns an AsAssignee rather than null.
                            return asMannequin != null ? asMannequin : this.asAssigneeMapper.map(reader);
                        } else {
                            return asBot;
                        }
                    } else {
                        return asOrganization;
                    }
                } else {
                    return asUser;
                }
            }
        }
    }

    /**
     * Actor object with __typename, avatarUrl and login, all required.
     */
    public static class Actor {
        /**
         * Index 1 uses custom type URI and is read back as a String; indices must stay in step
         * with ActorMapper.map.
         */
        public final static ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList())};
        public final String avatarUrl;
        public final String login;
        public final String typename;
        public String login() { return this.login; }
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        /**
         * A null in any of the three throws with a message naming that field, for example "login
         * == null".
         */
        public Actor(String typename, String avatarUrl, String login) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
            this.login = Utils.checkNotNull(login, "login == null");
        }

        public boolean equals (Object o) {
            boolean equals;
            if (o == this) {
                equals = true;
            } else if (o instanceof Actor) {
                Actor actor = (Actor)o;
                // All three fields are compared directly, since the constructor forbids nulls.
                equals = this.typename.equals(actor.typename) && this.avatarUrl.equals(actor.avatarUrl) && this.login.equals(actor.login);
            } else {
                equals = false;
            }

            return equals;
        }

        public int hashCode () {
            if (!this.hashCodeComputed) {
                int typenameHash = this.typename.hashCode();
                int avatarUrlHash = this.avatarUrl.hashCode();
                int loginHash = this.login.hashCode();
                // The three-part form of the same multiply-and-XOR chain, cached after the first
                // call.
                this.cachedHashCode = ((1 * 1000003 ^ typenameHash) * 1000003 ^ avatarUrlHash) * 1000003 ^ loginHash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString () {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder();
                String prefix = "Actor{__typename=";
                // Built in two steps: the first builder's text, up to login=, becomes the prefix
                // of a second builder. The result matches a single chain, for example
                // Actor{__typename=User, avatarUrl=U, login=L}.
                prefix = builder.append(prefix).append(this.typename).append(", ").append("avatarUrl=").append(this.avatarUrl).append(", ").append("login=").toString();
                builder = new StringBuilder();
                this.cachedToString = builder.append(prefix).append(this.login).append("}").toString();
            }

            return this.cachedToString;
        }

        /**
         * Stateless mapper reading the three Actor fields in FIELDS order.
         */
        public final static class ActorMapper implements ResponseFieldMapper<Actor> {
            public ActorMapper() {
            }

            public IssueAssignedItem.Actor map(ResponseReader reader) {
                ResponseField[] fields = Actor.FIELDS;
                String typename = reader.readString(fields[0]);
                // The cast assumes the adapter registered for URI yields a String; any other type
                // throws ClassCastException here.
                String avatarUrl = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
                String login = reader.readString(fields[2]);
                IssueAssignedItem.Actor actor = new IssueAssignedItem.Actor(typename, avatarUrl, login);
                return actor;
            }
        }
    }

    /**
     * Entry point for parsing one item; its actor and assignee mappers are built once and reused
     * across map calls.
     */
    public final static class IssueAssignedItemMapper implements ResponseFieldMapper<IssueAssignedItem> {
        public final Actor.ActorMapper actorMapper;
        public final Assignee.AssigneeMapper assigneeMapper;

        public IssueAssignedItemMapper() {
            this.actorMapper = new Actor.ActorMapper();
            this.assigneeMapper = new Assignee.AssigneeMapper();
        }

        /**
         * Reads the five values in FIELDS order and passes them to the constructor in the same
         * order.
         */
        public IssueAssignedItem map(ResponseReader reader) {
            ResponseField[] fields = IssueAssignedItem.FIELDS;
            String typename = reader.readString(fields[0]);
            // These casts hold only if the adapters for ID and DATETIME produce String and Date;
            // otherwise a ClassCastException is thrown before construction.
            String itemId = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
            Date createdAt = (Date)reader.readCustomType((ResponseField.CustomTypeField)fields[2]);
            // A null actor value in the response yields null here, which the constructor accepts
            // because actor is optional.
            IssueAssignedItem.Actor actor = reader.readObject(fields[3], new ResponseReader.ObjectReader<Actor>() {
                @Override
                public Actor read(ResponseReader objectReader) {
                    return actorMapper.map(objectReader);
                }
            });
            // The assignee object goes to AssigneeMapper, which picks the variant from that
            // object's __typename.
            Assignee assignee = reader.readObject(fields[4], new ResponseReader.ObjectReader<Assignee>() {
                @Override
                public Assignee read(ResponseReader objectReader) {
                    return assigneeMapper.map(objectReader);
                }
            });
            // Construction re-checks typename, itemId and createdAt, so a missing required value
            // fails here with its field-named message.
            IssueAssignedItem item = new IssueAssignedItem(typename, itemId, createdAt, actor, assignee);
            return item;
        }
    }

    /**
     * Returns a new ItemMarshaller on each call, handed this whole item to write.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ItemMarshaller(this);
    }
}
