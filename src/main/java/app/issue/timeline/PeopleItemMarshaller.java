/*
 * Writes a PeopleItem back through a ResponseWriter in FIELDS order, sending id and avatarUrl
 * through their custom-type adapters and the other values as strings.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PeopleItemMarshaller implements ResponseFieldMarshaller {
  public final PeopleItem item;

  public PeopleItemMarshaller(PeopleItem item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(PeopleItem.FIELDS[0], item.typename);
    writer.writeCustom((ResponseField.CustomTypeField) PeopleItem.FIELDS[1], item.id);
    writer.writeString(PeopleItem.FIELDS[2], item.login);
    // userName may be null and is passed to the writer unchanged, matching its nullable FIELDS
    // entry.
    writer.writeString(PeopleItem.FIELDS[3], item.userName);
    writer.writeCustom((ResponseField.CustomTypeField) PeopleItem.FIELDS[4], item.avatarUrl);
  }
}
