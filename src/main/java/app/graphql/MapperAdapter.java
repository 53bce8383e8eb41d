package app.graphql;

/**
 * Adapts the repositoryMapper of DataMapper to the o2.o_2.c_2 interface.
 */
public class MapperAdapter implements o2.o_2.c_2<ListRepoBranchesQuery.Repository> {
    public final ListRepoBranchesQuery.Data.DataMapper mapper;

    public MapperAdapter(ListRepoBranchesQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }
    @Override
    public ListRepoBranchesQuery.Repository a(final o2.o_2 reader) {
        // Reads through the mapper given at construction.
        return mapper.repositoryMapper.a(reader);
    }
}
