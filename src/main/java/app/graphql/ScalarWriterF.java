/*
 * Writes the eyes-reaction summary of an issue: its __typename, the reaction totalCount and
 * whether the viewer has reacted, in the order of $responseFields.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ScalarWriterF implements ResponseFieldMarshaller {

    public final RepoIssueQuery.ReactionEyes reactionEyes;

    public ScalarWriterF(final RepoIssueQuery.ReactionEyes reactionEyes) {
        this.reactionEyes = reactionEyes;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFields = RepoIssueQuery.ReactionEyes.$responseFields;
        writer.writeString(responseFields[0], reactionEyes.__typename);
        // totalCount and viewerHasReacted go through writeInt and writeBoolean, so their entries
        // in $responseFields must stay at positions 1 and 2.
        writer.writeInt(responseFields[1], reactionEyes.totalCount);
        writer.writeBoolean(responseFields[2], reactionEyes.viewerHasReacted);
    }
}
