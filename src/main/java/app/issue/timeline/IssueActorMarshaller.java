/*
 * Serializes an issue author's typename, avatar URL and login into a ResponseWriter, taking each
 * slot from ViewerIssuesItem.Author.FIELDS by position.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueActorMarshaller implements ResponseFieldMarshaller {
    public final ViewerIssuesItem.Author author;

    public IssueActorMarshaller(ViewerIssuesItem.Author issueAuthor) {
        this.author = issueAuthor;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ViewerIssuesItem.Author.FIELDS;
        writer.writeString(fields[0], this.author.__typename);
        // Only slot 1 is a custom-type field, so it alone is cast and written through writeCustom;
        // the other two are plain strings.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], this.author.avatarUrl);
        writer.writeString(fields[2], this.author.login);
    }
}
