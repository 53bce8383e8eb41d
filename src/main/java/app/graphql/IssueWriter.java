/*
 * Writes a ViewerAssignedIssuesQuery.Node: its typename under field 0, then the viewerIssuesItem
 * fragment through IssueMarshaller.
 */
package app.graphql;

import app.issue.timeline.IssueMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueWriter implements ResponseFieldMarshaller {
    public final ViewerAssignedIssuesQuery.Node node;

    public IssueWriter(ViewerAssignedIssuesQuery.Node node) {
        this.node = node;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ViewerAssignedIssuesQuery.Node.FIELDS[0], node.typename);
        // The fragment's fields go into this same writer after the typename.
        writer.writeFragment(new IssueMarshaller(node.fragments.viewerIssuesItem));
    }
}
