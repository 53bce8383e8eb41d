/*
 * Writes a thumbs-down reaction count from an issue comment: typename, the total as an int and the
 * viewer's reaction flag, at the indexes of ThumbsDownReactionCount.fields.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RepositoryMarshaller implements ResponseFieldMarshaller {
    public final IssueCommentItem.ThumbsDownReactionCount repository;

    public RepositoryMarshaller(IssueCommentItem.ThumbsDownReactionCount repository) {
        this.repository = repository;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueCommentItem.ThumbsDownReactionCount.fields;
        writer.writeString(fields[0], repository.__typename);
        // Same three-field shape as the other reaction-count marshallers; only the source array
        // differs.
        writer.writeInt(fields[1], repository.totalCount);
        writer.writeBoolean(fields[2], repository.viewerHasReacted);
    }
}
