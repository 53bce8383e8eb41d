package app.graphql;

import internal.ResponseFieldMarshaller;
import internal.ResponseWriter;

public class OwnerMarshaller implements ResponseFieldMarshaller {
  public final StarredRepositoriesQuery.User fragment;

  public OwnerMarshaller(StarredRepositoriesQuery.User fragment) {
    this.fragment = fragment;
  }

  /**
   * Fields are written in the order of User.$responseFields. starredRepositories is wrapped even
   * when null, leaving null to StarredRepositoriesMarshaller.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.e(StarredRepositoriesQuery.User.$responseFields[0], fragment.typename);
    final StarredRepositoriesQuery.StarredRepositories $starredRepositories = fragment.starredRepositories;
    writer.writeObject(StarredRepositoriesQuery.User.$responseFields[1], new StarredRepositoriesMarshaller($starredRepositories));
  }
}
