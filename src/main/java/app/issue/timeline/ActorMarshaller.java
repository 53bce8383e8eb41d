/*
 * Serializes an IssueLockedItem.Actor into a ResponseWriter. It is used by
 * IssueLockedItemMarshaller whenever the locked item has an actor. The typename and login are
 * written as strings, and the avatar URL is written as a URI custom scalar.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ActorMarshaller implements ResponseFieldMarshaller {
  public final IssueLockedItem.Actor model;

  public ActorMarshaller(IssueLockedItem.Actor model) {
    this.model = model;
  }

  // Writes the fields in the order declared in IssueLockedItem.Actor.FIELDS.
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueLockedItem.Actor.FIELDS[0], model.typename);
    // This cast holds because Actor.FIELDS[1] is declared with forCustomType and CustomType.URI.
    writer.writeCustom((ResponseField.CustomTypeField) IssueLockedItem.Actor.FIELDS[1], model.avatarUrl);
    writer.writeString(IssueLockedItem.Actor.FIELDS[2], model.login);
  }
}
