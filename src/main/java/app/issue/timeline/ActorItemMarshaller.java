package app.issue.timeline;

public class ActorItemMarshaller implements o2.n_2 {
  public final IssueUnlockedItem model;

  public ActorItemMarshaller(IssueUnlockedItem model) {
    this.model = model;
  }

  // Writes the fields in the order declared in IssueUnlockedItem.FIELDS.
  @Override
  public void a(o2.p_2 writer) {
    writer.e(IssueUnlockedItem.FIELDS[0], model.typename);
    writer.b((m2.q_2.c_2) IssueUnlockedItem.FIELDS[1], model.id);
    writer.b((m2.q_2.c_2) IssueUnlockedItem.FIELDS[2], model.createdAt);
    // The nested actor goes through AuthorMarshaller, whose model type is IssueUnlockedItem.Actor,
    // or is written as null when absent.
    writer.f(IssueUnlockedItem.FIELDS[3],
        model.actor != null ? new AuthorMarshaller(
            model.actor) : null);
  }
}
