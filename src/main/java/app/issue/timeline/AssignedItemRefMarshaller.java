/*
 * Serializes an UnlabeledIssueItem into an Apollo ResponseWriter. It writes the typename, id,
 * creation time, optional actor and label in the order of UnlabeledIssueItem.FIELDS.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AssignedItemRefMarshaller implements ResponseFieldMarshaller {

    public final UnlabeledIssueItem item;

    public AssignedItemRefMarshaller(UnlabeledIssueItem item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(UnlabeledIssueItem.FIELDS[0], item.__typename);
        writer.writeCustom((ResponseField.CustomTypeField)UnlabeledIssueItem.FIELDS[1], item.id);
        writer.writeCustom((ResponseField.CustomTypeField)UnlabeledIssueItem.FIELDS[2], item.createdAt);
        // The actor slot is written as null when the item has no actor, so
        // UnlabeledItemActorMarshaller is only built for a present actor.
        writer.writeObject(UnlabeledIssueItem.FIELDS[3], item.actor != null ? new UnlabeledItemActorMarshaller(item.actor) : null);
        // The label value is wrapped in an ActorFieldsMarshaller without a null check, whatever it
        // holds.
        writer.writeObject(UnlabeledIssueItem.FIELDS[4], new ActorFieldsMarshaller(item.label));
    }
}
