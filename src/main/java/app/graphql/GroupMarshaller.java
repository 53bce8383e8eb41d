/*
 * Writes a ViewerMentionedIssuesQuery.Viewer into a response by field position. The typename goes
 * first, then the issues object, which is written by ResultListMarshaller.
 */
package app.graphql;

import java.util.Objects;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GroupMarshaller  implements ResponseFieldMarshaller {
  public GroupMarshaller(ViewerMentionedIssuesQuery.Viewer group) {this.group=group;}

  public final ViewerMentionedIssuesQuery.Viewer group;

  public void marshal(ResponseWriter writer) {
    writer.writeString(ViewerMentionedIssuesQuery.Viewer.FIELDS[0], this.group.typename);

    ViewerMentionedIssuesQuery.Issues issues=this.group.issues;
    // If issues is null this throws NullPointerException, after the typename has already been
    // written.
    Objects.requireNonNull(issues);

    writer.writeObject(ViewerMentionedIssuesQuery.Viewer.FIELDS[1], new ResultListMarshaller(issues));

  }
}
