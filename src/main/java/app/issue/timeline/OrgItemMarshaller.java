/*
 * Writes an OrgItem back through a ResponseWriter in FIELDS order, sending id and avatarUrl
 * through their custom-type adapters and the rest as strings.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OrgItemMarshaller implements ResponseFieldMarshaller {
  public final OrgItem item;

  public OrgItemMarshaller(OrgItem item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(OrgItem.FIELDS[0], item.typename);
    writer.writeCustom((ResponseField.CustomTypeField) OrgItem.FIELDS[1], item.id);
    writer.writeString(OrgItem.FIELDS[2], item.login);
    writer.writeCustom((ResponseField.CustomTypeField) OrgItem.FIELDS[3], item.avatarUrl);
    // orgName is passed through as is, so a null name is handed to the writer unchanged for this
    // nullable field.
    writer.writeString(OrgItem.FIELDS[4], item.orgName);
  }
}
