/*
 * Writes a repository's issue summary, only its __typename and totalCount, using the field list
 * held in RepoQuery.Issues.FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ScalarWriterG implements ResponseFieldMarshaller {

    public final RepoQuery.Issues issues;

    public ScalarWriterG(final RepoQuery.Issues issues) {
        this.issues = issues;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFields = RepoQuery.Issues.FIELDS;
        // Indexes 0 and 1 must match the order in which FIELDS declares the type name and the
        // count.
        writer.writeString(responseFields[0], issues.typename);
        writer.writeInt(responseFields[1], issues.totalCount);
    }
}
