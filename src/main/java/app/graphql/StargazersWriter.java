/*
 * Writes an AddCommentMutation.Subject as its typename under field 0, then its id as a custom
 * scalar under field 1.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class StargazersWriter implements ResponseFieldMarshaller {
    public final AddCommentMutation.Subject subject;

    public StargazersWriter(AddCommentMutation.Subject subject) {
        this.subject = subject;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(AddCommentMutation.Subject.$responseFields[0], subject.typename);
        // Field 1 must be a CustomTypeField, or the cast throws ClassCastException before anything
        // is written for it.
        writer.writeCustom((ResponseField.CustomTypeField) AddCommentMutation.Subject.$responseFields[1], subject.id);
    }
}
