package app.graphql;

/**
 * Used by ListFollowersQuery.DataMapper to read the user object with its userFieldMapper.
 */
public class DataMapperCallback2 implements o2.o_2.c_2 {
  public DataMapperCallback2(ListFollowersQuery.Data.DataMapper mapper) {this.mapper=mapper; }
  public Object a(o2.o_2 reader) {
    return (ListFollowersQuery.User)this.mapper.userFieldMapper.a(reader);
  }

  public final ListFollowersQuery.Data.DataMapper mapper;


}
