/*
 * Serializes an IssueAddReactionMutation.Reactable, nested under GroupFieldWriter: first the
 * typename, then its reactions object, wrapped in a NamedValueWriter and passed to writeObject.
 */
package app.graphql;

import java.util.Objects;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ListFieldWriter implements ResponseFieldMarshaller {
    public final IssueAddReactionMutation.Reactable target;

    public ListFieldWriter(IssueAddReactionMutation.Reactable reactable) {
        this.target = reactable;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        ResponseField[] responseFieldArr = IssueAddReactionMutation.Reactable.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        ResponseField responseField = responseFieldArr[1];
        IssueAddReactionMutation.Reactions reactions = this.target.reactions;
        // A null reactions field throws NullPointerException here, after the typename has been
        // written, instead of writing a null object.
        Objects.requireNonNull(reactions);
        inputFieldWriter.writeObject(responseField, new NamedValueWriter(reactions));
    }
}
