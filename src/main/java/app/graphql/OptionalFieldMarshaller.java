/*
 * Writes a RepoPullRequestQuery.Repository into a response writer: __typename, then the
 * pullRequest object at FIELDS[1].
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OptionalFieldMarshaller implements ResponseFieldMarshaller {

    public final RepoPullRequestQuery.Repository source;

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = RepoPullRequestQuery.Repository.FIELDS;
        writer.writeString(fields[0], this.source.__typename);
        ResponseField pullRequestField = fields[1];
        RepoPullRequestQuery.PullRequest pullRequest = this.source.pullRequest;
        // A null pullRequest is passed on as a null marshaller rather than wrapped, so an
        // IssueMarshaller3 is built only when a value is present.
        writer.writeObject(pullRequestField, (ResponseFieldMarshaller)(pullRequest != null ? new IssueMarshaller3(pullRequest) : null));
    }

    public OptionalFieldMarshaller(RepoPullRequestQuery.Repository source) {
        this.source = source;
    }
}
