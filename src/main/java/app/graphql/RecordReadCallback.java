/*
 * Object reader that passes a nested response object to the repositoryFieldMapper of the
 * RepoQuery.Data.Factory it was built with.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class RecordReadCallback implements ResponseReader.ObjectReader {
  public RecordReadCallback(RepoQuery.Data.Factory mapper) {this.mapper=mapper; }

  public final RepoQuery.Data.Factory mapper;

  public Object read(ResponseReader reader) {  return this.mapper.repositoryFieldMapper.map(reader);  }

}
