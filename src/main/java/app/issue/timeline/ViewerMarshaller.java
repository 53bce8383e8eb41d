/*
 * Writes a thumbs-up reaction count from an issue comment: typename, total count and whether the
 * viewer reacted, at the indexes of ThumbsUpReactionCount.fields.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ViewerMarshaller implements ResponseFieldMarshaller {
    public final IssueCommentItem.ThumbsUpReactionCount viewer;

    public ViewerMarshaller(IssueCommentItem.ThumbsUpReactionCount viewer) {
        this.viewer = viewer;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueCommentItem.ThumbsUpReactionCount.fields;
        // The index order must match the array, or values land under the wrong field names.
        writer.writeString(fields[0], viewer.__typename);
        writer.writeInt(fields[1], viewer.totalCount);
        writer.writeBoolean(fields[2], viewer.viewerHasReacted);
    }
}
