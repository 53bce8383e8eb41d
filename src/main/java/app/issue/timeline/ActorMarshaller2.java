package app.issue.timeline;

import m2.ResponseField;
import o2.ResponseFieldMarshaller;
import o2.ResponseWriter;

public class ActorMarshaller2 implements ResponseFieldMarshaller {
  public final IssueCommentItem.Author item;

  public ActorMarshaller2(IssueCommentItem.Author item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Index 1 must stay a custom-type field for the cast. Typename and login are plain strings
    // read by position.
    writer.writeString(IssueCommentItem.Author.FIELDS[0], item.typename);
    writer.writeCustom((ResponseField.CustomTypeField) IssueCommentItem.Author.FIELDS[1], item.avatarUrl);
    writer.writeString(IssueCommentItem.Author.FIELDS[2], item.login);
  }
}
