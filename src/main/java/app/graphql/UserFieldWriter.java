/*
 * Marshals an IssueRemoveReactionMutation.RemoveReaction: marshal writes its typename under
 * FIELDS[0], then its reaction under FIELDS[1], wrapping a non-null reaction in an
 * ObjectFieldMarshaller and writing null when no reaction is present.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the fields of a {@link IssueRemoveReactionMutation.RemoveReaction}.
 */
public class UserFieldWriter implements ResponseFieldMarshaller {
 public final IssueRemoveReactionMutation.RemoveReaction source;

 public UserFieldWriter(IssueRemoveReactionMutation.RemoveReaction removeReaction) {
  this.source = removeReaction;
 }

 public void marshal(ResponseWriter outputWriter) {
  outputWriter.writeString(IssueRemoveReactionMutation.RemoveReaction.FIELDS[0], this.source.typename);
  outputWriter.writeObject(IssueRemoveReactionMutation.RemoveReaction.FIELDS[1], this.source.reaction != null ? new ObjectFieldMarshaller(this.source.reaction) : null);
 }
}
