/*
 * Writes an IssueCommentItem.EyesReactionCount through a ResponseWriter: typename as a string,
 * totalCount as an int and viewerHasReacted as a boolean, each under the same-index entry of that
 * class's fields array.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EdgeMarshaller implements ResponseFieldMarshaller {
  public final IssueCommentItem.EyesReactionCount item;

  public EdgeMarshaller(IssueCommentItem.EyesReactionCount item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueCommentItem.EyesReactionCount.fields[0], item.__typename);
    writer.writeInt(IssueCommentItem.EyesReactionCount.fields[1], item.totalCount);
    writer.writeBoolean(IssueCommentItem.EyesReactionCount.fields[2], item.viewerHasReacted);
  }
}
