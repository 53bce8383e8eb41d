package app.issue.timeline;

import o2.ResponseFieldMarshaller;
import o2.ResponseWriter;

public class LabelMarshaller implements ResponseFieldMarshaller {
  public final IssueCommentItem.HoorayReactionCount item;

  public LabelMarshaller(IssueCommentItem.HoorayReactionCount item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Writes HoorayReactionCount at FIELDS positions 0 to 2. The writer methods must match each
    // entry's type.
    writer.writeString(IssueCommentItem.HoorayReactionCount.FIELDS[0], item.typename);
    writer.writeInt(IssueCommentItem.HoorayReactionCount.FIELDS[1], item.totalCount);
    writer.writeBoolean(IssueCommentItem.HoorayReactionCount.FIELDS[2], item.viewerHasReacted);
  }
}
