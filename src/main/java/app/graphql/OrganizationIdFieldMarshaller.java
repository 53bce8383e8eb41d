/*
 * Serializes one RepoPullRequestQuery.LAUGH value by writing its three fields through a
 * ResponseWriter, pairing each value with the ResponseField at the same index of LAUGH.FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

// Writes a ReactionLaugh's typename, totalCount and viewerHasReacted to the response.
public class OrganizationIdFieldMarshaller implements ResponseFieldMarshaller {

    public final RepoPullRequestQuery.LAUGH data;

    public OrganizationIdFieldMarshaller(RepoPullRequestQuery.LAUGH data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        // Indexes 0 to 2 must stay aligned with the order of LAUGH.FIELDS, or a value is written
        // under the wrong field.
        ResponseField[] fields = RepoPullRequestQuery.LAUGH.FIELDS;
        responseWriter.writeString(fields[0], data.__typename);
        responseWriter.writeInt(fields[1], data.totalCount);
        responseWriter.writeBoolean(fields[2], data.viewerHasReacted);
    }
}
