/*
 * Adapts a SearchCountQuery data mapper into an object reader. Each read hands the reader to the
 * mapper's repoFieldMapper and returns what it maps.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ActorReaderAdapter implements ResponseReader.ObjectReader {
    public final SearchCountQuery.Data.SearchCountDataMapper mapper;

    public ActorReaderAdapter(SearchCountQuery.Data.SearchCountDataMapper mapper) {
        this.mapper = mapper;
    }

    public Object read(ResponseReader reader) {
        return mapper.repoFieldMapper.map(reader);
    }
}
