package app.graphql;

/**
 * Writes the fields of a {@link ListOrganizationsQuery.PageInfo}.
 */
public class PageInfoWriter implements o2.n_2 {
 public final ListOrganizationsQuery.PageInfo pageInfo;

 public PageInfoWriter(ListOrganizationsQuery.PageInfo pageInfo) {
  this.pageInfo = pageInfo;
 }

 public void a(o2.p_2 inputFieldWriter) {
  // Fields are written in FIELDS index order, mirroring how the query declares them.
  inputFieldWriter.e(ListOrganizationsQuery.PageInfo.FIELDS[0], this.pageInfo.typename);
  inputFieldWriter.g(ListOrganizationsQuery.PageInfo.FIELDS[1], this.pageInfo.hasNextPage);
  inputFieldWriter.e(ListOrganizationsQuery.PageInfo.FIELDS[2], this.pageInfo.endCursor);
 }
}
