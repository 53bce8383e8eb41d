/*
 * Writes a BotItem into a ResponseWriter, pairing each of its four values with the descriptor at
 * the same index in BotItem.FIELDS. The id and the avatar URL go out as custom scalars. The
 * typename and the login go out as strings.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class BotItemMarshaller implements ResponseFieldMarshaller {
  public final BotItem model;

  public BotItemMarshaller(BotItem model) {
    this.model = model;
  }

  // Writes the fields in the order declared in BotItem.FIELDS.
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(BotItem.FIELDS[0], model.typename);
    // Both casts hold because BotItem.FIELDS[1] and [3] are declared with forCustomType.
    writer.writeCustom((ResponseField.CustomTypeField) BotItem.FIELDS[1], model.id);
    writer.writeString(BotItem.FIELDS[2], model.login);
    writer.writeCustom((ResponseField.CustomTypeField) BotItem.FIELDS[3], model.avatarUrl);
  }
}
