/*
 * Writes an IssueCommentItem.HoorayReactionCount through a ResponseWriter: typename as a string,
 * totalCount as an int and viewerHasReacted as a boolean, each under the same-index entry of that
 * class's fields array.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LabelMarshaller implements ResponseFieldMarshaller {
  public final IssueCommentItem.HoorayReactionCount item;

  public LabelMarshaller(IssueCommentItem.HoorayReactionCount item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(IssueCommentItem.HoorayReactionCount.fields[0], item.__typename);
    writer.writeInt(IssueCommentItem.HoorayReactionCount.fields[1], item.totalCount);
    writer.writeBoolean(IssueCommentItem.HoorayReactionCount.fields[2], item.viewerHasReacted);
  }
}
