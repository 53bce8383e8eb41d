package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a PullRequestQuery.ReactionThumbsDown. Positions 0 to 2 of its FIELDS hold the typename,
 * the integer totalCount and the boolean viewerHasReacted.
 */
public class LinkFieldMarshaller implements ResponseFieldMarshaller {

    public final PullRequestQuery.ReactionThumbsDown source;

    public LinkFieldMarshaller(PullRequestQuery.ReactionThumbsDown source) {
        this.source = source;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = PullRequestQuery.ReactionThumbsDown.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = PullRequestQuery.ReactionThumbsDown.FIELDS;
        writer.writeInt(fields[1], this.source.totalCount);
        fields = PullRequestQuery.ReactionThumbsDown.FIELDS;
        writer.writeBoolean(fields[2], this.source.viewerHasReacted);
    }
}
