/*
 * Models one pinned-issue timeline entry parsed from a GraphQL response as an immutable value:
 * type name, id, creation date and an optional actor. IssuePinnedItemMapper reads the four entries
 * of FIELDS in index order, delegates the nested actor object to Actor.ActorMapper, and passes the
 * results to the constructor, which rejects nulls in the three required values. Equality and
 * hashing are by value, and the hash and the string form are each computed once and cached in
 * transient volatile fields. marshaller() hands the item to TimelineItemMarshaller for writing it
 * back out.
 */
package app.issue.timeline;

import app.github.model.CustomType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class IssuePinnedItem {
  /**
   * IssuePinnedItemMapper.map reads this schema by index, so reordering entries changes which
   * value lands in which field. Only actor is marked nullable, through the fourth argument being
   * true.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("actor", "actor", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Cached toString result, null until the first call; being transient, it is left out of Java
   * serialization.
   */
  public transient volatile String $toString;

  public transient volatile int $hash;

  /**
   * A separate flag is needed because a computed hash of 0 could not otherwise be told apart from
   * the unset default.
   */
  public transient volatile boolean $hashCodeMemoized;

  public final String __typename;

  public final String id;

  public final Date createdAt;

  public final Actor actor;

  /**
   * Utils.checkNotNull throws a NullPointerException carrying the given message when a required
   * value is null. actor is stored as given and may be null.
   */
  public IssuePinnedItem(@NotNull String __typename, @NotNull String id, @NotNull Date createdAt,
      Actor actor) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.actor = actor;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IssuePinnedItem) {
      IssuePinnedItem that = (IssuePinnedItem) o;
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.createdAt.equals(that.createdAt)
          && (this.actor == null ? that.actor == null : this.actor.equals(that.actor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Concurrent first calls may both compute the hash, which does no harm because each produces
    // the same value from the final fields. Each step multiplies by 1000003 and XORs in the next
    // field's hash, wrapping on int overflow. The first step turns 1 into 1000003, and a null
    // actor XORs in 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= (actor == null) ? 0 : actor.hashCode();
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  @Override
  public String toString() {
    // Built lazily and cached. The actor part uses Actor.toString, or the text null when there is
    // no actor.
    if ($toString == null) {
      $toString = "IssuePinnedItem{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "actor=" + actor
          + "}";
    }
    return $toString;
  }

  /**
   * Nested value for the actor object: type name, avatar URL and login, all required.
   */
  public static class Actor {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("login", "login", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hash;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final String avatarUrl;

    public final String login;

    public Actor(@NotNull String __typename, @NotNull String avatarUrl, @NotNull String login) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof IssuePinnedItem.Actor) {
        IssuePinnedItem.Actor that = (IssuePinnedItem.Actor) o;
        return this.__typename.equals(that.__typename)
            && this.avatarUrl.equals(that.avatarUrl)
            && this.login.equals(that.login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.avatarUrl.hashCode();
        h *= 1000003;
        h ^= this.login.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Actor{"
            + "__typename=" + __typename + ", "
            + "avatarUrl=" + avatarUrl + ", "
            + "login=" + login
            + "}";
      }
      return $toString;
    }

    /**
     * Reads the three Actor fields in FIELDS order. A null for any of them makes the constructor
     * throw.
     */
    public static final class ActorMapper implements ResponseFieldMapper<IssuePinnedItem.Actor> {
      public IssuePinnedItem.Actor map(ResponseReader reader) {
        final String __typename = reader.readString(IssuePinnedItem.Actor.FIELDS[0]);
        final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) IssuePinnedItem.Actor.FIELDS[1]);
        final String login = reader.readString(IssuePinnedItem.Actor.FIELDS[2]);
        return new IssuePinnedItem.Actor(__typename, avatarUrl, login);
      }
    }
  }

  public static final class IssuePinnedItemMapper implements ResponseFieldMapper<IssuePinnedItem> {
    /**
     * One ActorMapper is created per IssuePinnedItemMapper and reused for every actor it reads.
     */
    public final IssuePinnedItem.Actor.ActorMapper actorMapper = new IssuePinnedItem.Actor.ActorMapper();

    public IssuePinnedItem map(ResponseReader reader) {
      final String __typename = reader.readString(IssuePinnedItem.FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) IssuePinnedItem.FIELDS[1]);
      final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) IssuePinnedItem.FIELDS[2]);
      // The anonymous ObjectReader lets readObject parse the nested actor object with actorMapper.
      // actor is nullable, and the constructor accepts a null result.
      final IssuePinnedItem.Actor actor = reader.readObject(IssuePinnedItem.FIELDS[3], new ResponseReader.ObjectReader<IssuePinnedItem.Actor>() {
        public IssuePinnedItem.Actor read(ResponseReader reader) {
          return IssuePinnedItemMapper.this.actorMapper.map(reader);
        }
      });
      return new IssuePinnedItem(__typename, id, createdAt, actor);
    }
  }

  /**
   * Each call builds a new TimelineItemMarshaller around this item.
   */
  public ResponseFieldMarshaller marshaller() {
    return new TimelineItemMarshaller(this);
  }
}
