package app.issue.timeline;

// Reads one timeline item with the item mapper held by the enclosing items mapper.
public class NestedFieldReader implements o2.o_2.c_2 {
    public final IssueTimelineItemsFragment.TimelineItems.ItemsMapper outerMapper;

    public NestedFieldReader(IssueTimelineItemsFragment.TimelineItems.ItemsMapper outerMapper) {
        this.outerMapper = outerMapper;
    }

    /**
     * Keeps no mapper of its own. Each call looks up outerMapper.owner.mapper at call time.
     */
    @Override
    public Object a(o2.o_2 reader) {
        return outerMapper.owner.mapper.a(reader);
    }
}
