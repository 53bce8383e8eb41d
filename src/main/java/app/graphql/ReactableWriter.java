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
        // Writes __typename at index 0, then issue at index 1. A null issue is written as null
        // rather than being wrapped.
        writer.e(ListRepoIssueCommentQuery.Repository.FIELDS[0], this.reactable.typename);
        writer.writeObject(ListRepoIssueCommentQuery.Repository.FIELDS[1], this.reactable.issue != null ? new PeopleItemMarshaller(this.reactable.issue) : null);
    }
}
