/*
 * Holds an organization read from a GraphQL response: typename, id, login, avatar URL and an
 * optional display name. OrgItemMapper reads the five values by FIELDS index, and
 * OrgItemMarshaller, returned by marshaller(), writes them back with the same indexes. The
 * constructor rejects null for every value but orgName. hashCode and toString are computed once
 * and cached.
 */
package app.issue.timeline;

import app.github.model.CustomType;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class OrgItem {
  /**
   * The last entry is read under the response name orgName from the schema field name, and it
   * alone is nullable. Index positions are shared with the mapper and OrgItemMarshaller.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("login", "login", null, false, Collections.emptyList()),
      ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList()),
      ResponseField.forString("orgName", "name", null, true, Collections.emptyList())
  };

  public final String typename;

  public final String id;

  public final String login;
  public String login() { return this.login; }

  public final String avatarUrl;

  public final String orgName;

  public transient volatile String cachedToString;

  public transient volatile int cachedHashCode;

  /**
   * Set after cachedHashCode; the volatile write makes the stored hash visible to any thread that
   * reads true here.
   */
  public transient volatile boolean hashCodeComputed;

  /**
   * checkNotNull throws with the named message for a null typename, id, login or avatarUrl;
   * orgName may be null.
   */
  public OrgItem(String typename, String id, String login, String avatarUrl, String orgName) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.login = Utils.checkNotNull(login, "login == null");
    this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
    this.orgName = orgName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrgItem) {
      OrgItem that = (OrgItem) o;
      // orgName alone may be null, so it is the only value compared with a null check.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.login.equals(that.login)
          && this.avatarUrl.equals(that.avatarUrl)
          && (this.orgName == null ? that.orgName == null : this.orgName.equals(that.orgName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, h = (h * 1000003) ^ fieldHash for each value in turn, so the first step
    // gives 1000003 ^ typename.hashCode(); int overflow wraps.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.login.hashCode();
      h *= 1000003;
      h ^= this.avatarUrl.hashCode();
      h *= 1000003;
      // A null orgName mixes in 0, so two orgs that differ only by both lacking a name hash the
      // same, as equals requires.
      h ^= (this.orgName == null) ? 0 : this.orgName.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "OrgItem{__typename=" + this.typename + ", id=" + this.id + ", login=" + this.login + ", avatarUrl=" + this.avatarUrl + ", orgName=" + this.orgName + '}';
    }
    return this.cachedToString;
  }

  /**
   * Reads values in constructor order; id uses the ID adapter and avatarUrl the URI adapter, and a
   * missing orgName arrives as null.
   */
  public static final class OrgItemMapper implements ResponseFieldMapper<OrgItem> {
    @Override
    public OrgItem map(ResponseReader reader) {
      return new OrgItem(reader.readString(OrgItem.FIELDS[0]),
          reader.readCustomType((ResponseField.CustomTypeField) OrgItem.FIELDS[1]),
          reader.readString(OrgItem.FIELDS[2]),
          reader.readCustomType((ResponseField.CustomTypeField) OrgItem.FIELDS[3]),
          reader.readString(OrgItem.FIELDS[4]));
    }
  }

  public ResponseFieldMarshaller marshaller() {
    return new OrgItemMarshaller(this);
  }
}
