package app.graphql;

public class ReportMarshaller  implements o2.n_2 {
  public final SearchQuery.PageInfo report;

  public ReportMarshaller(SearchQuery.PageInfo report) {this.report=report; }

  /**
   * Writes in RESPONSE_FIELDS order: typename, hasNextPage, endCursor. endCursor is passed through
   * as is, including null.
   */
  public void a(o2.p_2 writer) {
    m2.q_2[]fields=SearchQuery.PageInfo.RESPONSE_FIELDS;

    writer.e(fields[0], this.report.typename);
    writer.g(fields[1], this.report.hasNextPage);
    writer.e(fields[2], this.report.endCursor);
  }
}
