/*
 * Writes an UnlabeledItemActor out through a ResponseWriter, putting its three values at the
 * positions of its FIELDS array, which the actor's mapper also reads by.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UnlabeledItemActorMarshaller implements ResponseFieldMarshaller {
  public final UnlabeledIssueItem.UnlabeledItemActor actor;

  public UnlabeledItemActorMarshaller(UnlabeledIssueItem.UnlabeledItemActor actor) {
    this.actor = actor;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(UnlabeledIssueItem.UnlabeledItemActor.FIELDS[0], actor.__typename);
    // avatarUrl carries the URI custom type, so it is written with writeCustom on the field cast
    // to CustomTypeField, not as a plain string.
    writer.writeCustom((ResponseField.CustomTypeField) UnlabeledIssueItem.UnlabeledItemActor.FIELDS[1], actor.avatarUrl);
    writer.writeString(UnlabeledIssueItem.UnlabeledItemActor.FIELDS[2], actor.login);
  }
}
