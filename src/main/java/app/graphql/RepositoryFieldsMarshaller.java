/*
 * Writes a ListRepoTagsQuery.Repository into a response: __typename under FIELDS[0], then refs
 * under FIELDS[1] through ListFieldsMarshaller, or null when refs is absent.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RepositoryFieldsMarshaller implements ResponseFieldMarshaller {

    public final ListRepoTagsQuery.Repository data;

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ListRepoTagsQuery.Repository.FIELDS[0], data.typename);
        // The null check keeps ListFieldsMarshaller from receiving a missing refs value.
        writer.writeObject(ListRepoTagsQuery.Repository.FIELDS[1], data.refs != null ? new ListFieldsMarshaller(data.refs) : null);
    }

    public RepositoryFieldsMarshaller(ListRepoTagsQuery.Repository data) {
        this.data = data;
    }
}
