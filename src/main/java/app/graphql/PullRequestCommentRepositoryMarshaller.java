/*
 * Writes a ListRepoPullRequestCommentQuery.Repository back out through a ResponseWriter, keyed by
 * that class's RESPONSE_FIELDS descriptors. The nested pull request is handed to
 * PeopleItemMarshaller2 to write.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a ListRepoPullRequestCommentQuery.Repository: typename, then the pull request through
 * PeopleItemMarshaller2, or null when there is none.
 */
public class PullRequestCommentRepositoryMarshaller implements ResponseFieldMarshaller {
    public final ListRepoPullRequestCommentQuery.Repository repository;

    public PullRequestCommentRepositoryMarshaller(ListRepoPullRequestCommentQuery.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoPullRequestCommentQuery.Repository.RESPONSE_FIELDS[0], repository.typename);
        // A missing pull request writes null for the field instead of building a marshaller, so
        // PeopleItemMarshaller2 is only created with a non-null value.
        writer.writeObject(ListRepoPullRequestCommentQuery.Repository.RESPONSE_FIELDS[1], repository.pullRequest != null ? new PeopleItemMarshaller2(repository.pullRequest) : null);
    }
}
