/*
 * Writes a ViewerIssuesItem to a ResponseWriter in the ten-slot order of ViewerIssuesItem.FIELDS,
 * handing nested objects to their own marshallers. The repository and the slot 5 object must be
 * present, while a missing author is written as null.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Objects;

public class IssueMarshaller implements ResponseFieldMarshaller {
    public final ViewerIssuesItem issue;

    public IssueMarshaller(ViewerIssuesItem issue) {
        this.issue = issue;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ViewerIssuesItem.FIELDS;
        writer.writeString(fields[0], this.issue.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], this.issue.id);
        writer.writeString(fields[2], this.issue.title);
        ResponseField repositoryField = fields[3];
        // Throws NullPointerException here if repository is null, after slots 0 to 2 have already
        // been written.
        Objects.requireNonNull(this.issue.repository);
        writer.writeObject(repositoryField, new ContainerMarshaller(this.issue.repository));
        ResponseField authorField = fields[4];
        ViewerIssuesItem.Author issueAuthor = this.issue.author;
        // Author is optional, so null is written in its place instead of building
        // IssueActorMarshaller.
        writer.writeObject(authorField, issueAuthor != null ? new IssueActorMarshaller(issueAuthor) : null);
        ResponseField milestoneField = fields[5];
        // Like repository, a null comments value stops marshalling with NullPointerException
        // before slot 5 is written.
        Objects.requireNonNull(this.issue.comments);
        writer.writeObject(milestoneField, new OwnerMarshaller2(this.issue.comments));
        writer.writeInt(fields[6], this.issue.number);
        writer.writeCustom((ResponseField.CustomTypeField) fields[7], this.issue.createdAt);
        writer.writeCustom((ResponseField.CustomTypeField) fields[8], this.issue.closedAt);
        // The state goes out as its raw string value, so state must be non-null by this point.
        writer.writeString(fields[9], this.issue.state.rawValue());
    }
}
