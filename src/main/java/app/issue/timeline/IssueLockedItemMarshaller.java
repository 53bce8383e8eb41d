/*
 * Serializes an IssueLockedItem into a ResponseWriter, following the indices of
 * IssueLockedItem.FIELDS. The id and createdAt are written as custom scalars. The optional actor
 * is delegated to ActorMarshaller. The optional lock reason is turned from its enum back into a
 * string, the reverse of the mapper's safeValueOf step.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueLockedItemMarshaller implements ResponseFieldMarshaller {
  public final IssueLockedItem model;

  public IssueLockedItemMarshaller(IssueLockedItem model) {
    this.model = model;
  }

  // Writes the fields in the order declared in IssueLockedItem.FIELDS.
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueLockedItem.FIELDS[0], model.typename);
    writer.writeCustom((ResponseField.CustomTypeField) IssueLockedItem.FIELDS[1], model.id);
    writer.writeCustom((ResponseField.CustomTypeField) IssueLockedItem.FIELDS[2], model.createdAt);
    // An absent actor is written as a null object.
    writer.writeObject(IssueLockedItem.FIELDS[3],
        model.actor != null ? new ActorMarshaller(
            model.actor) : null);
    // rawValue() gives the enum's wire string; a null reason is written as a null string.
    writer.writeString(IssueLockedItem.FIELDS[4],
        model.lockReason != null ? model.lockReason.rawValue()
            : null);
  }
}
