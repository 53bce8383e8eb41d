/*
 * Writes a RepoIdQuery.Repository to a response: __typename as a string, then id through the
 * custom-scalar path.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ValueMarshaller implements ResponseFieldMarshaller {

    public final RepoIdQuery.Repository value;

    public ValueMarshaller(RepoIdQuery.Repository value) {
        this.value = value;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoIdQuery.Repository.FIELDS[0], this.value.__typename);
        // The cast requires FIELDS[1] to be a CustomTypeField, so the writer can convert id with
        // the adapter for that scalar type.
        writer.writeCustom((ResponseField.CustomTypeField) RepoIdQuery.Repository.FIELDS[1], this.value.id);
    }
}
