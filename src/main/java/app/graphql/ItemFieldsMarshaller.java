/*
 * Writes one ListOrganizationsQuery.Node into a response writer; NodeListMarshaller creates one of
 * these per list element. __typename, login and name go out as plain strings, and avatarUrl and id
 * as custom scalars.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ItemFieldsMarshaller implements ResponseFieldMarshaller {

    public final ListOrganizationsQuery.Node source;

    public ItemFieldsMarshaller(ListOrganizationsQuery.Node source) {
        this.source = source;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = ListOrganizationsQuery.Node.FIELDS;
        writer.writeString(fields[0], this.source.typename);
        fields = ListOrganizationsQuery.Node.FIELDS;
        writer.writeString(fields[1], this.source.login);
        fields = ListOrganizationsQuery.Node.FIELDS;
        writer.writeString(fields[2], this.source.name);
        fields = ListOrganizationsQuery.Node.FIELDS;
        // Entries 3 and 4 are cast to CustomTypeField so that writeCustom receives the custom-type
        // declaration. A plain field at either index would throw ClassCastException here.
        ResponseField.CustomTypeField customField = (ResponseField.CustomTypeField) fields[3];
        writer.writeCustom(customField, this.source.avatarUrl);
        fields = ListOrganizationsQuery.Node.FIELDS;
        customField = (ResponseField.CustomTypeField) fields[4];
        writer.writeCustom(customField, this.source.id);
    }
}
