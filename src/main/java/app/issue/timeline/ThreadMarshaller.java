/*
 * Writes an IssueTimelineItemsFragment: typename as a string, then timelineItems as a nested
 * object written by a ConnectionMarshaller.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ThreadMarshaller implements ResponseFieldMarshaller {
  public final IssueTimelineItemsFragment item;

  public ThreadMarshaller(IssueTimelineItemsFragment item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueTimelineItemsFragment.fields[0], item.typename);
    // timelineItems is wrapped without a null check, so the nested marshaller receives it as is.
    writer.writeObject(IssueTimelineItemsFragment.fields[1], new ConnectionMarshaller(item.timelineItems));
  }
}
