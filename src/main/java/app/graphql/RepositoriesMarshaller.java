/*
 * Serializes a ViewerAssignedIssuesQuery.PageInfo: the type name, hasNextPage flag and end cursor
 * are written to FIELDS indexes 0, 1 and 2. The end cursor goes through writeString as is, so a
 * null cursor is passed on unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RepositoriesMarshaller implements ResponseFieldMarshaller {
    public final ViewerAssignedIssuesQuery.PageInfo pageInfo;

    public RepositoriesMarshaller(ViewerAssignedIssuesQuery.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ViewerAssignedIssuesQuery.PageInfo.FIELDS;
        writer.writeString(fields[0], this.pageInfo.typename);
        writer.writeBoolean(fields[1], this.pageInfo.hasNextPage);
        writer.writeString(fields[2], this.pageInfo.endCursor);
    }
}
