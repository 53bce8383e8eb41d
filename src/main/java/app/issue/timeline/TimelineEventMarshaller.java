package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TimelineEventMarshaller implements ResponseFieldMarshaller {
    public final LabelEvent item;

    public TimelineEventMarshaller(LabelEvent labelEvent) {
        this.item = labelEvent;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Indexes 0 to 6 must match LabelEvent.FIELDS. Entries 1 and 3 to 6 are cast to
        // CustomTypeField, so each must be a custom-type field.
        ResponseField[] fields = LabelEvent.FIELDS;
        writer.writeString(fields[0], this.item.typename);
        writer.writeCustomType((ResponseField.CustomTypeField) fields[1], this.item.id);
        // timestamp goes out as a plain string, not through a custom type.
        writer.writeString(fields[2], this.item.timestamp);
        writer.writeCustomType((ResponseField.CustomTypeField) fields[3], this.item.labelName);
        writer.writeCustomType((ResponseField.CustomTypeField) fields[4], this.item.labelColor);
        writer.writeCustomType((ResponseField.CustomTypeField) fields[5], this.item.labelDescription);
        writer.writeCustomType((ResponseField.CustomTypeField) fields[6], this.item.labelUrl);
    }
}
