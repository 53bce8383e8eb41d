package app.graphql;

import internal.ResponseFieldMarshaller;
import internal.ResponseWriter;

public class RepositoryMarshaller implements ResponseFieldMarshaller {
  public final WatchingQuery.User source;

  public RepositoryMarshaller(WatchingQuery.User source) {
    this.source = source;
  }

  /**
   * watching goes to field 1 through ViewerMarshaller and is wrapped even when null.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.e(WatchingQuery.User.$responseFields[0], source.typename);
    final WatchingQuery.Watching $watching = source.watching;
    writer.writeObject(WatchingQuery.User.$responseFields[1], new ViewerMarshaller($watching));
  }
}
