/*
 * Writes a ListWatchingQuery.User as a response object: the type name at $responseFields[0], then
 * its watching object at $responseFields[1], marshalled by a ViewerMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class RepositoryMarshaller implements ResponseFieldMarshaller {
  public final ListWatchingQuery.User source;

  public RepositoryMarshaller(ListWatchingQuery.User source) {
    this.source = source;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(ListWatchingQuery.User.$responseFields[0], source.typename);
    final ListWatchingQuery.Watching $watching = source.watching;
    writer.writeObject(ListWatchingQuery.User.$responseFields[1], new ViewerMarshaller($watching));
  }
}
