package app.issue.timeline;

public class ViewerMarshaller implements o2.n_2 {
    public final ReactionsFragment.ThumbsUpReactionCount viewer;

    public ViewerMarshaller(ReactionsFragment.ThumbsUpReactionCount viewer) {
        this.viewer = viewer;
    }

    /**
     * Writes typename, totalCount and viewerHasReacted at indexes 0 to 2 of
     * ThumbsUpReactionCount.fields.
     */
    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = ReactionsFragment.ThumbsUpReactionCount.fields;
        writer.e(fields[0], viewer.typename);
        writer.d(fields[1], viewer.totalCount);
        writer.g(fields[2], viewer.viewerHasReacted);
    }
}
