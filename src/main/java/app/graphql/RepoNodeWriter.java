/*
 * Serializes a ViewerMentionedIssuesQuery.PageInfo held since construction: marshal pushes its
 * typename as a string, hasNextPage as a boolean and endCursor as a string through the
 * ResponseWriter, pairing each with FIELDS[0], FIELDS[1] and FIELDS[2] of that PageInfo class.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the fields of a {@link ViewerMentionedIssuesQuery.PageInfo}.
 */
public class RepoNodeWriter implements ResponseFieldMarshaller {
 public final ViewerMentionedIssuesQuery.PageInfo pageInfo;

 public RepoNodeWriter(ViewerMentionedIssuesQuery.PageInfo pageInfo) {
  this.pageInfo = pageInfo;
 }

 public void marshal(ResponseWriter inputFieldWriter) {
  inputFieldWriter.writeString(ViewerMentionedIssuesQuery.PageInfo.FIELDS[0], this.pageInfo.typename);
  inputFieldWriter.writeBoolean(ViewerMentionedIssuesQuery.PageInfo.FIELDS[1], this.pageInfo.hasNextPage);
  inputFieldWriter.writeString(ViewerMentionedIssuesQuery.PageInfo.FIELDS[2], this.pageInfo.endCursor);
 }
}
