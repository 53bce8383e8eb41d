package app.issue.timeline;

public class UserMarshaller implements o2.n_2 {
    public final PullRequestCommitItem.User user;

    public UserMarshaller(PullRequestCommitItem.User user) {
        this.user = user;
    }

    /**
     * Writes the two User fields by index. Order must match PullRequestCommitItem.User.FIELDS.
     */
    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = PullRequestCommitItem.User.FIELDS;
        writer.e(fields[0], user.typename);
        writer.e(fields[1], user.login);
    }
}
