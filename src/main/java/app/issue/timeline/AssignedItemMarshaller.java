/*
 * Serializes a LabeledIssueItem into an Apollo ResponseWriter. It writes the five slots of
 * LabeledIssueItem.FIELDS in index order, and hands the nested actor and label to their own
 * marshallers.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AssignedItemMarshaller implements ResponseFieldMarshaller {

    public final LabeledIssueItem item;

    public AssignedItemMarshaller(LabeledIssueItem item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(LabeledIssueItem.FIELDS[0], item.__typename);
        writer.writeCustom((ResponseField.CustomTypeField)LabeledIssueItem.FIELDS[1], item.id);
        writer.writeCustom((ResponseField.CustomTypeField)LabeledIssueItem.FIELDS[2], item.createdAt);
        // A missing actor is written as a null object, so no actor marshaller is built. An actor
        // that is present is wrapped in a LabeledItemActorMarshaller.
        writer.writeObject(LabeledIssueItem.FIELDS[3], item.actor != null ? new LabeledItemActorMarshaller(item.actor) : null);
        // Unlike actor, the label is always wrapped, with no null check before the
        // IssueLabelMarshaller is built.
        writer.writeObject(LabeledIssueItem.FIELDS[4], new IssueLabelMarshaller(item.label));
    }
}
