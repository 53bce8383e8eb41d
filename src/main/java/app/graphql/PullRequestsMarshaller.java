/*
 * Serializes a RepoQuery.PullRequests value by writing its type name and total count against
 * RepoQuery.PullRequests.FIELDS at indexes 0 and 1; changing that array's order would misalign the
 * written fields.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PullRequestsMarshaller implements ResponseFieldMarshaller {
    public final RepoQuery.PullRequests pullRequests;

    public PullRequestsMarshaller(RepoQuery.PullRequests pullRequests) {
        this.pullRequests = pullRequests;
    }

    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = RepoQuery.PullRequests.FIELDS;
        writer.writeString(fields[0], this.pullRequests.typename);
        writer.writeInt(fields[1], this.pullRequests.totalCount);
    }
}
