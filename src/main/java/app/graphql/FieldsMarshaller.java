package app.graphql;

import app.issue.timeline.ThreadMarshaller;

public class FieldsMarshaller implements o2.n_2 {
    public final RepoIssueQuery.Issue fields;

    public FieldsMarshaller(RepoIssueQuery.Issue fields) {
        this.fields = fields;
    }

    @Override
    public void a(o2.p_2 writer) {
        // Indices must match RepoIssueQuery.Issue.FIELDS, and the casts to m2.q_2.c_2 fail at
        // runtime if those entries are of another type.
        m2.q_2[] fields1 = RepoIssueQuery.Issue.FIELDS;
        writer.e(fields1[0], fields.typename);
        writer.b((m2.q_2.c_2) fields1[1], fields.id);
        writer.e(fields1[2], fields.title);
        writer.b((m2.q_2.c_2) fields1[3], fields.bodyHTML);
        writer.b((m2.q_2.c_2) fields1[4], fields.createdAt);
        // Only author is null-checked here; each reaction field is always wrapped.
        writer.f(fields1[5], fields.author != null ? new IssueAuthorMarshaller(fields.author) : null);
        writer.g(fields1[6], fields.closed);
        writer.f(fields1[7], new ThumbsUpWriter(fields.thumbsUp));
        writer.f(fields1[8], new ColorWriter(fields.thumbsDown));
        writer.f(fields1[9], new NodeMarshaller(fields.laugh));
        writer.f(fields1[10], new ConnectionMarshaller(fields.hooray));
        writer.f(fields1[11], new ConfusedReactionMarshaller(fields.confused));
        writer.f(fields1[12], new HeartReactionMarshaller(fields.heart));
        writer.f(fields1[13], new OwnerWriter(fields.rocket));
        writer.f(fields1[14], new EyesReactionMarshaller(fields.eyes));
        RepoIssueQuery.Issue.Fragments fragments = fields.fragments;
        // fragments must be non-null, because it is dereferenced without a check.
        writer.c(new ThreadMarshaller(fragments.issueTimelineItemsFragment));
    }
}
