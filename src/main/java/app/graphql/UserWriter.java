package app.graphql;

import java.util.Objects;

/**
 * Writes a ListOrganizationsQuery user: typename first, then organizations through
 * NodeListMarshaller.
 */
public class UserWriter implements o2.n_2 {
  public final ListOrganizationsQuery.User profile;

  public UserWriter(ListOrganizationsQuery.User profile) {
    this.profile=profile;
  }

  public void a(o2.p_2 writer) {
    m2.q_2[]fields=ListOrganizationsQuery.User.FIELDS;
    writer.e(fields[0], this.profile.typename);

    ListOrganizationsQuery.Organizations orgs=this.profile.organizations;

    // A null organizations throws NullPointerException after typename has already been written.
    Objects.requireNonNull(orgs);

    writer.f(fields[1], new NodeListMarshaller(orgs));
  }
}
