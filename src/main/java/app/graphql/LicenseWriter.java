/*
 * Writes a RepoIssueQuery.Repository as its typename, then its issue as a nested object written by
 * FieldsMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LicenseWriter implements ResponseFieldMarshaller {
    public final RepoIssueQuery.Repository repository;

    public LicenseWriter(RepoIssueQuery.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoIssueQuery.Repository.$responseFields[0], repository.__typename);
        // A null issue is written as a null object, so FieldsMarshaller is only built for an issue
        // that is present.
        writer.writeObject(RepoIssueQuery.Repository.$responseFields[1], repository.issue != null ? new FieldsMarshaller(repository.issue) : null);
    }
}
