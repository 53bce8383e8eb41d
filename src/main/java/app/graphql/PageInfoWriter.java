/*
 * Marshals one ListOrganizationsQuery.PageInfo back into a response: marshal writes typename,
 * hasNextPage and endCursor against FIELDS[0], FIELDS[1] and FIELDS[2] in that order, so each
 * value is paired with the field definition at the same index of that FIELDS array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the fields of a {@link ListOrganizationsQuery.PageInfo}.
 */
public class PageInfoWriter implements ResponseFieldMarshaller {
 public final ListOrganizationsQuery.PageInfo pageInfo;

 public PageInfoWriter(ListOrganizationsQuery.PageInfo pageInfo) {
  this.pageInfo = pageInfo;
 }

 public void marshal(ResponseWriter inputFieldWriter) {
  inputFieldWriter.writeString(ListOrganizationsQuery.PageInfo.FIELDS[0], this.pageInfo.typename);
  inputFieldWriter.writeBoolean(ListOrganizationsQuery.PageInfo.FIELDS[1], this.pageInfo.hasNextPage);
  inputFieldWriter.writeString(ListOrganizationsQuery.PageInfo.FIELDS[2], this.pageInfo.endCursor);
 }
}
