/*
 * Writes a LabeledItemActor out through a ResponseWriter, using the actor's FIELDS entries in the
 * same positions its mapper reads from.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LabeledItemActorMarshaller implements ResponseFieldMarshaller {
  public final LabeledIssueItem.LabeledItemActor actor;

  public LabeledItemActorMarshaller(LabeledIssueItem.LabeledItemActor actor) {
    this.actor = actor;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(LabeledIssueItem.LabeledItemActor.FIELDS[0], actor.__typename);
    // avatarUrl is declared with CustomType.URI, so it goes through writeCustom with the field
    // cast to CustomTypeField, which lets the writer apply that type's scalar handling instead of
    // writing a plain string.
    writer.writeCustom((ResponseField.CustomTypeField) LabeledIssueItem.LabeledItemActor.FIELDS[1], actor.avatarUrl);
    writer.writeString(LabeledIssueItem.LabeledItemActor.FIELDS[2], actor.login);
  }
}
