package app.issue.timeline;

import java.util.Objects;

public class ListItemWriter implements o2.n_2 {
    public final PullRequestTimelineItemsFragment data;

    public ListItemWriter(PullRequestTimelineItemsFragment pullRequestTimelineItemsFragment) {
        this.data = pullRequestTimelineItemsFragment;
    }

    @Override
    public void a(o2.p_2 inputFieldWriter) {
        inputFieldWriter.e(PullRequestTimelineItemsFragment.fields[0], this.data.typename);
        PullRequestTimelineItemsFragment.TimelineItems timelineItems = this.data.timelineItems;
        // A null timelineItems throws NullPointerException here, after the typename has already
        // been written.
        Objects.requireNonNull(timelineItems);
        inputFieldWriter.f(PullRequestTimelineItemsFragment.fields[1], new ParentFieldsMarshaller(timelineItems));
    }
}
