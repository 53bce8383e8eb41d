/*
 * Writes an AddReaction payload back out through a ResponseWriter, indexing AddReaction.FIELDS the
 * same way AddReactionMapper reads it: __typename first, then the nullable reaction.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AddReactionWriter implements ResponseFieldMarshaller {
    public final IssueAddReactionMutation.AddReaction addReaction;

    public AddReactionWriter(IssueAddReactionMutation.AddReaction addReaction2) {
        this.addReaction = addReaction2;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(IssueAddReactionMutation.AddReaction.FIELDS[0], this.addReaction.typename);
        // A null reaction is written as a null object rather than being wrapped in a writer.
        writer.writeObject(IssueAddReactionMutation.AddReaction.FIELDS[1], this.addReaction.reaction != null ? new GroupFieldWriter(this.addReaction.reaction) : null);
    }
}
