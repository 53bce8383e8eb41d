package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * This is a raw ObjectReader, so read returns Object and callers must cast the result.
 */
public class NodeReader implements ResponseReader.ObjectReader {
    public final ListRepoTagsQuery.Refs.RefsMapper nodeMapper;

    public NodeReader(final ListRepoTagsQuery.Refs.RefsMapper outer) {
        nodeMapper = outer;
    }

    @Override
    public Object read(final ResponseReader reader) {
        // delegates to the mapper held by the enclosing field mapper
        return nodeMapper.nodeMapper.map(reader);
    }
}
