package app.graphql;

/**
 * Writes a ReactionConfused back out, one value per response field.
 */
public class ReactionConfusedMarshaller implements o2.n_2 {
    public final RepoIssueQuery.ReactionConfused reactionConfused;

    public ReactionConfusedMarshaller(RepoIssueQuery.ReactionConfused reactionConfused) {
        this.reactionConfused = reactionConfused;
    }
    @Override
    public void a(o2.p_2 writer) {
        // Each value is paired with the field at the same index, so index and value must stay
        // together.
        writer.e(RepoIssueQuery.ReactionConfused.$responseFields[0], reactionConfused.typename);
        writer.d(RepoIssueQuery.ReactionConfused.$responseFields[1], reactionConfused.totalCount);
        writer.g(RepoIssueQuery.ReactionConfused.$responseFields[2], reactionConfused.viewerHasReacted);
    }
}
