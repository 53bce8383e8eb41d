/*
 * Serializes a ListOrganizationPeopleQuery.Organization: after the typename, its membersWithRole
 * connection is wrapped in a ReactionDataWriter and passed through writeObject, which handles the
 * nested object.
 */
package app.graphql;

import java.util.Objects;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SetFieldWriter implements ResponseFieldMarshaller {
    public final ListOrganizationPeopleQuery.Organization target;

    public SetFieldWriter(ListOrganizationPeopleQuery.Organization organization) {
        this.target = organization;
    }

    @Override
    public void marshal(ResponseWriter inputFieldWriter) {
        ResponseField[] responseFieldArr = ListOrganizationPeopleQuery.Organization.FIELDS;
        inputFieldWriter.writeString(responseFieldArr[0], this.target.typename);
        ResponseField responseField = responseFieldArr[1];
        ListOrganizationPeopleQuery.MembersWithRole membersWithRole = this.target.membersWithRole;
        // membersWithRole is mandatory; when it is null the call throws NullPointerException, and
        // the organization is left with only its typename written.
        Objects.requireNonNull(membersWithRole);
        inputFieldWriter.writeObject(responseField, new ReactionDataWriter(membersWithRole));
    }
}
