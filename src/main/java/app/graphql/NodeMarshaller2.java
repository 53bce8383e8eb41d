/*
 * Writes a ListRepoTagsQuery.PageInfo to a response writer. Typename, hasNextPage and endCursor go
 * to PageInfo.FIELDS entries 0, 1 and 2 in order, so these calls must stay in step with that
 * array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class NodeMarshaller2 implements ResponseFieldMarshaller {
    public final ListRepoTagsQuery.PageInfo data;

    public NodeMarshaller2(ListRepoTagsQuery.PageInfo pageInfo) {
        this.data = pageInfo;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoTagsQuery.PageInfo.FIELDS[0], this.data.typename);
        writer.writeBoolean(ListRepoTagsQuery.PageInfo.FIELDS[1], this.data.hasNextPage);
        writer.writeString(ListRepoTagsQuery.PageInfo.FIELDS[2], this.data.endCursor);
    }
}
