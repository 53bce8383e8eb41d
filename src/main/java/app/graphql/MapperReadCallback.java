/*
 * Passes the given reader to the userMapper held by a ListFollowingQuery DataMapper and returns
 * whatever it maps.
 */
package app.graphql;

public class MapperReadCallback implements o2.o_2.c_2 {
    public final ListFollowingQuery.Data.DataMapper mapper;

    public MapperReadCallback(ListFollowingQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(o2.o_2 reader) {
        return mapper.userMapper.a(reader);
    }
}
