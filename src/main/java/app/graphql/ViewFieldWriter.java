package app.graphql;

import app.issue.timeline.IssueMarshaller;
import app.issue.timeline.ViewerIssuesItem;
import java.util.Objects;
import o2.n_2;
import o2.p_2;

public class ViewFieldWriter implements n_2 {
    public final ViewerIssuesQuery.Node target;

    public ViewFieldWriter(ViewerIssuesQuery.Node node) {
        this.target = node;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        // Only slot 0 is used. The fragment is passed without any response field, unlike the
        // nested object fields.
        inputFieldWriter.e(ViewerIssuesQuery.Node.$responseFields[0], this.target.__typename);
        ViewerIssuesQuery.Node.Fragments fragments = this.target.fragments;
        // Both fragments and viewerIssuesItem must be non-null. Otherwise NullPointerException is
        // thrown after the typename has already been written.
        Objects.requireNonNull(fragments);
        ViewerIssuesItem viewerIssuesItem = fragments.viewerIssuesItem;
        Objects.requireNonNull(viewerIssuesItem);
        inputFieldWriter.c(new IssueMarshaller(viewerIssuesItem));
    }
}
