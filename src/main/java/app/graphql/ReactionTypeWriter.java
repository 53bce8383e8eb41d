/*
 * Writes a UserQuery.StarredRepositoriesCount value through a ResponseWriter: __typename, then
 * totalCount, at the positions given by that class's FIELDS array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReactionTypeWriter implements ResponseFieldMarshaller {
    public final UserQuery.StarredRepositoriesCount reactionCountField;

    public ReactionTypeWriter(UserQuery.StarredRepositoriesCount reactionCountField2) {
        this.reactionCountField = reactionCountField2;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(UserQuery.StarredRepositoriesCount.FIELDS[0], this.reactionCountField.__typename);
        // Reordering FIELDS would send totalCount under the wrong field.
        writer.writeInt(UserQuery.StarredRepositoriesCount.FIELDS[1], this.reactionCountField.totalCount);
    }
}
