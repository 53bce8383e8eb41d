/*
 * Writes a ViewerIssuesItem.Owner's typename and login as strings; ContainerMarshaller uses it for
 * a repository's owner object.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RefMarshaller implements ResponseFieldMarshaller {
  public final ViewerIssuesItem.Owner item;

  public RefMarshaller(ViewerIssuesItem.Owner item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(ViewerIssuesItem.Owner.FIELDS[0], item.__typename);
    writer.writeString(ViewerIssuesItem.Owner.FIELDS[1], item.login);
  }
}
