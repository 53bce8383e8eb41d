/*
 * Writes an IssueRenameTitleItem into a ResponseWriter by pairing IssueRenameTitleItem.FIELDS
 * indexes 0 to 5 with its accessors in the same order, so the two must stay aligned.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.ResponseField;

public class ItemMarshaller2  implements ResponseFieldMarshaller {

	public final IssueRenameTitleItem item;

	public 	ItemMarshaller2(IssueRenameTitleItem  item) {
		this.item = item;

	}


  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(IssueRenameTitleItem.FIELDS[0], item.__typename());
    writer.writeCustom((ResponseField.CustomTypeField) IssueRenameTitleItem.FIELDS[1], item.id());
    writer.writeCustom((ResponseField.CustomTypeField) IssueRenameTitleItem.FIELDS[2], item.createdAt());
    // A null actor is written as a null object instead of being wrapped in RenameActorMarshaller.
    writer.writeObject(IssueRenameTitleItem.FIELDS[3], item.actor() != null ? new RenameActorMarshaller(item.actor()) : null);
    writer.writeString(IssueRenameTitleItem.FIELDS[4], item.currentTitle());
    writer.writeString(IssueRenameTitleItem.FIELDS[5], item.previousTitle());
  }
}
