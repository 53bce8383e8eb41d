package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class NodeMarshaller2 implements ResponseFieldMarshaller {
    public final PagedQuery.PageInfo data;

    public NodeMarshaller2(PagedQuery.PageInfo pageInfo) {
        this.data = pageInfo;
    }

    /**
     * Writes the three page-info fields in FIELDS order. endCursor is passed through as is,
     * including null.
     */
    public void marshal(ResponseWriter writer) {
        writer.writeString(PagedQuery.PageInfo.FIELDS[0], this.data.typename);
        writer.writeBoolean(PagedQuery.PageInfo.FIELDS[1], this.data.hasNextPage);
        writer.writeString(PagedQuery.PageInfo.FIELDS[2], this.data.endCursor);
    }
}
