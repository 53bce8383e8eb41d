package app.issue.timeline;

public class IssueLockedItemMarshaller implements o2.n_2 {
  public final IssueLockedItem model;

  public IssueLockedItemMarshaller(IssueLockedItem model) {
    this.model = model;
  }

  // Writes the fields in the order declared in IssueLockedItem.FIELDS.
  @Override
  public void a(o2.p_2 writer) {
    writer.e(IssueLockedItem.FIELDS[0], model.typename);
    writer.b((m2.q_2.c_2) IssueLockedItem.FIELDS[1], model.id);
    writer.b((m2.q_2.c_2) IssueLockedItem.FIELDS[2], model.createdAt);
    // A null actor is written as null rather than wrapped, which matches its nullable entry in
    // FIELDS.
    writer.f(IssueLockedItem.FIELDS[3],
        model.actor != null ? new ActorMarshaller(
            model.actor) : null);
    // Written as the raw string; the mapper reads it back through safeValueOf.
    writer.e(IssueLockedItem.FIELDS[4],
        model.lockReason != null ? model.lockReason.rawValue()
            : null);
  }
}
