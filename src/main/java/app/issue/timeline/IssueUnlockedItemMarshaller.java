/*
 * Writes an IssueUnpinnedItem to a ResponseWriter in the index order of IssueUnpinnedItem.FIELDS:
 * type name, id, creation time, then the actor. The actor goes through
 * UnpinnedItemActorMarshaller, or is written as a null object when absent. Entries 1 and 2 must
 * stay custom-type fields for the casts to hold.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueUnlockedItemMarshaller implements ResponseFieldMarshaller {
    public final IssueUnpinnedItem item;

    public IssueUnlockedItemMarshaller(IssueUnpinnedItem item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(IssueUnpinnedItem.FIELDS[0], item.typename);
        writer.writeCustom((ResponseField.CustomTypeField) IssueUnpinnedItem.FIELDS[1], item.id);
        writer.writeCustom((ResponseField.CustomTypeField) IssueUnpinnedItem.FIELDS[2], item.createdAt);
        writer.writeObject(IssueUnpinnedItem.FIELDS[3], item.actor != null ? new UnpinnedItemActorMarshaller(item.actor) : null);
    }
}
