/*
 * Writes a ListRepoBranchesQuery.Repository into a response writer: its typename first, then its
 * refs object wrapped in an IssueMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OptionalMarshaller implements ResponseFieldMarshaller {

    public final ListRepoBranchesQuery.Repository data;

    public OptionalMarshaller(ListRepoBranchesQuery.Repository data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ListRepoBranchesQuery.Repository.FIELDS;
        writer.writeString(fields[0], data.typename);
        // A null refs writes null for this field instead of a wrapped marshaller.
        writer.writeObject(fields[1], data.refs != null ? new IssueMarshaller(data.refs) : null);
    }
}
