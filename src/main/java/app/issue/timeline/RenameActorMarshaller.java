/*
 * Writes an IssueRenameTitleItem.IssueRenameActor through a ResponseWriter, emitting typename,
 * avatarUrl and login under the same FIELDS indexes its mapper reads from.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RenameActorMarshaller implements ResponseFieldMarshaller {
  public final IssueRenameTitleItem.IssueRenameActor item;

  public RenameActorMarshaller(IssueRenameTitleItem.IssueRenameActor item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueRenameTitleItem.IssueRenameActor.FIELDS[0], item.typename);
    // avatarUrl goes through the custom-type field's adapter, and the cast throws
    // ClassCastException if FIELDS[1] is not a custom-type field.
    writer.writeCustom((ResponseField.CustomTypeField) IssueRenameTitleItem.IssueRenameActor.FIELDS[1], item.avatarUrl);
    writer.writeString(IssueRenameTitleItem.IssueRenameActor.FIELDS[2], item.login);
  }
}
