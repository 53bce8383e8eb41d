/*
 * Writes a ListFollowingQuery.PageInfo as its typename, hasNextPage and endCursor, under FIELDS
 * entries 0 to 2.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RepoItemFieldWriter implements ResponseFieldMarshaller {
    public final ListFollowingQuery.PageInfo pageInfo;

    public RepoItemFieldWriter(ListFollowingQuery.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListFollowingQuery.PageInfo.FIELDS[0], pageInfo.typename);
        writer.writeBoolean(ListFollowingQuery.PageInfo.FIELDS[1], pageInfo.hasNextPage);
        // endCursor is written as a string under field 2.
        writer.writeString(ListFollowingQuery.PageInfo.FIELDS[2], pageInfo.endCursor);
    }
}
