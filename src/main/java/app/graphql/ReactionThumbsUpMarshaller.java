/*
 * Serializes a RepoIssueQuery.ReactionThumbsUp back through a ResponseWriter: the type name, the
 * total count and whether the viewer has reacted, written in that order against $responseFields
 * indexes 0, 1 and 2, which must keep those meanings.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReactionThumbsUpMarshaller implements ResponseFieldMarshaller {
    public final RepoIssueQuery.ReactionThumbsUp reaction;

    public ReactionThumbsUpMarshaller(RepoIssueQuery.ReactionThumbsUp reaction) {
        this.reaction = reaction;
    }

    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = RepoIssueQuery.ReactionThumbsUp.$responseFields;
        writer.writeString(fields[0], this.reaction.__typename);
        writer.writeInt(fields[1], this.reaction.totalCount);
        writer.writeBoolean(fields[2], this.reaction.viewerHasReacted);
    }
}
