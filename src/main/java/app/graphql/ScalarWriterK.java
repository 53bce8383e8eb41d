/*
 * Writes the heart-reaction summary of an issue: its __typename, the reaction totalCount and
 * whether the viewer has reacted, following the order of $responseFields.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ScalarWriterK implements ResponseFieldMarshaller {

    public final RepoIssueQuery.ReactionHeart reactionHeart;

    public ScalarWriterK(final RepoIssueQuery.ReactionHeart reactionHeart) {
        this.reactionHeart = reactionHeart;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFields = RepoIssueQuery.ReactionHeart.$responseFields;
        writer.writeString(responseFields[0], reactionHeart.__typename);
        // totalCount and viewerHasReacted go through writeInt and writeBoolean, so their entries
        // in $responseFields must stay at positions 1 and 2.
        writer.writeInt(responseFields[1], reactionHeart.totalCount);
        writer.writeBoolean(responseFields[2], reactionHeart.viewerHasReacted);
    }
}
