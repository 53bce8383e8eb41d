/*
 * Writes a ListOrganizationsQuery.User into a response using its FIELDS by position. The typename
 * goes first, then the organizations object, written by NodeListMarshaller.
 */
package app.graphql;

import java.util.Objects;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UserWriter implements ResponseFieldMarshaller {
  public final ListOrganizationsQuery.User profile;

  public UserWriter(ListOrganizationsQuery.User profile) {
    this.profile=profile;
  }

  public void marshal(ResponseWriter writer) {
    ResponseField[]fields=ListOrganizationsQuery.User.FIELDS;
    writer.writeString(fields[0], this.profile.typename);

    ListOrganizationsQuery.Organizations orgs=this.profile.organizations;

    // If organizations is null this throws NullPointerException, after the typename has already
    // been written.
    Objects.requireNonNull(orgs);

    writer.writeObject(fields[1], new NodeListMarshaller(orgs));
  }
}
