/*
 * Holds one title-rename timeline event read from a GraphQL response: typename, id, creation time,
 * an optional actor and the current and previous titles. IssueRenameTitleItemMapper reads each
 * value by its FIELDS index from a ResponseReader and hands the nested actor object to
 * IssueRenameActorMapper. The constructor rejects null for every value except actor. Equality and
 * hashing cover all six values, and hashCode and toString are worked out once and cached in
 * volatile fields. marshaller() wraps the item in an ItemMarshaller2.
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

public class IssueRenameTitleItem {
  /**
   * Each entry gives the response name, the schema field name, no arguments, a nullable flag and
   * no conditions; only actor is marked nullable. The mapper reads by index, so reordering entries
   * would hand values to the wrong constructor parameters.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forObject("actor", "actor", null, true, Collections.emptyList()),
      ResponseField.forString("currentTitle", "currentTitle", null, false, Collections.emptyList()),
      ResponseField.forString("previousTitle", "previousTitle", null, false, Collections.emptyList())
  };

  public final String typename;

  public final String id;

  public final Date createdAt;

  public final IssueRenameActor actor;

  public final String currentTitle;

  public final String previousTitle;

  /**
   * Stays null until the first toString call stores the built string.
   */
  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode, so under volatile ordering a thread that sees true also sees the
   * stored hash; swapping the two writes could let another thread return 0.
   */
  public transient volatile boolean hashComputed;

  /**
   * Utils.checkNotNull throws with the named message when a required value is null; actor alone
   * may be null, matching its nullable FIELDS entry.
   */
  public IssueRenameTitleItem(String typename, String id, Date createdAt, IssueRenameActor actor,
                              String currentTitle, String previousTitle) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.actor = actor;
    this.currentTitle = Utils.checkNotNull(currentTitle, "currentTitle == null");
    this.previousTitle = Utils.checkNotNull(previousTitle, "previousTitle == null");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IssueRenameTitleItem) {
      IssueRenameTitleItem that = (IssueRenameTitleItem) o;
      // actor is the one value that may be null, so it alone gets a null-aware comparison; the
      // rest were checked non-null by the constructor.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.createdAt.equals(that.createdAt)
          && (this.actor == null ? that.actor == null : this.actor.equals(that.actor))
          && this.currentTitle.equals(that.currentTitle)
          && this.previousTitle.equals(that.previousTitle);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes h = (h * 1000003) ^ fieldHash for each value in turn, starting from 1; the first
    // step gives 1000003 ^ typename.hashCode(). int overflow wraps. Two threads racing here both
    // compute the same value from the final fields.
    if (!this.hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      // A missing actor contributes 0, so two items with null actors and equal other values hash
      // alike, as equals requires.
      h ^= (this.actor == null) ? 0 : this.actor.hashCode();
      h *= 1000003;
      h ^= this.currentTitle.hashCode();
      h *= 1000003;
      h ^= this.previousTitle.hashCode();
      this.cachedHashCode = h;
      this.hashComputed = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    // The concatenated string is never null, so it is built on the first call and reused after
    // that.
    if (this.cachedToString == null) {
      this.cachedToString = "IssueRenameTitleItem{__typename=" + this.typename + ", id=" + this.id + ", createdAt=" + this.createdAt + ", actor=" + this.actor + ", currentTitle=" + this.currentTitle + ", previousTitle=" + this.previousTitle + "}";
    }
    return this.cachedToString;
  }

  /**
   * Nested actor object with three required values; its equals, hashCode and toString follow the
   * same null-checked, cached scheme as the outer item.
   */
  public static class IssueRenameActor {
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
     * Throws via checkNotNull if typename, avatarUrl or login is null, matching the three
     * non-nullable FIELDS entries.
     */
    public IssueRenameActor(String typename, String avatarUrl, String login) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof IssueRenameActor) {
        IssueRenameActor that = (IssueRenameActor) o;
        return this.typename.equals(that.typename)
            && this.avatarUrl.equals(that.avatarUrl)
            && this.login.equals(that.login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as the outer item over three values: starting from 1, each step multiplies by
      // 1000003 and XORs in the next field's hash.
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
     * Reads typename, avatarUrl and login by FIELDS index; avatarUrl goes through the URI
     * custom-type adapter, and a null for any of them makes the constructor throw.
     */
    public static final class IssueRenameActorMapper implements ResponseFieldMapper<IssueRenameActor> {
      @Override
      public IssueRenameActor map(ResponseReader reader) {
        return new IssueRenameActor(reader.readString(IssueRenameActor.FIELDS[0]),
            reader.readCustomType((ResponseField.CustomTypeField) IssueRenameActor.FIELDS[1]),
            reader.readString(IssueRenameActor.FIELDS[2]));
      }
    }
  }

  public static final class IssueRenameTitleItemMapper implements ResponseFieldMapper<IssueRenameTitleItem> {
    /**
     * One actor mapper belongs to each item mapper and is reused for every actor it reads.
     */
    public final IssueRenameTitleItem.IssueRenameActor.IssueRenameActorMapper actorFieldMapper = new IssueRenameTitleItem.IssueRenameActor.IssueRenameActorMapper();

    @Override
    public IssueRenameTitleItem map(ResponseReader reader) {
      // Arguments follow constructor order; id and createdAt come through the ID and DATETIME
      // custom-type adapters, and the createdAt value is passed where a Date is expected.
      return new IssueRenameTitleItem(reader.readString(IssueRenameTitleItem.FIELDS[0]),
          reader.readCustomType((ResponseField.CustomTypeField) IssueRenameTitleItem.FIELDS[1]),
          reader.readCustomType((ResponseField.CustomTypeField) IssueRenameTitleItem.FIELDS[2]),
          reader.readObject(IssueRenameTitleItem.FIELDS[3], new ResponseReader.ObjectReader<IssueRenameTitleItem.IssueRenameActor>() {
            @Override
            public IssueRenameTitleItem.IssueRenameActor read(ResponseReader reader) {
              // IssueRenameTitleItemMapper.this reaches the enclosing mapper's actorFieldMapper,
              // so actor parsing stays in IssueRenameActorMapper.
              return IssueRenameTitleItem.IssueRenameTitleItemMapper.this.actorFieldMapper.map(reader);
            }
          }),
          reader.readString(IssueRenameTitleItem.FIELDS[4]),
          reader.readString(IssueRenameTitleItem.FIELDS[5]));
    }
  }

  /**
   * Builds a new ItemMarshaller2 around this item on each call.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ItemMarshaller2(this);
  }

  /**
   * __typename() keeps the response's field name while the backing field is called typename.
   */
  public String __typename() { return this.typename; }
  public String id() { return this.id; }
  public Date createdAt() { return this.createdAt; }
  public IssueRenameActor actor() { return this.actor; }
  public String currentTitle() { return this.currentTitle; }
  public String previousTitle() { return this.previousTitle; }
}
