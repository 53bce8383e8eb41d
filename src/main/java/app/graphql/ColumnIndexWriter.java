/*
 * Serializes a RepoIssuesQuery.Author into a response writer: typename and login as strings, and
 * avatarUrl as a custom scalar.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ColumnIndexWriter implements ResponseFieldMarshaller {
    public final RepoIssuesQuery.Author target;

    public ColumnIndexWriter(RepoIssuesQuery.Author author) {
        this.target = author;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        ResponseField[] responseFieldArr = RepoIssuesQuery.Author.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        // Descriptor 1 is cast to CustomTypeField because writeCustom takes that type; if
        // FIELDS[1] were declared as another field kind, the cast would throw ClassCastException.
        inputFieldWriter.writeCustom((ResponseField.CustomTypeField) responseFieldArr[1], this.target.avatarUrl);
        inputFieldWriter.writeString(responseFieldArr[2], this.target.login);
    }
}
