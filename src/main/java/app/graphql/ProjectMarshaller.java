/*
 * Writes a ListFollowersQuery.User as a response object: the type name at FIELDS[0], then its
 * followers object at FIELDS[1], handed to a FollowersMarshaller for the nested fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ProjectMarshaller implements ResponseFieldMarshaller {
  public final ListFollowersQuery.User fragment;

  public ProjectMarshaller(ListFollowersQuery.User fragment) {
    this.fragment = fragment;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(ListFollowersQuery.User.FIELDS[0], fragment.typename);
    final ListFollowersQuery.Followers $followers = fragment.followers;
    writer.writeObject(ListFollowersQuery.User.FIELDS[1], new FollowersMarshaller($followers));
  }
}
