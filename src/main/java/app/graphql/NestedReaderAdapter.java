/*
 * Lets a nested object read be answered by the repositoryMapper of a
 * ListRepoTagsQuery.Data.DataMapper, passing the reader straight through.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedReaderAdapter implements ResponseReader.ObjectReader {
 
 public final ListRepoTagsQuery.Data.DataMapper outer;
 
  public NestedReaderAdapter(ListRepoTagsQuery.Data.DataMapper outer) {
    this.outer = outer;
  }

  @Override public Object read(ResponseReader reader) {
    return outer.repositoryMapper.map(reader);
  }
}
