/*
 * Implements o2.o_2.c_2: a forwards the reader to the viewerMapper of the held ViewerQuery
 * DataMapper and returns its result.
 */
package app.graphql;

public class NestedOwnerMapper implements o2.o_2.c_2 {
    public final ViewerQuery.Data.DataMapper dataMapper;

    public NestedOwnerMapper(ViewerQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(o2.o_2 reader) {
        return dataMapper.viewerMapper.a(reader);
    }
}
