/*
 * Serializes a LoginQuery.Gists value through an Apollo ResponseWriter: the type name goes to
 * FIELDS[0] and the total count to FIELDS[1], so the array order must match these slots.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GistsMarshaller implements ResponseFieldMarshaller {
    public final LoginQuery.Gists gists;

    public GistsMarshaller(LoginQuery.Gists gists) {
        this.gists = gists;
    }

    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = LoginQuery.Gists.FIELDS;
        writer.writeString(fields[0], this.gists.typename);
        writer.writeInt(fields[1], this.gists.totalCount);
    }
}
