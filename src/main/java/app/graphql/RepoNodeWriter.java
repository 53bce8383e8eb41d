package app.graphql;

/**
 * Writes the fields of a {@link ViewerMentionedIssuesQuery.PageInfo}.
 */
public class RepoNodeWriter implements o2.n_2 {
 public final ViewerMentionedIssuesQuery.PageInfo pageInfo;

 public RepoNodeWriter(ViewerMentionedIssuesQuery.PageInfo pageInfo) {
  this.pageInfo = pageInfo;
 }

 public void a(o2.p_2 inputFieldWriter) {
  // Fields are written in FIELDS index order, mirroring how the query declares them.
  inputFieldWriter.e(ViewerMentionedIssuesQuery.PageInfo.FIELDS[0], this.pageInfo.typename);
  inputFieldWriter.g(ViewerMentionedIssuesQuery.PageInfo.FIELDS[1], this.pageInfo.hasNextPage);
  inputFieldWriter.e(ViewerMentionedIssuesQuery.PageInfo.FIELDS[2], this.pageInfo.endCursor);
 }
}
