package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Delegates to dataMapper's viewerMapper, so all reads share that one mapper instance.
 */
public class NestedOwnerMapper implements ResponseReader.ObjectReader {
    public final LoginQuery.Data.DataMapper dataMapper;

    public NestedOwnerMapper(LoginQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return dataMapper.viewerFieldMapper.map(reader);
    }
}
