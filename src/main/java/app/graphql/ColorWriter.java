package app.graphql;

public class ColorWriter implements o2.n_2 {
    public final IssueQuery.ReactionThumbsDown reactionThumbsDown;

    public ColorWriter(IssueQuery.ReactionThumbsDown reactionThumbsDown) {
        this.reactionThumbsDown = reactionThumbsDown;
    }

    /**
     * Writes typename, totalCount and viewerHasReacted at FIELDS indices 0, 1 and 2, which must
     * match IssueQuery.ReactionThumbsDown's order.
     */
    @Override
    public void a(o2.p_2 writer) {
        writer.e(IssueQuery.ReactionThumbsDown.FIELDS[0], reactionThumbsDown.typename);
        writer.d(IssueQuery.ReactionThumbsDown.FIELDS[1], reactionThumbsDown.totalCount);
        writer.g(IssueQuery.ReactionThumbsDown.FIELDS[2], reactionThumbsDown.viewerHasReacted);
    }
}
