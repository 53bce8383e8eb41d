/*
 * Serializes a ViewerAssignedIssuesQuery.Viewer through an Apollo ResponseWriter. Each value is
 * written against the Viewer.FIELDS entry at the same index, and the nested issues object is
 * handed to an IssueItemWriter.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AssignedViewerMarshaller implements ResponseFieldMarshaller {
    public final ViewerAssignedIssuesQuery.Viewer viewer;

    public AssignedViewerMarshaller(ViewerAssignedIssuesQuery.Viewer viewer) {
        this.viewer = viewer;
    }

    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ViewerAssignedIssuesQuery.Viewer.FIELDS;
        writer.writeString(fields[0], this.viewer.typename);
        writer.writeObject(fields[1], new IssueItemWriter(this.viewer.issues));
    }
}
