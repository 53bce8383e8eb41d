/*
 * Object reader that maps a nested response object with the userMapper of the StarredReposQuery
 * DataMapper it was given.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ListMapperCallback implements ResponseReader.ObjectReader {
  public final StarredReposQuery.Data.DataMapper mapper;

  public ListMapperCallback(StarredReposQuery.Data.DataMapper mapper) {this.mapper=mapper; }
  public Object read(ResponseReader reader) {
    return this.mapper.userMapper.map(reader);
  }
}
