package app.issue.timeline;

public class RepositoryMarshaller implements o2.n_2 {
    public final ReactionsFragment.ThumbsDownReactionCount repository;

    public RepositoryMarshaller(ReactionsFragment.ThumbsDownReactionCount repository) {
        this.repository = repository;
    }

    /**
     * Writes typename, totalCount and viewerHasReacted at indexes 0 to 2 of
     * ThumbsDownReactionCount.fields, in that order.
     */
    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = ReactionsFragment.ThumbsDownReactionCount.fields;
        writer.e(fields[0], repository.typename);
        writer.d(fields[1], repository.totalCount);
        writer.g(fields[2], repository.viewerHasReacted);
    }
}
