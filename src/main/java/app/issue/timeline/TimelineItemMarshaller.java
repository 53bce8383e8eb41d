package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TimelineItemMarshaller implements ResponseFieldMarshaller {
    public final TimelineItem item;

    public TimelineItemMarshaller(TimelineItem timelineItem) {
        this.item = timelineItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = TimelineItem.FIELDS;
        writer.writeString(fields[0], this.item.typename);
        // The casts require entries 1 and 2 of TimelineItem.FIELDS to be custom-type fields.
        writer.writeCustomType((ResponseField.CustomTypeField) fields[1], this.item.id);
        writer.writeCustomType((ResponseField.CustomTypeField) fields[2], this.item.createdAt);
        ResponseField responseField = fields[3];
        TimelineItem.TimelineItemActor timelineItemActor = this.item.actor;
        // A null actor is written as a null object, since TimelineActorMarshaller would
        // dereference it.
        writer.writeObject(responseField, timelineItemActor != null ? new TimelineActorMarshaller(timelineItemActor) : null);
    }
}
