/*
 * Immutable model of a closed-issue timeline event whose actor is optional, read from a GraphQL
 * response and written back out. ClosedItemMapper pulls the four values in FIELDS order from a
 * ResponseReader and delegates the nested actor object to ClosedActorMapper, while the
 * constructors reject any missing required value. equals, hashCode and toString cover every field
 * and cache their results in transient volatile fields, which stays correct because every data
 * field is final. marshaller() wraps the instance in ClosedItemMarshaller, which writes the same
 * fields in the same order.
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

public class IssueClosedItem {
    /**
     * Cached hash, meaningful only once hashComputed is true; transient, so Java serialization
     * skips it.
     */
    public transient volatile int hashValue;
    public transient volatile boolean hashComputed;
    /**
     * Cached toString text; null means it has not been built yet.
     */
    public transient volatile String stringValue;

    /**
     * Field descriptors shared by the mapper and the marshaller, which both address them by index,
     * so reordering this array changes reading and writing together. The fourth argument marks
     * optional fields: only actor passes true, and it is the one constructor argument left
     * unchecked.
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
     * Null when the response carries no actor.
     */
    public final ClosedItemActor actor;

    /**
     * Nested actor object whose typename, avatar URL and login are all required.
     */
    public static class ClosedItemActor {
        public transient volatile int hashValue;
        public transient volatile boolean hashComputed;
        public transient volatile String stringValue;
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList())};
        public final String typename;
        public final String avatarUrl;
        public final String login;

        /**
         * Reads the three actor values in FIELDS order; the avatar URL arrives through its URI
         * custom type and is cast to String.
         */
        public static final class ClosedActorMapper implements ResponseFieldMapper<ClosedItemActor> {
            @Override
            public ClosedItemActor map(ResponseReader reader) {
                ResponseField[] fields = ClosedItemActor.FIELDS;
                return new ClosedItemActor(reader.readString(fields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]), reader.readString(fields[2]));
            }
        }

        public ClosedItemActor(String typename, String avatarUrl, String login) {
            // Each required value is checked before assignment, so a missing field fails
            // construction instead of yielding a half-filled actor.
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
            if (obj instanceof ClosedItemActor) {
                ClosedItemActor closedItemActor = (ClosedItemActor) obj;
                // All three fields are non-null by construction, so they are compared directly
                // without null guards.
                return this.typename.equals(closedItemActor.typename) && this.avatarUrl.equals(closedItemActor.avatarUrl) && this.login.equals(closedItemActor.login);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashComputed) {
                // Folds the fields in declaration order by XOR and multiplication by 1000003,
                // wrapping on int overflow; caching is valid because every input is final.
                this.hashValue = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.avatarUrl.hashCode()) * 1000003) ^ this.login.hashCode();
                // Set after hashValue is written, so through volatile ordering a thread that reads
                // the flag as true also sees the stored hash.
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

    public static final class ClosedItemMapper implements ResponseFieldMapper<IssueClosedItem> {
        /**
         * One actor mapper per ClosedItemMapper, reused for every nested actor this mapper reads.
         */
        public final ClosedItemActor.ClosedActorMapper actorMapper = new ClosedItemActor.ClosedActorMapper();

        @Override
        public IssueClosedItem map(ResponseReader reader) {
            ResponseField[] fields = IssueClosedItem.FIELDS;
            // Reads in declaration order, with the nested actor going through an ObjectReader that
            // forwards to actorMapper; the casts assume the custom-type reads yield a String for
            // id and a Date for createdAt.
            return new IssueClosedItem(reader.readString(fields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]), (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[2]), (ClosedItemActor) reader.readObject(fields[3], new ResponseReader.ObjectReader<ClosedItemActor>() {
                @Override
                public ClosedItemActor read(ResponseReader reader) {
                    return ClosedItemMapper.this.actorMapper.map(reader);
                }
            }));
        }
    }

    public IssueClosedItem(String typename, String id, Date createdAt, ClosedItemActor actor) {
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils.checkNotNull(id, "id == null");
        this.id = id;
        Utils.checkNotNull(createdAt, "createdAt == null");
        this.createdAt = createdAt;
        // Stored without a null check, matching the optional flag on actor in FIELDS.
        this.actor = actor;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IssueClosedItem) {
            IssueClosedItem issueClosedItem = (IssueClosedItem) obj;
            // A null actor equals only another null actor; otherwise the actors' own equals
            // decides.
            return this.typename.equals(issueClosedItem.typename) && this.id.equals(issueClosedItem.id) && this.createdAt.equals(issueClosedItem.createdAt) && (this.actor != null ? this.actor.equals(issueClosedItem.actor) : issueClosedItem.actor == null);
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashComputed) {
            // Running hash over the three required fields, multiplied once more so the actor term
            // is folded in as its own step.
            int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.createdAt.hashCode()) * 1000003;
            ClosedItemActor closedItemActor = this.actor;
            // A null actor contributes 0, so with no actor hashValue is the running value
            // unchanged.
            this.hashValue = hashCode ^ (closedItemActor == null ? 0 : closedItemActor.hashCode());
            this.hashComputed = true;
        }
        return this.hashValue;
    }

    public String toString() {
        if (this.stringValue == null) {
            StringBuilder builder = new StringBuilder("IssueClosedItem{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", createdAt=");
            // Appended through Date.toString, so the text depends on the default time zone.
            builder.append(this.createdAt);
            builder.append(", actor=");
            // A null actor is appended as the text null.
            builder.append(this.actor);
            builder.append("}");
            this.stringValue = builder.toString();
        }
        return this.stringValue;
    }

    /**
     * Returns a new marshaller on each call; it keeps this instance and writes its fields only
     * when marshal is invoked.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ClosedItemMarshaller(this);
    }
}
