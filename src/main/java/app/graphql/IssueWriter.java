package app.graphql;

import app.issue.timeline.IssueMarshaller;

public class IssueWriter implements o2.n_2 {
    public final ListViewerIssuesQuery.Node node;

    public IssueWriter(ListViewerIssuesQuery.Node node) {
        this.node = node;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(ListViewerIssuesQuery.Node.FIELDS[0], node.typename);
        // Writes __typename, then the viewerIssuesItem fragment's fields through IssueMarshaller.
        writer.c(new IssueMarshaller(node.fragments.viewerIssuesItem));
    }
}
