package app.graphql;

import internal.ResponseFieldMarshaller;
import internal.ResponseWriter;

public class ProjectMarshaller implements ResponseFieldMarshaller {
  public final FollowersQuery.User fragment;

  public ProjectMarshaller(FollowersQuery.User fragment) {
    this.fragment = fragment;
  }

  /**
   * Field indexes follow User.$responseFields. followers is wrapped even when null, leaving null
   * to FollowersMarshaller.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.e(FollowersQuery.User.$responseFields[0], fragment.typename);
    final FollowersQuery.Followers $followers = fragment.followers;
    writer.writeObject(FollowersQuery.User.$responseFields[1], new FollowersMarshaller($followers));
  }
}
