/*
 * Serializes an IssueUnlockedItem.Actor, which holds a typename, an avatar URL and a login, into a
 * ResponseWriter. ActorItemMarshaller creates one for the actor of an unlocked item. The avatar
 * URL goes out as a custom scalar; the other two values go out as strings.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AuthorMarshaller implements ResponseFieldMarshaller {
  public final IssueUnlockedItem.Actor model;

  public AuthorMarshaller(IssueUnlockedItem.Actor model) {
    this.model = model;
  }

  // Writes the fields in the order declared in IssueUnlockedItem.Actor.FIELDS.
  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueUnlockedItem.Actor.FIELDS[0], model.typename);
    writer.writeCustom((ResponseField.CustomTypeField) IssueUnlockedItem.Actor.FIELDS[1], model.avatarUrl);
    writer.writeString(IssueUnlockedItem.Actor.FIELDS[2], model.login);
  }
}
