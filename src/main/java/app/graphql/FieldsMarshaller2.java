/*
 * Writes a RepoPullRequestQuery.Author back to a ResponseWriter in the index order of its FIELDS
 * array: __typename and login as strings, then avatarUrl as a custom scalar.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the fields of a {@link RepoPullRequestQuery.Author} to a response writer.
 */
public class FieldsMarshaller2 implements ResponseFieldMarshaller {
    public final RepoPullRequestQuery.Author fields;

    public FieldsMarshaller2(RepoPullRequestQuery.Author fields) {
        this.fields = fields;
    }

    @Override public void marshal(ResponseWriter writer) {
        writer.writeString(RepoPullRequestQuery.Author.FIELDS[0], fields.__typename);
        writer.writeString(RepoPullRequestQuery.Author.FIELDS[1], fields.login);
        // The cast requires FIELDS[2] to be a CustomTypeField, or it throws ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) RepoPullRequestQuery.Author.FIELDS[2], fields.avatarUrl);
    }
}
