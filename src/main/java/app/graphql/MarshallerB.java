/*
 * Writes a StarredReposQuery.PageInfo back out through a ResponseWriter with one call per value.
 * Each call pairs the value with the ResponseField descriptor at the matching FIELDS index, so
 * names and types come from the query class.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a StarredReposQuery.PageInfo in its FIELDS order: __typename, endCursor, hasNextPage.
 */
public class MarshallerB implements ResponseFieldMarshaller {
    public final StarredReposQuery.PageInfo pageInfo;

    public MarshallerB(StarredReposQuery.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(StarredReposQuery.PageInfo.FIELDS[0], pageInfo.typename);
        writer.writeString(StarredReposQuery.PageInfo.FIELDS[1], pageInfo.endCursor);
        writer.writeBoolean(StarredReposQuery.PageInfo.FIELDS[2], pageInfo.hasNextPage);
    }
}
