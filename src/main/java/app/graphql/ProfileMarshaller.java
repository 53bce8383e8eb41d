/*
 * Writes a UserQuery.RepositoriesCount held in the profile field to a ResponseWriter: __typename
 * as a string under FIELDS[0], then totalCount as an int under FIELDS[1], following that class's
 * FIELDS order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the fields of a {@link UserQuery.RepositoriesCount} to a response writer.
 */
public class ProfileMarshaller implements ResponseFieldMarshaller {
    public final UserQuery.RepositoriesCount profile;

    public ProfileMarshaller(UserQuery.RepositoriesCount profile) {
        this.profile = profile;
    }

    @Override public void marshal(ResponseWriter writer) {
        writer.writeString(UserQuery.RepositoriesCount.FIELDS[0], profile.__typename);
        writer.writeInt(UserQuery.RepositoriesCount.FIELDS[1], profile.totalCount);
    }
}
