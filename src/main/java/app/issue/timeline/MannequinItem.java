/*
 * Holds an immutable, value-compared record of a mannequin account taken from a GraphQL response:
 * type name, id, login, three URI values and an update time. MannequinItemMapper reads the seven
 * FIELDS entries in index order and feeds them to the constructor, which rejects a null in any of
 * them. hashCode and toString are computed on first use and cached in transient volatile fields.
 * marshaller() passes the record to TimelineEventMarshaller.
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

public class MannequinItem {
  /**
   * MannequinItemMapper.map reads these entries by index. Every entry is declared non-null,
   * through the fourth argument being false. The three URI fields and updatedAt are read as custom
   * types.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("login", "login", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("url", "url", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("resourcePath", "resourcePath", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  public transient volatile String $toString;

  public transient volatile int $hash;

  /**
   * Kept apart from $hash so that a hash that happens to be 0 is still treated as computed.
   */
  public transient volatile boolean $hashCodeMemoized;

  public final String __typename;

  public final String id;

  public final String login;
  /**
   * login is the only field with an accessor method; the others are read directly as public
   * finals.
   */
  public String login() { return this.login; }

  public final String avatarUrl;

  public final String url;

  public final String resourcePath;

  public final Date updatedAt;

  /**
   * Every argument is required. The first null found, checked in parameter order, throws a
   * NullPointerException naming that field.
   */
  public MannequinItem(@NotNull String __typename, @NotNull String id, @NotNull String login,
      @NotNull String avatarUrl, @NotNull String url, @NotNull String resourcePath,
      @NotNull Date updatedAt) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.login = Utils.checkNotNull(login, "login == null");
    this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
    this.url = Utils.checkNotNull(url, "url == null");
    this.resourcePath = Utils.checkNotNull(resourcePath, "resourcePath == null");
    this.updatedAt = Utils.checkNotNull(updatedAt, "updatedAt == null");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MannequinItem) {
      MannequinItem that = (MannequinItem) o;
      // All seven fields take part, so two records that differ only in updatedAt are unequal.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.login.equals(that.login)
          && this.avatarUrl.equals(that.avatarUrl)
          && this.url.equals(that.url)
          && this.resourcePath.equals(that.resourcePath)
          && this.updatedAt.equals(that.updatedAt);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs seven multiply-and-XOR rounds, one per field in declaration order, wrapping on int
    // overflow. $hash is written before the volatile flag is set, so a thread that sees the flag
    // as true also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.login.hashCode();
      h *= 1000003;
      h ^= this.avatarUrl.hashCode();
      h *= 1000003;
      h ^= this.url.hashCode();
      h *= 1000003;
      h ^= this.resourcePath.hashCode();
      h *= 1000003;
      h ^= this.updatedAt.hashCode();
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  @Override
  public String toString() {
    // Built on the first call and then reused. updatedAt appears in Date.toString form.
    if ($toString == null) {
      $toString = "MannequinItem{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "login=" + login + ", "
          + "avatarUrl=" + avatarUrl + ", "
          + "url=" + url + ", "
          + "resourcePath=" + resourcePath + ", "
          + "updatedAt=" + updatedAt
          + "}";
    }
    return $toString;
  }

  public static final class MannequinItemMapper implements ResponseFieldMapper<MannequinItem> {
    public MannequinItem map(ResponseReader reader) {
      final String __typename = reader.readString(MannequinItem.FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) MannequinItem.FIELDS[1]);
      final String login = reader.readString(MannequinItem.FIELDS[2]);
      final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) MannequinItem.FIELDS[3]);
      final String url = reader.readCustomType((ResponseField.CustomTypeField) MannequinItem.FIELDS[4]);
      final String resourcePath = reader.readCustomType((ResponseField.CustomTypeField) MannequinItem.FIELDS[5]);
      // readCustomType is generic, so this assignment to Date relies on the DATETIME adapter
      // returning a Date; any other type throws a ClassCastException here.
      final Date updatedAt = reader.readCustomType((ResponseField.CustomTypeField) MannequinItem.FIELDS[6]);
      return new MannequinItem(__typename, id, login, avatarUrl, url, resourcePath, updatedAt);
    }
  }

  /**
   * Each call wraps this record in a new TimelineEventMarshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new TimelineEventMarshaller(this);
  }
}
