package app.issue.timeline;

public class AuthorMarshaller implements o2.n_2 {
  public final IssueUnlockedItem.Actor model;

  public AuthorMarshaller(IssueUnlockedItem.Actor model) {
    this.model = model;
  }

  // Writes the fields in the order declared in IssueUnlockedItem.Actor.FIELDS.
  @Override
  public void a(o2.p_2 writer) {
    // Same layout as ActorMarshaller but for IssueUnlockedItem.Actor; keep each tied to its own
    // FIELDS.
    writer.e(IssueUnlockedItem.Actor.FIELDS[0], model.typename);
    writer.b((m2.q_2.c_2) IssueUnlockedItem.Actor.FIELDS[1], model.avatarUrl);
    writer.e(IssueUnlockedItem.Actor.FIELDS[2], model.login);
  }
}
