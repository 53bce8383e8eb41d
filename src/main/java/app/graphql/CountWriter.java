/*
 * Writes a LoginQuery.Followers as its typename under FIELDS[0], then its totalCount as an int
 * under FIELDS[1].
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class CountWriter implements ResponseFieldMarshaller {
    public final LoginQuery.Followers followers;

    public CountWriter(LoginQuery.Followers followers) {
        this.followers = followers;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(LoginQuery.Followers.FIELDS[0], followers.typename);
        writer.writeInt(LoginQuery.Followers.FIELDS[1], followers.totalCount);
    }
}
