/*
 * Writes a page-info object as three fields in order: typename, end cursor and the hasNextPage
 * flag, by their indexes in PageInfo.fields; ConnectionMarshaller uses it for the connection's
 * page info.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EdgeMarshaller2 implements ResponseFieldMarshaller {
    public final IssueTimelineItemsFragment.PageInfo edge;

    public EdgeMarshaller2(IssueTimelineItemsFragment.PageInfo edge) {
        this.edge = edge;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueTimelineItemsFragment.PageInfo.fields;
        writer.writeString(fields[0], edge.typename);
        writer.writeString(fields[1], edge.endCursor);
        writer.writeBoolean(fields[2], edge.hasNextPage);
    }
}
