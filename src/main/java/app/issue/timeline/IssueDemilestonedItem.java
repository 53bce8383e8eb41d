/*
 * Holds one timeline entry read from a GraphQL response: a milestone title, an id, a creation date
 * and an optional actor. IssueDemilestonedItemMapper reads the five entries of fields in index
 * order. It hands the nested actor object to Actor.ActorMapper through ActorReader, then passes
 * the values by position to the constructor, which rejects null for every field except actor. Each
 * instance lazily caches its toString and hashCode results in transient volatile fields, so each
 * value is built once per object. marshaller passes the item to PullRequestItemMarshaller to write
 * it back out.
 */
package app.issue.timeline;

import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import app.github.model.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class IssueDemilestonedItem {
    /**
     * The mapper reads these entries by index 0 to 4, and the constructor takes its values in the
     * same order. Only actor, at index 3, is declared optional, which matches the constructor's
     * lack of a null check for it.
     */
    public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("actor", "actor", null, true, Collections.emptyList()), ResponseField.forString("milestoneTitle", "milestoneTitle", null, false, Collections.emptyList())};
    public final Actor actor;
    public final Date createdAt;
    public final String id;
    public final String milestoneTitle;
    public final String typename;
    /**
     * Filled by the first toString call and never cleared afterward. transient keeps it out of
     * Java serialization.
     */
    public transient volatile String stringCache;

    public static class Actor {
        /**
         * Index 1 is a custom-type field, which lets ActorMapper and ActorWriter cast it to
         * CustomTypeField.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList())};
        public final String avatarUrl;
        public final String login;
        public final String typename;

        public static final class ActorMapper implements ResponseFieldMapper<Actor> {
            @Override
            public Actor map(ResponseReader responseReader) {
                // Reads the three fields in array order. The constructor throws if any of them
                // comes back null.
                return new Actor(responseReader.readString(Actor.fields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Actor.fields[1]), responseReader.readString(Actor.fields[2]));
            }
        }

        /**
         * Every Actor field is required, unlike the outer item's reference to its actor.
         */
        public Actor(String typename, String avatarUrl, String login) {
            this.typename = (String) Utils.checkNotNull((Object) typename, "__typename == null");
            this.avatarUrl = (String) Utils.checkNotNull((Object) avatarUrl, "avatarUrl == null");
            this.login = (String) Utils.checkNotNull((Object) login, "login == null");
        }

        public transient volatile String stringCache;
        @Override
        public String toString() {
            if (this.stringCache == null) {
                StringBuilder builder = new StringBuilder("Actor{__typename=");
                builder.append(this.typename);
                builder.append(", avatarUrl=");
                builder.append(this.avatarUrl);
                builder.append(", login=");
                this.stringCache = builder.append(this.login).append("}").toString();
            }
            return this.stringCache;
        }

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds in each field with XOR and then multiplies by 1000003, so the order of the
                // fields changes the result. equals compares the same three fields, which keeps
                // the two methods consistent.
                this.hashCodeCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.avatarUrl.hashCode()) * 1000003) ^ this.login.hashCode();
                // Set only after the cache has been written. Both fields are volatile, so a thread
                // that sees true also sees the stored hash. Two threads may both compute it, but
                // they get the same value.
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Also rejects the Actor classes of other items in this package, even when their
            // fields are identical.
            if (!(obj instanceof Actor)) {
                return false;
            }
            Actor actor = (Actor) obj;
            if (!this.typename.equals(actor.typename) || !this.avatarUrl.equals(actor.avatarUrl) || !this.login.equals(actor.login)) {
                return false;
            }
            return true;
        }
    }

    public static final class IssueDemilestonedItemMapper implements ResponseFieldMapper<IssueDemilestonedItem> {
        /**
         * ActorMapper keeps no state, so one instance serves every ActorReader this mapper
         * creates.
         */
        public final Actor.ActorMapper actorMapper = new Actor.ActorMapper();

        /**
         * Non-static, so that read can reach the enclosing mapper's actorMapper.
         */
        public class ActorReader implements ResponseReader.ObjectReader {
            public ActorReader() {
            }

            @Override
            public Object read(ResponseReader responseReader) {
                return actorMapper.map(responseReader);
            }
        }

        @Override
        public IssueDemilestonedItem map(ResponseReader responseReader) {
            // The argument order mirrors the fields array. Swapping entries in either place would
            // put, for example, the id into the __typename slot. A null actor is accepted because
            // the constructor leaves that one field unchecked.
            return new IssueDemilestonedItem(responseReader.readString(IssueDemilestonedItem.fields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) IssueDemilestonedItem.fields[1]), (Date) responseReader.readCustomType((ResponseField.CustomTypeField) IssueDemilestonedItem.fields[2]), (Actor) responseReader.readObject(IssueDemilestonedItem.fields[3], new ActorReader()), responseReader.readString(IssueDemilestonedItem.fields[4]));
        }
    }

    public IssueDemilestonedItem(String typename, String id, Date date, Actor actor, String milestoneTitle) {
        this.typename = (String) Utils.checkNotNull((Object) typename, "__typename == null");
        this.id = (String) Utils.checkNotNull((Object) id, "id == null");
        this.createdAt = (Date) Utils.checkNotNull((Object) date, "createdAt == null");
        // Left unchecked because actor is optional, so hashCode and equals handle a null actor
        // themselves.
        this.actor = actor;
        this.milestoneTitle = (String) Utils.checkNotNull((Object) milestoneTitle, "milestoneTitle == null");
    }

    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    @Override
    public String toString() {
        if (this.stringCache == null) {
            StringBuilder builder = new StringBuilder("IssueDemilestonedItem{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", createdAt=");
            // Date is appended through its own toString. A null actor is appended by StringBuilder
            // as the text null.
            builder.append(this.createdAt);
            builder.append(", actor=");
            builder.append(this.actor);
            builder.append(", milestoneTitle=");
            this.stringCache = builder.append(this.milestoneTitle).append("}").toString();
        }
        return this.stringCache;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.createdAt.hashCode()) * 1000003;
            Actor actor = this.actor;
            // A null actor contributes 0, so in that case the result reduces to (hashCode *
            // 1000003) XOR the hash of milestoneTitle.
            this.hashCodeCache = ((hashCode ^ (actor == null ? 0 : actor.hashCode())) * 1000003) ^ this.milestoneTitle.hashCode();
            // Written after hashCodeCache, so a reader that sees true through the volatile flag
            // also sees the finished value.
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IssueDemilestonedItem)) {
            return false;
        }
        IssueDemilestonedItem issueDemilestonedItem = (IssueDemilestonedItem) obj;
        // Objects.equals handles the nullable actor. The other fields are non-null by
        // construction, so calling equals on them directly cannot throw.
        if (!this.typename.equals(issueDemilestonedItem.typename) || !this.id.equals(issueDemilestonedItem.id) || !this.createdAt.equals(issueDemilestonedItem.createdAt) || !Objects.equals(this.actor, issueDemilestonedItem.actor) || !this.milestoneTitle.equals(issueDemilestonedItem.milestoneTitle)) {
            return false;
        }
        return true;
    }

    public ResponseFieldMarshaller marshaller() {
        // Builds a new marshaller from this item on every call.
        return new PullRequestItemMarshaller(this);
    }
}
