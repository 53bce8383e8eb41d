package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a PullRequestQuery.Repository by position in Repository.FIELDS.
 */
public class OptionalFieldMarshaller implements ResponseFieldMarshaller {

    public final PullRequestQuery.Repository source;

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = PullRequestQuery.Repository.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        ResponseField pullRequestField = fields[1];
        PullRequestQuery.PullRequest pullRequest = this.source.pullRequest;
        // A missing pull request is written as an explicit null instead of being passed to
        // PullRequestMarshaller.
        writer.writeObject(pullRequestField, (ResponseFieldMarshaller)(pullRequest != null ? new PullRequestMarshaller(pullRequest) : null));
    }

    public OptionalFieldMarshaller(PullRequestQuery.Repository source) {
        this.source = source;
    }
}
