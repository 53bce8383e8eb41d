/*
 * Writes a SearchQuery.PageInfo into a response as typename, hasNextPage and endCursor.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReportMarshaller  implements ResponseFieldMarshaller {
  public final SearchQuery.PageInfo report;

  public ReportMarshaller(SearchQuery.PageInfo report) {this.report=report; }

  public void marshal(ResponseWriter writer) {
    // Fields are taken by index, so RESPONSE_FIELDS must list typename, hasNextPage and endCursor
    // in that order.
    ResponseField[]fields=SearchQuery.PageInfo.RESPONSE_FIELDS;

    writer.writeString(fields[0], this.report.typename);
    writer.writeBoolean(fields[1], this.report.hasNextPage);
    writer.writeString(fields[2], this.report.endCursor);
  }
}
