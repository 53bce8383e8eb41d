package app.issue.timeline;

import o2.ResponseFieldMarshaller;
import o2.ResponseWriter;

public class PageMarshaller implements ResponseFieldMarshaller {
  public final IssueCommentItem.ConfusedReactionCount item;

  public PageMarshaller(IssueCommentItem.ConfusedReactionCount item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Writes by FIELDS position: typename as string, totalCount as int, viewerHasReacted as
    // boolean. The writer methods must match each entry's type.
    writer.writeString(IssueCommentItem.ConfusedReactionCount.FIELDS[0], item.typename);
    writer.writeInt(IssueCommentItem.ConfusedReactionCount.FIELDS[1], item.totalCount);
    writer.writeBoolean(IssueCommentItem.ConfusedReactionCount.FIELDS[2], item.viewerHasReacted);
  }
}
