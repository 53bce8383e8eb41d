package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes UserQuery.FollowingCount: typename and totalCount at FIELDS 0 and 1, matching that
 * class's order.
 */
public class TotalCountWriter implements ResponseFieldMarshaller {
    public final UserQuery.FollowingCount followingCount;

    public TotalCountWriter(UserQuery.FollowingCount followingCount) {
        this.followingCount = followingCount;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(UserQuery.FollowingCount.FIELDS[0], followingCount.__typename);
        writer.writeInt(UserQuery.FollowingCount.FIELDS[1], followingCount.totalCount);
    }
}
