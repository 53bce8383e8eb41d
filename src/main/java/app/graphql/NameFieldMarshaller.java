/*
 * Writes a SearchCountQuery.UserCount into a response writer: __typename as a string at FIELDS[0],
 * then userCount as an integer at FIELDS[1]. It keeps no state beyond the wrapped value.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class NameFieldMarshaller implements ResponseFieldMarshaller {

    public final SearchCountQuery.UserCount source;

    public NameFieldMarshaller(SearchCountQuery.UserCount source) {
        this.source = source;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = SearchCountQuery.UserCount.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = SearchCountQuery.UserCount.FIELDS;
        writer.writeInt(fields[1], this.source.userCount);
    }
}
