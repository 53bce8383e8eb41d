/*
 * Writes a RepoIssuesQuery.PageInfo into a response writer in FIELDS order: __typename, then the
 * hasNextPage flag, then the endCursor string. It only reads the wrapped PageInfo and keeps no
 * other state.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GroupFieldsMarshaller implements ResponseFieldMarshaller {
    
    public final RepoIssuesQuery.PageInfo source;
    
    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = RepoIssuesQuery.PageInfo.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = RepoIssuesQuery.PageInfo.FIELDS;
        // Index 1 is written as a boolean, so FIELDS[1] must be the hasNextPage field for the
        // output to line up.
        writer.writeBoolean(fields[1], this.source.hasNextPage);
        fields = RepoIssuesQuery.PageInfo.FIELDS;
        writer.writeString(fields[2], this.source.endCursor);
    }
    
    public GroupFieldsMarshaller(RepoIssuesQuery.PageInfo source) {
        this.source = source;
    }
}
