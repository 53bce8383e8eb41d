/*
 * Writes a TimelineItems object through a ResponseWriter in a fixed order: the typename, then the
 * node list, then the nested page info. Each node supplies its own marshaller for its list slot,
 * and page info is delegated to NestedFragmentMarshaller.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

public class ParentFieldsMarshaller implements ResponseFieldMarshaller {
  public final PullRequestTimelineItemsFragment.TimelineItems parentFields;

  public ParentFieldsMarshaller(PullRequestTimelineItemsFragment.TimelineItems parentFields) {
    this.parentFields = parentFields;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(PullRequestTimelineItemsFragment.TimelineItems.fields[0], parentFields.__typename);
    // The ListWriter callback receives the nodes list and writes each element as an object. It
    // casts every element to PullRequestTimelineItem, so an element of any other type throws
    // ClassCastException partway through the write.
    writer.writeList(PullRequestTimelineItemsFragment.TimelineItems.fields[1], parentFields.nodes, new ResponseWriter.ListWriter() {
      @Override public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : value) {
          listItemWriter.writeObject(((PullRequestTimelineItemsFragment.PullRequestTimelineItem) item).marshaller());
        }
      }
    });
    // Page info is written as a nested object under fields[2] after the list, reusing
    // NestedFragmentMarshaller for its three values.
    writer.writeObject(PullRequestTimelineItemsFragment.TimelineItems.fields[2], new NestedFragmentMarshaller(parentFields.pageInfo));
  }
}
