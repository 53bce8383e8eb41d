/*
 * Writes an UnlabeledIssueItem.UnlabeledIssueLabel to an Apollo ResponseWriter as three string
 * fields: typename, name and color. Each value is paired with the descriptor at the matching index
 * of the label type's FIELDS array, so that array supplies the response keys.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ActorFieldsMarshaller implements ResponseFieldMarshaller {
  public final UnlabeledIssueItem.UnlabeledIssueLabel model;

  public ActorFieldsMarshaller(UnlabeledIssueItem.UnlabeledIssueLabel model) {
    this.model = model;
  }

  // Writes the fields in the order declared in UnlabeledIssueLabel.FIELDS.
  @Override
  public void marshal(ResponseWriter writer) {
    // The model is not null-checked, so a null model fails with a NullPointerException on this
    // first field access.
    writer.writeString(UnlabeledIssueItem.UnlabeledIssueLabel.FIELDS[0], model.__typename);
    writer.writeString(UnlabeledIssueItem.UnlabeledIssueLabel.FIELDS[1], model.name);
    writer.writeString(UnlabeledIssueItem.UnlabeledIssueLabel.FIELDS[2], model.color);
  }
}
