/*
 * Writes an OrganizationIdQuery.Organization to a response writer. The typename goes out as a
 * plain string at FIELDS[0], and the id goes through writeCustom at FIELDS[1], which is cast to a
 * custom-type field so a scalar adapter converts the id.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class CommentsMarshaller implements ResponseFieldMarshaller {
    public final OrganizationIdQuery.Organization data;

    public CommentsMarshaller(OrganizationIdQuery.Organization data) {
        this.data = data;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(OrganizationIdQuery.Organization.FIELDS[0], data.typename);
        writer.writeCustom((ResponseField.CustomTypeField) OrganizationIdQuery.Organization.FIELDS[1], data.id);
    }
}
