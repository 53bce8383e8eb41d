/*
 * Object reader for ListFollowersQuery's user field. It passes the nested object to the
 * DataMapper's UserMapper and returns the User it builds.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class DataMapperCallback2 implements ResponseReader.ObjectReader {
  public DataMapperCallback2(ListFollowersQuery.Data.DataMapper mapper) {this.mapper=mapper; }
  public Object read(ResponseReader reader) {
    return (ListFollowersQuery.User)this.mapper.userFieldMapper.map(reader);
  }

  public final ListFollowersQuery.Data.DataMapper mapper;


}
