package app.graphql;

import internal.ResponseFieldMarshaller;
import internal.ResponseWriter;

public class ConnectionMarshaller implements ResponseFieldMarshaller {
  public final ReactionsQuery.ReactionHooray source;

  public ConnectionMarshaller(ReactionsQuery.ReactionHooray source) {
    this.source = source;
  }

  /**
   * Writes the three ReactionHooray fields in $responseFields order: typename, totalCount,
   * viewerHasReacted.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.e(ReactionsQuery.ReactionHooray.$responseFields[0], source.typename);
    writer.d(ReactionsQuery.ReactionHooray.$responseFields[1], source.totalCount);
    writer.g(ReactionsQuery.ReactionHooray.$responseFields[2], source.viewerHasReacted);
  }
}
