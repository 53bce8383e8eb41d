/*
 * Writes a LoginQuery.Organizations to a ResponseWriter: its typename as a string under FIELDS[0],
 * then totalCount as an int under FIELDS[1].
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the fields of a {@link LoginQuery.Organizations} to a response writer.
 */
public class FilterVariablesMarshaller implements ResponseFieldMarshaller {
    public final LoginQuery.Organizations variables;

    public FilterVariablesMarshaller(LoginQuery.Organizations variables) {
        this.variables = variables;
    }

    @Override public void marshal(ResponseWriter writer) {
        writer.writeString(LoginQuery.Organizations.FIELDS[0], variables.typename);
        // The indexes must follow the order of LoginQuery.Organizations.FIELDS, or each value is
        // written under the wrong field name.
        writer.writeInt(LoginQuery.Organizations.FIELDS[1], variables.totalCount);
    }
}
