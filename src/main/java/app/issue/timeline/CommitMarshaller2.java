package app.issue.timeline;

public class CommitMarshaller2 implements o2.n_2 {
    public final PullRequestCommitItem.Commit commit;

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = PullRequestCommitItem.Commit.FIELDS;
        writer.e(fields[0], commit.typename);
        // A missing author is written as null instead of a nested marshaller. Indexes follow
        // Commit.FIELDS.
        writer.f(fields[1], commit.author == null ? null : new ReviewMarshaller(commit.author));
        writer.b((m2.q_2.c_2) fields[2], commit.committedDate);
        writer.e(fields[3], commit.messageHeadline);
    }

    public CommitMarshaller2(PullRequestCommitItem.Commit commit) {
        this.commit = commit;
    }
}
