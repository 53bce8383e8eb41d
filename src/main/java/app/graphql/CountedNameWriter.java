/*
 * Apollo marshaller that writes a LoginQuery.Watching back out as its typename string and its
 * totalCount integer, under the field definitions of LoginQuery.Watching.FIELDS.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a LoginQuery.Watching as its typename and totalCount, at FIELDS positions 0 and 1.
 */
public class CountedNameWriter implements ResponseFieldMarshaller {
    public final LoginQuery.Watching watching;

    public CountedNameWriter(LoginQuery.Watching watching) {
        this.watching = watching;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(LoginQuery.Watching.FIELDS[0], watching.typename);
        writer.writeInt(LoginQuery.Watching.FIELDS[1], watching.totalCount);
    }
}
