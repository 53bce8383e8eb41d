/*
 * Writes an IssueAssignedItem by index into IssueAssignedItem.FIELDS: type name, itemId and
 * creation time as scalars, then two nested objects. The actor is wrapped in a ProfileMarshaller,
 * while the assignee supplies its own marshaller. Either one is written as a null object when
 * missing, so neither nested marshaller is ever built around null.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ItemMarshaller implements ResponseFieldMarshaller {
    public final IssueAssignedItem item;

    public ItemMarshaller(IssueAssignedItem item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(IssueAssignedItem.FIELDS[0], item.typename);
        writer.writeCustom((ResponseField.CustomTypeField) IssueAssignedItem.FIELDS[1], item.itemId);
        writer.writeCustom((ResponseField.CustomTypeField) IssueAssignedItem.FIELDS[2], item.createdAt);
        writer.writeObject(IssueAssignedItem.FIELDS[3], item.actor != null ? new ProfileMarshaller(item.actor) : null);
        writer.writeObject(IssueAssignedItem.FIELDS[4], item.assignee != null ? item.assignee.marshaller() : null);
    }
}
