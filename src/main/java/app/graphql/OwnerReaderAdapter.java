/*
 * Object reader that passes each read to the SearchCountQuery data mapper's userFieldMapper and
 * returns the object it maps.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class OwnerReaderAdapter implements ResponseReader.ObjectReader {
    public final SearchCountQuery.Data.SearchCountDataMapper mapper;

    public OwnerReaderAdapter(SearchCountQuery.Data.SearchCountDataMapper mapper) {
        this.mapper = mapper;
    }

    public Object read(ResponseReader reader) {
        return mapper.userFieldMapper.map(reader);
    }
}
