/*
 * Writes an IssueRemoveReactionMutation.Reaction into a response writer: __typename as a string,
 * then the reactable object through a nested IssueFieldsMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ObjectFieldMarshaller implements ResponseFieldMarshaller {

    public final IssueRemoveReactionMutation.Reaction source;

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = IssueRemoveReactionMutation.Reaction.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = IssueRemoveReactionMutation.Reaction.FIELDS;
        // Indexes 0 and 1 must follow the order of Reaction.FIELDS; index 1 is written as an
        // object.
        writer.writeObject(fields[1], new IssueFieldsMarshaller(this.source.reactable));
    }

    public ObjectFieldMarshaller(IssueRemoveReactionMutation.Reaction source) {
        this.source = source;
    }
}
