package app.issue.timeline;

public class ActorFieldsMarshaller implements o2.n_2 {
  public final UnlabeledItem.UnlabeledIssueLabel model;

  public ActorFieldsMarshaller(UnlabeledItem.UnlabeledIssueLabel model) {
    this.model = model;
  }

  // Writes the fields in the order declared in UnlabeledIssueLabel.FIELDS.
  @Override
  public void a(o2.p_2 writer) {
    // Unlike the other marshallers, id is written as a plain string field, not through the
    // custom-type cast.
    writer.e(UnlabeledItem.UnlabeledIssueLabel.FIELDS[0], model.typename);
    writer.e(UnlabeledItem.UnlabeledIssueLabel.FIELDS[1], model.id);
    writer.e(UnlabeledItem.UnlabeledIssueLabel.FIELDS[2], model.name);
  }
}
