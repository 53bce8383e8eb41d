/*
 * Immutable value for an "issue locked" timeline event. It holds required typename, id and
 * creation time, plus an optional actor and an optional lock reason. IssueLockedItemMapper reads
 * it from a ResponseReader, delegating the nested actor to ActorMapper. marshaller() writes it
 * back through IssueLockedItemMarshaller, which uses ActorMarshaller for the actor. Both
 * directions index the shared FIELDS arrays. The lock reason crosses the wire as a plain string,
 * but it is held here as a ThreadLockReason enum.
 */
package app.issue.timeline;

import java.util.Collections;
import java.util.Date;

import app.github.model.CustomType;
import app.github.model.ThreadLockReason;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class IssueLockedItem {
  /**
   * The first three descriptors are non-nullable and the last two are nullable, which mirrors the
   * constructor checking only typename, id and createdAt.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
          Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME,
          Collections.emptyList()),
      ResponseField.forObject("actor", "actor", null, true,
          Collections.emptyList()),
      ResponseField.forString("lockReason", "lockReason", null, true,
          Collections.emptyList())
  };

  public final String typename;

  public final String id;

  /**
   * Produced from the DATETIME custom scalar by the mapper's cast to Date.
   */
  public final Date createdAt;

  public final Actor actor;

  /**
   * Although it is declared as a string field in FIELDS, it is stored as an enum, converted on
   * read and turned back to its raw value on write.
   */
  public final ThreadLockReason lockReason;

  public IssueLockedItem(String typename, String id, Date createdAt,
      Actor actor, ThreadLockReason lockReason) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    // Actor and lockReason may be null, as their descriptors allow.
    this.actor = actor;
    this.lockReason = lockReason;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IssueLockedItem) {
      IssueLockedItem that = (IssueLockedItem) o;
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.createdAt.equals(that.createdAt)
          && ((this.actor == null) ? (that.actor == null) : this.actor.equals(that.actor))
          && ((this.lockReason == null) ? (that.lockReason == null) : this.lockReason.equals(that.lockReason));
    }
    return false;
  }

  // Cached on first use; all fields are final.
  public transient volatile int hashCode;
  /**
   * Kept apart from hashCode so that a computed value of 0 is not recomputed on every call.
   */
  public transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      h *= 1000003;
      // A null optional field contributes 0, so the mixing sequence stays the same length whether
      // or not actor and lockReason are present.
      h ^= (actor == null) ? 0 : actor.hashCode();
      h *= 1000003;
      h ^= (lockReason == null) ? 0 : lockReason.hashCode();
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  public transient volatile String toString;

  @Override
  public String toString() {
    if (toString == null) {
      // Includes the actor's own cached toString, or the text "null" when there is no actor.
      toString = "IssueLockedItem{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "actor=" + actor + ", "
          + "lockReason=" + lockReason
          + "}";
    }
    return toString;
  }

  /**
   * Immutable value for the user who locked the issue, with three required fields and the same
   * value-based equality and caching scheme as the outer type.
   */
  public static class Actor {
    /**
     * All three descriptors are non-nullable, matching the constructor's checks; avatarUrl is a
     * URI custom scalar.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false,
            Collections.emptyList()),
        ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI,
            Collections.emptyList()),
        ResponseField.forString("login", "login", null, false,
            Collections.emptyList())
    };

    public final String typename;

    public final String avatarUrl;

    public final String login;

    public Actor(String typename, String avatarUrl, String login) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Actor) {
        Actor that = (Actor) o;
        return this.typename.equals(that.typename)
            && this.avatarUrl.equals(that.avatarUrl)
            && this.login.equals(that.login);
      }
      return false;
    }

    // Cached on first use; all fields are final.
    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // It uses the same multiply-by-1000003-then-XOR mixing as the outer type, over three fields.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= avatarUrl.hashCode();
        h *= 1000003;
        h ^= login.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Actor{"
            + "__typename=" + typename + ", "
            + "avatarUrl=" + avatarUrl + ", "
            + "login=" + login
            + "}";
      }
      return toString;
    }

    /**
     * Stateless mapper reused by IssueLockedItemMapper for the nested actor object.
     */
    public static final class ActorMapper implements ResponseFieldMapper<Actor> {
      // Reads the fields in the order declared in FIELDS.
      @Override
      public Actor map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String login = reader.readString(FIELDS[2]);
        return new Actor(typename, avatarUrl, login);
      }
    }
  }

  public static final class IssueLockedItemMapper implements ResponseFieldMapper<IssueLockedItem> {
    /**
     * One ActorMapper is created per IssueLockedItemMapper and shared by all of its map calls.
     */
    public final Actor.ActorMapper actorMapper = new Actor.ActorMapper();

    // Reads the fields in the order declared in FIELDS; the actor is read as a nested object.
    @Override
    public IssueLockedItem map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // The cast relies on the DATETIME adapter yielding a Date; any other type throws
      // ClassCastException here.
      final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      // The anonymous ObjectReader forwards the nested object's reader to actorMapper.
      final Actor actor = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Actor>() {
        @Override
        public Actor read(ResponseReader reader) {
          return actorMapper.map(reader);
        }
      });
      final ThreadLockReason lockReason;
      {
        String value = reader.readString(FIELDS[4]);
        // A missing lock reason stays null rather than being passed to safeValueOf.
        lockReason = value != null ? ThreadLockReason.safeValueOf(value) : null;
      }
      return new IssueLockedItem(typename, id, createdAt, actor, lockReason);
    }
  }

  /**
   * Each call creates a new marshaller bound to this item.
   */
  public ResponseFieldMarshaller marshaller() {
    return new IssueLockedItemMarshaller(this);
  }
}
