package app.issue.timeline;

public class AuthorMarshaller2 implements o2.n_2 {
    public final PullRequestReviewRequestedItem.Actor author;

    public AuthorMarshaller2(PullRequestReviewRequestedItem.Actor author) {
        this.author = author;
    }

    /**
     * Writes the actor by index into Actor.fields. avatarUrl uses the cast descriptor, like other
     * custom-type fields.
     */
    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = PullRequestReviewRequestedItem.Actor.fields;
        writer.e(fields[0], author.typename);
        writer.b((m2.q_2.c_2) fields[1], author.avatarUrl);
        writer.e(fields[2], author.login);
    }
}
