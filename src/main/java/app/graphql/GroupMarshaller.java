package app.graphql;

import java.util.Objects;

/**
 * Writes the viewer's typename, then the issues connection through ResultListMarshaller.
 */
public class GroupMarshaller  implements o2.n_2 {
  public GroupMarshaller(ViewerMentionedIssuesQuery.Viewer group) {this.group=group;}

  public final ViewerMentionedIssuesQuery.Viewer group;

  public void a(o2.p_2 writer) {
    writer.e(ViewerMentionedIssuesQuery.Viewer.FIELDS[0], this.group.typename);

    ViewerMentionedIssuesQuery.Issues issues=this.group.issues;
    // A null issues throws here, after typename has been written.
    Objects.requireNonNull(issues);

    writer.f(ViewerMentionedIssuesQuery.Viewer.FIELDS[1], new ResultListMarshaller(issues));

  }
}
