/*
 * Writes a rocket reaction count from an issue comment: typename, total count and the viewer's
 * reaction flag, in the order of RocketReactionCount.fields.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class NodeMarshaller implements ResponseFieldMarshaller {
    public final IssueCommentItem.RocketReactionCount node;

    public NodeMarshaller(IssueCommentItem.RocketReactionCount node) {
        this.node = node;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Fields are looked up by index, so the array must list typename, totalCount and
        // viewerHasReacted in that order.
        ResponseField[] fields = IssueCommentItem.RocketReactionCount.fields;
        writer.writeString(fields[0], node.__typename);
        writer.writeInt(fields[1], node.totalCount);
        writer.writeBoolean(fields[2], node.viewerHasReacted);
    }
}
