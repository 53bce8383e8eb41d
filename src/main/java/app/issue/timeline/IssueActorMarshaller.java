package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueActorMarshaller implements ResponseFieldMarshaller {
    public final Issue.IssueAuthor author;

    public IssueActorMarshaller(Issue.IssueAuthor issueAuthor) {
        this.author = issueAuthor;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Indexes follow Issue.IssueAuthor.FIELDS. Entry 1 is cast to CustomTypeField and must
        // stay one.
        ResponseField[] fields = Issue.IssueAuthor.FIELDS;
        writer.writeString(fields[0], this.author.typename);
        writer.writeCustomType((ResponseField.CustomTypeField) fields[1], this.author.avatarUrl);
        writer.writeString(fields[2], this.author.login);
    }
}
