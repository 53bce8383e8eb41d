package app.issue.timeline;

import o2.ResponseFieldMarshaller;
import o2.ResponseWriter;

public class EdgeMarshaller implements ResponseFieldMarshaller {
  public final IssueCommentItem.EyesReactionCount item;

  public EdgeMarshaller(IssueCommentItem.EyesReactionCount item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Same layout as the other reaction counts: string, int and boolean at
    // EyesReactionCount.FIELDS 0, 1 and 2.
    writer.writeString(IssueCommentItem.EyesReactionCount.FIELDS[0], item.typename);
    writer.writeInt(IssueCommentItem.EyesReactionCount.FIELDS[1], item.totalCount);
    writer.writeBoolean(IssueCommentItem.EyesReactionCount.FIELDS[2], item.viewerHasReacted);
  }
}
