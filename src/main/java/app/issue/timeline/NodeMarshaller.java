package app.issue.timeline;

public class NodeMarshaller implements o2.n_2 {
    public final ReactionsFragment.RocketReactionCount node;

    public NodeMarshaller(ReactionsFragment.RocketReactionCount node) {
        this.node = node;
    }

    /**
     * Writes in the order of RocketReactionCount.fields, so reordering that array changes which
     * value goes where.
     */
    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = ReactionsFragment.RocketReactionCount.fields;
        writer.e(fields[0], node.typename);
        writer.d(fields[1], node.totalCount);
        writer.g(fields[2], node.viewerHasReacted);
    }
}
