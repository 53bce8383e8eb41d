/*
 * Serializes an IssueAddReactionMutation.Reaction: first its typename, then its reactable object,
 * delegated to a ListFieldWriter that in turn writes that reactable's reactions.
 */
package app.graphql;

import java.util.Objects;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GroupFieldWriter implements ResponseFieldMarshaller {
    public final IssueAddReactionMutation.Reaction target;

    public GroupFieldWriter(IssueAddReactionMutation.Reaction reaction) {
        this.target = reaction;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        ResponseField[] responseFieldArr = IssueAddReactionMutation.Reaction.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        ResponseField responseField = responseFieldArr[1];
        IssueAddReactionMutation.Reactable reactable = this.target.reactable;
        // reactable must be present; a null value throws NullPointerException before writeObject
        // is called, so only the typename has been written.
        Objects.requireNonNull(reactable);
        inputFieldWriter.writeObject(responseField, new ListFieldWriter(reactable));
    }
}
