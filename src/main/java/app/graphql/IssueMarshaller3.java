/*
 * Serializes a RepoPullRequestQuery.PullRequest back into response form by writing each value to
 * the matching index of PullRequest.FIELDS, from __typename at 0 through eyes at 14, and then
 * appends the timeline fragment. Plain scalars are written directly, while id, bodyHTML and
 * createdAt pass through writeCustom so the custom scalar adapters convert them. Each nested
 * object is handed to its own marshaller, which the writer invokes in turn. The write order
 * mirrors the FIELDS array, so adding or moving a field means changing both places.
 */
package app.graphql;

import app.issue.timeline.ListItemWriter;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueMarshaller3 implements ResponseFieldMarshaller {
    public final RepoPullRequestQuery.PullRequest data;

    public IssueMarshaller3(RepoPullRequestQuery.PullRequest pullRequest) {
        this.data = pullRequest;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoPullRequestQuery.PullRequest.FIELDS[0], this.data.__typename);
        writer.writeCustom((ResponseField.CustomTypeField)RepoPullRequestQuery.PullRequest.FIELDS[1], this.data.id);
        writer.writeString(RepoPullRequestQuery.PullRequest.FIELDS[2], this.data.title);
        writer.writeCustom((ResponseField.CustomTypeField)RepoPullRequestQuery.PullRequest.FIELDS[3], this.data.bodyHTML);
        writer.writeCustom((ResponseField.CustomTypeField)RepoPullRequestQuery.PullRequest.FIELDS[4], this.data.createdAt);
        // Author is the only nested object with a null guard here; a missing author is written as
        // a null object and no FieldsMarshaller2 is built. The eight fields from thumbsUp to eyes
        // are always wrapped.
        writer.writeObject(RepoPullRequestQuery.PullRequest.FIELDS[5], this.data.author != null ? new FieldsMarshaller2(this.data.author) : null);
        writer.writeBoolean(RepoPullRequestQuery.PullRequest.FIELDS[6], this.data.closed);
        writer.writeObject(RepoPullRequestQuery.PullRequest.FIELDS[7], new RequestMarshaller(this.data.thumbsUp));
        writer.writeObject(RepoPullRequestQuery.PullRequest.FIELDS[8], new LinkFieldMarshaller(this.data.thumbsDown));
        writer.writeObject(RepoPullRequestQuery.PullRequest.FIELDS[9], new OrganizationIdFieldMarshaller(this.data.laugh));
        writer.writeObject(RepoPullRequestQuery.PullRequest.FIELDS[10], new TripleFieldWriter(this.data.hooray));
        writer.writeObject(RepoPullRequestQuery.PullRequest.FIELDS[11], new ReactionWriter(this.data.confused));
        writer.writeObject(RepoPullRequestQuery.PullRequest.FIELDS[12], new CellFieldWriter(this.data.heart));
        writer.writeObject(RepoPullRequestQuery.PullRequest.FIELDS[13], new AuthorMarshaller(this.data.rocket));
        writer.writeObject(RepoPullRequestQuery.PullRequest.FIELDS[14], new RowFieldWriter(this.data.eyes));
        // writeFragment takes no field key, so the timeline items fragment's values are written
        // next to the fields above rather than nested under one of them.
        writer.writeFragment(new ListItemWriter(this.data.fragments.pullRequestTimelineItemsFragment));
    }
}
