package app.issue.timeline;

public class BotItemMarshaller implements o2.n_2 {
  public final BotItem model;

  public BotItemMarshaller(BotItem model) {
    this.model = model;
  }

  // Writes the fields in the order declared in BotItem.FIELDS.
  @Override
  public void a(o2.p_2 writer) {
    writer.e(BotItem.FIELDS[0], model.typename);
    // id and avatarUrl are the custom-typed entries in FIELDS, hence the cast; keep the two in
    // step.
    writer.b((m2.q_2.c_2) BotItem.FIELDS[1], model.id);
    writer.e(BotItem.FIELDS[2], model.login);
    writer.b((m2.q_2.c_2) BotItem.FIELDS[3], model.avatarUrl);
  }
}
