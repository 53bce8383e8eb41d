/*
 * Writes an IssueCommentItem.HeartReactionCount through a ResponseWriter: typename as a string,
 * totalCount as an int and viewerHasReacted as a boolean, each under the same-index entry of that
 * class's fields array.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class CommitMarshaller implements ResponseFieldMarshaller {
  public final IssueCommentItem.HeartReactionCount item;

  public CommitMarshaller(IssueCommentItem.HeartReactionCount item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueCommentItem.HeartReactionCount.fields[0], item.__typename);
    writer.writeInt(IssueCommentItem.HeartReactionCount.fields[1], item.totalCount);
    writer.writeBoolean(IssueCommentItem.HeartReactionCount.fields[2], item.viewerHasReacted);
  }
}
