/*
 * Immutable model of an issue unpin event with an optional actor, mapped from a GraphQL response
 * and written back out. UnpinnedItemMapper reads four values in FIELDS order from a
 * ResponseReader, passing the nested actor object to UnpinnedActorMapper, and the constructors
 * reject missing required values. equals, hashCode and toString span every field and cache their
 * results in transient volatile fields, which stays correct because every data field is final.
 * marshaller() supplies an IssueUnlockedItemMarshaller holding this instance.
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

public class IssueUnpinnedItem {
    public transient volatile int hashValue;
    public transient volatile boolean hashComputed;
    public transient volatile String stringValue;

    /**
     * Shared by index between reading and writing, so changing the order here changes both. Only
     * actor carries the optional flag.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forObject("actor", "actor", null, true, Collections.emptyList())
    };
    public final String typename;
    public final String id;
    public final Date createdAt;
    /**
     * Null when the response lacks an actor.
     */
    public final UnpinnedItemActor actor;

    public static final class UnpinnedItemMapper implements ResponseFieldMapper<IssueUnpinnedItem> {
        /**
         * One actor mapper per UnpinnedItemMapper, reused across every nested actor read.
         */
        public final UnpinnedItemActor.UnpinnedActorMapper actorMapper = new UnpinnedItemActor.UnpinnedActorMapper();

        @Override
        public IssueUnpinnedItem map(ResponseReader reader) {
            ResponseField[] fields = IssueUnpinnedItem.FIELDS;
            // Values are read in declaration order; the casts assume id maps to a String and
            // createdAt to a Date, and the nested actor is read through an ObjectReader that
            // defers to actorMapper.
            return new IssueUnpinnedItem(reader.readString(fields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]), (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[2]), (UnpinnedItemActor) reader.readObject(fields[3], new ResponseReader.ObjectReader<UnpinnedItemActor>() {
                @Override
                public UnpinnedItemActor read(ResponseReader reader) {
                    return UnpinnedItemMapper.this.actorMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Nested actor object with required typename, avatar URL and login.
     */
    public static class UnpinnedItemActor {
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

        public static final class UnpinnedActorMapper implements ResponseFieldMapper<UnpinnedItemActor> {
            @Override
            public UnpinnedItemActor map(ResponseReader reader) {
                ResponseField[] fields = UnpinnedItemActor.FIELDS;
                // The avatar URL is read as a URI custom type and cast to String; the other two
                // are plain strings.
                return new UnpinnedItemActor(reader.readString(fields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]), reader.readString(fields[2]));
            }
        }

        public UnpinnedItemActor(String typename, String avatarUrl, String login) {
            // Checks run before each assignment, so construction stops at the first missing value.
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
            if (obj instanceof UnpinnedItemActor) {
                UnpinnedItemActor unpinnedItemActor = (UnpinnedItemActor) obj;
                // Fields are non-null by construction, so direct equals calls cannot hit a null
                // receiver.
                return this.typename.equals(unpinnedItemActor.typename) && this.avatarUrl.equals(unpinnedItemActor.avatarUrl) && this.login.equals(unpinnedItemActor.login);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashComputed) {
                // XOR and multiplication by 1000003 over the three fields in order; int overflow
                // wraps, and the cache stays valid because the fields are final.
                this.hashValue = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.avatarUrl.hashCode()) * 1000003) ^ this.login.hashCode();
                // Set only after hashValue is stored, so the volatile flag publishes the finished
                // hash.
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

    public IssueUnpinnedItem(String typename, String id, Date createdAt, UnpinnedItemActor actor) {
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils.checkNotNull(id, "id == null");
        this.id = id;
        Utils.checkNotNull(createdAt, "createdAt == null");
        this.createdAt = createdAt;
        // No check here, matching the optional actor slot in FIELDS.
        this.actor = actor;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IssueUnpinnedItem) {
            IssueUnpinnedItem issueUnpinnedItem = (IssueUnpinnedItem) obj;
            // A null actor matches only another null actor; otherwise the actors' equals decides.
            return this.typename.equals(issueUnpinnedItem.typename) && this.id.equals(issueUnpinnedItem.id) && this.createdAt.equals(issueUnpinnedItem.createdAt) && (this.actor != null ? this.actor.equals(issueUnpinnedItem.actor) : issueUnpinnedItem.actor == null);
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashComputed) {
            // Hash of the three required fields, multiplied once more before the actor term is
            // mixed in.
            int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.createdAt.hashCode()) * 1000003;
            UnpinnedItemActor unpinnedItemActor = this.actor;
            // A missing actor contributes 0, leaving the running value unchanged.
            this.hashValue = hashCode ^ (unpinnedItemActor == null ? 0 : unpinnedItemActor.hashCode());
            this.hashComputed = true;
        }
        return this.hashValue;
    }

    public String toString() {
        if (this.stringValue == null) {
            StringBuilder builder = new StringBuilder("IssueUnpinnedItem{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", createdAt=");
            // Date.toString formats createdAt in the default time zone.
            builder.append(this.createdAt);
            builder.append(", actor=");
            // A null actor is printed as null.
            builder.append(this.actor);
            builder.append("}");
            this.stringValue = builder.toString();
        }
        return this.stringValue;
    }

    public ResponseFieldMarshaller marshaller() {
        // Returns a new marshaller per call, bound to this instance.
        return new IssueUnlockedItemMarshaller(this);
    }
}
