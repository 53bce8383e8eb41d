/*
 * Writes a ViewerIssuesItem.Repository: typename and name as strings, then owner as a nested
 * object whose own fields a RefMarshaller writes.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ContainerMarshaller implements ResponseFieldMarshaller {
  public final ViewerIssuesItem.Repository item;

  public ContainerMarshaller(ViewerIssuesItem.Repository item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(ViewerIssuesItem.Repository.FIELDS[0], item.__typename);
    writer.writeString(ViewerIssuesItem.Repository.FIELDS[1], item.name);
    // owner is wrapped without a check, and RefMarshaller reads its fields when the writer calls
    // it, so owner must be non-null here.
    writer.writeObject(ViewerIssuesItem.Repository.FIELDS[2], new RefMarshaller(item.owner));
  }
}
