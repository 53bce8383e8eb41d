/*
 * Immutable model of a labeled timeline event decoded from a GraphQL response.
 * LabeledIssueItemMapper reads the top-level fields in FIELDS order and hands the nested actor and
 * label objects to their own mappers. The constructor rejects null for every field except actor.
 * equals and hashCode compare all five fields by value. hashCode and toString compute their result
 * on the first call and keep it in transient volatile fields for later calls.
 */
package app.issue.timeline;

import app.github.model.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class LabeledIssueItem {
  /**
   * Positional schema: mappers and marshallers refer to entries only by index, so reordering them
   * changes what each index reads or writes. The fourth argument is the optional flag, and only
   * actor at index 3 is true, which matches the constructor checks. id and createdAt come through
   * custom types (ID and DATETIME), and the mapper casts them to String and Date.
   */
  public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("actor", "actor", null, true, Collections.emptyList()), ResponseField.forObject("label", "label", null, false, Collections.emptyList())};

  public final String __typename;

  public final String id;

  public final Date createdAt;

  /**
   * The only optional field; equals, hashCode and toString each handle null here.
   */
  public final LabeledItemActor actor;

  public final IssueLabel label;

  /**
   * Null until the first toString call. Because every field is final, the cached text never goes
   * stale. Two threads racing the first call only build the same string twice.
   */
  public transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true; the default 0 is never returned as a real
   * result.
   */
  public transient volatile int $hashCode;

  /**
   * Written after $hashCode, so a thread that reads true through this volatile flag also sees the
   * stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Each Utils.checkNotNull call returns its argument or throws with the given message. A mapper
   * whose reader yields null for any required field therefore fails here, not later.
   */
  public LabeledIssueItem(String __typename, String id, Date createdAt, LabeledItemActor actor, IssueLabel label) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.actor = actor;
    this.label = Utils.checkNotNull(label, "label == null");
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof LabeledIssueItem) {
      LabeledIssueItem that = (LabeledIssueItem)o;
      // The actor check is null-safe: two items whose actors are both null match on that field,
      // and an item with a null actor never equals one with a non-null actor.
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.createdAt.equals(that.createdAt) && ((this.actor == null) ? (that.actor == null) : this.actor.equals(that.actor)) && this.label.equals(that.label));
    }
    return false;
  }

  public int hashCode() {
    // Starts from 1, then for each field in declaration order multiplies by 1000003 and XORs in
    // that field's hash. Int overflow wraps silently, which is harmless for hashing. After the
    // first step, for example, $h equals 1000003 XOR __typename.hashCode().
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.__typename.hashCode();
      $h *= 1000003;
      $h ^= this.id.hashCode();
      $h *= 1000003;
      $h ^= this.createdAt.hashCode();
      $h *= 1000003;
      // A null actor contributes 0, so that step only multiplies and mixes in nothing.
      $h ^= ((this.actor == null) ? 0 : this.actor.hashCode());
      $h *= 1000003;
      $h ^= this.label.hashCode();
      // The value is stored before the flag is set; reversing these two writes would let another
      // thread return the unset 0.
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String toString() {
    if (this.$toString == null)
      this.$toString = "IssueLabeledItem{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "createdAt=" + this.createdAt + ", " + "actor=" + this.actor + ", " + "label=" + this.label + "}";
    return this.$toString;
  }

  /**
   * The actor sub-object. Even though the actor is optional on the parent, all three of its own
   * fields are required once it is present.
   */
  public static class LabeledItemActor {
    /**
     * avatarUrl is read through the URI custom type but stored as a plain String.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList())};

    public final String __typename;

    public final String avatarUrl;

    public final String login;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LabeledItemActor(String __typename, String avatarUrl, String login) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof LabeledItemActor) {
        LabeledItemActor that = (LabeledItemActor)o;
        return (this.__typename.equals(that.__typename) && this.avatarUrl.equals(that.avatarUrl) && this.login.equals(that.login));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int $h = 1;
        $h *= 1000003;
        $h ^= this.__typename.hashCode();
        $h *= 1000003;
        $h ^= this.avatarUrl.hashCode();
        $h *= 1000003;
        $h ^= this.login.hashCode();
        this.$hashCode = $h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Actor{__typename=" + this.__typename + ", " + "avatarUrl=" + this.avatarUrl + ", " + "login=" + this.login + "}";
      return this.$toString;
    }

    /**
     * Reads the three values in FIELDS order, casting the custom-type result to String. A missing
     * value reaches the constructor's null check and throws there.
     */
    public static final class LabeledItemActorMapper implements ResponseFieldMapper<LabeledItemActor> {
      public LabeledIssueItem.LabeledItemActor map(ResponseReader reader) {
        return new LabeledIssueItem.LabeledItemActor(reader.readString(LabeledIssueItem.LabeledItemActor.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)LabeledIssueItem.LabeledItemActor.FIELDS[1]), reader.readString(LabeledIssueItem.LabeledItemActor.FIELDS[2]));
      }
    }
  }

  /**
   * The label sub-object: three required strings, with the same caching and value equality as the
   * outer item.
   */
  public static class IssueLabel {
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("color", "color", null, false, Collections.emptyList())};

    public final String __typename;

    public final String name;

    public final String color;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public IssueLabel(String __typename, String name, String color) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.color = Utils.checkNotNull(color, "color == null");
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof IssueLabel) {
        IssueLabel that = (IssueLabel)o;
        return (this.__typename.equals(that.__typename) && this.name.equals(that.name) && this.color.equals(that.color));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int $h = 1;
        $h *= 1000003;
        $h ^= this.__typename.hashCode();
        $h *= 1000003;
        $h ^= this.name.hashCode();
        $h *= 1000003;
        $h ^= this.color.hashCode();
        this.$hashCode = $h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Label{__typename=" + this.__typename + ", " + "name=" + this.name + ", " + "color=" + this.color + "}";
      return this.$toString;
    }

    /**
     * Reads __typename, name and color by position, so FIELDS order defines which JSON key fills
     * each constructor argument.
     */
    public static final class IssueLabelMapper implements ResponseFieldMapper<IssueLabel> {
      public LabeledIssueItem.IssueLabel map(ResponseReader reader) {
        return new LabeledIssueItem.IssueLabel(reader.readString(LabeledIssueItem.IssueLabel.FIELDS[0]), reader.readString(LabeledIssueItem.IssueLabel.FIELDS[1]), reader.readString(LabeledIssueItem.IssueLabel.FIELDS[2]));
      }
    }
  }

  /**
   * Holds one instance of each nested mapper, and every map call reuses those instances.
   */
  public static final class LabeledIssueItemMapper implements ResponseFieldMapper<LabeledIssueItem> {
    public final LabeledIssueItem.LabeledItemActor.LabeledItemActorMapper actorFieldMapper = new LabeledIssueItem.LabeledItemActor.LabeledItemActorMapper();

    public final LabeledIssueItem.IssueLabel.IssueLabelMapper labelFieldMapper = new LabeledIssueItem.IssueLabel.IssueLabelMapper();

    public LabeledIssueItem map(ResponseReader reader) {
      // Java evaluates constructor arguments left to right, so the fields are read in FIELDS
      // order. The anonymous readers reach this mapper's nested mappers through
      // LabeledIssueItemMapper.this, and each receives a reader scoped to its nested object.
      return new LabeledIssueItem(reader.readString(LabeledIssueItem.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)LabeledIssueItem.FIELDS[1]), (Date)reader.readCustomType((ResponseField.CustomTypeField)LabeledIssueItem.FIELDS[2]), reader.<LabeledIssueItem.LabeledItemActor>readObject(LabeledIssueItem.FIELDS[3], new ResponseReader.ObjectReader<LabeledIssueItem.LabeledItemActor>() {
            public LabeledIssueItem.LabeledItemActor read(ResponseReader reader) {
              return LabeledIssueItem.LabeledIssueItemMapper.this.actorFieldMapper.map(reader);
            }
          }), reader.<LabeledIssueItem.IssueLabel>readObject(LabeledIssueItem.FIELDS[4], new ResponseReader.ObjectReader<LabeledIssueItem.IssueLabel>() {
            public LabeledIssueItem.IssueLabel read(ResponseReader reader) {
              return LabeledIssueItem.LabeledIssueItemMapper.this.labelFieldMapper.map(reader);
            }
          }));
    }
  }

  public ResponseFieldMarshaller marshaller() {
    return new AssignedItemMarshaller(this);
  }
}
