/*
 * Writes a confused-reaction summary back out through a ResponseWriter: typename, total count, and
 * whether the viewer reacted. Each value is paired with the matching slot of
 * RepoIssueQuery.ReactionConfused.$responseFields, so the write order follows that table's order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReactionConfusedMarshaller implements ResponseFieldMarshaller {
    public final RepoIssueQuery.ReactionConfused reactionConfused;

    public ReactionConfusedMarshaller(RepoIssueQuery.ReactionConfused reactionConfused) {
        this.reactionConfused = reactionConfused;
    }
    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoIssueQuery.ReactionConfused.$responseFields[0], reactionConfused.__typename);
        writer.writeInt(RepoIssueQuery.ReactionConfused.$responseFields[1], reactionConfused.totalCount);
        writer.writeBoolean(RepoIssueQuery.ReactionConfused.$responseFields[2], reactionConfused.viewerHasReacted);
    }
}
