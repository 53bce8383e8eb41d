package app.issue.timeline;

import o2.ResponseFieldMarshaller;
import o2.ResponseWriter;

public class ThreadMarshaller implements ResponseFieldMarshaller {
  public final IssueTimelineItemsFragment item;

  public ThreadMarshaller(IssueTimelineItemsFragment item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueTimelineItemsFragment.FIELDS[0], item.typename);
    // timelineItems is always wrapped in ConnectionMarshaller, and its output nests under
    // FIELDS[1].
    writer.writeObject(IssueTimelineItemsFragment.FIELDS[1], new ConnectionMarshaller(item.timelineItems));
  }
}
