/*
 * Writes an IssueCommentItem.Author through a ResponseWriter, emitting its typename, avatarUrl and
 * login in that order, each under the same-index entry of Author's fields array.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ActorMarshaller2 implements ResponseFieldMarshaller {
  public final IssueCommentItem.Author item;

  public ActorMarshaller2(IssueCommentItem.Author item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueCommentItem.Author.fields[0], item.__typename);
    // The cast needs fields[1] to be a custom-type field, or it throws ClassCastException;
    // avatarUrl then goes through that field's custom-type adapter.
    writer.writeCustom((ResponseField.CustomTypeField) IssueCommentItem.Author.fields[1], item.avatarUrl);
    writer.writeString(IssueCommentItem.Author.fields[2], item.login);
  }
}
