/*
 * Holds one timeline event read from an Apollo GraphQL response: its typename, id, creation time,
 * an optional actor, and an optional assignee. The top-level Mapper reads the fields in FIELDS
 * order, delegating the actor to Actor.ActorMapper and the assignee to IssueItem.IssueItemMapper.
 * IssueItemMapper tries the User, Organization, Bot and Mannequin type conditions in that order
 * and falls back to AsAssignee. Each variant carries its own FIELDS and marshaller, and all types
 * are immutable. Every type caches its hashCode and toString result in volatile fields on first
 * use.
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

public class IssueUnassignedItem {

    /**
     * Mapper.map reads these slots by index, so their order is part of the contract: 0 typename, 1
     * id, 2 createdAt, 3 actor, 4 assignee. The fourth argument marks nullability, so only actor
     * and assignee may be absent. id and createdAt are read through the ID and DATETIME custom
     * type adapters.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
            ResponseField.forObject("actor", "actor", null, true, Collections.emptyList()),
            ResponseField.forObject("assignee", "assignee", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final Date createdAt;

    /**
     * Null when the response has no actor. equals, hashCode and toString all handle that case.
     */
    public final Actor actor;

    /**
     * One of the IssueItem variants chosen by IssueItemMapper, or null when the response has no
     * assignee.
     */
    public final IssueItem assignee;
    public Date createdAt() { return this.createdAt; }
    public Actor actor() { return this.actor; }
    public IssueItem assignee() { return this.assignee; }

    /**
     * Filled on the first toString call and reused afterwards. It is transient, so it is not
     * serialized. It is volatile, so other threads see the built string, and at worst two threads
     * build the same string once each.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    /**
     * A separate flag is used because 0 is a legal hash value. Testing hashCodeCache against 0
     * would recompute the hash each time for an object whose hash happens to be 0.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * checkNotNull throws a NullPointerException with the given message when __typename, id or
     * createdAt is null. actor and assignee are stored as given, including null.
     */
    public IssueUnassignedItem(String __typename, String id, Date createdAt, Actor actor, IssueItem assignee) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
        this.actor = actor;
        this.assignee = assignee;
    }

    /**
     * Equality needs the three required fields to match by equals. The two optional fields must
     * then each be both null or equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof IssueUnassignedItem) {
                IssueUnassignedItem that = (IssueUnassignedItem)o;
                // The required fields are never null after construction, so they can be
                // dereferenced here without a check.
                if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.createdAt.equals(that.createdAt)) {
                    Actor actor = this.actor;
                    if (actor == null) {
                        if (that.actor != null) {
                            return false;
                        }
                    } else if (!actor.equals(that.actor)) {
                        return false;
                    }

                    // Unlike the actor block, this block returns true directly. Control reaches
                    // the final false only when the assignees differ, or when an earlier check
                    // failed.
                    IssueItem assignee = this.assignee;
                    IssueItem otherAssignee = that.assignee;
                    if (assignee == null) {
                        if (otherAssignee == null) {
                            return true;
                        }
                    } else if (assignee.equals(otherAssignee)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Uses a multiply-and-XOR chain with the constant 1000003, in field order, where a null actor
     * or assignee adds 0. The result matches equals, because equal objects feed equal field hashes
     * into the same chain.
     */
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // The first step seeds the chain: the typename hash is XORed with 1000003, multiplied
            // by 1000003, then XORed with the id hash.
            int h = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode();
            h = (h * 1000003 ^ this.createdAt.hashCode()) * 1000003;
            Actor actor = this.actor;
            int assigneeHash = 0;
            int actorHash;
            if (actor == null) {
                actorHash = 0;
            } else {
                actorHash = actor.hashCode();
            }

            // The actor hash, or 0 when there is no actor, is folded in and multiplied once more.
            // This leaves the value ready for the final XOR with the assignee hash.
            h = (h ^ actorHash) * 1000003;
            IssueItem assignee = this.assignee;
            if (assignee != null) {
                assigneeHash = assignee.hashCode();
            }

            // The cache is written before the flag. A thread that sees hashCodeComputed as true
            // therefore also sees the stored value, because both fields are volatile.
            this.hashCodeCache = h ^ assigneeHash;
            this.hashCodeComputed = true;
        }

        return this.hashCodeCache;
    }

    /**
     * Nested values use their own toString, so a null actor or assignee prints as "null".
     */
    public String toString() {
        if (this.toStringCache == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("IssueUnassignedItem{__typename=");
            builder.append(this.__typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", createdAt=");
            builder.append(this.createdAt);
            builder.append(", actor=");
            builder.append(this.actor);
            builder.append(", assignee=");
            builder.append(this.assignee);
            builder.append("}");
            this.toStringCache = builder.toString();
        }

        return this.toStringCache;
    }

    /**
     * The fallback assignee variant that IssueItemMapper returns when none of the User,
     * Organization, Bot or Mannequin conditions match. It keeps only the typename.
     */
    public static class AsAssignee implements IssueUnassignedItem.IssueItem {

        public static final ResponseField[] FIELDS;

        public final String __typename;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public AsAssignee(String __typename) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        /**
         * Each call returns a fresh marshaller that reads this instance's typename. It writes only
         * that one field.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IssueUnassignedItem.AsAssignee.FIELDS[0], AsAssignee.this.__typename);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AsAssignee) {
                    AsAssignee that = (AsAssignee)o;
                    return this.__typename.equals(that.__typename);
                }

                return false;
            }
        }

        /**
         * For example, with __typename "User" the string hash is 2645995. XORed with 1000003 this
         * gives 2563496, which is cached and returned on every later call.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeCache = this.__typename.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("AsAssignee{__typename=");
                builder.append(this.__typename);
                builder.append("}");
                this.toStringCache = builder.toString();
            }

            return this.toStringCache;
        }

        static {
            // The single typename slot is used by both the mapper and the marshaller, at index 0.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class AsAssigneeMapper implements ResponseFieldMapper<AsAssignee> {

            public AsAssigneeMapper() {
            }

            @Override
            public IssueUnassignedItem.AsAssignee map(ResponseReader reader) {
                // Reads only the typename from the current object. No other fields of the assignee
                // are kept for this variant.
                return new IssueUnassignedItem.AsAssignee(reader.readString(IssueUnassignedItem.AsAssignee.FIELDS[0]));
            }
        }
    }

    /**
     * The assignee variant for the Mannequin type condition. It holds the typename plus the
     * MannequinItem fragment read from the same object.
     */
    public static class AsMannequin implements IssueUnassignedItem.IssueItem {

        public static final ResponseField[] FIELDS;

        public final String __typename;

        /**
         * Assigned without a null check. equals, hashCode and the marshaller all dereference it,
         * so they expect a non-null Fragments.
         */
        public final AsMannequin.Fragments fragments;
        public AsMannequin.Fragments fragments() { return this.fragments; }

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public AsMannequin(String __typename, AsMannequin.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = fragments;
        }

        /**
         * Writes the typename first and then the fragment's fields through
         * TimelineEventMarshaller. The fragment is written into the same object rather than as a
         * nested field.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IssueUnassignedItem.AsMannequin.FIELDS[0], AsMannequin.this.__typename);
                    writer.writeFragment(new TimelineEventMarshaller(AsMannequin.this.fragments.mannequinItem));
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AsMannequin) {
                    AsMannequin that = (AsMannequin)o;
                    // Both the typename and the fragments must match. Two variants of different
                    // classes never compare equal, even with the same typename.
                    if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                        return true;
                    }
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same chain as the outer class: the typename hash is XORed with 1000003,
                // multiplied by 1000003, then XORed with the fragments hash.
                this.hashCodeCache = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("AsMannequin{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.toStringCache = builder.toString();
            }

            return this.toStringCache;
        }

        static {
            // The mapper and marshaller shown read only index 0 of this array.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class AsMannequinMapper implements ResponseFieldMapper<AsMannequin> {

            /**
             * Built once per mapper and reused for every object this mapper reads.
             */
            public final AsMannequin.Fragments.Mapper fragmentsFieldMapper = new AsMannequin.Fragments.Mapper();

            public AsMannequinMapper() {
            }

            @Override
            public IssueUnassignedItem.AsMannequin map(ResponseReader reader) {
                // The typename and the fragment are both read from the same reader. The fragment
                // mapper sees the same object as the variant itself, not a nested one.
                return new IssueUnassignedItem.AsMannequin(reader.readString(IssueUnassignedItem.AsMannequin.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Wraps the MannequinItem fragment so that the variant's equality, hash and text form can
         * include it.
         */
        public static class Fragments {

            public final MannequinItem mannequinItem;
            public MannequinItem mannequinItem() { return this.mannequinItem; }

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public Fragments(MannequinItem mannequinItem) {
                // Construction fails with a NullPointerException when the fragment read produced
                // no MannequinItem.
                this.mannequinItem = Utils.checkNotNull(mannequinItem, "mannequinItem == null");
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof IssueUnassignedItem.AsMannequin.Fragments) {
                        IssueUnassignedItem.AsMannequin.Fragments that = (IssueUnassignedItem.AsMannequin.Fragments)o;
                        return this.mannequinItem.equals(that.mannequinItem);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.mannequinItem.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.hashCodeCache;
            }

            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{mannequinItem=");
                    builder.append(this.mannequinItem);
                    builder.append("}");
                    this.toStringCache = builder.toString();
                }

                return this.toStringCache;
            }

            public static final class Mapper implements ResponseFieldMapper<AsMannequin.Fragments> {

                /**
                 * A fragment slot with no type condition, so readFragment applies it to the
                 * current object whatever its typename.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final MannequinItem.MannequinItemMapper mannequinItemFieldMapper = new MannequinItem.MannequinItemMapper();

                public Mapper() {
                }

                @Override
                public IssueUnassignedItem.AsMannequin.Fragments map(ResponseReader reader) {
                    // readFragment hands the current object to this ObjectReader. The value it
                    // returns is cast back to MannequinItem.
                    MannequinItem mannequinItem = (MannequinItem)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public MannequinItem read(ResponseReader reader) {
                            return Mapper.this.mannequinItemFieldMapper.map(reader);
                        }
                    });
                    // A null from readFragment is not handled here. It reaches the Fragments
                    // constructor, which throws.
                    return new IssueUnassignedItem.AsMannequin.Fragments(mannequinItem);
                }
            }
        }
    }

    /**
     * The assignee variant for the Bot type condition. It follows the AsMannequin layout but holds
     * a BotItem fragment.
     */
    public static class AsBot implements IssueUnassignedItem.IssueItem {

        public static final ResponseField[] FIELDS;

        public final String __typename;

        public final AsBot.Fragments fragments;
        public AsBot.Fragments fragments() { return this.fragments; }

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public AsBot(String __typename, AsBot.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IssueUnassignedItem.AsBot.FIELDS[0], AsBot.this.__typename);
                    // The BotItem fragment fields are written into the same object as the
                    // typename, through BotItemMarshaller.
                    writer.writeFragment(new BotItemMarshaller(AsBot.this.fragments.botItem));
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AsBot) {
                    AsBot that = (AsBot)o;
                    if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                        return true;
                    }
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The typename hash is XORed with 1000003, multiplied by 1000003, and XORed with
                // the fragments hash. An AsBot and an AsUser with equal parts therefore share a
                // hash, but equals still tells them apart by class.
                this.hashCodeCache = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("AsBot{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.toStringCache = builder.toString();
            }

            return this.toStringCache;
        }

        static {
            // Only index 0 is read by AsBotMapper and by the marshaller above.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class AsBotMapper implements ResponseFieldMapper<AsBot> {

            public final AsBot.Fragments.Mapper fragmentsFieldMapper = new AsBot.Fragments.Mapper();

            public AsBotMapper() {
            }

            @Override
            public IssueUnassignedItem.AsBot map(ResponseReader reader) {
                // The fragment mapper reads from the same reader, so the BotItem fields come from
                // the object that supplied the typename.
                return new IssueUnassignedItem.AsBot(reader.readString(IssueUnassignedItem.AsBot.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static class Fragments {

            public final BotItem botItem;
            public BotItem botItem() { return this.botItem; }

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public Fragments(BotItem botItem) {
                // Throws a NullPointerException when the BotItem fragment read returned null.
                this.botItem = Utils.checkNotNull(botItem, "botItem == null");
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof IssueUnassignedItem.AsBot.Fragments) {
                        IssueUnassignedItem.AsBot.Fragments that = (IssueUnassignedItem.AsBot.Fragments)o;
                        return this.botItem.equals(that.botItem);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.botItem.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.hashCodeCache;
            }

            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{botItem=");
                    builder.append(this.botItem);
                    builder.append("}");
                    this.toStringCache = builder.toString();
                }

                return this.toStringCache;
            }

            public static final class Mapper implements ResponseFieldMapper<AsBot.Fragments> {

                /**
                 * A condition-free fragment slot, so the BotItem mapper always runs against the
                 * current object.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final BotItem.BotItemMapper botItemFieldMapper = new BotItem.BotItemMapper();

                public Mapper() {
                }

                @Override
                public IssueUnassignedItem.AsBot.Fragments map(ResponseReader reader) {
                    // The ObjectReader delegates to the BotItem mapper built once per Mapper. The
                    // result is cast back from the generic return type.
                    BotItem botItem = (BotItem)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public BotItem read(ResponseReader reader) {
                            return Mapper.this.botItemFieldMapper.map(reader);
                        }
                    });
                    return new IssueUnassignedItem.AsBot.Fragments(botItem);
                }
            }
        }
    }

    /**
     * The assignee variant for the Organization type condition. It holds an OrgItem fragment and
     * follows the same layout as the other fragment-bearing variants.
     */
    public static class AsOrganization implements IssueUnassignedItem.IssueItem {

        public static final ResponseField[] FIELDS;

        public final String __typename;

        public final AsOrganization.Fragments fragments;
        public AsOrganization.Fragments fragments() { return this.fragments; }

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public AsOrganization(String __typename, AsOrganization.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IssueUnassignedItem.AsOrganization.FIELDS[0], AsOrganization.this.__typename);
                    // The OrgItem fragment is written into the current object through
                    // OrgItemMarshaller, after the typename.
                    writer.writeFragment(new OrgItemMarshaller(AsOrganization.this.fragments.org));
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AsOrganization) {
                    AsOrganization that = (AsOrganization)o;
                    if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                        return true;
                    }
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The same hash chain as the sibling variants, over the typename and the
                // fragments.
                this.hashCodeCache = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("AsOrganization{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.toStringCache = builder.toString();
            }

            return this.toStringCache;
        }

        static {
            // The mapper and marshaller of this variant read only index 0.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class AsOrganizationMapper implements ResponseFieldMapper<AsOrganization> {

            public final AsOrganization.Fragments.Mapper fragmentsFieldMapper = new AsOrganization.Fragments.Mapper();

            public AsOrganizationMapper() {
            }

            @Override
            public IssueUnassignedItem.AsOrganization map(ResponseReader reader) {
                // The fragment is read at the same object level as the typename.
                return new IssueUnassignedItem.AsOrganization(reader.readString(IssueUnassignedItem.AsOrganization.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static class Fragments {

            /**
             * The accessor for this field is orgItem(), and the null-check message and toString
             * label also use "orgItem".
             */
            public final OrgItem org;
            public OrgItem orgItem() { return this.org; }

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public Fragments(OrgItem org) {
                // Throws a NullPointerException when no OrgItem was read.
                this.org = Utils.checkNotNull(org, "orgItem == null");
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof IssueUnassignedItem.AsOrganization.Fragments) {
                        IssueUnassignedItem.AsOrganization.Fragments that = (IssueUnassignedItem.AsOrganization.Fragments)o;
                        return this.org.equals(that.org);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.org.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.hashCodeCache;
            }

            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{orgItem=");
                    builder.append(this.org);
                    builder.append("}");
                    this.toStringCache = builder.toString();
                }

                return this.toStringCache;
            }

            public static final class Mapper implements ResponseFieldMapper<AsOrganization.Fragments> {

                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final OrgItem.OrgItemMapper orgItemFieldMapper = new OrgItem.OrgItemMapper();

                public Mapper() {
                }

                @Override
                public IssueUnassignedItem.AsOrganization.Fragments map(ResponseReader reader) {
                    // The condition-free fragment slot makes readFragment run the OrgItem mapper
                    // on the current object.
                    OrgItem org = (OrgItem)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public OrgItem read(ResponseReader reader) {
                            return Mapper.this.orgItemFieldMapper.map(reader);
                        }
                    });
                    return new IssueUnassignedItem.AsOrganization.Fragments(org);
                }
            }
        }
    }

    /**
     * The assignee variant for the User type condition. It is the first one IssueItemMapper tries,
     * and it holds a PeopleItem fragment.
     */
    public static class AsUser implements IssueUnassignedItem.IssueItem {

        public static final ResponseField[] FIELDS;

        public final String __typename;

        public final AsUser.Fragments fragments;
        public AsUser.Fragments fragments() { return this.fragments; }

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public AsUser(String __typename, AsUser.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IssueUnassignedItem.AsUser.FIELDS[0], AsUser.this.__typename);
                    // PeopleItemMarshaller writes the user fragment's fields into the same object,
                    // after the typename.
                    writer.writeFragment(new PeopleItemMarshaller(AsUser.this.fragments.user));
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AsUser) {
                    AsUser that = (AsUser)o;
                    if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                        return true;
                    }
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Combines the typename hash and the fragments hash with the same 1000003 chain as
                // the other variants.
                this.hashCodeCache = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("AsUser{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.toStringCache = builder.toString();
            }

            return this.toStringCache;
        }

        static {
            // Only index 0 is used, both when reading through AsUserMapper and when writing
            // through the marshaller.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class AsUserMapper implements ResponseFieldMapper<AsUser> {

            public final AsUser.Fragments.Mapper fragmentsFieldMapper = new AsUser.Fragments.Mapper();

            public AsUserMapper() {
            }

            @Override
            public IssueUnassignedItem.AsUser map(ResponseReader reader) {
                // The typename and the PeopleItem fragment are both read from the one object
                // passed in.
                return new IssueUnassignedItem.AsUser(reader.readString(IssueUnassignedItem.AsUser.FIELDS[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static class Fragments {

            /**
             * Exposed through userItem(), while toString and the null-check message label it
             * "peopleItem".
             */
            public final PeopleItem user;
            public PeopleItem userItem() { return this.user; }

            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public Fragments(PeopleItem user) {
                // Throws a NullPointerException when the PeopleItem fragment read returned null.
                this.user = Utils.checkNotNull(user, "peopleItem == null");
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof IssueUnassignedItem.AsUser.Fragments) {
                        IssueUnassignedItem.AsUser.Fragments that = (IssueUnassignedItem.AsUser.Fragments)o;
                        return this.user.equals(that.user);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = this.user.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.hashCodeCache;
            }

            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{peopleItem=");
                    builder.append(this.user);
                    builder.append("}");
                    this.toStringCache = builder.toString();
                }

                return this.toStringCache;
            }

            public static final class Mapper implements ResponseFieldMapper<AsUser.Fragments> {

                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final PeopleItem.PeopleItemMapper peopleItemFieldMapper = new PeopleItem.PeopleItemMapper();

                public Mapper() {
                }

                @Override
                public IssueUnassignedItem.AsUser.Fragments map(ResponseReader reader) {
                    // The ObjectReader runs the shared PeopleItem mapper on the current object and
                    // returns its result, which is cast to PeopleItem.
                    PeopleItem user = (PeopleItem)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public PeopleItem read(ResponseReader reader) {
                            return Mapper.this.peopleItemFieldMapper.map(reader);
                        }
                    });
                    return new IssueUnassignedItem.AsUser.Fragments(user);
                }
            }
        }
    }

    /**
     * The actor of the event: a typename, an avatar URL and a login. All three are required.
     */
    public static class Actor {

        public static final ResponseField[] FIELDS;

        public final String __typename;

        public final String avatarUrl;

        public final String login;
        public String login() { return this.login; }

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Actor(String __typename, String avatarUrl, String login) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
            // All three fields are checked, so a response missing any of them fails construction
            // with a NullPointerException.
            this.login = Utils.checkNotNull(login, "login == null");
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Actor) {
                    Actor that = (Actor)o;
                    if (this.__typename.equals(that.__typename) && this.avatarUrl.equals(that.avatarUrl) && this.login.equals(that.login)) {
                        return true;
                    }
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Chains the three field hashes in declaration order, multiplying by 1000003
                // between steps. No field can be null, so no null guards are needed.
                this.hashCodeCache = ((this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.avatarUrl.hashCode()) * 1000003 ^ this.login.hashCode();
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Actor{__typename=");
                builder.append(this.__typename);
                builder.append(", avatarUrl=");
                builder.append(this.avatarUrl);
                builder.append(", login=");
                builder.append(this.login);
                builder.append("}");
                this.toStringCache = builder.toString();
            }

            return this.toStringCache;
        }

        static {
            // avatarUrl is declared with the URI custom type, so it goes through that type's
            // adapter when read.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList())};
        }

        public static final class ActorMapper implements ResponseFieldMapper<Actor> {

            public ActorMapper() {
            }

            @Override
            public IssueUnassignedItem.Actor map(ResponseReader reader) {
                ResponseField[] fields = IssueUnassignedItem.Actor.FIELDS;
                // The custom-type read is cast to String, so the URI adapter in use must produce a
                // String, or the cast throws a ClassCastException.
                return new IssueUnassignedItem.Actor(reader.readString(fields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]), reader.readString(fields[2]));
            }
        }
    }

    /**
     * The common type of the five assignee variants. Each variant supplies its own marshaller for
     * writing itself back out.
     */
    public interface IssueItem {

        ResponseFieldMarshaller marshaller();

        public final class IssueItemMapper implements ResponseFieldMapper<IssueUnassignedItem.IssueItem> {

            /**
             * The four slots carry type conditions for User, Organization, Bot and Mannequin, in
             * the order map tries them.
             */
            public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"User"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Organization"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Bot"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Mannequin"})}))};

            public final IssueUnassignedItem.AsUser.AsUserMapper asUserFragmentMapper = new IssueUnassignedItem.AsUser.AsUserMapper();

            public final IssueUnassignedItem.AsOrganization.AsOrganizationMapper asOrganizationFragmentMapper = new IssueUnassignedItem.AsOrganization.AsOrganizationMapper();

            public final IssueUnassignedItem.AsBot.AsBotMapper asBotFragmentMapper = new IssueUnassignedItem.AsBot.AsBotMapper();

            public final IssueUnassignedItem.AsMannequin.AsMannequinMapper asMannequinFragmentMapper = new IssueUnassignedItem.AsMannequin.AsMannequinMapper();

            /**
             * Used only when none of the four conditioned fragments yields a value.
             */
            public final IssueUnassignedItem.AsAssignee.AsAssigneeMapper asAssigneeFragmentMapper = new IssueUnassignedItem.AsAssignee.AsAssigneeMapper();

            public IssueItemMapper() {
            }

            @Override
            public IssueUnassignedItem.IssueItem map(ResponseReader reader) {
                IssueUnassignedItem.AsUser asUser = (IssueUnassignedItem.AsUser)reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public IssueUnassignedItem.AsUser read(ResponseReader reader) {
                        return IssueItemMapper.this.asUserFragmentMapper.map(reader);
                    }
                });
                // A null result means the User condition did not apply to this object, so the next
                // condition is tried.
                if (asUser != null) {
                    return asUser;
                } else {
                    IssueUnassignedItem.AsOrganization asOrganization = (IssueUnassignedItem.AsOrganization)reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader() {
                        @Override
                        public IssueUnassignedItem.AsOrganization read(ResponseReader reader) {
                            return IssueItemMapper.this.asOrganizationFragmentMapper.map(reader);
                        }
                    });
                    if (asOrganization != null) {
                        return asOrganization;
                    } else {
                        IssueUnassignedItem.AsBot asBot = (IssueUnassignedItem.AsBot)reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader() {
                            @Override
                            public IssueUnassignedItem.AsBot read(ResponseReader reader) {
                                return IssueItemMapper.this.asBotFragmentMapper.map(reader);
                            }
                        });
                        if (asBot != null) {
                            return asBot;
                        } else {
                            IssueUnassignedItem.AsMannequin asMannequin = (IssueUnassignedItem.AsMannequin)reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader() {
                                @Override
                                public IssueUnassignedItem.AsMannequin read(ResponseReader reader) {
                                    return IssueItemMapper.this.asMannequinFragmentMapper.map(reader);
                                }
                            });
                            // When even the Mannequin condition yields nothing, AsAssigneeMapper
                            // reads the current object. Any other typename therefore still
                            // produces an AsAssignee rather than null.
                            return (IssueUnassignedItem.IssueItem)(asMannequin != null ? asMannequin : this.asAssigneeFragmentMapper.map(reader));
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads a whole IssueUnassignedItem. The nested mappers are created once here and reused
     * across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<IssueUnassignedItem> {

        public final IssueUnassignedItem.Actor.ActorMapper actorFieldMapper = new IssueUnassignedItem.Actor.ActorMapper();

        public final IssueUnassignedItem.IssueItem.IssueItemMapper assigneeFieldMapper = new IssueUnassignedItem.IssueItem.IssueItemMapper();

        public Mapper() {
        }

        @Override
        public IssueUnassignedItem map(ResponseReader reader) {
            ResponseField[] fields = IssueUnassignedItem.FIELDS;
            // The arguments are read in FIELDS order, 0 to 4. The actor and assignee readers
            // delegate to the shared nested mappers. A null typename, id or createdAt makes the
            // constructor throw.
            return new IssueUnassignedItem(reader.readString(fields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]), (Date)reader.readCustomType((ResponseField.CustomTypeField)fields[2]), (IssueUnassignedItem.Actor)reader.readObject(fields[3], new ResponseReader.ObjectReader() {
                @Override
                public IssueUnassignedItem.Actor read(ResponseReader reader) {
                    return Mapper.this.actorFieldMapper.map(reader);
                }
            }), (IssueUnassignedItem.IssueItem)reader.readObject(fields[4], new ResponseReader.ObjectReader() {
                @Override
                public IssueUnassignedItem.IssueItem read(ResponseReader reader) {
                    return Mapper.this.assigneeFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Returns a new ItemMarshaller3 built from this instance on each call.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ItemMarshaller3(this);
    }
}
