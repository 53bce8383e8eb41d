/*
 * Writes an AddCommentMutation.AddComment result into a response writer: typename and
 * clientMutationId as strings, then the subject object through a StargazersWriter, each matched by
 * position to $responseFields.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RecordMarshaller implements ResponseFieldMarshaller {
    public final AddCommentMutation.AddComment addComment;

    public RecordMarshaller(AddCommentMutation.AddComment addComment) {
        this.addComment = addComment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = AddCommentMutation.AddComment.$responseFields;
        writer.writeString(fields[0], addComment.typename);
        writer.writeString(fields[1], addComment.clientMutationId);
        // A null subject writes null for this field rather than a wrapped marshaller.
        writer.writeObject(fields[2], addComment.subject != null ? new StargazersWriter(addComment.subject) : null);
    }
}
