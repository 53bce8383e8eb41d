/*
 * Serializes one ViewerCreatedIssuesQuery.Node by writing its typename and then handing the
 * ViewerIssuesItem fragment to an IssueMarshaller through writeFragment, so the fragment's fields
 * land on the same object.
 */
package app.graphql;

import app.issue.timeline.IssueMarshaller;
import app.issue.timeline.ViewerIssuesItem;
import java.util.Objects;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ViewFieldWriter implements ResponseFieldMarshaller {
    public final ViewerCreatedIssuesQuery.Node target;

    public ViewFieldWriter(ViewerCreatedIssuesQuery.Node node) {
        this.target = node;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        inputFieldWriter.writeString(ViewerCreatedIssuesQuery.Node.FIELDS[0], this.target.__typename);
        ViewerCreatedIssuesQuery.Node.Fragments fragments = this.target.fragments;
        // fragments and its viewerIssuesItem are both required; a null at either step throws
        // NullPointerException once the typename has been written.
        Objects.requireNonNull(fragments);
        ViewerIssuesItem viewerIssuesItem = fragments.viewerIssuesItem;
        Objects.requireNonNull(viewerIssuesItem);
        inputFieldWriter.writeFragment(new IssueMarshaller(viewerIssuesItem));
    }
}
