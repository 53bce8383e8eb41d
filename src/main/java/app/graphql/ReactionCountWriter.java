/*
 * Writes a LoginQuery.Repositories value through a ResponseWriter as three fields, in FIELDS
 * order: __typename, totalCount and totalDiskUsage.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ReactionCountWriter implements ResponseFieldMarshaller {
    public final LoginQuery.Repositories reactionCount;

    public ReactionCountWriter(LoginQuery.Repositories reactionCount2) {
        this.reactionCount = reactionCount2;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(LoginQuery.Repositories.FIELDS[0], this.reactionCount.typename);
        // Both counts use writeInt, and their indices must stay aligned with
        // LoginQuery.Repositories.FIELDS.
        writer.writeInt(LoginQuery.Repositories.FIELDS[1], this.reactionCount.totalCount);
        writer.writeInt(LoginQuery.Repositories.FIELDS[2], this.reactionCount.totalDiskUsage);
    }
}
