/*
 * Writes a RepoIssuesQuery.Node into response form, one value per index of Node.FIELDS from 0 to
 * 8, in the order that array declares. The id, createdAt and closedAt values pass through
 * writeCustom so custom scalar adapters convert them. Author and comments are nested objects, each
 * written by its own writer.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RepositoryMarshaller3 implements ResponseFieldMarshaller {
    public final RepoIssuesQuery.Node data;

    public RepositoryMarshaller3(RepoIssuesQuery.Node node) {
        this.data = node;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoIssuesQuery.Node.FIELDS[0], this.data.typename);
        writer.writeCustom((ResponseField.CustomTypeField)RepoIssuesQuery.Node.FIELDS[1], this.data.id);
        writer.writeString(RepoIssuesQuery.Node.FIELDS[2], this.data.title);
        // A null author is written as a null object. Comments is always wrapped in an
        // IndexFieldWriter.
        writer.writeObject(RepoIssuesQuery.Node.FIELDS[3], this.data.author != null ? new ColumnIndexWriter(this.data.author) : null);
        writer.writeObject(RepoIssuesQuery.Node.FIELDS[4], new IndexFieldWriter(this.data.comments));
        writer.writeInt(RepoIssuesQuery.Node.FIELDS[5], this.data.number);
        writer.writeCustom((ResponseField.CustomTypeField)RepoIssuesQuery.Node.FIELDS[6], this.data.createdAt);
        writer.writeCustom((ResponseField.CustomTypeField)RepoIssuesQuery.Node.FIELDS[7], this.data.closedAt);
        // State is sent as the raw enum string from rawValue(), so it must be non-null when this
        // runs.
        writer.writeString(RepoIssuesQuery.Node.FIELDS[8], this.data.state.rawValue());
    }
}
