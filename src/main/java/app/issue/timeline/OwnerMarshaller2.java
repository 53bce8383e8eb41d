/*
 * Writes a ViewerIssuesItem.Comments through a ResponseWriter: typename as a string, then
 * totalCount as an int, using FIELDS indexes 0 and 1.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OwnerMarshaller2 implements ResponseFieldMarshaller {
  public final ViewerIssuesItem.Comments owner;

  public OwnerMarshaller2(ViewerIssuesItem.Comments owner) {
    this.owner = owner;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(ViewerIssuesItem.Comments.FIELDS[0], owner.__typename);
    writer.writeInt(ViewerIssuesItem.Comments.FIELDS[1], owner.totalCount);
  }
}
