/*
 * Writes one RepoIssueQuery.Issue into a response writer, field by field, in the order of
 * RepoIssueQuery.Issue.$responseFields. Plain scalars go straight to the writer, and custom
 * scalars are written after a cast to CustomTypeField. Each nested reaction object is wrapped in
 * its own marshaller before it is written. The timeline fragment is written last, through
 * ThreadMarshaller.
 */
package app.graphql;

import app.issue.timeline.ThreadMarshaller;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class FieldsMarshaller implements ResponseFieldMarshaller {
    public final RepoIssueQuery.Issue fields;

    public FieldsMarshaller(RepoIssueQuery.Issue fields) {
        this.fields = fields;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Index i here must match position i in $responseFields; if either side is reordered,
        // values are written under the wrong field.
        ResponseField[] fields1 = RepoIssueQuery.Issue.$responseFields;
        writer.writeString(fields1[0], fields.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) fields1[1], fields.id);
        writer.writeString(fields1[2], fields.title);
        writer.writeCustom((ResponseField.CustomTypeField) fields1[3], fields.bodyHTML);
        writer.writeCustom((ResponseField.CustomTypeField) fields1[4], fields.createdAt);
        // Only author is null-checked here; a null author writes null for that field instead of a
        // marshaller.
        writer.writeObject(fields1[5], fields.author != null ? new RecordMarshaller2(fields.author) : null);
        writer.writeBoolean(fields1[6], fields.closed);
        writer.writeObject(fields1[7], new ReactionThumbsUpMarshaller(fields.thumbsUp));
        writer.writeObject(fields1[8], new ColorWriter(fields.thumbsDown));
        writer.writeObject(fields1[9], new NodeMarshaller(fields.laugh));
        writer.writeObject(fields1[10], new ConnectionMarshaller(fields.hooray));
        writer.writeObject(fields1[11], new ReactionConfusedMarshaller(fields.confused));
        writer.writeObject(fields1[12], new ScalarWriterK(fields.heart));
        writer.writeObject(fields1[13], new OwnerWriter(fields.rocket));
        writer.writeObject(fields1[14], new ScalarWriterF(fields.eyes));
        RepoIssueQuery.Issue.Fragments fragments = fields.fragments;
        writer.writeFragment(new ThreadMarshaller(fragments.issueTimelineItemsFragment));
    }
}
