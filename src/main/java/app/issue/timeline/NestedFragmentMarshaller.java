/*
 * Writes a PageInfo object through a ResponseWriter: the typename and end cursor as strings and
 * hasNextPage as a boolean. Each value goes under the matching entry of PageInfo.fields.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class NestedFragmentMarshaller implements ResponseFieldMarshaller {
  public final PullRequestTimelineItemsFragment.PageInfo fragment;

  public NestedFragmentMarshaller(PullRequestTimelineItemsFragment.PageInfo fragment) {
    this.fragment = fragment;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(PullRequestTimelineItemsFragment.PageInfo.fields[0], fragment.__typename);
    // The end cursor is written as a plain string field.
    writer.writeString(PullRequestTimelineItemsFragment.PageInfo.fields[1], fragment.endCursor);
    writer.writeBoolean(PullRequestTimelineItemsFragment.PageInfo.fields[2], fragment.hasNextPage);
  }
}
