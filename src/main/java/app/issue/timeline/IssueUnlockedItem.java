/*
 * Holds one timeline entry with a type name, an id, a creation time and an optional actor, read
 * from a GraphQL response and compared by value. IssueUnlockedItemMapper reads the four entries of
 * FIELDS in index order and builds the nested Actor through Actor.ActorMapper. It then passes the
 * values to the constructor, which rejects a null type name, id or creation time. Readers and
 * writers address fields by their position in FIELDS, so that order is shared by every mapper.
 * toString and hashCode compute once and cache their results in volatile fields.
 */
package app.issue.timeline;

import app.github.model.CustomType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class IssueUnlockedItem {
    public final String typename;

    public final String id;

    public final Date createdAt;

    public final IssueUnlockedItem.Actor actor;

    /**
     * Index order here is what the mapper below relies on: 0 type name, 1 id, 2 creation time, 3
     * actor. Only actor passes true as the nullable flag, which matches the constructor
     * null-checking the other three.
     */
    public final static ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
            ResponseField.forObject("actor", "actor", null, true, Collections.emptyList())
    };

    public IssueUnlockedItem(String typename, String id, Date createdAt,
                             IssueUnlockedItem.Actor actor) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
        // The actor is stored without a check because the response may leave it out; equals and
        // hashCode both test it for null.
        this.actor = actor;
    }

    @Override
    public String toString() {
        // The text is built only on the first call and reused afterwards, since the references it
        // reads are final. A null actor prints as "null" through string concatenation.
        if (cachedToString == null) {
            cachedToString = "IssueUnlockedItem{" +
                    "__typename=" + typename +
                    ", id=" + id +
                    ", createdAt=" + createdAt +
                    ", actor=" + actor +
                    "}";
        }
        return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test lets a subclass instance with the same four values compare equal,
        // and it makes a null argument fall through to false.
        if (o instanceof IssueUnlockedItem) {
            IssueUnlockedItem that = (IssueUnlockedItem) o;
            return typename.equals(that.typename)
                    && id.equals(that.id)
                    && createdAt.equals(that.createdAt)
                    && (actor == null ? that.actor == null : actor.equals(that.actor));
        }
        return false;
    }

    // Cached results of toString() and hashCode(), computed on first use.
    public transient volatile String cachedToString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow
        // wraps silently. h goes from 1 to 1000003, then to 1000003 ^ typename.hashCode(), and so
        // on. A null actor contributes 0.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= createdAt.hashCode();
            h *= 1000003;
            h ^= (actor == null) ? 0 : actor.hashCode();
            // The hash is written before the flag, and both are volatile. A thread that sees the
            // flag as true therefore also sees the finished hash, whereas in the other order it
            // could read the default 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Nested actor with a type name, avatar URL and login, all required by its constructor.
     * ActorMapper reads them by their index in this class's FIELDS.
     */
    public static class Actor {
        public final String typename;

        public final String avatarUrl;

        public final String login;

        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()),
                ResponseField.forString("login", "login", null, false, Collections.emptyList())
        };

        public Actor(String typename, String avatarUrl, String login) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
            this.login = Utils.checkNotNull(login, "login == null");
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Actor{"
                        + "__typename=" + typename + ", "
                        + "avatarUrl=" + avatarUrl + ", "
                        + "login=" + login
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Actor) {
                Actor that = (Actor) o;
                return typename.equals(that.typename)
                        && avatarUrl.equals(that.avatarUrl)
                        && login.equals(that.login);
            }
            return false;
        }

        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCached;

        @Override
        public int hashCode() {
            if (!hashCodeCached) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= avatarUrl.hashCode();
                h *= 1000003;
                h ^= login.hashCode();
                cachedHashCode = h;
                hashCodeCached = true;
            }
            return cachedHashCode;
        }

        public static final class ActorMapper implements ResponseFieldMapper<Actor> {
            @Override
            public Actor map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // FIELDS[1] was built with forCustomType, so this cast holds; reordering FIELDS
                // would make it throw ClassCastException. The generic result type is inferred from
                // the String target.
                final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String login = reader.readString(FIELDS[2]);
                return new Actor(typename, avatarUrl, login);
            }
        }
    }

    public static final class IssueUnlockedItemMapper implements ResponseFieldMapper<IssueUnlockedItem> {
        /**
         * One Actor mapper is created with this mapper and reused for every item it maps.
         */
        public final Actor.ActorMapper actorFieldMapper = new Actor.ActorMapper();

        @Override
        public IssueUnlockedItem map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
            // The anonymous reader only forwards to actorFieldMapper. A null actor result is
            // passed on unchanged, because the constructor does not check actor.
            final Actor actor = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Actor>() {
                @Override
                public Actor read(ResponseReader reader) {
                    return actorFieldMapper.map(reader);
                }
            });
            return new IssueUnlockedItem(typename, id, createdAt, actor);
        }
    }

    public ResponseFieldMarshaller marshaller() {
        // Wraps this item in a new marshaller on every call; nothing is cached here.
        return new ActorItemMarshaller(this);
    }
}
