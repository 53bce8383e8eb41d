package app.issue.timeline;

public class PullRequestMarshaller implements o2.n_2 {
    public final PullRequestReviewRequestedItem pullRequest;

    public PullRequestMarshaller(PullRequestReviewRequestedItem pullRequest) {
        this.pullRequest = pullRequest;
    }

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = PullRequestReviewRequestedItem.fields;
        writer.e(fields[0], pullRequest.typename);
        writer.b((m2.q_2.c_2) fields[1], pullRequest.id);
        writer.b((m2.q_2.c_2) fields[2], pullRequest.createdAt);
        // A null actor or reviewer is written as null. A present reviewer supplies its own
        // marshaller, so each reviewer type writes itself.
        writer.f(fields[3], pullRequest.actor == null ? null : new AuthorMarshaller2(pullRequest.actor));
        writer.f(fields[4], pullRequest.requestedReviewer == null ? null : pullRequest.requestedReviewer.marshaller());
    }
}
