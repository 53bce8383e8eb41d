/*
 * Writes a RepoIssueQuery.ReactionThumbsDown as three values: typename, totalCount and
 * viewerHasReacted, under $responseFields entries 0 to 2.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ColorWriter implements ResponseFieldMarshaller {
    public final RepoIssueQuery.ReactionThumbsDown reactionThumbsDown;

    public ColorWriter(RepoIssueQuery.ReactionThumbsDown reactionThumbsDown) {
        this.reactionThumbsDown = reactionThumbsDown;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Each value is paired with the field at the same index, so reordering $responseFields
        // would put values under the wrong names.
        writer.writeString(RepoIssueQuery.ReactionThumbsDown.$responseFields[0], reactionThumbsDown.__typename);
        writer.writeInt(RepoIssueQuery.ReactionThumbsDown.$responseFields[1], reactionThumbsDown.totalCount);
        writer.writeBoolean(RepoIssueQuery.ReactionThumbsDown.$responseFields[2], reactionThumbsDown.viewerHasReacted);
    }
}
