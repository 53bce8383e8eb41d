/*
 * Serializes a timeline connection: its typename, then every node through that node's own
 * marshaller, then the page info through EdgeMarshaller2. Each nested object writes itself, so
 * this class only sets the order and the positions taken from TimelineItems.fields.
 */
package app.issue.timeline;

import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ConnectionMarshaller implements ResponseFieldMarshaller {
    public final IssueTimelineItemsFragment.TimelineItems connection;

    public ConnectionMarshaller(IssueTimelineItemsFragment.TimelineItems connection) {
        this.connection = connection;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueTimelineItemsFragment.TimelineItems.fields;
        writer.writeString(fields[0], connection.typename);
        writer.writeList(fields[1], connection.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                // The raw list is cast to timeline items; each element must be non-null because
                // its marshaller() is called directly.
                for (IssueTimelineItemsFragment.TimelineItem item : (List<IssueTimelineItemsFragment.TimelineItem>) list) {
                    listItemWriter.writeObject(item.marshaller());
                }
            }
        });
        writer.writeObject(fields[2], new EdgeMarshaller2(connection.pageInfo));
    }
}
