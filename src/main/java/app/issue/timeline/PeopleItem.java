/*
 * Holds a user read from a GraphQL response: typename, id, login, an optional display name and an
 * avatar URL. PeopleItemMapper reads the five values by FIELDS index, and PeopleItemMarshaller,
 * returned by marshaller(), writes them back with the same indexes. The constructor rejects null
 * for every value but userName. hashCode and toString are computed once and kept in volatile cache
 * fields.
 */
package app.issue.timeline;

import app.github.model.CustomType;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class PeopleItem {
  /**
   * userName is read under that response name from the schema field name and is the only nullable
   * entry. It sits before avatarUrl here, and the mapper and PeopleItemMarshaller rely on that
   * index order.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("login", "login", null, false, Collections.emptyList()),
      ResponseField.forString("userName", "name", null, true, Collections.emptyList()),
      ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList())
  };

  public final String typename;

  public final String id;

  public final String login;
  public String login() { return this.login; }

  public final String userName;

  public final String avatarUrl;

  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode, so a thread reading true through this volatile flag also sees
   * the stored hash.
   */
  public transient volatile boolean hashComputed;

  /**
   * checkNotNull throws with the named message for a null typename, id, login or avatarUrl;
   * userName is stored even when null.
   */
  public PeopleItem(String typename, String id, String login, String userName, String avatarUrl) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.login = Utils.checkNotNull(login, "login == null");
    this.userName = userName;
    this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PeopleItem) {
      PeopleItem that = (PeopleItem) o;
      // userName gets the only null-aware comparison, since the constructor has already guaranteed
      // the other values are non-null.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.login.equals(that.login)
          && (this.userName == null ? that.userName == null : this.userName.equals(that.userName))
          && this.avatarUrl.equals(that.avatarUrl);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each value is folded in as h = (h * 1000003) ^ fieldHash, starting from 1; the first step
    // gives 1000003 ^ typename.hashCode(), and overflow wraps.
    if (!this.hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.login.hashCode();
      h *= 1000003;
      // A null userName contributes 0, so hashing stays consistent with equals for two users
      // without a name.
      h ^= (this.userName == null) ? 0 : this.userName.hashCode();
      h *= 1000003;
      h ^= this.avatarUrl.hashCode();
      this.cachedHashCode = h;
      this.hashComputed = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "PeopleItem{__typename=" + this.typename + ", id=" + this.id + ", login=" + this.login + ", userName=" + this.userName + ", avatarUrl=" + this.avatarUrl + "}";
    }
    return this.cachedToString;
  }

  /**
   * Reads in constructor order: id through the ID adapter, userName as a possibly null string,
   * avatarUrl through the URI adapter.
   */
  public static final class PeopleItemMapper implements ResponseFieldMapper<PeopleItem> {
    @Override
    public PeopleItem map(ResponseReader reader) {
      return new PeopleItem(reader.readString(PeopleItem.FIELDS[0]),
          reader.readCustomType((ResponseField.CustomTypeField) PeopleItem.FIELDS[1]),
          reader.readString(PeopleItem.FIELDS[2]),
          reader.readString(PeopleItem.FIELDS[3]),
          reader.readCustomType((ResponseField.CustomTypeField) PeopleItem.FIELDS[4]));
    }
  }

  public ResponseFieldMarshaller marshaller() {
    return new PeopleItemMarshaller(this);
  }
}
