/*
 * Writes a branch list's page info: __typename, hasNextPage as a boolean and endCursor as a
 * string, in the order of PageInfo.RESPONSE_FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ScalarWriterH implements ResponseFieldMarshaller {

    public final ListRepoBranchesQuery.PageInfo pageInfo;

    public ScalarWriterH(final ListRepoBranchesQuery.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFields = ListRepoBranchesQuery.PageInfo.RESPONSE_FIELDS;
        // Each write is bound to a fixed index, so reordering RESPONSE_FIELDS would pair values
        // with the wrong fields.
        writer.writeString(responseFields[0], pageInfo.typename);
        writer.writeBoolean(responseFields[1], pageInfo.hasNextPage);
        writer.writeString(responseFields[2], pageInfo.endCursor);
    }
}
