/*
 * Writes a PullRequestCommitItem.Author through a ResponseWriter: typename, an optional nested
 * user, name, and avatarUrl through its custom-type adapter, in FIELDS order.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReviewMarshaller implements ResponseFieldMarshaller {
  public final PullRequestCommitItem.Author item;

  public ReviewMarshaller(PullRequestCommitItem.Author item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(PullRequestCommitItem.Author.FIELDS[0], item.typename);
    // Passes null rather than a UserMarshaller when user is absent, so the nested marshaller is
    // only built around a present user.
    writer.writeObject(PullRequestCommitItem.Author.FIELDS[1], item.user != null ? new UserMarshaller(item.user) : null);
    writer.writeString(PullRequestCommitItem.Author.FIELDS[2], item.name);
    writer.writeCustom((ResponseField.CustomTypeField) PullRequestCommitItem.Author.FIELDS[3], item.avatarUrl);
  }
}
