package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReactionWriter implements ResponseFieldMarshaller {
    public final RepoPullRequestQuery.ReactionConfused reactionTypename;

    public ReactionWriter(RepoPullRequestQuery.ReactionConfused reactionTypename2) {
        this.reactionTypename = reactionTypename2;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Writes typename, totalCount and viewerHasReacted at indices 0, 1 and 2. Reordering
        // RepoPullRequestQuery.ReactionConfused.FIELDS means changing this.
        writer.e(RepoPullRequestQuery.ReactionConfused.FIELDS[0], this.reactionTypename.typename);
        writer.d(RepoPullRequestQuery.ReactionConfused.FIELDS[1], this.reactionTypename.totalCount);
        writer.g(RepoPullRequestQuery.ReactionConfused.FIELDS[2], this.reactionTypename.viewerHasReacted);
    }
}
