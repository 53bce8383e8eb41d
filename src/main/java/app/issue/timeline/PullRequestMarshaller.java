/*
 * Writes a review-requested timeline item: typename, id and creation time, then the actor through
 * AuthorMarshaller2 and the requested reviewer through its own marshaller, at the indexes of
 * PullRequestReviewRequestedItem.fields.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PullRequestMarshaller implements ResponseFieldMarshaller {
    public final PullRequestReviewRequestedItem pullRequest;

    public PullRequestMarshaller(PullRequestReviewRequestedItem pullRequest) {
        this.pullRequest = pullRequest;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = PullRequestReviewRequestedItem.fields;
        writer.writeString(fields[0], pullRequest.typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], pullRequest.id);
        writer.writeCustom((ResponseField.CustomTypeField) fields[2], pullRequest.createdAt);
        // Both nested objects are optional: a null actor or reviewer is written as a null object
        // rather than through a marshaller.
        writer.writeObject(fields[3], pullRequest.actor == null ? null : new AuthorMarshaller2(pullRequest.actor));
        writer.writeObject(fields[4], pullRequest.requestedReviewer == null ? null : pullRequest.requestedReviewer.marshaller());
    }
}
