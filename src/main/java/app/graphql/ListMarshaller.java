/*
 * Writes a ListRepoPullRequestQuery.PageInfo into a response writer as three fields, typename,
 * hasNextPage and endCursor, matched by position to PageInfo.FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ListMarshaller implements ResponseFieldMarshaller {
    public final ListRepoPullRequestQuery.PageInfo list;

    public ListMarshaller(ListRepoPullRequestQuery.PageInfo list) {
        this.list = list;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Entries 0 to 2 of FIELDS must stay in the order typename, hasNextPage, endCursor for
        // these writes to line up.
        ResponseField[] fields = ListRepoPullRequestQuery.PageInfo.FIELDS;
        writer.writeString(fields[0], list.typename);
        writer.writeBoolean(fields[1], list.hasNextPage);
        writer.writeString(fields[2], list.endCursor);
    }
}
