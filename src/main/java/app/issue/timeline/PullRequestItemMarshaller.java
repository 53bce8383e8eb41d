package app.issue.timeline;

public class PullRequestItemMarshaller implements o2.n_2 {
    public final IssueDemilestonedItem pullRequestItem;

    public PullRequestItemMarshaller(IssueDemilestonedItem pullRequestItem) {
        this.pullRequestItem = pullRequestItem;
    }

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = IssueDemilestonedItem.fields;
        writer.e(fields[0], pullRequestItem.typename);
        writer.b((m2.q_2.c_2) fields[1], pullRequestItem.id);
        writer.b((m2.q_2.c_2) fields[2], pullRequestItem.createdAt);
        // A null actor is written as null, otherwise wrapped in an ActorWriter. milestoneTitle
        // goes last, at index 4.
        writer.f(fields[3], pullRequestItem.actor == null ? null : new ActorWriter(pullRequestItem.actor));
        writer.e(fields[4], pullRequestItem.milestoneTitle);
    }
}
