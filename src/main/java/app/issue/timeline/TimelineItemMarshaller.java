/*
 * Serializes an IssuePinnedItem's typename, id, creation time and optional actor in FIELDS order,
 * delegating the actor to TimelineActorMarshaller.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TimelineItemMarshaller implements ResponseFieldMarshaller {
    public final IssuePinnedItem item;

    public TimelineItemMarshaller(IssuePinnedItem timelineItem) {
        this.item = timelineItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssuePinnedItem.FIELDS;
        writer.writeString(fields[0], this.item.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], this.item.id);
        // id and createdAt both occupy custom-type slots, hence the casts before writeCustom.
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], this.item.createdAt);
        ResponseField responseField = fields[3];
        IssuePinnedItem.Actor timelineItemActor = this.item.actor;
        // With no actor, null is written for the object slot instead of creating a nested
        // marshaller.
        writer.writeObject(responseField, timelineItemActor != null ? new TimelineActorMarshaller(timelineItemActor) : null);
    }
}
