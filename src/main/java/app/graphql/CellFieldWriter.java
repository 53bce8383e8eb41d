/*
 * Serializes one RepoPullRequestQuery.HEART reaction summary into a response writer: its typename,
 * its total count and its viewer-has-reacted flag, each written against the matching FIELDS
 * descriptor.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class CellFieldWriter implements ResponseFieldMarshaller {
    public final RepoPullRequestQuery.HEART target;

    public CellFieldWriter(RepoPullRequestQuery.HEART reactionHeart) {
        this.target = reactionHeart;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        // Each value is written against the descriptor at the same index, so the order here must
        // follow HEART.FIELDS; a shorter array would throw ArrayIndexOutOfBoundsException.
        ResponseField[] responseFieldArr = RepoPullRequestQuery.HEART.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.__typename);
        inputFieldWriter.writeInt(responseFieldArr[1], this.target.totalCount);
        inputFieldWriter.writeBoolean(responseFieldArr[2], this.target.viewerHasReacted);
    }
}
