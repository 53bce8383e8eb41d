/*
 * Adapts a DataMapper into an ObjectReader for the repository object. It hands the nested reader
 * to the mapper's repositoryMapper and returns that result unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class MapperAdapter implements ResponseReader.ObjectReader<ListRepoBranchesQuery.Repository> {
    public final ListRepoBranchesQuery.Data.DataMapper mapper;

    public MapperAdapter(ListRepoBranchesQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }
    @Override
    public ListRepoBranchesQuery.Repository read(final ResponseReader reader) {
        return mapper.repositoryMapper.map(reader);
    }
}
