package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a RepoPullRequestQuery thumbs-up reaction summary. Each value goes to the FIELDS slot
 * with the same index, so the writes follow that array's order.
 */
public class RequestMarshaller implements ResponseFieldMarshaller {

    public final RepoPullRequestQuery.ReactionThumbsUp input;

    public RequestMarshaller(RepoPullRequestQuery.ReactionThumbsUp input) {
        this.input = input;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoPullRequestQuery.ReactionThumbsUp.FIELDS[0], this.input.typename);
        writer.writeInt(RepoPullRequestQuery.ReactionThumbsUp.FIELDS[1], this.input.totalCount);
        writer.writeBoolean(RepoPullRequestQuery.ReactionThumbsUp.FIELDS[2], this.input.viewerHasReacted);
    }
}
