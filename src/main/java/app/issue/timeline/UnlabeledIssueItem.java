/*
 * Immutable model of an unlabeled timeline event decoded from a GraphQL response, built like the
 * labeled variant. UnlabeledIssueItemMapper reads five fields by index from FIELDS and delegates
 * the nested actor and label to the two mappers it holds. Every field except actor is required,
 * and the constructor enforces this. equals and hashCode compare values. Hash and string results
 * are cached on first use in transient volatile fields.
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

public class UnlabeledIssueItem {
  /**
   * Index positions are the contract shared with the mapper and marshallers. The optional flag is
   * true only for actor at index 3, which the constructor mirrors by skipping its null check. id
   * and createdAt use the ID and DATETIME custom types and are cast to String and Date when read.
   */
  public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("actor", "actor", null, true, Collections.emptyList()), ResponseField.forObject("label", "label", null, false, Collections.emptyList())};

  public final String __typename;

  public final String id;

  public final Date createdAt;

  /**
   * Nullable; every method that touches it checks for null first.
   */
  public final UnlabeledItemActor actor;

  public final UnlabeledIssueLabel label;

  /**
   * Holds the built description after the first toString call. The fields are final, so the text
   * stays accurate, and a concurrent first call just builds the same string twice.
   */
  public transient volatile String $toString;

  /**
   * Holds the computed hash, but is valid only once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored, so seeing true through this volatile field guarantees the hash
   * is visible.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Throws on null for __typename, id, createdAt or label with the quoted message, so a response
   * missing any of them fails at construction.
   */
  public UnlabeledIssueItem(String __typename, String id, Date createdAt, UnlabeledItemActor actor, UnlabeledIssueLabel label) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.actor = actor;
    this.label = Utils.checkNotNull(label, "label == null");
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof UnlabeledIssueItem) {
      UnlabeledIssueItem that = (UnlabeledIssueItem)o;
      // If both items have null actors they match on that field; if only one does, the result is
      // false.
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.createdAt.equals(that.createdAt) && ((this.actor == null) ? (that.actor == null) : this.actor.equals(that.actor)) && this.label.equals(that.label));
    }
    return false;
  }

  /**
   * Mixes the fields in declaration order: each step multiplies by 1000003 and XORs in the next
   * field's hash, with int overflow wrapping. Starting from 1, the first step gives 1000003 XOR
   * __typename.hashCode().
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= this.__typename.hashCode();
      $h *= 1000003;
      $h ^= this.id.hashCode();
      $h *= 1000003;
      $h ^= this.createdAt.hashCode();
      $h *= 1000003;
      // A null actor XORs 0, so it contributes only the multiplication.
      $h ^= ((this.actor == null) ? 0 : this.actor.hashCode());
      $h *= 1000003;
      $h ^= this.label.hashCode();
      // The hash must be stored before the flag; swapping the two writes could let a concurrent
      // caller return 0.
      this.$hashCode = $h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String toString() {
    if (this.$toString == null)
      this.$toString = "IssueUnlabeledItem{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "createdAt=" + this.createdAt + ", " + "actor=" + this.actor + ", " + "label=" + this.label + "}";
    return this.$toString;
  }

  /**
   * Actor sub-object. It is optional on the parent, but once present its three fields are
   * required.
   */
  public static class UnlabeledItemActor {
    /**
     * avatarUrl has custom type URI yet is kept as a String after the mapper's cast.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()), ResponseField.forString("login", "login", null, false, Collections.emptyList())};

    public final String __typename;

    public final String avatarUrl;

    public final String login;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UnlabeledItemActor(String __typename, String avatarUrl, String login) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof UnlabeledItemActor) {
        UnlabeledItemActor that = (UnlabeledItemActor)o;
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
     * Reads typename, avatar URL and login by index; the custom-type read is cast to String, and a
     * null result fails in the constructor.
     */
    public static final class UnlabeledItemActorMapper implements ResponseFieldMapper<UnlabeledItemActor> {
      public UnlabeledIssueItem.UnlabeledItemActor map(ResponseReader reader) {
        return new UnlabeledIssueItem.UnlabeledItemActor(reader.readString(UnlabeledIssueItem.UnlabeledItemActor.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)UnlabeledIssueItem.UnlabeledItemActor.FIELDS[1]), reader.readString(UnlabeledIssueItem.UnlabeledItemActor.FIELDS[2]));
      }
    }
  }

  /**
   * Label sub-object with three required strings, cached hashing and cached toString.
   */
  public static class UnlabeledIssueLabel {
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("color", "color", null, false, Collections.emptyList())};

    public final String __typename;

    public final String name;

    public final String color;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UnlabeledIssueLabel(String __typename, String name, String color) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.color = Utils.checkNotNull(color, "color == null");
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof UnlabeledIssueLabel) {
        UnlabeledIssueLabel that = (UnlabeledIssueLabel)o;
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
     * Builds the label from three string reads whose order is set by FIELDS positions.
     */
    public static final class UnlabeledIssueLabelMapper implements ResponseFieldMapper<UnlabeledIssueLabel> {
      public UnlabeledIssueItem.UnlabeledIssueLabel map(ResponseReader reader) {
        return new UnlabeledIssueItem.UnlabeledIssueLabel(reader.readString(UnlabeledIssueItem.UnlabeledIssueLabel.FIELDS[0]), reader.readString(UnlabeledIssueItem.UnlabeledIssueLabel.FIELDS[1]), reader.readString(UnlabeledIssueItem.UnlabeledIssueLabel.FIELDS[2]));
      }
    }
  }

  /**
   * Creates its nested mappers once, and each map call reuses them.
   */
  public static final class UnlabeledIssueItemMapper implements ResponseFieldMapper<UnlabeledIssueItem> {
    public final UnlabeledIssueItem.UnlabeledItemActor.UnlabeledItemActorMapper actorFieldMapper = new UnlabeledIssueItem.UnlabeledItemActor.UnlabeledItemActorMapper();

    public final UnlabeledIssueItem.UnlabeledIssueLabel.UnlabeledIssueLabelMapper labelFieldMapper = new UnlabeledIssueItem.UnlabeledIssueLabel.UnlabeledIssueLabelMapper();

    public UnlabeledIssueItem map(ResponseReader reader) {
      // Arguments are evaluated left to right, giving reads in FIELDS order. Each anonymous
      // ObjectReader forwards the scoped nested reader to this mapper's actorFieldMapper or
      // labelFieldMapper through UnlabeledIssueItemMapper.this.
      return new UnlabeledIssueItem(reader.readString(UnlabeledIssueItem.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)UnlabeledIssueItem.FIELDS[1]), (Date)reader.readCustomType((ResponseField.CustomTypeField)UnlabeledIssueItem.FIELDS[2]), reader.<UnlabeledIssueItem.UnlabeledItemActor>readObject(UnlabeledIssueItem.FIELDS[3], new ResponseReader.ObjectReader<UnlabeledIssueItem.UnlabeledItemActor>() {
            public UnlabeledIssueItem.UnlabeledItemActor read(ResponseReader reader) {
              return UnlabeledIssueItem.UnlabeledIssueItemMapper.this.actorFieldMapper.map(reader);
            }
          }), reader.<UnlabeledIssueItem.UnlabeledIssueLabel>readObject(UnlabeledIssueItem.FIELDS[4], new ResponseReader.ObjectReader<UnlabeledIssueItem.UnlabeledIssueLabel>() {
            public UnlabeledIssueItem.UnlabeledIssueLabel read(ResponseReader reader) {
              return UnlabeledIssueItem.UnlabeledIssueItemMapper.this.labelFieldMapper.map(reader);
            }
          }));
    }
  }

  public ResponseFieldMarshaller marshaller() {
    return new AssignedItemRefMarshaller(this);
  }
}
