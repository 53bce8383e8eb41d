/*
 * Adapts ListRepoQuery.Data.DataMapper to Apollo's ObjectReader, so reading a nested user object
 * delegates to the mapper's shared userFieldMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ListRepoDataReader implements ResponseReader.ObjectReader<ListRepoQuery.User> {
    public final ListRepoQuery.Data.DataMapper dataMapper;

    public ListRepoDataReader(ListRepoQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    public ListRepoQuery.User read(ResponseReader reader) {
        return dataMapper.userFieldMapper.map(reader);
    }
}
