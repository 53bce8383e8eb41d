package app.issue.timeline;

import o2.ResponseFieldMarshaller;
import o2.ResponseWriter;

public class CommitMarshaller implements ResponseFieldMarshaller {
  public final IssueCommentItem.HeartReactionCount item;

  public CommitMarshaller(IssueCommentItem.HeartReactionCount item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Writes HeartReactionCount fields by position. writeInt and writeBoolean must match the types
    // of entries 1 and 2.
    writer.writeString(IssueCommentItem.HeartReactionCount.FIELDS[0], item.typename);
    writer.writeInt(IssueCommentItem.HeartReactionCount.FIELDS[1], item.totalCount);
    writer.writeBoolean(IssueCommentItem.HeartReactionCount.FIELDS[2], item.viewerHasReacted);
  }
}
