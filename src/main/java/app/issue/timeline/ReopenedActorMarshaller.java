/*
 * Writes an IssueReopenedItem.IssueReopenedActor's typename, avatarUrl and login under the FIELDS
 * indexes its mapper reads; IssueReopenedItemMarshaller calls it only for a present actor.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReopenedActorMarshaller implements ResponseFieldMarshaller {
  public final IssueReopenedItem.IssueReopenedActor item;

  public ReopenedActorMarshaller(IssueReopenedItem.IssueReopenedActor item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueReopenedItem.IssueReopenedActor.FIELDS[0], item.typename);
    // Uses the URI custom-type field at index 1, so avatarUrl is written through that field's
    // adapter rather than as a plain string.
    writer.writeCustom((ResponseField.CustomTypeField) IssueReopenedItem.IssueReopenedActor.FIELDS[1], item.avatarUrl);
    writer.writeString(IssueReopenedItem.IssueReopenedActor.FIELDS[2], item.login);
  }
}
