/*
 * Immutable model of a milestone event on an issue: typename, id, creation time, an optional actor
 * and a required milestone title. MilestonedItemMapper reads the five values from a ResponseReader
 * in FIELDS order, delegating the nested actor object to MilestonedActorMapper, and the
 * constructors reject missing required values. equals, hashCode and toString cover every field and
 * cache their output in transient volatile fields, which holds because every data field is final.
 * marshaller() hands the instance to RecordMarshaller for writing back out.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import app.github.model.CustomType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class IssueMilestonedItem {
    public transient volatile int hashValue;
    public transient volatile boolean hashComputed;
    public transient volatile String stringValue;

    /**
     * Read and written by index from the mapper and the marshaller, so entry order is part of the
     * contract. Only actor is flagged optional; milestoneTitle, although it comes last, is
     * required.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forObject("actor", "actor", null, true, Collections.emptyList()),
        ResponseField.forString("milestoneTitle", "milestoneTitle", null, false, Collections.emptyList())
    };

    public final String typename;
    public final String id;
    public final Date createdAt;
    /**
     * Null when the response has no actor.
     */
    public final MilestonedItemActor actor;
    /**
     * Always non-null once constructed.
     */
    public final String milestoneTitle;

    /**
     * Nested actor value whose three fields are all required and compared, hashed and printed
     * together.
     */
    public static class MilestonedItemActor {
        public transient volatile int hashValue;
        public transient volatile boolean hashComputed;
        public transient volatile String stringValue;

        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()),
            ResponseField.forString("login", "login", null, false, Collections.emptyList())
        };

        public final String typename;
        public final String avatarUrl;
        public final String login;

        /**
         * Reads typename, avatar URL and login in FIELDS order; the avatar URL comes back as a
         * custom type and is cast to String.
         */
        public static final class MilestonedActorMapper implements ResponseFieldMapper<MilestonedItemActor> {
            @Override
            public MilestonedItemActor map(ResponseReader reader) {
                ResponseField[] fields = MilestonedItemActor.FIELDS;
                return new MilestonedItemActor(reader.readString(fields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]), reader.readString(fields[2]));
            }
        }

        public MilestonedItemActor(String typename, String avatarUrl, String login) {
            // Each field is checked before assignment, so a response missing any of them fails
            // construction immediately.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(avatarUrl, "avatarUrl == null");
            this.avatarUrl = avatarUrl;
            Utils.checkNotNull(login, "login == null");
            this.login = login;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MilestonedItemActor) {
                MilestonedItemActor milestonedItemActor = (MilestonedItemActor) obj;
                // No null guards are needed because the constructor guarantees every field is set.
                return this.typename.equals(milestonedItemActor.typename) && this.avatarUrl.equals(milestonedItemActor.avatarUrl) && this.login.equals(milestonedItemActor.login);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashComputed) {
                // Same XOR and multiply-by-1000003 fold as the other actor types, over typename,
                // avatarUrl and login in order, with int overflow wrapping silently.
                this.hashValue = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.avatarUrl.hashCode()) * 1000003) ^ this.login.hashCode();
                // Flag is written after the value, so a reader that sees it true through the
                // volatile write also sees hashValue.
                this.hashComputed = true;
            }
            return this.hashValue;
        }

        public String toString() {
            if (this.stringValue == null) {
                StringBuilder builder = new StringBuilder("Actor{__typename=");
                builder.append(this.typename);
                builder.append(", avatarUrl=");
                builder.append(this.avatarUrl);
                builder.append(", login=");
                builder.append(this.login);
                builder.append("}");
                this.stringValue = builder.toString();
            }
            return this.stringValue;
        }
    }

    public static final class MilestonedItemMapper implements ResponseFieldMapper<IssueMilestonedItem> {
        /**
         * Created once per mapper and reused for every nested actor it maps.
         */
        public final MilestonedItemActor.MilestonedActorMapper actorMapper = new MilestonedItemActor.MilestonedActorMapper();

        @Override
        public IssueMilestonedItem map(ResponseReader reader) {
            ResponseField[] fields = IssueMilestonedItem.FIELDS;
            // Reads in declaration order; the casts assume id comes back as a String and createdAt
            // as a Date, and the ObjectReader defers the nested actor to actorMapper.
            return new IssueMilestonedItem(reader.readString(fields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]), (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[2]), (MilestonedItemActor) reader.readObject(fields[3], new ResponseReader.ObjectReader<MilestonedItemActor>() {
                @Override
                public MilestonedItemActor read(ResponseReader reader) {
                    return MilestonedItemMapper.this.actorMapper.map(reader);
                }
            }), reader.readString(fields[4]));
        }
    }

    public IssueMilestonedItem(String typename, String id, Date createdAt, MilestonedItemActor actor, String milestoneTitle) {
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils.checkNotNull(id, "id == null");
        this.id = id;
        Utils.checkNotNull(createdAt, "createdAt == null");
        this.createdAt = createdAt;
        // Left unchecked because actor is the optional slot in FIELDS.
        this.actor = actor;
        // Checked after the actor is stored, so a missing title still fails construction even when
        // the other fields are valid.
        Utils.checkNotNull(milestoneTitle, "milestoneTitle == null");
        this.milestoneTitle = milestoneTitle;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IssueMilestonedItem) {
            IssueMilestonedItem issueMilestonedItem = (IssueMilestonedItem) obj;
            // Actors are compared null-safely, since only that field may be null; the required
            // fields use plain equals.
            return this.typename.equals(issueMilestonedItem.typename) && this.id.equals(issueMilestonedItem.id) && this.createdAt.equals(issueMilestonedItem.createdAt) && (this.actor != null ? this.actor.equals(issueMilestonedItem.actor) : issueMilestonedItem.actor == null) && this.milestoneTitle.equals(issueMilestonedItem.milestoneTitle);
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashComputed) {
            // Running hash over typename, id and createdAt, multiplied once more to open a slot
            // for the actor term.
            int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.createdAt.hashCode()) * 1000003;
            MilestonedItemActor milestonedItemActor = this.actor;
            // The actor term is multiplied again before the title is folded in, so the title
            // always affects the hash; with a null actor this reduces to running value times
            // 1000003, XOR the title hash.
            this.hashValue = ((hashCode ^ (milestonedItemActor == null ? 0 : milestonedItemActor.hashCode())) * 1000003) ^ this.milestoneTitle.hashCode();
            this.hashComputed = true;
        }
        return this.hashValue;
    }

    public String toString() {
        if (this.stringValue == null) {
            StringBuilder builder = new StringBuilder("IssueMilestonedItem{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", createdAt=");
            // Rendered through Date.toString, so the text follows the default time zone.
            builder.append(this.createdAt);
            builder.append(", actor=");
            // Prints null when there is no actor.
            builder.append(this.actor);
            builder.append(", milestoneTitle=");
            builder.append(this.milestoneTitle);
            builder.append("}");
            this.stringValue = builder.toString();
        }
        return this.stringValue;
    }

    /**
     * Builds a new RecordMarshaller around this instance on each call.
     */
    public ResponseFieldMarshaller marshaller() {
        return new RecordMarshaller(this);
    }
}
