package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Adapts the repositoryMapper of the given Data.Mapper to the ObjectReader interface.
 */
public class FieldReaderAdapter implements ResponseReader.ObjectReader {
 
 public final RepoQuery.Data.Factory delegate;
 
  public FieldReaderAdapter(RepoQuery.Data.Factory delegate) {
    this.delegate = delegate;
  }

  @Override public Object read(ResponseReader reader) {
    return delegate.repositoryFieldMapper.map(reader);
  }
}
