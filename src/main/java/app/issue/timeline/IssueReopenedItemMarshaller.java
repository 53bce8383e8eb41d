/*
 * Writes an IssueReopenedItem back through a ResponseWriter in FIELDS order: typename, then id and
 * createdAt through their custom-type adapters, then actor as a nested object.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueReopenedItemMarshaller implements ResponseFieldMarshaller {
  public final IssueReopenedItem item;

  public IssueReopenedItemMarshaller(IssueReopenedItem item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueReopenedItem.FIELDS[0], item.typename);
    writer.writeCustom((ResponseField.CustomTypeField) IssueReopenedItem.FIELDS[1], item.id);
    writer.writeCustom((ResponseField.CustomTypeField) IssueReopenedItem.FIELDS[2], item.createdAt);
    // Passes null instead of a marshaller when actor is missing, because ReopenedActorMarshaller
    // reads the actor's fields and would fail on null.
    writer.writeObject(IssueReopenedItem.FIELDS[3], item.actor != null ? new ReopenedActorMarshaller(item.actor) : null);
  }
}
