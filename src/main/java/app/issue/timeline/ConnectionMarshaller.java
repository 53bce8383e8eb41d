package app.issue.timeline;

import java.util.List;

public class ConnectionMarshaller implements o2.n_2 {
    public final IssueTimelineItemsFragment.TimelineItems connection;

    public ConnectionMarshaller(IssueTimelineItemsFragment.TimelineItems connection) {
        this.connection = connection;
    }

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = IssueTimelineItemsFragment.TimelineItems.fields;
        writer.e(fields[0], connection.typename);
        // Nodes are written through a callback, one marshaller per item in list order. An empty
        // list writes no items.
        writer.a(fields[1], connection.nodes, new o2.p_2.b_2() {
            @Override
            public void a(List list, o2.p_2.a_2 listItemWriter) {
                // The raw list is cast unchecked. An element that is not a TimelineItem throws
                // ClassCastException here.
                for (IssueTimelineItemsFragment.TimelineItem item : (List<IssueTimelineItemsFragment.TimelineItem>) list) {
                    listItemWriter.a(item.marshaller());
                }
            }
        });
        writer.f(fields[2], new EdgeMarshaller2(connection.pageInfo));
    }
}
