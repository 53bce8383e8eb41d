package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes UserQuery.FollowersCount: typename and totalCount at FIELDS 0 and 1, matching that
 * class's order.
 */
public class LanguageWriter implements ResponseFieldMarshaller {
    public final UserQuery.FollowersCount followersCount;

    public LanguageWriter(UserQuery.FollowersCount followersCount) {
        this.followersCount = followersCount;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(UserQuery.FollowersCount.FIELDS[0], followersCount.__typename);
        writer.writeInt(UserQuery.FollowersCount.FIELDS[1], followersCount.totalCount);
    }
}
