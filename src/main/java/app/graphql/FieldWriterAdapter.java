package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one nested object by delegating to source.nodeMapper. It keeps no state of its own.
 */
public class FieldWriterAdapter implements ResponseReader.ObjectReader {
    public final ListRepoBranchesQuery.Refs.RefsMapper source;

    @Override
    public Object read(ResponseReader reader) {
        return this.source.nodeMapper.map(reader);
    }

    public FieldWriterAdapter(ListRepoBranchesQuery.Refs.RefsMapper source) {
        this.source = source;
    }
}
