/*
 * Writes a PullRequestCommitItem through a ResponseWriter: typename as a string, id through its
 * custom-type adapter, then the commit as a nested object handled by CommitMarshaller2.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TimelineItemMarshaller2 implements ResponseFieldMarshaller {
  public final PullRequestCommitItem item;

  public TimelineItemMarshaller2(PullRequestCommitItem item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(PullRequestCommitItem.FIELDS[0], item.typename);
    writer.writeCustom((ResponseField.CustomTypeField) PullRequestCommitItem.FIELDS[1], item.id);
    // commit is wrapped unconditionally, unlike the null-checked nested objects elsewhere, so the
    // item's commit is handed to CommitMarshaller2 even when null.
    writer.writeObject(PullRequestCommitItem.FIELDS[2], new CommitMarshaller2(item.commit));
  }
}
