package app.graphql;

/**
 * Read callback that passes the nested reader to the DataMapper's userMapper.
 */
public class ListMapperCallback implements o2.o_2.c_2 {
  public final StarredReposQuery.Data.DataMapper mapper;

  public ListMapperCallback(StarredReposQuery.Data.DataMapper mapper) {this.mapper=mapper; }
  public Object a(o2.o_2 reader) {
    return this.mapper.userMapper.a(reader);
  }
}
