/*
 * Writes a ListRepoPullRequestQuery.Repository as its typename, then its pullRequests as a nested
 * object written by RepoItemWriter.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RepoWriter implements ResponseFieldMarshaller {
    public final ListRepoPullRequestQuery.Repository repository;

    public RepoWriter(ListRepoPullRequestQuery.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoPullRequestQuery.Repository.FIELDS[0], repository.typename);
        // pullRequests is wrapped without a null check, unlike the issue check in LicenseWriter.
        writer.writeObject(ListRepoPullRequestQuery.Repository.FIELDS[1], new RepoItemWriter(repository.pullRequests));
    }
}
