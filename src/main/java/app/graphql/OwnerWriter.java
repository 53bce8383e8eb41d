package app.graphql;

/**
 * Writes IssueQuery.ReactionRocket. FIELDS indices 0 to 2 must keep matching that class's field
 * order.
 */
public class OwnerWriter implements o2.n_2 {
    public final IssueQuery.ReactionRocket reactionRocket;

    public OwnerWriter(IssueQuery.ReactionRocket reactionRocket) {
        this.reactionRocket = reactionRocket;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(IssueQuery.ReactionRocket.FIELDS[0], reactionRocket.typename);
        writer.d(IssueQuery.ReactionRocket.FIELDS[1], reactionRocket.totalCount);
        writer.g(IssueQuery.ReactionRocket.FIELDS[2], reactionRocket.viewerHasReacted);
    }
}
