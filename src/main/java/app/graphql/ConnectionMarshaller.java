/*
 * Writes a RepoIssueQuery.ReactionHooray back out as a response object: its type name, total count
 * and viewer-has-reacted flag.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ConnectionMarshaller implements ResponseFieldMarshaller {
  public final RepoIssueQuery.ReactionHooray source;

  public ConnectionMarshaller(RepoIssueQuery.ReactionHooray source) {
    this.source = source;
  }

  /**
   * Each value is paired with the field at the same index of $responseFields, so this order must
   * follow that array.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(RepoIssueQuery.ReactionHooray.$responseFields[0], source.__typename);
    writer.writeInt(RepoIssueQuery.ReactionHooray.$responseFields[1], source.totalCount);
    writer.writeBoolean(RepoIssueQuery.ReactionHooray.$responseFields[2], source.viewerHasReacted);
  }
}
