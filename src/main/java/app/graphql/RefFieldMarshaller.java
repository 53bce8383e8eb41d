/*
 * Writes an IssueRemoveReactionMutation.Reactions value into a response writer: __typename as a
 * string at FIELDS[0] and the viewerHasReacted flag as a boolean at FIELDS[1]. The wrapped value
 * is only read.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RefFieldMarshaller implements ResponseFieldMarshaller {

    public final IssueRemoveReactionMutation.Reactions source;

    public RefFieldMarshaller(IssueRemoveReactionMutation.Reactions source) {
        this.source = source;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueRemoveReactionMutation.Reactions.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = IssueRemoveReactionMutation.Reactions.FIELDS;
        writer.writeBoolean(fields[1], this.source.viewerHasReacted);
    }
}
