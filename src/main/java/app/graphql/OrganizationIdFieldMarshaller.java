package app.graphql;

// Writes a ReactionLaugh's typename, totalCount and viewerHasReacted to the response.
public class OrganizationIdFieldMarshaller implements o2.n_2 {

    public final RepoPullRequestQuery.ReactionLaugh data;

    public OrganizationIdFieldMarshaller(RepoPullRequestQuery.ReactionLaugh data) {
        this.data = data;
    }

    @Override
    public void a(o2.p_2 responseWriter) {
        // Each value is written at the index its field holds in ReactionLaugh.FIELDS. Reordering
        // that array would misalign these writes.
        m2.q_2[] fields = RepoPullRequestQuery.ReactionLaugh.FIELDS;
        responseWriter.e(fields[0], data.typename);
        responseWriter.d(fields[1], data.totalCount);
        responseWriter.g(fields[2], data.viewerHasReacted);
    }
}
