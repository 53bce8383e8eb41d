/*
 * Serializes an IssueClosedItem field by field in FIELDS order and hands its optional actor to
 * ClosedItemActorMarshaller. IssueClosedItem.marshaller() creates one of these around the instance
 * to write.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ClosedItemMarshaller implements ResponseFieldMarshaller {
    public final IssueClosedItem item;

    public ClosedItemMarshaller(IssueClosedItem issueClosedItem) {
        this.item = issueClosedItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueClosedItem.FIELDS;
        writer.writeString(fields[0], this.item.typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], this.item.id);
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], this.item.createdAt);
        ResponseField responseField = fields[3];
        IssueClosedItem.ClosedItemActor closedItemActor = this.item.actor;
        // The actor may be null, so a nested marshaller is built only when an actor exists;
        // otherwise null is written for the object slot.
        writer.writeObject(responseField, closedItemActor != null ? new ClosedItemActorMarshaller(closedItemActor) : null);
    }
}
