/*
 * Writes a ListRepoIssueCommentQuery.Repository through a ResponseWriter using that class's
 * $responseFields array: __typename at index 0, then issue at index 1.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReactableWriter implements ResponseFieldMarshaller {
    public final ListRepoIssueCommentQuery.Repository reactable;

    public ReactableWriter(ListRepoIssueCommentQuery.Repository reactable) {
        this.reactable = reactable;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoIssueCommentQuery.Repository.$responseFields[0], this.reactable.__typename);
        // A null issue is written as null; otherwise the issue's own marshaller writes its nested
        // fields.
        writer.writeObject(ListRepoIssueCommentQuery.Repository.$responseFields[1], this.reactable.issue != null ? this.reactable.issue.marshaller() : null);
    }
}
