/*
 * Writes a pull request author's three fields in RESPONSE_FIELDS order: __typename and login as
 * strings, avatarUrl as a custom scalar.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ScalarWriterB implements ResponseFieldMarshaller {

    public final ListRepoPullRequestQuery.Author author;

    public ScalarWriterB(final ListRepoPullRequestQuery.Author author) {
        this.author = author;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFields = ListRepoPullRequestQuery.Author.RESPONSE_FIELDS;
        writer.writeString(responseFields[0], author.typename);
        // writeCustom needs a CustomTypeField, so entry 1 of Author.RESPONSE_FIELDS has to be one
        // or this cast throws ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], author.avatarUrl);
        writer.writeString(responseFields[2], author.login);
    }
}
