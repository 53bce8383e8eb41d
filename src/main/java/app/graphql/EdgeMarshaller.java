/*
 * Writes a RepoIssuesQuery.Repository into a response writer. Its __typename goes out as a string
 * at FIELDS[0], then its issues at FIELDS[1] through a nested IssuesMarshaller. These indexes must
 * match the order of Repository.FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EdgeMarshaller implements ResponseFieldMarshaller {

    public final RepoIssuesQuery.Repository source;

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = RepoIssuesQuery.Repository.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = RepoIssuesQuery.Repository.FIELDS;
        writer.writeObject(fields[1], new IssuesMarshaller(this.source.issues));
    }

    public EdgeMarshaller(RepoIssuesQuery.Repository source) {
        this.source = source;
    }
}
