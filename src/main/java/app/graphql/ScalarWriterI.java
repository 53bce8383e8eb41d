/*
 * Writes the comment summary of a pull request, its __typename and totalCount, using entries 0 and
 * 1 of Comments.RESPONSE_FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ScalarWriterI implements ResponseFieldMarshaller {

    public final ListRepoPullRequestQuery.Comments comments;

    public ScalarWriterI(final ListRepoPullRequestQuery.Comments comments) {
        this.comments = comments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFields = ListRepoPullRequestQuery.Comments.RESPONSE_FIELDS;
        writer.writeString(responseFields[0], comments.typename);
        // Entry 1 has to be the count field, since the value goes through writeInt and would
        // otherwise land under the wrong field.
        writer.writeInt(responseFields[1], comments.totalCount);
    }
}
