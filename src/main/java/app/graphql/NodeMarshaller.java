package app.graphql;

public class NodeMarshaller implements o2.n_2 {
    public final RepoIssueQuery.ReactionLaugh node;

    public NodeMarshaller(RepoIssueQuery.ReactionLaugh node) {
        this.node = node;
    }

    @Override
    public void a(o2.p_2 writer) {
        // Writes typename, totalCount and viewerHasReacted in ReactionLaugh.FIELDS index order.
        m2.q_2[] fields = RepoIssueQuery.ReactionLaugh.FIELDS;
        writer.e(fields[0], node.typename);
        writer.d(fields[1], node.totalCount);
        writer.g(fields[2], node.viewerHasReacted);
    }
}
