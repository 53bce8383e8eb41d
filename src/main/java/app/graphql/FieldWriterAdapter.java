package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one nested object by delegating to source.outer.mapper. It keeps no state of its own.
 */
public class FieldWriterAdapter implements ResponseReader.ObjectReader {
    public final RefsQuery.Refs.Mapper.Reader source;

    @Override
    public Object read(ResponseReader reader) {
        return this.source.outer.mapper.map(reader);
    }

    public FieldWriterAdapter(RefsQuery.Refs.Mapper.Reader source) {
        this.source = source;
    }
}
