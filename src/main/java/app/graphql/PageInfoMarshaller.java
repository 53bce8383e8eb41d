/*
 * Serializes a LoginQuery.Following value through a ResponseWriter, writing its type name to
 * FIELDS[0] and its total count to FIELDS[1] of LoginQuery.Following.FIELDS; the slot order must
 * match those definitions.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PageInfoMarshaller implements ResponseFieldMarshaller {
    public final LoginQuery.Following following;

    public PageInfoMarshaller(LoginQuery.Following following) {
        this.following = following;
    }

    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = LoginQuery.Following.FIELDS;
        writer.writeString(fields[0], this.following.typename);
        writer.writeInt(fields[1], this.following.totalCount);
    }
}
