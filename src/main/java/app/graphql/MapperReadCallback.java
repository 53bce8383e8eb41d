package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class MapperReadCallback implements ResponseReader.ObjectReader {
    public final ListFollowingQuery.Data.DataMapper mapper;

    public MapperReadCallback(ListFollowingQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Delegates to the mapper's shared userMapper, so one instance serves every read.
        return mapper.userFieldMapper.map(reader);
    }
}
