/*
 * Writes an IssueLabel back out through a ResponseWriter as three strings, using the entries of
 * IssueLabel.FIELDS at the same positions the label mapper reads from. If FIELDS is reordered, the
 * index used for each value must change with it.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class IssueLabelMarshaller implements ResponseFieldMarshaller {
  public final LabeledIssueItem.IssueLabel label;

  public IssueLabelMarshaller(LabeledIssueItem.IssueLabel label) {
    this.label = label;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(LabeledIssueItem.IssueLabel.FIELDS[0], label.__typename);
    writer.writeString(LabeledIssueItem.IssueLabel.FIELDS[1], label.name);
    writer.writeString(LabeledIssueItem.IssueLabel.FIELDS[2], label.color);
  }
}
