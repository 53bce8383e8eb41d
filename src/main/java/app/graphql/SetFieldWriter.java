package app.graphql;

import java.util.Objects;
import m2.q_2;
import o2.n_2;
import o2.p_2;

public class SetFieldWriter implements n_2 {
    public final OrganizationMembersQuery.Organization target;

    public SetFieldWriter(OrganizationMembersQuery.Organization organization) {
        this.target = organization;
    }

    @Override
    public void a(p_2 inputFieldWriter) {
        q_2[] responseFieldArr = OrganizationMembersQuery.Organization.$responseFields;
        inputFieldWriter.e(responseFieldArr[0], this.target.__typename);
        q_2 responseField = responseFieldArr[1];
        // membersWithRole is required. A null throws NullPointerException after the typename in
        // slot 0 has already been written.
        OrganizationMembersQuery.MembersWithRole membersWithRole = this.target.membersWithRole;
        Objects.requireNonNull(membersWithRole);
        inputFieldWriter.f(responseField, new ReactionDataWriter(membersWithRole));
    }
}
