/*
 * Writes a demilestoned-issue timeline item: typename, id and creation time, an optional actor,
 * and the milestone title, each at its index in IssueDemilestonedItem.fields.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PullRequestItemMarshaller implements ResponseFieldMarshaller {
    public final IssueDemilestonedItem pullRequestItem;

    public PullRequestItemMarshaller(IssueDemilestonedItem pullRequestItem) {
        this.pullRequestItem = pullRequestItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueDemilestonedItem.fields;
        writer.writeString(fields[0], pullRequestItem.typename);
        // Both custom-type casts require those array positions to be custom-type fields.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], pullRequestItem.id);
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], pullRequestItem.createdAt);
        // A null actor is written as a null object; otherwise ActorWriter writes it.
        writer.writeObject(fields[3], pullRequestItem.actor == null ? null : new ActorWriter(pullRequestItem.actor));
        writer.writeString(fields[4], pullRequestItem.milestoneTitle);
    }
}
