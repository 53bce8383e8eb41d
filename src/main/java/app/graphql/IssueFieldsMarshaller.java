/*
 * Writes an IssueRemoveReactionMutation.Reactable to a response writer. Its typename goes out as a
 * string at FIELDS[0], and its reactions go out as a nested object at FIELDS[1] through a
 * RefFieldMarshaller built around that value.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueFieldsMarshaller implements ResponseFieldMarshaller {
    public final IssueRemoveReactionMutation.Reactable data;

    public IssueFieldsMarshaller(IssueRemoveReactionMutation.Reactable reactable) {
        this.data = reactable;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(IssueRemoveReactionMutation.Reactable.FIELDS[0], this.data.typename);
        writer.writeObject(IssueRemoveReactionMutation.Reactable.FIELDS[1], new RefFieldMarshaller(this.data.reactions));
    }
}
