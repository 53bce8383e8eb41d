/*
 * Writes a RepoIssueQuery.ReactionRocket as three values: typename, totalCount and
 * viewerHasReacted, under $responseFields entries 0 to 2.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OwnerWriter implements ResponseFieldMarshaller {
    public final RepoIssueQuery.ReactionRocket reactionRocket;

    public OwnerWriter(RepoIssueQuery.ReactionRocket reactionRocket) {
        this.reactionRocket = reactionRocket;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Values are paired with fields by index, so this order must match $responseFields.
        writer.writeString(RepoIssueQuery.ReactionRocket.$responseFields[0], reactionRocket.__typename);
        writer.writeInt(RepoIssueQuery.ReactionRocket.$responseFields[1], reactionRocket.totalCount);
        writer.writeBoolean(RepoIssueQuery.ReactionRocket.$responseFields[2], reactionRocket.viewerHasReacted);
    }
}
