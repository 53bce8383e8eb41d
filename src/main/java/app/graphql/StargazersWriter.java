package app.graphql;

public class StargazersWriter implements o2.n_2 {
    public final AddCommentMutation.Subject subject;

    public StargazersWriter(AddCommentMutation.Subject subject) {
        this.subject = subject;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(AddCommentMutation.Subject.FIELDS[0], subject.typename);
        // The cast assumes FIELDS[1] was built as an m2.q_2.c_2. Any other kind throws
        // ClassCastException.
        writer.b((m2.q_2.c_2) AddCommentMutation.Subject.FIELDS[1], subject.id);
    }
}
