/*
 * Serializes an IssueUnlockedItem into a ResponseWriter. It writes the typename as a string, and
 * the id and createdAt through custom-scalar writes. The optional actor is delegated to a nested
 * AuthorMarshaller.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ActorItemMarshaller implements ResponseFieldMarshaller {
  public final IssueUnlockedItem model;

  public ActorItemMarshaller(IssueUnlockedItem model) {
    this.model = model;
  }

  // Writes the fields in the order declared in IssueUnlockedItem.FIELDS.
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueUnlockedItem.FIELDS[0], model.typename);
    // The cast assumes this descriptor was built as a custom-type field; any other descriptor kind
    // throws ClassCastException here.
    writer.writeCustom((ResponseField.CustomTypeField) IssueUnlockedItem.FIELDS[1], model.id);
    writer.writeCustom((ResponseField.CustomTypeField) IssueUnlockedItem.FIELDS[2], model.createdAt);
    // A null actor is written as an explicit null object instead of creating a nested marshaller
    // for it.
    writer.writeObject(IssueUnlockedItem.FIELDS[3],
        model.actor != null ? new AuthorMarshaller(
            model.actor) : null);
  }
}
