/*
 * Lets a nested object read be answered by the repositoryMapper of a RepositoryQuery.Data.Mapper,
 * passing the same reader through.
 */
package app.graphql;

import internal.ResponseReader;

public class FieldReaderAdapter implements ResponseReader.ObjectReader {
 
 public final RepositoryQuery.Data.Mapper delegate;
 
  public FieldReaderAdapter(RepositoryQuery.Data.Mapper delegate) {
    this.delegate = delegate;
  }

  @Override public Object read(ResponseReader reader) {
    return delegate.repositoryMapper.map(reader);
  }
}
