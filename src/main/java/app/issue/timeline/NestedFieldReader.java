package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads one timeline item with the item mapper held by the enclosing items mapper.
public class NestedFieldReader implements ResponseReader.ObjectReader {
    public final IssueTimelineItemsFragment.TimelineItems.Mapper outerMapper;

    public NestedFieldReader(IssueTimelineItemsFragment.TimelineItems.Mapper outerMapper) {
        this.outerMapper = outerMapper;
    }

    /**
     * Keeps no mapper of its own. Each call uses outerMapper.timelineItemMapper.
     */
    @Override
    public Object read(ResponseReader reader) {
        return outerMapper.timelineItemMapper.map(reader);
    }
}
