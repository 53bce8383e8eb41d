/*
 * Writes a RepoPullRequestQuery.CONFUSED value through a ResponseWriter as __typename, totalCount
 * and viewerHasReacted, indexing that class's FIELDS array by position.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReactionWriter implements ResponseFieldMarshaller {
    public final RepoPullRequestQuery.CONFUSED reactionTypename;

    public ReactionWriter(RepoPullRequestQuery.CONFUSED reactionTypename2) {
        this.reactionTypename = reactionTypename2;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoPullRequestQuery.CONFUSED.FIELDS[0], this.reactionTypename.__typename);
        writer.writeInt(RepoPullRequestQuery.CONFUSED.FIELDS[1], this.reactionTypename.totalCount);
        // The flag is written with writeBoolean as the third field, so FIELDS must keep it at
        // index 2.
        writer.writeBoolean(RepoPullRequestQuery.CONFUSED.FIELDS[2], this.reactionTypename.viewerHasReacted);
    }
}
