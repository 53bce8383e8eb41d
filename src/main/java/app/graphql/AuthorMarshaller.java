package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AuthorMarshaller implements ResponseFieldMarshaller {
    public final RepoPullRequestQuery.ReactionRocket data;

    public AuthorMarshaller(RepoPullRequestQuery.ReactionRocket rocket) {
        this.data = rocket;
    }

    /**
     * Writes one reaction group in FIELDS order: typename, total count, and whether the viewer has
     * reacted.
     */
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoPullRequestQuery.ReactionRocket.FIELDS[0], this.data.typename);
        writer.writeInt(RepoPullRequestQuery.ReactionRocket.FIELDS[1], this.data.totalCount);
        writer.writeBoolean(RepoPullRequestQuery.ReactionRocket.FIELDS[2], this.data.viewerHasReacted);
    }
}
