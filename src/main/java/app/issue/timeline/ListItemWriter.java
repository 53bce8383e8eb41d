/*
 * Writes a timeline-items fragment. marshal emits its __typename, then writes the nested
 * timelineItems object under fields[1] through a ParentFieldsMarshaller.
 */
package app.issue.timeline;

import java.util.Objects;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ListItemWriter implements ResponseFieldMarshaller {
    public final PullRequestTimelineItemsFragment data;

    public ListItemWriter(PullRequestTimelineItemsFragment pullRequestTimelineItemsFragment) {
        this.data = pullRequestTimelineItemsFragment;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        inputFieldWriter.writeString(PullRequestTimelineItemsFragment.fields[0], this.data.__typename);
        PullRequestTimelineItemsFragment.TimelineItems timelineItems = this.data.timelineItems;
        // Throws NullPointerException when timelineItems is null, after __typename has already
        // been written to the writer.
        Objects.requireNonNull(timelineItems);
        inputFieldWriter.writeObject(PullRequestTimelineItemsFragment.fields[1], new ParentFieldsMarshaller(timelineItems));
    }
}
