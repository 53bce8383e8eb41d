/*
 * Holds one issue-reopened timeline event read from a GraphQL response: typename, id, creation
 * time and an optional actor. IssueReopenedItemMapper reads each value by its FIELDS index and
 * hands the nested actor object to IssueReopenedActorMapper. marshaller() returns an
 * IssueReopenedItemMarshaller, which writes the same four entries back and passes a non-null actor
 * on to ReopenedActorMarshaller. hashCode and toString are computed once and cached in volatile
 * fields.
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

public class IssueReopenedItem {
  /**
   * Entries give response name, schema name, no arguments, a nullable flag and no conditions; only
   * actor is nullable. The mapper and IssueReopenedItemMarshaller both address these by index, so
   * the order must stay in step with them.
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

  public final IssueReopenedActor actor;

  /**
   * Null until the first toString call fills it.
   */
  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode, so a thread that reads true through this volatile field also
   * sees the stored hash.
   */
  public transient volatile boolean hashComputed;

  /**
   * typename, id and createdAt go through checkNotNull and throw with the named message when null;
   * actor is stored as given and may be null.
   */
  public IssueReopenedItem(String typename, String id, Date createdAt, IssueReopenedActor actor) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.actor = actor;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IssueReopenedItem) {
      IssueReopenedItem that = (IssueReopenedItem) o;
      // Only actor needs a null-aware comparison, since the constructor has already rejected null
      // for the other three values.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.createdAt.equals(that.createdAt)
          && (this.actor == null ? that.actor == null : this.actor.equals(that.actor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step does h = (h * 1000003) ^ fieldHash, so the first step yields
    // 1000003 ^ typename.hashCode(); overflow wraps, and a racing recomputation gives the same
    // result.
    if (!this.hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      // A null actor mixes in 0, so hashing agrees with equals, which treats two null actors as
      // equal.
      h ^= (this.actor == null) ? 0 : this.actor.hashCode();
      this.cachedHashCode = h;
      this.hashComputed = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    // The built string is never null, so it is assembled once and then returned from the cache.
    if (this.cachedToString == null) {
      this.cachedToString = "IssueReopenedItem{__typename=" + this.typename + ", id=" + this.id + ", createdAt=" + this.createdAt + ", actor=" + this.actor + "}";
    }
    return this.cachedToString;
  }

  /**
   * Nested actor with three required values, read by IssueReopenedActorMapper and written by
   * ReopenedActorMarshaller using the same FIELDS indexes.
   */
  public static class IssueReopenedActor {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()),
        ResponseField.forString("login", "login", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String avatarUrl;

    public final String login;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashComputed;

    /**
     * checkNotNull rejects a null typename, avatarUrl or login with the named message.
     */
    public IssueReopenedActor(String typename, String avatarUrl, String login) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof IssueReopenedActor) {
        IssueReopenedActor that = (IssueReopenedActor) o;
        return this.typename.equals(that.typename)
            && this.avatarUrl.equals(that.avatarUrl)
            && this.login.equals(that.login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same 1000003 multiply-then-XOR mix as the outer item, over typename, avatarUrl and login.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.avatarUrl.hashCode();
        h *= 1000003;
        h ^= this.login.hashCode();
        this.cachedHashCode = h;
        this.hashComputed = true;
      }
      return this.cachedHashCode;
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Actor{__typename=" + this.typename + ", avatarUrl=" + this.avatarUrl + ", login=" + this.login + "}";
      }
      return this.cachedToString;
    }

    /**
     * Reads the three values by FIELDS index, passing avatarUrl through the URI custom-type
     * adapter.
     */
    public static final class IssueReopenedActorMapper implements ResponseFieldMapper<IssueReopenedActor> {
      @Override
      public IssueReopenedActor map(ResponseReader reader) {
        return new IssueReopenedActor(reader.readString(IssueReopenedActor.FIELDS[0]),
            reader.readCustomType((ResponseField.CustomTypeField) IssueReopenedActor.FIELDS[1]),
            reader.readString(IssueReopenedActor.FIELDS[2]));
      }
    }
  }

  public static final class IssueReopenedItemMapper implements ResponseFieldMapper<IssueReopenedItem> {
    /**
     * Created once per item mapper and shared across every actor it reads.
     */
    public final IssueReopenedItem.IssueReopenedActor.IssueReopenedActorMapper actorFieldMapper = new IssueReopenedItem.IssueReopenedActor.IssueReopenedActorMapper();

    @Override
    public IssueReopenedItem map(ResponseReader reader) {
      // Values are read in constructor order; id and createdAt go through the ID and DATETIME
      // adapters, and createdAt lands in a Date parameter.
      return new IssueReopenedItem(reader.readString(IssueReopenedItem.FIELDS[0]),
          reader.readCustomType((ResponseField.CustomTypeField) IssueReopenedItem.FIELDS[1]),
          reader.readCustomType((ResponseField.CustomTypeField) IssueReopenedItem.FIELDS[2]),
          reader.readObject(IssueReopenedItem.FIELDS[3], new ResponseReader.ObjectReader<IssueReopenedItem.IssueReopenedActor>() {
            @Override
            public IssueReopenedItem.IssueReopenedActor read(ResponseReader reader) {
              // Delegates to the enclosing mapper's actorFieldMapper, so actor parsing lives in
              // IssueReopenedActorMapper.
              return IssueReopenedItem.IssueReopenedItemMapper.this.actorFieldMapper.map(reader);
            }
          }));
    }
  }

  /**
   * Returns a new marshaller on each call; it reads this item's fields when the writer invokes it.
   */
  public ResponseFieldMarshaller marshaller() {
    return new IssueReopenedItemMarshaller(this);
  }
}
