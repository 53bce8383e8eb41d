/*
 * Writes an IssueAddReactionMutation.Reactions back out through a ResponseWriter. Each value is
 * paired with the descriptor at its FIELDS index, so reordering FIELDS without changing these
 * indices would write values under the wrong fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes an IssueAddReactionMutation.Reactions: typename and viewerHasReacted at FIELDS 0 and 1.
 */
public class NamedValueWriter implements ResponseFieldMarshaller {
    public final IssueAddReactionMutation.Reactions reactions;

    public NamedValueWriter(IssueAddReactionMutation.Reactions reactions) {
        this.reactions = reactions;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(IssueAddReactionMutation.Reactions.FIELDS[0], reactions.typename);
        writer.writeBoolean(IssueAddReactionMutation.Reactions.FIELDS[1], reactions.viewerHasReacted);
    }
}
