package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LicenseFieldWriter implements ResponseFieldMarshaller {
    public final UserQuery.Node organizationNode;

    public LicenseFieldWriter(UserQuery.Node organizationNode) {
        this.organizationNode = organizationNode;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(UserQuery.Node.FIELDS[0], organizationNode.__typename);
        writer.writeString(UserQuery.Node.FIELDS[1], organizationNode.login);
        writer.writeString(UserQuery.Node.FIELDS[2], organizationNode.name);
        // The cast assumes FIELDS[3] is an ResponseField.CustomTypeField. typename, login and name come first at
        // indices 0 to 2.
        writer.writeCustom((ResponseField.CustomTypeField) UserQuery.Node.FIELDS[3], organizationNode.avatarUrl);
    }
}
