package app.issue.timeline;

public class EdgeMarshaller2 implements o2.n_2 {
    public final IssueTimelineItemsFragment.PageInfo edge;

    public EdgeMarshaller2(IssueTimelineItemsFragment.PageInfo edge) {
        this.edge = edge;
    }

    /**
     * Writes page info by index into PageInfo.fields. endCursor is passed as is, with no null
     * check here.
     */
    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = IssueTimelineItemsFragment.PageInfo.fields;
        writer.e(fields[0], edge.typename);
        writer.e(fields[1], edge.endCursor);
        writer.g(fields[2], edge.hasNextPage);
    }
}
