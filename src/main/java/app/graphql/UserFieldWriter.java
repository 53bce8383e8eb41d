package app.graphql;

/**
 * Writes the fields of a {@link IssueRemoveReactionMutation.RemoveReaction}.
 */
public class UserFieldWriter implements o2.n_2 {
 /**
  * Kept as given; only read when the writer runs, not copied at construction.
  */
 public final IssueRemoveReactionMutation.RemoveReaction source;

 public UserFieldWriter(IssueRemoveReactionMutation.RemoveReaction removeReaction) {
  this.source = removeReaction;
 }

 public void a(o2.p_2 outputWriter) {
  outputWriter.e(IssueRemoveReactionMutation.RemoveReaction.FIELDS[0], this.source.typename);
  // A null reaction writes null for the field instead of an empty wrapper.
  outputWriter.f(IssueRemoveReactionMutation.RemoveReaction.FIELDS[1], this.source.reaction != null ? new ObjectFieldMarshaller(this.source.reaction) : null);
 }
}
