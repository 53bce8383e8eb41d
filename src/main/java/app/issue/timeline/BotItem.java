/*
 * Immutable value for a bot object in a GraphQL response, with four required fields. BotItemMapper
 * builds it from a ResponseReader, and marshaller() writes it back through BotItemMarshaller. Both
 * directions index the shared FIELDS array, so the array's order ties reading and writing
 * together. The equals, hashCode and toString methods are value-based, and hashCode and toString
 * are computed lazily and cached in transient volatile fields.
 */
package app.issue.timeline;

import java.util.Collections;

import app.github.model.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class BotItem {
  /**
   * Each descriptor is marked non-nullable (the false argument), matching the checkNotNull calls
   * in the constructor; id and avatarUrl are custom scalars read and written through adapters.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
          Collections.emptyList()),
      ResponseField.forString("login", "login", null, false,
          Collections.emptyList()),
      ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI,
          Collections.emptyList())
  };

  public final String typename;

  public final String id;

  public final String login;
  public String login() { return this.login; }

  public final String avatarUrl;

  /**
   * A null argument, for example one read from a response that lacks a field, stops construction
   * with the named message.
   */
  public BotItem(String typename, String id, String login, String avatarUrl) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.login = Utils.checkNotNull(login, "login == null");
    this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BotItem) {
      BotItem that = (BotItem) o;
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.login.equals(that.login)
          && this.avatarUrl.equals(that.avatarUrl);
    }
    return false;
  }

  // Cached on first use; all fields are final.
  public transient volatile int hashCode;
  /**
   * A separate flag is kept so that a hash which happens to equal 0 is still recognised as
   * computed.
   */
  public transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    // Concurrent first calls may each compute h, but they store the same value because every field
    // is final.
    if (!hashCodeComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in a field's hash, with int overflow
      // wrapping. For example, 1 * 1000003 = 1000003, and XOR with a field hash of 5 gives
      // 1000006.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= login.hashCode();
      h *= 1000003;
      h ^= avatarUrl.hashCode();
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  public transient volatile String toString;

  @Override
  public String toString() {
    // Null marks "not built yet"; the built string is never null, so it is assembled at most once
    // per thread race.
    if (toString == null) {
      toString = "BotItem{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "login=" + login + ", "
          + "avatarUrl=" + avatarUrl
          + "}";
    }
    return toString;
  }

  /**
   * Stateless mapper that turns one reader position into a BotItem; missing required values
   * surface through the constructor's null checks.
   */
  public static final class BotItemMapper implements ResponseFieldMapper<BotItem> {
    // Reads the fields in the order declared in FIELDS.
    @Override
    public BotItem map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType is generic, so the adapter registered for CustomType.ID must yield a String
      // for this assignment to hold.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String login = reader.readString(FIELDS[2]);
      final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      return new BotItem(typename, id, login, avatarUrl);
    }
  }

  /**
   * Returns a new marshaller for each call, bound to this instance.
   */
  public ResponseFieldMarshaller marshaller() {
    return new BotItemMarshaller(this);
  }
}
