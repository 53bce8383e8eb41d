/*
 * Writes a branch node in RESPONSE_FIELDS order: __typename as a string, id through the
 * custom-scalar path, then name as a string.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ScalarWriterC implements ResponseFieldMarshaller {

    public final ListRepoBranchesQuery.Node node;

    public ScalarWriterC(final ListRepoBranchesQuery.Node node) {
        this.node = node;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFields = ListRepoBranchesQuery.Node.RESPONSE_FIELDS;
        writer.writeString(responseFields[0], node.typename);
        // Entry 1 must be a CustomTypeField for this cast; otherwise marshal fails with
        // ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], node.id);
        writer.writeString(responseFields[2], node.name);
    }
}
