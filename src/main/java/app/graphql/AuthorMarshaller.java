/*
 * Writes a RepoPullRequestQuery.ROCKET value to a response writer. Its __typename, totalCount and
 * viewerHasReacted go to ROCKET.FIELDS entries 0, 1 and 2 in that order, so these calls must stay
 * aligned with that array.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class AuthorMarshaller implements ResponseFieldMarshaller {
    public final RepoPullRequestQuery.ROCKET data;

    public AuthorMarshaller(RepoPullRequestQuery.ROCKET rocket) {
        this.data = rocket;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoPullRequestQuery.ROCKET.FIELDS[0], this.data.__typename);
        writer.writeInt(RepoPullRequestQuery.ROCKET.FIELDS[1], this.data.totalCount);
        writer.writeBoolean(RepoPullRequestQuery.ROCKET.FIELDS[2], this.data.viewerHasReacted);
    }
}
