/*
 * Writes a RepoIssueQuery.ReactionLaugh into a response writer: its typename, totalCount as an int
 * and viewerHasReacted as a boolean, each paired by position with $responseFields.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class NodeMarshaller implements ResponseFieldMarshaller {
    public final RepoIssueQuery.ReactionLaugh node;

    public NodeMarshaller(RepoIssueQuery.ReactionLaugh node) {
        this.node = node;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Positions 0 to 2 of this array must match the three writes below.
        ResponseField[] fields = RepoIssueQuery.ReactionLaugh.$responseFields;
        writer.writeString(fields[0], node.__typename);
        writer.writeInt(fields[1], node.totalCount);
        writer.writeBoolean(fields[2], node.viewerHasReacted);
    }
}
