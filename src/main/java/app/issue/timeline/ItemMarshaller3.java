/*
 * Writes an unassigned-issue timeline item: typename, id and creation time, then the actor and
 * assignee as nested objects, at the positions in IssueUnassignedItem.FIELDS.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ItemMarshaller3 implements ResponseFieldMarshaller {
    public final IssueUnassignedItem item;

    public ItemMarshaller3(IssueUnassignedItem item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueUnassignedItem.FIELDS;
        writer.writeString(fields[0], item.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], item.id);
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], item.createdAt);
        // Actor and assignee may be null and are then written as null objects; otherwise the actor
        // goes through ActorFragmentWriter and the assignee supplies its own marshaller.
        writer.writeObject(fields[3], item.actor == null ? null : new ActorFragmentWriter(item.actor));
        writer.writeObject(fields[4], item.assignee == null ? null : item.assignee.marshaller());
    }
}
