package app.issue.timeline;

public class ActorMarshaller implements o2.n_2 {
  public final IssueLockedItem.Actor model;

  public ActorMarshaller(IssueLockedItem.Actor model) {
    this.model = model;
  }

  // Writes the fields in the order declared in IssueLockedItem.Actor.FIELDS.
  @Override
  public void a(o2.p_2 writer) {
    // Here avatarUrl comes before login, the reverse of BotItem; the order follows this class's
    // own FIELDS.
    writer.e(IssueLockedItem.Actor.FIELDS[0], model.typename);
    writer.b((m2.q_2.c_2) IssueLockedItem.Actor.FIELDS[1], model.avatarUrl);
    writer.e(IssueLockedItem.Actor.FIELDS[2], model.login);
  }
}
