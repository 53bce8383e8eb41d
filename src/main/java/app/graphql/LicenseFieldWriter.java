/*
 * Implements o2.n_2 for a UserQuery.OrganizationNode: a hands typename, login, name and avatarUrl
 * to the writer with FIELDS entries 0 to 3.
 */
package app.graphql;

public class LicenseFieldWriter implements o2.n_2 {
    public final UserQuery.OrganizationNode organizationNode;

    public LicenseFieldWriter(UserQuery.OrganizationNode organizationNode) {
        this.organizationNode = organizationNode;
    }

    @Override
    public void a(o2.p_2 writer) {
        writer.e(UserQuery.OrganizationNode.FIELDS[0], organizationNode.typename);
        writer.e(UserQuery.OrganizationNode.FIELDS[1], organizationNode.login);
        writer.e(UserQuery.OrganizationNode.FIELDS[2], organizationNode.name);
        // Field 3 must be castable to m2.q_2.c_2, or this throws ClassCastException.
        writer.b((m2.q_2.c_2) UserQuery.OrganizationNode.FIELDS[3], organizationNode.avatarUrl);
    }
}
