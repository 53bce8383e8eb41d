/*
 * Writes an IssueCommentItem.ConfusedReactionCount through a ResponseWriter: typename as a string,
 * totalCount as an int and viewerHasReacted as a boolean, each under the same-index entry of that
 * class's fields array.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PageMarshaller implements ResponseFieldMarshaller {
  public final IssueCommentItem.ConfusedReactionCount item;

  public PageMarshaller(IssueCommentItem.ConfusedReactionCount item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueCommentItem.ConfusedReactionCount.fields[0], item.__typename);
    writer.writeInt(IssueCommentItem.ConfusedReactionCount.fields[1], item.totalCount);
    writer.writeBoolean(IssueCommentItem.ConfusedReactionCount.fields[2], item.viewerHasReacted);
  }
}
