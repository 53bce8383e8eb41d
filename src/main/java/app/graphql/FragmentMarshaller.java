/*
 * Writes one ViewerMentionedIssuesQuery.Node into a response: the __typename string under the
 * node's first field, then its issue fragment through IssueMarshaller.
 */
package app.graphql;

import app.issue.timeline.IssueMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class FragmentMarshaller implements ResponseFieldMarshaller {

    public final ViewerMentionedIssuesQuery.Node data;

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ViewerMentionedIssuesQuery.Node.FIELDS[0], data.typename);
        // data.fragments must be non-null, since its item is handed straight to IssueMarshaller.
        writer.writeFragment(new IssueMarshaller(data.fragments.viewerIssuesItem));
    }

    public FragmentMarshaller(ViewerMentionedIssuesQuery.Node data) {
        this.data = data;
    }
}
