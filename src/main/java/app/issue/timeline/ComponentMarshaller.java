/*
 * Writes an ItemReference's typename and integer id to a ResponseWriter, using the first two
 * entries of its FIELDS array in declaration order.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ComponentMarshaller implements ResponseFieldMarshaller {
    public final TimelineData.ItemReference node;

    public ComponentMarshaller(TimelineData.ItemReference itemReference) {
        this.node = itemReference;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = TimelineData.ItemReference.FIELDS;
        writer.writeString(fields[0], this.node.typename);
        // The id goes out through writeInt rather than as a custom type.
        writer.writeInt(fields[1], this.node.id);
    }
}
