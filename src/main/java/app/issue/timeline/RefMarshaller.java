package app.issue.timeline;

import o2.ResponseFieldMarshaller;
import o2.ResponseWriter;

public class RefMarshaller implements ResponseFieldMarshaller {
  public final ViewerIssuesItem.Owner item;

  public RefMarshaller(ViewerIssuesItem.Owner item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Writes typename, then login, at Owner.FIELDS positions 0 and 1. Reorder both together.
    writer.writeString(ViewerIssuesItem.Owner.FIELDS[0], item.typename);
    writer.writeString(ViewerIssuesItem.Owner.FIELDS[1], item.login);
  }
}
