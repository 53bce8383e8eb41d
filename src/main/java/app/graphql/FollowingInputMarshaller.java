package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes each value under the FIELDS entry at the index matching it, 0 through 8. Reordering these
 * writes without the indices would pair values with the wrong fields.
 */
public class FollowingInputMarshaller implements ResponseFieldMarshaller {

    public final RepoIssuesQuery.Node input;

    public FollowingInputMarshaller(RepoIssuesQuery.Node input) {
        this.input = input;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoIssuesQuery.Node.FIELDS[0], input.typename);
        writer.writeCustom((ResponseField.CustomTypeField) RepoIssuesQuery.Node.FIELDS[1], input.id);
        writer.writeString(RepoIssuesQuery.Node.FIELDS[2], input.title);
        // author is optional and written as null when absent. comments always gets a marshaller.
        writer.writeObject(RepoIssuesQuery.Node.FIELDS[3], input.author != null ? new ColumnIndexWriter(input.author) : null);
        writer.writeObject(RepoIssuesQuery.Node.FIELDS[4], new IndexFieldWriter(input.comments));
        writer.writeInt(RepoIssuesQuery.Node.FIELDS[5], input.number);
        writer.writeCustom((ResponseField.CustomTypeField) RepoIssuesQuery.Node.FIELDS[6], input.createdAt);
        writer.writeCustom((ResponseField.CustomTypeField) RepoIssuesQuery.Node.FIELDS[7], input.closedAt);
        // state must not be null here, because rawValue() is called on it directly.
        writer.writeString(RepoIssuesQuery.Node.FIELDS[8], input.state.rawValue());
    }
}
