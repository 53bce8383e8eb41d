/*
 * Writes a StarredReposQuery.User as a response object: the type name at FIELDS[0], then its
 * starredRepositories object at FIELDS[1] through a ListWriterE built around that value.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OwnerMarshaller implements ResponseFieldMarshaller {
  public final StarredReposQuery.User fragment;

  public OwnerMarshaller(StarredReposQuery.User fragment) {
    this.fragment = fragment;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(StarredReposQuery.User.FIELDS[0], fragment.typename);
    final StarredReposQuery.StarredRepositories $starredRepositories = fragment.starredRepositories;
    writer.writeObject(StarredReposQuery.User.FIELDS[1], new ListWriterE($starredRepositories));
  }
}
