/*
 * Serializes a MannequinItem into a ResponseWriter across seven slots of MannequinItem.FIELDS in
 * declaration order. Apart from typename and login, each value goes through writeCustom, so those
 * slots must have been declared as custom-type fields or the cast fails with ClassCastException.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TimelineEventMarshaller implements ResponseFieldMarshaller {
    public final MannequinItem item;

    public TimelineEventMarshaller(MannequinItem labelEvent) {
        this.item = labelEvent;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = MannequinItem.FIELDS;
        writer.writeString(fields[0], this.item.__typename);
        // The id is written as a custom scalar, so slot 1 must be a CustomTypeField.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], this.item.id);
        // login goes out as a plain string, not through a custom type.
        writer.writeString(fields[2], this.item.login);
        writer.writeCustom((ResponseField.CustomTypeField) fields[3], this.item.avatarUrl);
        writer.writeCustom((ResponseField.CustomTypeField) fields[4], this.item.url);
        writer.writeCustom((ResponseField.CustomTypeField) fields[5], this.item.resourcePath);
        // updatedAt is written last, matching its position in the field array.
        writer.writeCustom((ResponseField.CustomTypeField) fields[6], this.item.updatedAt);
    }
}
