package app.graphql;

public class RecordMarshaller implements o2.n_2 {
    public final AddCommentMutation.AddComment addComment;

    public RecordMarshaller(AddCommentMutation.AddComment addComment) {
        this.addComment = addComment;
    }

    @Override
    public void a(o2.p_2 writer) {
        m2.q_2[] fields = AddCommentMutation.AddComment.FIELDS;
        writer.e(fields[0], addComment.typename);
        writer.e(fields[1], addComment.clientMutationId);
        // A null subject is written as null; otherwise StargazersWriter writes it. Fields follow
        // the AddComment.FIELDS index order.
        writer.f(fields[2], addComment.subject != null ? new StargazersWriter(addComment.subject) : null);
    }
}
